/*
 * Stand-in interface under a short build name: a listener taking an int.
 */
package androidx.appcompat.widget;

public interface a2_2 {
    void f0(int value);
}
