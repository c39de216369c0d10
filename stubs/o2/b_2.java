/*
 * Stand-in for the ad network's ad sizes.
 */
package o2;

public enum b_2 {
    BANNER
}
