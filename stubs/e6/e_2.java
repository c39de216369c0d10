/*
 * Stand-in for an event delegate under a short build name: keeps its two ints.
 */
package e6;

public class e_2 extends o5.a_2 {
    public final int first;
    public final int second;

    public e_2(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
