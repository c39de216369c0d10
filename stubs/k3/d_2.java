/*
 * Stand-in under a short build name: keeps the value given to f0 and counts h0 calls.
 */
package k3;

public class d_2 {
    public int value;
    public int h0Calls;

    public void f0(int value) {
        this.value = value;
    }

    public void h0() {
        h0Calls++;
    }
}
