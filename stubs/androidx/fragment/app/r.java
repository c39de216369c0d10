/*
 * Stand-in for the support library's Fragment (short build name r). It is the framework's
 * android.app.Fragment, with the framework callbacks handed on to the short names the app overrides.
 */
package androidx.fragment.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class r extends Fragment {
    /** The arguments given to M. */
    public Bundle v;
    /** Set when a base lifecycle callback ran. */
    public boolean S;

    /** Creates the fragment's view. */
    public View u(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** The view from u was created. */
    public void F(View view) {
    }

    /** The fragment was created. */
    public void t(Bundle savedInstanceState) {
        S = true;
    }

    /** The view was destroyed. */
    public void w() {
        S = true;
    }

    /** The fragment was destroyed. */
    public void z() {
        S = true;
    }

    /** A permission request's result. */
    public void A(int requestCode, String[] permissions, int[] grantResults) {
    }

    public Context k() {
        return getActivity();
    }

    public v_2 i() {
        return (v_2) getActivity();
    }

    public void M(Bundle arguments) {
        v = arguments;
        setArguments(arguments);
    }

    public void N(Intent intent) {
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        v = getArguments();
        t(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return u(inflater, container);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        F(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        w();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        z();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        A(requestCode, permissions, grantResults);
    }
}
