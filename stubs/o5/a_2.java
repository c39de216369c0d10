/*
 * Stand-in for an event delegate under a short build name.
 */
package o5;

public abstract class a_2 {
}
