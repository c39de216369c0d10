/*
 * Stand-in for the support library's content info builder before API 25: keeps the three values.
 */
package androidx.activity.result;

import android.content.ClipDescription;
import android.net.Uri;

public class c_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public c_2(Uri contentUri, ClipDescription description, Uri linkUri, int mode, int unused) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
