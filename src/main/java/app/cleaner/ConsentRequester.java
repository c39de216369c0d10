/*
 * Starts ad initialization once consent allows ad requests. The adsInitialized flag on the
 * StartActivity held by the ContentHolder means repeated calls initialize at most once.
 */
package app.cleaner;

import app.session.ContentHolder;

import com.misanex.pubgmconfig.StartActivity;

import adsinit.AdsInitializer;

public final class ConsentRequester{

	public final ContentHolder holder;
	
	public ConsentRequester(ContentHolder holder){
		this.holder=holder;
	}
	public void requestConsent(){
		if(((StartActivity)holder.target).consentManager.canRequestAds()){
			if(!((StartActivity)holder.target).adsInitialized.getAndSet(true)){
				ConsentResultHandler resultAdapter=new ConsentResultHandler((StartActivity)holder.target);
				AdsInitializer.getInstance().initialize((StartActivity)holder.target,resultAdapter);
			}
		}
	}
	
}
