/*
 * Stand-in for the services library's context holder: b() gives its application.
 */
package x3;

import android.app.Application;

public class q0_2 {
    public final Application application;

    public q0_2(Application application) {
        this.application = application;
    }

    public Object b() {
        return application;
    }
}
