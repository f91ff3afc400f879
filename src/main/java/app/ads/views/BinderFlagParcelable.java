/*
 * Carries a boolean flag and one IBinder in a field-tagged parcel, laid out like
 * AppEventParcelable but without its listener field.
 */
package app.ads.views;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import parcelutil.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class BinderFlagParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<BinderFlagParcelable> CREATOR = new android.support.v4.media.a_2(22);

    public final IBinder binder;

    public final boolean enabled;

    public BinderFlagParcelable(boolean z, IBinder iBinder) {
        this.enabled = z;
        this.binder = iBinder;
    }

    // Field 1: enabled flag, field 2: binder.
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endObject takes the value beginObject returned, so the field writes must sit between one
        // paired call.
        int y = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeBinder(parcel, 2, this.binder);
        ParcelWriter.endObject(parcel, y);
    }
}
