/*
 * Stand-in for an event source under a short build name: a p5.a_2.
 */
package p5;

public class b_2 extends a_2 {
}
