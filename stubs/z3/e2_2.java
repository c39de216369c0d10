/*
 * Stand-in for the analytics service: x its stored values, y its log, F its event sink, w its config flags, D its clock; f() tells whether it is enabled; h, i, j check a part exists.
 */
package z3;

import java.util.HashSet;
import java.util.Set;

public class e2_2 {
    public final t1_2 x = new t1_2();
    public final k1_2 y = new k1_2();
    public final x2_2 F = new x2_2();
    public final Config w = new Config();
    public final Object D = new Object();
    public final Session session = new Session();
    public boolean enabled = true;

    public boolean f() {
        return enabled;
    }

    public Session o() {
        return session;
    }

    public static void h(t1_2 part) {
        check(part);
    }

    public static void i(x2_2 part) {
        check(part);
    }

    public static void j(k1_2 part) {
        check(part);
    }

    private static void check(Object part) {
        if (part == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static class Config {
        public final Set<Object> on = new HashSet<>();

        public boolean o(String packageName, Object flag) {
            return on.contains(flag);
        }
    }

    /** n() counts session resets. */
    public static class Session {
        public int resets;

        public void n() {
            resets++;
        }
    }
}
