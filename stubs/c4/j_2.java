/*
 * Stand-in for the task library's completion source: a(result) completes its task a.
 */
package c4;

public class j_2 {
    public final p_2 a = new p_2();

    public void a(Object result) {
        a.g(result);
    }
}
