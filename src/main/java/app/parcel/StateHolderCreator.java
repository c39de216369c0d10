/*
 * The two-argument form forwards the loader Parcel supplies when it reads a ClassLoaderCreator;
 * the one-argument form passes null as the loader to the StateHolder constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable.Creator by mode: 4 builds StateHolder, with the caller's class loader or without.
 */
public final class StateHolderCreator implements Parcelable.ClassLoaderCreator {
    public final int mode;

    public StateHolderCreator(int mode) {
        this.mode = mode;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        return new StateHolder(parcel, loader);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return new StateHolder(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        return new StateHolder[size];
    }
}
