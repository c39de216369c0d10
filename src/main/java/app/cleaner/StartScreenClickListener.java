/*
 * Handles start-screen taps by action: 0 opens MainActivity through
 * StartActivity.openMainActivity, and any other value shows a PrivacyDialogFragment tagged
 * "privacy_fragment".
 */
package app.cleaner;

import android.view.View;

import com.misanex.pubgmconfig.StartActivity;

public final class StartScreenClickListener implements View.OnClickListener{

	public final int action;
	public final StartActivity activity;
	public StartScreenClickListener(StartActivity activity,int action){
		this.action=action;
		this.activity=activity;
	}

	@Override
	public void onClick(View view){
		switch(this.action){
			case 0:
				StartActivity.openMainActivity(activity);
				break;
			default:
			{
				new PrivacyDialogFragment().show(activity.getSupportFragmentManager(),"privacy_fragment");
				break;
			}
		}
	}
	
}
