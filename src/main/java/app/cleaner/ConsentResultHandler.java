/*
 * Decides the step after ad initialization: open MainActivity when skipIntro is set, otherwise
 * only store "skip" as true in the activity's private preferences.
 */
package app.cleaner;

import android.content.Context;

import com.misanex.pubgmconfig.StartActivity;

public final class ConsentResultHandler{

	public final StartActivity activity;
	public ConsentResultHandler(StartActivity activity){
		this.activity=activity;
	}

	public void proceedToMain(){
		if(activity.skipIntro){
			StartActivity.openMainActivity(activity);
		}else{
			activity.getPreferences(Context.MODE_PRIVATE).edit().putBoolean("skip",true).apply();
		}
	}
}
