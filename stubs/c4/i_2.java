/*
 * Stand-in for the task library's task: f() succeeded, d() its result, c() its failure.
 */
package c4;

public abstract class i_2 {
    public abstract boolean f();

    public abstract Object d();

    public abstract Exception c();
}
