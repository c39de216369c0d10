/*
 * Stand-in interface under a short build name: a provider.
 */
package x3;

public interface o0_2 {
    Object b();
}
