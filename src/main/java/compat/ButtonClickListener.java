/*
 * A click listener whose behaviour is picked by mode at click time, acting on the held activity;
 * modes other than 3 and 4 do nothing. Mode 3 ends the activity with a cancelled result, and mode
 * 4 starts a view intent for the package named by the ads_package string resource.
 */
package compat;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.misanex.pubgmconfig.R;

/**
 * mode 3 cancels the file picker; mode 4 opens the advertised app's store listing, or its web
 * page when no store app takes it.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final int mode;
    public final Activity activity;

    public ButtonClickListener(int mode, Activity activity) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 3:
                activity.setResult(Activity.RESULT_CANCELED);
                // The result set just before is what the caller receives once the exit transition
                // has finished.
                activity.finishAfterTransition();
                break;
            case 4: {
                String packageName = activity.getString(R.string.ads_package);
                try {
                    // Only ActivityNotFoundException is caught, so the fallback runs only when
                    // nothing resolves the market-scheme intent; a failure of the second start is
                    // not caught here.
                    activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                }
                break;
            }
        }
    }
}
