/*
 * Stand-in for the ad network's consent service. No consent form is shown; a() tells that ads may
 * be requested.
 */
package consent;

import android.content.Context;

public class ConsentManager {
    public final Context context;

    public ConsentManager(Context context) {
        this.context = context;
    }

    public boolean a() {
        return true;
    }
}
