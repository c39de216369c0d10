/*
 * Holds a start and end position and an enabled flag that can be written to a Parcel and read
 * back, plus a copy constructor.
 */
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public final class SelectionState implements Parcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR = new SelectionStateCreator(18);
    public int end;
    public boolean enabled;
    public int start;

    public SelectionState(Parcel parcel) {
        // Fields are read in the same order writeToParcel writes them: start, then end, then
        // enabled stored as 1 or 0.
        this.start = parcel.readInt();
        this.end = parcel.readInt();
        this.enabled = parcel.readInt() == 1;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.start);
        parcel.writeInt(this.end);
        parcel.writeInt(this.enabled ? 1 : 0);
    }

    public SelectionState(SelectionState selectionState) {
        this.start = selectionState.start;
        this.end = selectionState.end;
        this.enabled = selectionState.enabled;
    }
}
