/*
 * Stand-in for the task library's task implementation: d is set when cancelled, h fails it, g completes it.
 */
package c4;

public class p_2 extends i_2 {
    public boolean d;
    public boolean complete;
    public Object result;
    public Exception failure;

    public void g(Object value) {
        result = value;
        complete = true;
    }

    public void h(Exception error) {
        failure = error;
        complete = true;
    }

    @Override
    public boolean f() {
        return complete && !d && failure == null;
    }

    @Override
    public Object d() {
        return result;
    }

    @Override
    public Exception c() {
        return failure;
    }
}
