/*
 * Saved view state that carries one nested Parcelable in addition to the state handled by
 * SavedStateBase.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import viewstate.SavedStateBase;

public final class StateHolder extends SavedStateBase {
    public static final Parcelable.Creator<StateHolder> CREATOR = new StateHolderCreator(4);
    public Parcelable savedState;

    public StateHolder(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        if (classLoader == null) {
            // Falls back to ListLayout's class loader when none is passed, so the class of the
            // nested state can still be found.
            classLoader = ListLayout.class.getClassLoader();
        }
        this.savedState = parcel.readParcelable(classLoader);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(superState, flags);
        parcel.writeParcelable(this.savedState, 0);
    }
}
