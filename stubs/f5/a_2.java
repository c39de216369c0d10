/*
 * Stand-in interface under a short build name: reads a flag from an item.
 */
package f5;

public interface a_2 {
    boolean k(Object item);
}
