/*
 * Stand-in for the task library's cancel listener.
 */
package c4;

public interface c_2 {
    void f();
}
