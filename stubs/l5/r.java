/*
 * Stand-in for an event provider: a(listener) keeps the listener.
 */
package l5;

public class r extends f6.b_2 {
    public Object listener;

    public void a(Object listener) {
        this.listener = listener;
    }
}
