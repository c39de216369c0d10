package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.SelectionState;

/**
 * Parcelable.Creator by mode: 18 builds SelectionState.
 */
public final class a_2 implements Parcelable.Creator {
    public final int mode;

    public a_2(int mode) {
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
