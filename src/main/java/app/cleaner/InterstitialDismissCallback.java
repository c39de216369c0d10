package app.cleaner;

import com.misanex.pubgmconfig.MainActivity;

/**
 * Both callbacks clear MainActivity.adsLoader, so the null checks in the tasks skip showing it
 * again.
 */
public final class InterstitialDismissCallback extends com.google.android.material.datepicker.d_2{

	@Override
	public void m(){
		MainActivity.adsLoader = null;
	}

	@Override
	public void n(){
		MainActivity.adsLoader = null;
	}
}
