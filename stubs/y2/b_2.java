/*
 * Stand-in for the ad network's interstitial load callback: h on a failed load, i with the ad.
 */
package y2;

public abstract class b_2 {
    public abstract void h(o2.l_2 error);

    public abstract void i(Object ad);
}
