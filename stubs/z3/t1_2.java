/*
 * Stand-in for the analytics service's stored values: A the start-session flag, D the last activity time, I the first-open referrer; q(now) tells that over 30 minutes passed since D.
 */
package z3;

public class t1_2 {
    public final Flag A = new Flag();
    public final Time D = new Time();
    public final Text I = new Text();

    public boolean q(long now) {
        return now - D.value > 30 * 60 * 1000L;
    }

    public static class Flag {
        public boolean value;

        public void a(boolean value) {
            this.value = value;
        }

        public boolean b() {
            return value;
        }
    }

    public static class Time {
        public long value;

        public void c(long value) {
            this.value = value;
        }
    }

    public static class Text {
        public String value;

        public String b() {
            return value;
        }
    }
}
