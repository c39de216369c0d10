/*
 * Stand-in for the analytics service's config flags: p0 reset on expiry, Z the _aib mark, c0 the _ssr event.
 */
package z3;

public class c1_2 {
    public static final Object p0 = "session_reset_on_expiry";
    public static final Object Z = "session_aib";
    public static final Object c0 = "session_ssr";
}
