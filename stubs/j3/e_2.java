/*
 * Stand-in for the services library's API exception: q.r is its status code.
 */
package j3;

public class e_2 extends Exception {
    public final Status q;

    public e_2(int statusCode) {
        super("status " + statusCode);
        this.q = new Status(statusCode);
    }

    public static class Status {
        public final int r;

        public Status(int r) {
            this.r = r;
        }
    }
}
