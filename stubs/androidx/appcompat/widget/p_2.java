/*
 * Stand-in interface under a short build name: a no-argument listener.
 */
package androidx.appcompat.widget;

public interface p_2 {
    void h0();
}
