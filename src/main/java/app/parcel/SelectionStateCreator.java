/*
 * Rebuilds SelectionState objects from a parcel and makes correctly typed arrays of them for
 * Parcel's array reading.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator by mode: 18 builds SelectionState.
 */
public final class SelectionStateCreator implements Parcelable.Creator {
    public final int mode;

    public SelectionStateCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new SelectionState(parcel);
    }

    @Override
    public Object[] newArray(int size) {
        return new SelectionState[size];
    }
}
