/*
 * Stand-in for the support library's FragmentTransaction: replace and commit go through the
 * framework. The custom animations are not played: the framework's fragments play only animators.
 */
package androidx.fragment.app;

public class FragmentTransaction {
    public final FragmentManager manager;
    public int containerViewId;
    public Fragment fragment;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        this.containerViewId = containerViewId;
        this.fragment = fragment;
        return this;
    }

    public int commit() {
        return manager.manager.beginTransaction().replace(containerViewId, fragment).commit();
    }

    public int commitAllowingStateLoss() {
        return manager.manager.beginTransaction().replace(containerViewId, fragment).commitAllowingStateLoss();
    }
}
