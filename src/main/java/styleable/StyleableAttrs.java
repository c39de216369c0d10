/*
 * Exposes the generated NativeAdsView attribute array as a named constant.
 */
package styleable;

import com.misanex.pubgmconfig.R;

public final class StyleableAttrs {
    /** NativeAdsView's one attribute, layoutSize: 1 small, 2 medium. */
    public static final int[] NATIVE_ADS_VIEW = R.styleable.NativeAdsView;
}
