/*
 * Stand-in under a short build name: holds the completion source s.
 */
package z3;

public class w3_2 {
    public Object s;

    public w3_2(Object s) {
        this.s = s;
    }
}
