/*
 * Stand-in for the support library's night mode delegate: applying the mode sets its activity's
 * configuration to night (MODE_NIGHT_YES) or day (MODE_NIGHT_NO), or recreates the activity when
 * that is allowed and the mode changed; other modes follow the system.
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

    /**
     * With allowRecreation a changed mode recreates the activity, as the support library does;
     * otherwise the configuration is updated in place. force is the caller's.
     */
    public void applyNightMode(boolean allowRecreation, boolean force) {
        int night;
        if (defaultNightMode == MODE_NIGHT_YES) {
            night = Configuration.UI_MODE_NIGHT_YES;
        } else if (defaultNightMode == MODE_NIGHT_NO) {
            night = Configuration.UI_MODE_NIGHT_NO;
        } else {
            return;
        }
        Resources resources = activity.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        int before = configuration.uiMode;
        configuration.uiMode = (configuration.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        if (allowRecreation && before != configuration.uiMode) {
            activity.recreate();
            return;
        }
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
