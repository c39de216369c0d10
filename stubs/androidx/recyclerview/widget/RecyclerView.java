/*
 * Stand-in for the support library's RecyclerView: a scrolling list that shows one row per
 * adapter item, built by the adapter, and builds the rows again when the adapter says it changed.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import app.parcel.e1_2;
import app.parcel.g0_2;

public class RecyclerView extends ScrollView {
    public final LinearLayout rows;
    public g0_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            rows.setOrientation(((LinearLayoutManager) layoutManager).orientation);
        }
    }

    public void setAdapter(g0_2 adapter) {
        this.adapter = adapter;
        adapter.observable.registerObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                showRows();
            }
        });
        showRows();
    }

    void showRows() {
        rows.removeAllViews();
        for (int position = 0; position < adapter.a(); position++) {
            e1_2 holder = adapter.d(this);
            adapter.c(holder, position);
            rows.addView(holder.a);
        }
    }

    public abstract static class LayoutManager {
    }
}
