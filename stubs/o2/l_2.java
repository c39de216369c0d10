/*
 * Stand-in for the ad network's load error: c is its message.
 */
package o2;

public class l_2 {
    public final String c;

    public l_2(String message) {
        this.c = message;
    }
}
