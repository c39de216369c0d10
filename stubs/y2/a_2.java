/*
 * Stand-in for the ad network's interstitial ad under its short build name: an AdsLoader.
 */
package y2;

import adloader.AdsLoader;

public abstract class a_2 extends AdsLoader {
}
