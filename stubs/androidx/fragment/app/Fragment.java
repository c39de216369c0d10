/*
 * Stand-in for the support library's Fragment: the framework's android.app.Fragment, whose
 * callbacks and accessors carry the support library's names.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
