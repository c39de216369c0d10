/*
 * Stand-in for an event source under a short build name.
 */
package p5;

public abstract class a_2 {
}
