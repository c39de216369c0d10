/*
 * Bottom-anchored rating prompt on black: the rating bar and the rate button both call
 * rateAndExit, and the exit button dismisses the dialog and finishes the activity. rateAndExit
 * records "alert_complete" in the activity's private preferences and opens this package's store
 * page, falling back to the web store page when no app handles it. It then dismisses and finishes.
 * The hostActivity field lets the static helper and RatingClickListener reach the activity.
 */
package app.cleaner;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.misanex.pubgmconfig.R;

public class RatingDialogFragment extends DialogFragment{

    public Activity hostActivity;

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState){
		// hostActivity stays null until onViewCreated() runs. Both actions do nothing while it is null.
		hostActivity=getActivity();
		getDialog().getWindow().setGravity(Gravity.BOTTOM);
		getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
		getDialog().getWindow().getAttributes().windowAnimations = android.R.style.Animation_Toast;
		v.findViewById(R.id.app_rating_baar).setOnClickListener(new RatingClickListener(this, 0));
		v.findViewById(R.id.btn_exit_this_app).setOnClickListener(new RatingClickListener(this, 1));
		v.findViewById(R.id.btn_rate_this_app).setOnClickListener(new RatingClickListener(this, 2));
    }

    @Override
    public void onCreate(Bundle bundle){
        super.onCreate(bundle);
        setStyle(STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState){
        return inflater.inflate(R.layout.fragment_rating, group, false);
    }

	public static void rateAndExit(RatingDialogFragment fragment){
		if(fragment.hostActivity!=null){
			SharedPreferences prefs=fragment.hostActivity.getPreferences(Context.MODE_PRIVATE);
			// The flag is saved first, so it stays set even when neither intent can start. An
			// exception from the fallback startActivity is not caught here.
			prefs.edit().putBoolean("alert_complete",true).apply();
			Uri uri=Uri.parse("market://details?id=" + fragment.hostActivity.getPackageName());
			Intent goToMarket=new Intent(Intent.ACTION_VIEW,uri);
			// NO_HISTORY keeps the store screen off the back stack, and NEW_DOCUMENT with
			// MULTIPLE_TASK opens it as a separate task.
			goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY|Intent.FLAG_ACTIVITY_NEW_DOCUMENT|Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
			try{
				fragment.startActivity(goToMarket);
			}catch(ActivityNotFoundException e){
				Intent intent=new Intent(Intent.ACTION_VIEW,Uri.parse("http://play.google.com/store/apps/details?id=" + fragment.hostActivity.getPackageName()));
				fragment.startActivity(intent);
			}
			fragment.dismiss();
			fragment.hostActivity.finishAfterTransition();
		}
	}
	
}
