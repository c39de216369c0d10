/*
 * Stand-in for the ad network's native ad.
 */
package c3;

public abstract class c_2 {
}
