/*
 * Stand-in for the task library's failure listener.
 */
package c4;

public interface e_2 {
    void n(Exception error);
}
