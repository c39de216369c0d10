/*
 * Stand-in under a short build name: an item with an int c and a flag d.
 */
package h0;

public class h_2 {
    public int c;
    public boolean d;

    public h_2(int c, boolean d) {
        this.c = c;
        this.d = d;
    }
}
