/*
 * Stand-in for the analytics service's event sink: w keeps user properties, o keeps logged events.
 */
package z3;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;

public class x2_2 {
    public final HashMap<String, Object> properties = new HashMap<>();
    public final HashMap<String, String> propertyOrigins = new HashMap<>();
    public final ArrayList<String> eventNames = new ArrayList<>();
    public final ArrayList<Bundle> eventParams = new ArrayList<>();

    public void w(long timestamp, long value, String origin, String name) {
        properties.put(name, value);
        propertyOrigins.put(name, origin);
    }

    public void o(long timestamp, Bundle params, String origin, String name) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
