/*
 * Stand-in interface under a short build name: reads an int from an item.
 */
package c0;

public interface n_2 {
    int j(Object item);
}
