/*
 * Stand-in for an event provider under a short build name.
 */
package f6;

public abstract class b_2 {
}
