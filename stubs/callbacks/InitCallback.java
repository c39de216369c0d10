/*
 * Stand-in for the ad network's initialization callback: keeps its mode.
 */
package callbacks;

public class InitCallback {
    public final int mode;

    public InitCallback(int mode) {
        this.mode = mode;
    }
}
