/*
 * Stand-in under a short build name: wraps an Application.
 */
package x3;

import android.app.Application;

public class e_2 {
    public final Application application;

    public e_2(Application application) {
        this.application = application;
    }
}
