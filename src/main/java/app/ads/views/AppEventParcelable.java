/*
 * Bundles a boolean flag, an app-event listener and a second IBinder so they can be sent across a
 * Parcel. The constructor turns the first raw binder into a listener, and writeToParcel turns that
 * listener back into a binder with asBinder. Fields 1 to 3 hold the flag, the listener binder and
 * the second binder, in that order.
 */
package app.ads.views;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import app.ads.internal.AppEventListener;
import app.ads.internal.AppEventListenerProxy;
import parcelutil.ParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class AppEventParcelable extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AppEventParcelable> CREATOR = new android.support.v4.media.a_2(23);

    public final IBinder binder;

    public final boolean enabled;

    public final AppEventListener listener;

    public AppEventParcelable(boolean z, IBinder iBinder, IBinder iBinder2) {
        this.enabled = z;
        AppEventListener appEventListener = null;
        // With a null first binder no lookup happens and listener stays null.
        if (iBinder != null) {
            // Use the local implementation when available, otherwise wrap the remote binder.
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IAppEventListener");
            if (queryLocalInterface instanceof AppEventListener) {
                appEventListener = (AppEventListener) queryLocalInterface;
            } else {
                appEventListener = new AppEventListenerProxy(iBinder);
            }
        }
        this.listener = appEventListener;
        this.binder = iBinder2;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // endObject takes the value beginObject returned, so both calls must pair on the same
        // parcel around all field writes.
        int y = ParcelWriter.beginObject(parcel, 20293);
        ParcelWriter.writeFieldHeader(parcel, 1, 4);
        // The flag goes out as the int 1 or 0 right after its field header.
        parcel.writeInt(this.enabled ? 1 : 0);
        AppEventListener appEventListener = this.listener;
        // A null listener is written as a null binder instead of failing on asBinder.
        ParcelWriter.writeBinder(parcel, 2, appEventListener == null ? null : appEventListener.asBinder());
        ParcelWriter.writeBinder(parcel, 3, this.binder);
        ParcelWriter.endObject(parcel, y);
    }
}
