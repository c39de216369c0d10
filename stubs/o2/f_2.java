/*
 * Stand-in for the ad network's ad request: a its ad unit id.
 */
package o2;

public class f_2 {
    public final String a;

    public f_2(String a) {
        this.a = a;
    }
}
