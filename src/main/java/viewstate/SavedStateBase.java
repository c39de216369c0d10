/*
 * Subclass constructors call this one first, so the superclass state is read before their own
 * fields; describeContents returns 0, declaring no file descriptors.
 */
package viewstate;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Saved view state that starts with its superclass's state.
 */
public abstract class SavedStateBase implements Parcelable {
    public Parcelable superState;

    public SavedStateBase(Parcel parcel, ClassLoader classLoader) {
        superState = parcel.readParcelable(classLoader);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
