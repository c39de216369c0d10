/*
 * Routes rating-dialog taps by action. Action 1 dismisses the dialog and finishes the host
 * activity, while 0 and every other value go through rateAndExit.
 */
package app.cleaner;

import android.view.View;

public final class RatingClickListener implements View.OnClickListener{
	
	public final RatingDialogFragment owner;
	public final int action;
	public RatingClickListener(RatingDialogFragment fragment,int action){
		this.action=action;
		this.owner=fragment;
	}

	@Override
	public void onClick(View view){
		switch(this.action){
			case 0:
				RatingDialogFragment.rateAndExit(owner);
				break;
			case 1:
				if(owner.hostActivity!=null){
					owner.dismiss();
					owner.hostActivity.finishAfterTransition();
				}
				break;
			default:
				RatingDialogFragment.rateAndExit(owner);
				break;
		}
	}
}
