/*
 * Stand-in for the support library's content info builder from API 25: keeps the three values.
 */
package n0;

import android.content.ClipDescription;
import android.net.Uri;

public class e_2 {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;

    public e_2(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }
}
