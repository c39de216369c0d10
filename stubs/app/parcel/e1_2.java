/*
 * Stand-in for the support library's RecyclerView.ViewHolder (short build name e1_2): a row's view.
 */
package app.parcel;

import android.view.View;

public class e1_2 {
    public final View a;

    public e1_2(View view) {
        this.a = view;
    }
}
