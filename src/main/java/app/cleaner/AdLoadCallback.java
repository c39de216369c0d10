/*
 * Receives the result of an interstitial ad load. A failure is only logged, while a success saves
 * timestamp under "time_stamp", publishes the ad through the static MainActivity.adsLoader, and
 * passes an InterstitialDismissCallback, wrapped in v2.r, to the ad's c object when that object is
 * not null.
 */
package app.cleaner;

import android.content.SharedPreferences;
import android.os.RemoteException;
import android.util.Log;

import com.misanex.pubgmconfig.MainActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zj;

import v2.i0_2;

import logging.Logger;

import adloader.AdsLoader;

public final class AdLoadCallback extends InterstitialAdLoadCallback{

    public final SharedPreferences preferences;
    public final long timestamp;
    
	public AdLoadCallback(SharedPreferences sharedPrefs, long timeStamp){
		this.preferences=sharedPrefs;
		this.timestamp=timeStamp;
	}
    
    
	@Override
	public void onAdFailedToLoad(LoadAdError error){
		Log.i("ADS",error.getMessage());
	}

	@Override
	public void onAdLoaded(AdsLoader ad){
		preferences.edit().putLong("time_stamp",timestamp).apply();
		MainActivity.adsLoader=ad;
		InterstitialDismissCallback callback=new InterstitialDismissCallback();
		zj adImpl=(zj) ad;
		try{
			i0_2 remote=adImpl.c;
			if(remote!=null){
				remote.A0(new v2.r(callback));
			}
		}catch(RemoteException e){
			// A RemoteException from that call is logged and swallowed, which leaves adsLoader set
			// but without the dismiss callback attached.
			Logger.error("#007 Could not call remote method.",e);
		}
	}
}
