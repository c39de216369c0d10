/*
 * Stand-in for the support library's LinearLayoutManager: the orientation of RecyclerView's rows.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = LinearLayout.VERTICAL;
    public final int orientation;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        // reverseLayout is ignored; the library reverses row order.
        this.orientation = orientation;
    }
}
