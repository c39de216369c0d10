/*
 * Stand-in for the analytics service's session tracker: q its service; g() and k() check the calling thread's right to run, which always holds here.
 */
package z3;

public class r3_2 {
    public final e2_2 q;

    public r3_2(e2_2 q) {
        this.q = q;
    }

    public void g() {
    }

    public void k() {
    }
}
