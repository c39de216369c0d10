/*
 * Stand-in for the support library's night mode delegate: applying the mode sets its activity's
 * configuration to night (mode 2) or day (mode 1); other modes follow the system.
 */
package compat;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

public class NightModeDelegateImpl extends NightModeDelegate {
    public final Activity activity;

    public NightModeDelegateImpl(Activity activity) {
        this.activity = activity;
    }

    /** The flags are the caller's; the configuration is updated in place either way. */
    public void applyNightMode(boolean allowRecreation, boolean force) {
        int night;
        if (defaultNightMode == 2) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (defaultNightMode == 1) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
