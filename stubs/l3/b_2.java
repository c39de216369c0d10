/*
 * Stand-in interface under a short build name: a marker with no members.
 */
package l3;

public interface b_2 {
}
