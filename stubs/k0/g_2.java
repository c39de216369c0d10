/*
 * Stand-in for the support library's content info compat interface: clip, flags, info, source.
 */
package k0;

import android.content.ClipData;
import android.view.ContentInfo;

public interface g_2 {
    ClipData a();

    int c();

    ContentInfo d();

    int g();
}
