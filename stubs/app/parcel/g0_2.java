/*
 * Stand-in for the support library's RecyclerView.Adapter (short build name g0_2): a() the item
 * count, d() makes a row's holder, c() binds an item to it; observable tells the list to redraw.
 */
package app.parcel;

import android.database.DataSetObservable;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public final DataSetObservable observable = new DataSetObservable();

    public abstract int a();

    public abstract void c(e1_2 holder, int position);

    public abstract e1_2 d(RecyclerView parent);
}
