/*
 * Stand-in for the task library's continuation: turns a finished task into a result.
 */
package c4;

public interface a_2 {
    Object q(i_2 task);
}
