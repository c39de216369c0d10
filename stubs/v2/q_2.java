/*
 * Stand-in for the ad network's client settings: d.c.a(flag) is on only for the flags in its set.
 */
package v2;

import java.util.HashSet;
import java.util.Set;

public class q_2 {
    public static final q_2 d = new q_2();
    public final Flags c = new Flags();

    public static class Flags {
        public final Set<Object> on = new HashSet<>();

        public Object a(Object flag) {
            return on.contains(flag);
        }
    }
}
