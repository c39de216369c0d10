/*
 * Clears the static MainActivity.adsLoader once the interstitial closes or fails to show, so the
 * tasks' null checks skip showing it again.
 */
package app.cleaner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.misanex.pubgmconfig.MainActivity;

public final class InterstitialDismissCallback extends FullScreenContentCallback{

	@Override
	public void onAdDismissedFullScreenContent(){
		MainActivity.adsLoader = null;
	}

	@Override
	public void onAdFailedToShowFullScreenContent(AdError error){
		MainActivity.adsLoader = null;
	}
}
