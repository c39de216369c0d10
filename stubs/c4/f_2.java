/*
 * Stand-in for the task library's success listener.
 */
package c4;

public interface f_2 {
    void h(Object result);
}
