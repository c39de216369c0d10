/*
 * Stand-in for the ad network's consent service. No consent form is shown; canRequestAds() tells
 * that ads may be requested.
 */
package consent;

import android.content.Context;

public class ConsentManager {
    public final Context context;

    public ConsentManager(Context context) {
        this.context = context;
    }

    public boolean canRequestAds() {
        return true;
    }
}
