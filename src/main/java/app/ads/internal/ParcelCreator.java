/*
 * Builds many different parcelable types from Android Parcels, one ParcelCreator instance per
 * type, chosen by the integer kind passed to the constructor. createFromParcel switches on kind.
 * Each branch reads an object header to get an end position, then loops over field headers and
 * dispatches on the low 16 bits of each one to the matching ParcelReader call, skipping ids it
 * does not handle. It then hands the collected values to the target type's constructor. newArray
 * uses the same kind-to-type mapping to allocate typed arrays, and the static writeToParcel writes
 * a ServiceRequest with ParcelWriter, using the field ids that kind 22 reads back.
 */
package app.ads.internal;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

import app.account.AccountRequest;
import app.ads.ConfigOptions;
import app.ads2.AdBundle;
import app.ads2.AdRequest;
import app.ads2.AdSlot;
import app.ads2.AdTimestamp;
import app.intent.IntentRequest;
import app.location.LocationResult;
import app.model.AdConfig;
import app.model.FeatureEntry;
import app.model.PendingStatus;
import app.model.SessionInfo;
import app.model.TokenInfo;
import app.parcel.ParcelReader;
import app.service.AccountResponse;
import app.service.ConnectionResponse;
import app.service.FeatureState;
import app.service.ServiceDetail;
import app.service.ServiceOptions;
import app.service.ServiceRequest;
import app.service.ServiceResponse;
import app.service.ServiceResult;
import app.settings.SettingsOptions;
import app.util.ParcelWriter;

/**
 * Implements the raw Parcelable.Creator interface, so createFromParcel returns Object and newArray
 * returns Object[], and callers cast to the type that matches kind. One class serves thirty result
 * types because the behaviour is picked per instance at call time through kind, not through
 * subclasses.
 */
public final class ParcelCreator implements Parcelable.Creator {

    // Selects which parcelable type this creator builds.
    public final int kind;

    /**
     * Stores kind unchanged with no range check. Kinds 0 to 28 map to specific types in both
     * createFromParcel and newArray. Every other value, including negatives, falls into the
     * default branches that build AdBundle. Because the field is final, one instance always
     * produces the same type.
     */
    public ParcelCreator(int kind){
        this.kind = kind;
    }


    /**
     * Writes a ServiceRequest as one framed object whose field ids (1 to 8 and 10 to 15) are the
     * ones case 22 of createFromParcel dispatches on, so any change to an id or its value type
     * here must be mirrored there. flags is forwarded only to the typed-array and parcelable
     * writers. The order fields are written in does not matter to the reader, which dispatches on
     * ids, not on positions.
     */
    public static void writeToParcel(ServiceRequest src, Parcel dest, final int flags){
        // The returned handle must be passed back to finishObjectHeader once every field is
        // written. This begin/finish pair frames the object whose end position readObjectHeader
        // later returns to bound the reader's field loop.
        int f = ParcelWriter.beginObjectHeader(dest, 20293);

        // Plain int fields are written by hand as a header declaring a 4-byte payload followed by
        // exactly one writeInt, which is 4 bytes. Writing anything other than a single int after
        // this header would no longer match the declared size the reader uses to find the next
        // field.
        ParcelWriter.writeHeader(dest, 1, 4);
        dest.writeInt(src.version);

        ParcelWriter.writeHeader(dest, 2, 4);
        dest.writeInt(src.serviceType);

        ParcelWriter.writeHeader(dest, 3, 4);
        dest.writeInt(src.apiLevel);

        // The string, binder, typed-array, bundle and parcelable helpers take the field id and
        // emit their own header, unlike the int fields above, where header and value are written
        // in two separate steps.
        ParcelWriter.writeString(dest, 4, src.packageName);
        ParcelWriter.writeIBinder(dest, 5, src.binder);
        ParcelWriter.writeTypedArray(dest, 6, src.scopes, flags);
        ParcelWriter.writeBundle(dest, 7, src.extras);
        ParcelWriter.writeParcelable(dest, 8, src.account, flags);
        // Ids jump from 8 to 10, so id 9 is never written. Case 22 has no branch for 9 either, so
        // a field 9 coming from another writer would simply be skipped there.
        ParcelWriter.writeTypedArray(dest, 10, src.features, flags);
        ParcelWriter.writeTypedArray(dest, 11, src.extraFeatures, flags);

        ParcelWriter.writeHeader(dest, 12, 4);
        // Booleans go out as a 4-byte int, 1 for true and 0 for false, under a size-4 header. Case
        // 22 reads ids 12 and 14 back through ParcelReader.readBoolean.
        dest.writeInt(src.enabled ? 1 : 0);

        ParcelWriter.writeHeader(dest, 13, 4);
        dest.writeInt(src.count);

        ParcelWriter.writeHeader(dest, 14, 4);
        dest.writeInt(src.flag ? 1 : 0);

        ParcelWriter.writeString(dest, 15, src.tag);
        // Must run last, with the handle from beginObjectHeader, after every field has been
        // written. Anything written after this call would fall outside the object's framing.
        ParcelWriter.finishObjectHeader(dest, f);
    }


    /**
     * Every branch follows one pattern. It takes the end position f from readObjectHeader and
     * reads one header int per field until dataPosition reaches f, storing values for known ids
     * and skipping the rest. It then calls ensureObjectEnd with f and constructs the result.
     * Absent fields keep their initial values, so an empty object yields an instance built
     * entirely from those defaults. If an id appears twice, the later value overwrites the earlier
     * one.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i and f are shared by all branches. f is reassigned in each branch, and every branch
        // that uses i sets it before its loop starts.
        int i;
        int f;

        // Picks the target type from the kind given at construction. These case numbers must stay
        // in step with newArray, which allocates arrays for the same kind-to-type pairs.
        switch (kind){
            // kind 0 builds AuthOptions from three booleans with ids 2, 3 and 4; a field with id 1
            // takes the default branch and is skipped.
            case 0: {
                i = 0;
                // The returned f acts as the object's end position: the loop below reads fields
                // only while dataPosition is before it. An object with no fields, where f equals
                // the current position, therefore leaves all three values false.
                f = ParcelReader.readObjectHeader(parcel);
                boolean t = false, e = false;
                // The loop stops only once the position reaches or passes f. Every case must
                // therefore consume its field's payload, by reading it or by skipping it, for the
                // loop to advance to the next header.
                while(parcel.dataPosition() < f){
                    // Each field starts with one header int. That same int is passed on to the
                    // ParcelReader call, which uses it to read or skip the payload that follows.
                    int k = parcel.readInt();
                    // The char cast keeps only the low 16 bits as the field id, so a header of
                    // 0x00040002 dispatches to case 2. The high bits play no part in the switch
                    // and are left for ParcelReader to interpret from k.
                    switch ((char)k){
                        case 2:
                            // This boolean is held in the shared int i as 1 or 0 and turned back
                            // into a boolean with i != 0 when the object is built. A true value
                            // gives i = 1, and the constructor receives true.
                            i = ParcelReader.readBoolean(parcel, k) ? 1 : 0;
                            break;
                        case 3:
                            t = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            e = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            // Unknown ids are skipped rather than rejected, so parcels carrying
                            // extra fields still decode. The skip must consume the whole payload,
                            // or the next readInt would read payload bytes as a header.
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                // Called once the loop ends, with the same f the loop was bounded by, and before
                // the object is built.
                ParcelReader.ensureObjectEnd(parcel, f);
                // Arguments are passed in id order: 2, then 3, then 4.
                return new AuthOptions(i != 0, t, e);
            }

            // kind 1 builds LocationRequest from 26 fields with ids 1 to 26, all handled here.
            // Nested LocationOptions, Location and ConnectionEvent values come from their own
            // CREATORs. The three lists come from readTypedList.
            case 1: {
                i = 0;
                long ld = 0;
                long lt = 0;
                int i2 = 0; int i3 = 0; boolean b0 = false;
                int i4 = 0; int i5 = 0;
                boolean b1 = false; boolean b2 = false;
                int i6 = 0;
                Bundle bundle = null;
                ArrayList a1 = null;
                String s = null;
                LocationOptions options = null;
                Location location = null;
                String s1 = null;
                Bundle bundle2 = null;
                Bundle bundle3 = null;
                ArrayList a2 = null;
                String s2 = null;
                String s3 = null;
                ConnectionEvent event = null;
                String s4 = null;
                ArrayList a3 = null;
                String s5 = null;
                // All 26 locals start at zero, false or null before this header is read, so any
                // field the writer left out reaches the constructor with that default.
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            ld = ParcelReader.readLong(parcel, k);
                            break;
                        case 3:
                            bundle = ParcelReader.readBundle(parcel, k);
                            break;
                        case 4:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 5:
                            a1 = ParcelReader.readTypedList(parcel, k);
                            break;
                        case 6:
                            b0 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 7:
                            i3 = ParcelReader.readInt(parcel, k);
                            break;
                        case 8:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 9:
                            s = ParcelReader.readString(parcel, k);
                            break;
                        case 10:
                            // Nested parcelables are read with the target type's CREATOR and then
                            // cast. The cast must name the type that CREATOR produces, or this
                            // line throws ClassCastException.
                            options = (LocationOptions) ParcelReader.readParcelable(parcel, k, LocationOptions.CREATOR);
                            break;
                        case 11:
                            location = (Location) ParcelReader.readParcelable(parcel, k, Location.CREATOR);
                            break;
                        case 12:
                            s1 = ParcelReader.readString(parcel, k);
                            break;
                        case 13:
                            bundle2 = ParcelReader.readBundle(parcel, k);
                            break;
                        case 14:
                            bundle3 = ParcelReader.readBundle(parcel, k);
                            break;
                        case 15:
                            a2 = ParcelReader.readTypedList(parcel, k);
                            break;
                        case 16:
                            s2 = ParcelReader.readString(parcel, k);
                            break;
                        case 17:
                            s3 = ParcelReader.readString(parcel, k);
                            break;
                        case 18:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 19:
                            event = (ConnectionEvent) ParcelReader.readParcelable(parcel, k, ConnectionEvent.CREATOR);
                            break;
                        case 20:
                            i4 = ParcelReader.readInt(parcel, k);
                            break;
                        case 21:
                            s4 = ParcelReader.readString(parcel, k);
                            break;
                        case 22:
                            a3 = ParcelReader.readTypedList(parcel, k);
                            break;
                        case 23:
                            i5 = ParcelReader.readInt(parcel, k);
                            break;
                        case 24:
                            s5 = ParcelReader.readString(parcel, k);
                            break;
                        case 25:
                            i6 = ParcelReader.readInt(parcel, k);
                            break;
                        case 26:
                            lt = ParcelReader.readLong(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                            break;
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                // Arguments follow field ids 1 to 26 in order, which is why ld (id 2) comes second
                // and lt (id 26) comes last even though the two are declared side by side.
                // Reordering them would silently swap values of the same type, such as the many
                // Strings, Bundles and ints.
                return new LocationRequest(i, ld, bundle, i2, a1,
                        b0, i3, b1, s, options, location,
                        s1, bundle2, bundle3, a2, s2,
                        s3, b2, event, i4, s4, a3,
                        i5, s5, i6, lt);
            }

            // kind 2 builds ClientFeature from ids 2 to 16, and id 1 is skipped. Field 8 holds an
            // array of ClientFeature itself, so one parcel can carry nested objects of this type.
            case 2: {
                String s6 = null;
                i = 0; int i2 = 0; boolean b1 = false; int i3 = 0; int i4 = 0;
                ClientFeature[] cfs = null;
                boolean b2 = false; boolean b3 = false; boolean b4 = false; boolean b5 = false; boolean b6 = false; boolean b7 = false; boolean b8 = false; boolean b9 = false;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            s6 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 5:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 6:
                            i3 = ParcelReader.readInt(parcel, k);
                            break;
                        case 7:
                            i4 = ParcelReader.readInt(parcel, k);
                            break;
                        case 8:
                            // The array is read through ClientFeature.CREATOR. An absent field
                            // leaves cfs null, not an empty array, and the constructor receives
                            // that null.
                            cfs = (ClientFeature[]) ParcelReader.readTypedArray(parcel, k, ClientFeature.CREATOR);
                            break;
                        case 9:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 10:
                            b3 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 11:
                            b4 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 12:
                            b5 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 13:
                            b6 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 14:
                            b7 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 15:
                            b8 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 16:
                            b9 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ClientFeature(s6, i, i2, b1, i3,
                        i4, cfs, b2, b3, b4, b5,
                        b6, b7, b8, b9);
            }

            // kind 3 builds TimeRequest. The constructor takes the long (id 4) before the string
            // (id 3), so argument order here differs from id order.
            case 3: {
                long lw = 0; i = 0; int i2 = 0; String s7 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 3:
                            s7 = ParcelReader.readString(parcel, k);
                            break;
                        case 4:
                            lw = ParcelReader.readLong(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new TimeRequest(i, i2, lw, s7);
            }

            // kind 4 builds ConnectionInfo from ids 1 to 8, with a nested StatusDetail at id 3 and
            // a Bundle at id 4. Constructor arguments follow id order.
            case 4: {
                long lw = 0; String s8 = null; StatusDetail detail = null;
                Bundle bundle4 = null; String s9 = null;
                String s10 = null, s11 = null, s12 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            s8 = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            lw = ParcelReader.readLong(parcel, k);
                            break;
                        case 3:
                            detail = (StatusDetail) ParcelReader.readParcelable(parcel, k, StatusDetail.CREATOR);
                            break;
                        case 4:
                            bundle4 = ParcelReader.readBundle(parcel, k);
                            break;
                        case 5:
                            s9 = ParcelReader.readString(parcel, k);
                            break;
                        case 6:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 7:
                            s11 = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            s12 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ConnectionInfo(s8, lw, detail,
                        bundle4, s9, s10, s11, s12);
            }

            // kind 5 builds VersionInfo from the single int at id 2. If that field is absent the
            // value is 0, and any other id, including 1, is skipped.
            case 5: {
                i = 0;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new VersionInfo(i);
            }

            // kind 6 builds AccountRequest from three strings with ids 1, 2 and 3, passed in that
            // order. Each absent string stays null.
            case 6: {
                String s15 = null, s16 = null, s17 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            s15 = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            s16 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            s17 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new AccountRequest(s15, s16, s17);
            }

            // kind 7 builds IntentRequest from seven strings (ids 2 to 8), a nested Intent (id 9),
            // a binder (id 10) and a boolean (id 11). Arguments follow id order.
            case 7: {
                boolean b1 = false;
                String se = null, st = null, sx = null, sy = null, sz = null,
                        sda = null, sdb = null;
                Intent intent = null;
                IBinder iba = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            se = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            st = ParcelReader.readString(parcel, k);
                            break;
                        case 4:
                            sx = ParcelReader.readString(parcel, k);
                            break;
                        case 5:
                            sy = ParcelReader.readString(parcel, k);
                            break;
                        case 6:
                            sz = ParcelReader.readString(parcel, k);
                            break;
                        case 7:
                            sda = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            sdb = ParcelReader.readString(parcel, k);
                            break;
                        case 9:
                            intent = (Intent) ParcelReader.readParcelable(parcel, k, Intent.CREATOR);
                            break;
                        case 10:
                            // Binders are read with readStrongBinder rather than as parcelables,
                            // because an IBinder travels as a live object reference, not as
                            // flattened fields.
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 11:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new IntentRequest(se, st, sx, sy, sz,
                        sda, sdb, intent, iba, b1);
            }

            // kind 8 builds the imported AdOverlayInfoParcel. Handled ids are 2 to 14, 16 to 19
            // and 24 to 29; any other id, such as 15 or 20 to 23, takes the default branch and is
            // skipped. Eight fields are binders, and three are nested values read with the
            // IntentRequest, SettingsOptions and ConfigOptions CREATORs.
            case 8: {
                IntentRequest ir = null;
                IBinder iba = null, ibb = null, ibc = null, ibd = null;
                String sf = null; i = 0; String sx = null;
                IBinder ibe = null;
                int v1 = 0, v2 = 0;
                String s18 = null; SettingsOptions so = null; String s19 = null;
                ConfigOptions co = null;
                IBinder ibg = null; String sy = null;
                String sg = null, sh = null;
                IBinder ibh = null, ibi = null, ibj = null; boolean b10 = false;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            ir = (IntentRequest) ParcelReader.readParcelable(parcel, k, IntentRequest.CREATOR);
                            break;
                        case 3:
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 4:
                            ibb = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 5:
                            ibc = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 6:
                            ibd = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 7:
                            sf = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            // As in kind 0, the boolean at id 8 is stored in the shared int i and
                            // converted back with i != 0 in the constructor call.
                            i = ParcelReader.readBoolean(parcel, k) ? 1 : 0;
                            break;
                        case 9:
                            sx = ParcelReader.readString(parcel, k);
                            break;
                        case 10:
                            ibe = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 11:
                            v1 = ParcelReader.readInt(parcel, k);
                            break;
                        case 12:
                            v2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 13:
                            s18 = ParcelReader.readString(parcel, k);
                            break;
                        case 14:
                            so = (SettingsOptions) ParcelReader.readParcelable(parcel, k, SettingsOptions.CREATOR);
                            break;
                        case 16:
                            s19 = ParcelReader.readString(parcel, k);
                            break;
                        case 17:
                            co = (ConfigOptions) ParcelReader.readParcelable(parcel, k, ConfigOptions.CREATOR);
                            break;
                        case 18:
                            ibg = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 19:
                            sy = ParcelReader.readString(parcel, k);
                            break;
                        case 24:
                            sg = ParcelReader.readString(parcel, k);
                            break;
                        case 25:
                            sh = ParcelReader.readString(parcel, k);
                            break;
                        case 26:
                            ibh = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 27:
                            ibi = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 28:
                            ibj = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 29:
                            b10 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                // Arguments follow id order, with i != 0 restoring the id 8 boolean as the seventh
                // argument. A parcel without id 8 gives false there.
                return new AdOverlayInfoParcel(ir, iba, ibb, ibc, ibd,
                        sf, i != 0, sx, ibe, v1, v2,
                        s18, so, s19, co, ibg,
                        sy, sg, sh, ibh, ibi, ibj, b10);
            }

            // kind 9 builds SettingsOptions. The string at id 2 is passed first, then the ints at
            // ids 3 and 4 and the booleans at ids 5 and 6.
            case 9: {
                int v1 = 0; int v2 = 0; String s20 = null; boolean b1 = false; boolean b2 = false;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            s20 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            v1 = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            v2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 5:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 6:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new SettingsOptions(s20, v1, v2, b1, b2);
            }

            // kind 10 builds LocationResult from a string at id 1 and an int at id 2, passed
            // string first.
            case 10: {
                i = 0;
                String j = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            j = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new LocationResult(j, i);
            }

            // kind 11 builds ConfigOptions. The constructor order b1, b2, s21, b3, fq, i2, b4, b5,
            // b6 matches ids 2 to 10, and id 1 is skipped.
            case 11: {
                float fq = 0; boolean b1 = false; boolean b2 = false; boolean b3 = false;
                String s21 = null; boolean b4 = false; boolean b5 = false; boolean b6 = false;
                int i2 = 0;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 3:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            s21 = ParcelReader.readString(parcel, k);
                            break;
                        case 5:
                            b3 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 6:
                            // The float is read directly from the Parcel after checkFieldSize is
                            // told to expect a 4-byte payload. That matches the 4 bytes readFloat
                            // consumes, so the next header read starts exactly where this field
                            // ends.
                            ParcelReader.checkFieldSize(parcel, k, 4);
                            fq = parcel.readFloat();
                            break;
                        case 7:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 8:
                            b4 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 9:
                            b5 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 10:
                            b6 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ConfigOptions(b1, b2, s21, b3, fq, i2,
                        b4, b5, b6);
            }

            // kind 12 builds GoogleSignInAccount from ids 1 to 12, with a Uri at id 6 and a list
            // of Scope at id 10 that is read by hand below.
            case 12: {
                i = 0;
                String s22 = null, s23 = null, s24 = null, s25 = null;
                Uri uri2 = null;
                String s26 = null, s27 = null;
                long lw = 0;
                String s28 = null, s29 = null;
                ArrayList<Scope> ca = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            s22 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            s23 = ParcelReader.readString(parcel, k);
                            break;
                        case 4:
                            s24 = ParcelReader.readString(parcel, k);
                            break;
                        case 5:
                            s25 = ParcelReader.readString(parcel, k);
                            break;
                        case 6:
                            uri2 = (Uri) ParcelReader.readParcelable(parcel, k, Uri.CREATOR);
                            break;
                        case 7:
                            s26 = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            lw = ParcelReader.readLong(parcel, k);
                            break;
                        case 9:
                            s27 = ParcelReader.readString(parcel, k);
                            break;
                        case 10:
                            Parcelable.Creator<Scope> creator = Scope.CREATOR;
                            // The payload size is read first, and the position just after it is
                            // kept in v1. createTypedArrayList reads from the Parcel directly, so
                            // the field's end has to be computed here.
                            int fk = ParcelReader.readFieldSize(parcel, k);
                            int v1 = parcel.dataPosition();
                            // A zero-size field carries no list bytes. The result stays null and
                            // the position already sits at the field's end, so no seek is needed.
                            if(fk == 0){
                                ca = null;
                            }else {
                                ca = parcel.createTypedArrayList(creator);
                                // After the list is built, the position is forced to v1 + fk, the
                                // declared end of the field, so the next header is read from the
                                // right place whatever the list consumed. For example, with fk =
                                // 24 and v1 = 100, reading resumes at 124.
                                parcel.setDataPosition(v1 + fk);
                            }
                            break;
                        case 11:
                            s28 = ParcelReader.readString(parcel, k);
                            break;
                        case 12:
                            s29 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new GoogleSignInAccount(i, s22, s23, s24, s25,
                        uri2, s26, lw, s27, ca,
                        s28, s29);
            }

            // kind 13 builds Scope from an int at id 1 and a string at id 2, passed in that order.
            case 13: {
                i = 0; String s10 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new Scope(i, s10);
            }

            // kind 14 builds Status from an int (id 1), a string (id 2), a PendingIntent (id 3)
            // and a PendingStatus (id 4), passed in id order.
            case 14: {
                i = 0; PendingIntent nw0 = null; PendingStatus nw1 = null; String s10 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            nw0 = (PendingIntent) ParcelReader.readParcelable(parcel, k, PendingIntent.CREATOR);
                            break;
                        case 4:
                            nw1 = (PendingStatus) ParcelReader.readParcelable(parcel, k, PendingStatus.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new Status(i, s10, nw0, nw1);
            }

            // kind 15 builds ServiceResponse from an int at id 1 and a list of ServiceDetail at id
            // 2. The list is read with the same size-then-seek steps as the Scope list in kind 12.
            case 15: {
                i = 0;
                ArrayList<ServiceDetail> gd = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            Parcelable.Creator<ServiceDetail> creator = ServiceDetail.CREATOR;
                            int fk = ParcelReader.readFieldSize(parcel, k);
                            int v1 = parcel.dataPosition();
                            if(fk == 0){
                                gd = null;
                            }else {
                                // As in kind 12, the position is reset to v1 + fk after
                                // createTypedArrayList so the loop resumes exactly at the next
                                // header.
                                gd = parcel.createTypedArrayList(creator);
                                parcel.setDataPosition(v1 + fk);
                            }
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ServiceResponse(i, gd);
            }

            // kind 16 builds ServiceDetail. Only i starts at -1, so a parcel without id 9 yields
            // -1 as the last argument, while the other ints and longs default to 0. The
            // constructor takes ids 1 to 8 in order and id 9 last.
            case 16: {
                i = -1; int i2 = 0; int i3 = 0; int i4 = 0; int v1 = 0;
                long lx = 0, ly = 0; String s30 = null, s31 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            i3 = ParcelReader.readInt(parcel, k);
                            break;
                        case 3:
                            v1 = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            lx = ParcelReader.readLong(parcel, k);
                            break;
                        case 5:
                            ly = ParcelReader.readLong(parcel, k);
                            break;
                        case 6:
                            s30 = ParcelReader.readString(parcel, k);
                            break;
                        case 7:
                            s31 = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            i4 = ParcelReader.readInt(parcel, k);
                            break;
                        case 9:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ServiceDetail(i2, i3, v1, lx, ly,
                        s30, s31, i4, i);
            }

            // kind 17 builds AccountResponse from an int (id 1), an Account (id 2), an int (id 3)
            // and a GoogleSignInAccount (id 4), passed in id order.
            case 17: {
                i = 0; GoogleSignInAccount gs0 = null; int i2 = 0;
                Account account2 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            account2 = (Account) ParcelReader.readParcelable(parcel, k, Account.CREATOR);
                            break;
                        case 3:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            gs0 = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, k, GoogleSignInAccount.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new AccountResponse(i, account2, i2, gs0);
            }

            // kind 18 builds ConnectionResponse from an int, a binder, a PendingStatus and two
            // booleans at ids 1 to 5, passed in that order.
            case 18: {
                i = 0; IBinder iba = null; PendingStatus nw0 = null;
                boolean b1 = false; boolean b2 = false;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 3:
                            nw0 = (PendingStatus) ParcelReader.readParcelable(parcel, k, PendingStatus.CREATOR);
                            break;
                        case 4:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 5:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ConnectionResponse(i, iba, nw0, b1, b2);
            }

            // kind 19 builds FeatureState from ids 1 to 5: an int, two booleans and two ints,
            // passed in that order.
            case 19: {
                i = 0; boolean b1 = false; boolean b2 = false; int i2 = 0; int v1 = 0;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 3:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 5:
                            v1 = ParcelReader.readInt(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new FeatureState(i, b1, b2, i2, v1);
            }

            // kind 20 builds ServiceResult from a Bundle (id 1), a FeatureEntry array (id 2), an
            // int (id 3) and a ServiceOptions (id 4).
            case 20: {
                ServiceOptions so0 = null;
                FeatureEntry[] entries = null;
                i = 0;
                Bundle bundle = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            bundle = ParcelReader.readBundle(parcel, k);
                            break;
                        case 2:
                            entries = (FeatureEntry[]) ParcelReader.readTypedArray(parcel, k, FeatureEntry.CREATOR);
                            break;
                        case 3:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            so0 = (ServiceOptions) ParcelReader.readParcelable(parcel, k, ServiceOptions.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                // This branch builds its result with a no-argument constructor and then assigns
                // the fields one by one; the fields must be public, since ServiceResult sits in
                // another package. Absent fields leave null or 0 in them.
                ServiceResult result = new ServiceResult();
                result.extras = bundle;
                result.featureEntries = entries;
                result.resultCode = i;
                result.options = so0;
                return result;
            }

            // kind 21 builds ServiceOptions. Ids 4 and 6 are int arrays, each read with the same
            // steps as the typed lists: read the size, record the position, create the array, then
            // seek. A zero-size field leaves its array null.
            case 21: {
                boolean b1 = false; boolean b2 = false; i = 0;
                FeatureState fs = null;
                int[] in0 = null; int[] in1 = null;
                // v1 needs no initial value, because each case that uses it assigns it first,
                // which satisfies Java's definite-assignment rule.
                int v1;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            fs = (FeatureState) ParcelReader.readParcelable(parcel, k, FeatureState.CREATOR);
                            break;
                        case 2:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 3:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            int fk = ParcelReader.readFieldSize(parcel, k);
                            v1 = parcel.dataPosition();
                            if(fk == 0){
                                in0 = null;
                            }else {
                                in0 = parcel.createIntArray();
                                parcel.setDataPosition(v1 + fk);
                            }
                            break;
                        case 5:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 6:
                            int fk1 = ParcelReader.readFieldSize(parcel, k);
                            v1 = parcel.dataPosition();
                            if(fk1 == 0){
                                in1 = null;
                            }else {
                                in1 = parcel.createIntArray();
                                parcel.setDataPosition(v1 + fk1);
                            }
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new ServiceOptions(fs, b1, b2, in0, i,
                        in1);
            }

            // kind 22 reads what writeToParcel writes: ids 1 to 8 and 10 to 15. Unlike most
            // branches, several defaults here are non-null. An empty object yields
            // ServiceRequest(0, 0, 0, null, null, defaultScopes, a new empty Bundle, null,
            // defaultFeatures, defaultFeatures, false, 0, false, null).
            case 22: {
                int v1 = 0; int v2 = 0; i = 0; String s14 = null;
                // The Bundle starts as a fresh empty Bundle, so without id 7 the constructor gets
                // an empty Bundle rather than null. When id 7 is present, the value from
                // readBundle replaces it.
                IBinder iba = null; Account account = null; Bundle bundle = new Bundle();
                // Both feature arrays start as the same ServiceRequest.defaultFeatures reference.
                // When ids 10 and 11 are both absent, the two constructor arguments are one shared
                // array object.
                FeatureEntry[] cfs1 = ServiceRequest.defaultFeatures;
                FeatureEntry[] cfs2 = cfs1;
                boolean b1 = false; int v3 = 0; boolean b2 = false; String s32 = null;
                // The scopes likewise start as ServiceRequest.defaultScopes and are replaced only
                // when id 6 is present.
                Scope[] s33 = ServiceRequest.defaultScopes;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            v1 = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            v2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 3:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            s14 = ParcelReader.readString(parcel, k);
                            break;
                        case 5:
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 6:
                            s33 = (Scope[]) ParcelReader.readTypedArray(parcel, k, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.readBundle(parcel, k);
                            break;
                        case 8:
                            account = (Account) ParcelReader.readParcelable(parcel, k, Account.CREATOR);
                            break;
                        case 10:
                            cfs1 = (FeatureEntry[]) ParcelReader.readTypedArray(parcel, k, FeatureEntry.CREATOR);
                            break;
                        case 11:
                            cfs2 = (FeatureEntry[]) ParcelReader.readTypedArray(parcel, k, FeatureEntry.CREATOR);
                            break;
                        case 12:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 13:
                            v3 = ParcelReader.readInt(parcel, k);
                            break;
                        case 14:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 15:
                            s32 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                // The three leading ints are ids 1, 2 and 3, the ones writeToParcel fills from
                // version, serviceType and apiLevel. The remaining arguments also follow id order,
                // skipping 9.
                return new ServiceRequest(v1, v2, i, s14, iba,
                        s33, bundle, account, cfs1, cfs2,
                        b1, v3, b2, s32);
            }

            // kind 23 builds PendingStatus from two ints (ids 1 and 2), a PendingIntent (id 3) and
            // a string (id 4), passed in id order.
            case 23: {
                i = 0; int i2 = 0; PendingIntent in = null; String in0 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 2:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 3:
                            in = (PendingIntent) ParcelReader.readParcelable(parcel, k, PendingIntent.CREATOR);
                            break;
                        case 4:
                            in0 = ParcelReader.readString(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new PendingStatus(i, i2, in, in0);
            }

            // kind 24 builds FeatureEntry. The long at id 3 starts at -1, so an entry without it
            // carries -1 rather than 0. The string (id 1) and the int (id 2) default to null and
            // 0.
            case 24: {
                i = 0; long ld0 = -1; String s10 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            i = ParcelReader.readInt(parcel, k);
                            break;
                        case 3:
                            ld0 = ParcelReader.readLong(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new FeatureEntry(s10, i, ld0);
            }

            // kind 25 builds AdConfig. Because arguments follow id order, the binder at id 4 sits
            // between the booleans of ids 3 and 5 in the constructor call.
            case 25: {
                boolean b1 = false; boolean b2 = false; boolean b3 = false; boolean b4 = false;
                String s10 = null; IBinder iba = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 3:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 5:
                            b3 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 6:
                            b4 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new AdConfig(s10, b1, b2, iba, b3, b4);
            }

            // kind 26 builds SessionInfo. As in kind 0, the boolean at id 1 is kept in the int i
            // and restored with i != 0.
            case 26: {
                i = 0; int i2 = 0; int i3 = 0; String s10 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            i = ParcelReader.readBoolean(parcel, k) ? 1 : 0;
                            break;
                        case 2:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            i2 = ParcelReader.readInt(parcel, k);
                            break;
                        case 4:
                            i3 = ParcelReader.readInt(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new SessionInfo(i != 0, s10, i2, i3);
            }

            // kind 27 builds TokenInfo from a string (id 1), a binder (id 2) and booleans at ids 3
            // and 4, passed in id order.
            case 27: {
                boolean b1 = false; IBinder iba = null;
                String s10 = null; boolean b2 = false;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            s10 = ParcelReader.readString(parcel, k);
                            break;
                        case 2:
                            iba = ParcelReader.readStrongBinder(parcel, k);
                            break;
                        case 3:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 4:
                            b2 = ParcelReader.readBoolean(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new TokenInfo(s10, iba, b1, b2);
            }

            // kind 28 builds AdRequest from ids 2 to 12, including three AdTimestamp values at ids
            // 8, 10 and 12. A field with id 1 takes the default branch and is skipped.
            case 28: {
                long lb = 0, lc = 0, ld1 = 0; boolean b1 = false;
                String s34 = null, s35 = null, s37 = null;
                AdSlot slot = null; AdTimestamp ts0 = null, ts1 = null, ts2 = null;
                f = ParcelReader.readObjectHeader(parcel);
                while(parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 2:
                            s34 = ParcelReader.readString(parcel, k);
                            break;
                        case 3:
                            s35 = ParcelReader.readString(parcel, k);
                            break;
                        case 4:
                            slot = (AdSlot) ParcelReader.readParcelable(parcel, k, AdSlot.CREATOR);
                            break;
                        case 5:
                            lb = ParcelReader.readLong(parcel, k);
                            break;
                        case 6:
                            b1 = ParcelReader.readBoolean(parcel, k);
                            break;
                        case 7:
                            s37 = ParcelReader.readString(parcel, k);
                            break;
                        case 8:
                            ts0 = (AdTimestamp) ParcelReader.readParcelable(parcel, k, AdTimestamp.CREATOR);
                            break;
                        case 9:
                            lc = ParcelReader.readLong(parcel, k);
                            break;
                        case 10:
                            ts1 = (AdTimestamp) ParcelReader.readParcelable(parcel, k, AdTimestamp.CREATOR);
                            break;
                        case 11:
                            ld1 = ParcelReader.readLong(parcel, k);
                            break;
                        case 12:
                            ts2 = (AdTimestamp) ParcelReader.readParcelable(parcel, k, AdTimestamp.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                // Arguments follow ids 2 to 12 in order, so the longs lc (id 9) and ld1 (id 11)
                // sit between the three timestamps. Each absent timestamp is passed as null.
                return new AdRequest(s34, s35, slot, lb, b1, s37
                        , ts0, lc, ts1, ld1, ts2);
            }

            // Any kind not listed above, including negative values and values above 28, builds
            // AdBundle from a Bundle at id 1. A missing id 1 gives AdBundle(null).
            default: {
                Bundle bundle = null;
                f = ParcelReader.readObjectHeader(parcel);
                while (parcel.dataPosition() < f){
                    int k = parcel.readInt();
                    switch ((char)k){
                        case 1:
                            bundle = ParcelReader.readBundle(parcel, k);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, k);
                    }
                }
                ParcelReader.ensureObjectEnd(parcel, f);
                return new AdBundle(bundle);
            }
        }
    }

    /**
     * Allocates an array of length i whose element type matches what createFromParcel builds for
     * the same kind, with every element null. A negative i throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        // These case numbers must match createFromParcel's switch one for one. With a mismatch,
        // storing a decoded object into an array of the wrong element type would throw
        // ArrayStoreException.
        switch (kind){
            case 0:
                return new AuthOptions[i];
            case 1:
                return new LocationRequest[i];
            case 2:
                return new ClientFeature[i];
            case 3:
                return new TimeRequest[i];
            case 4:
                return new ConnectionInfo[i];
            case 5:
                return new VersionInfo[i];
            case 6:
                return new AccountRequest[i];
            case 7:
                return new IntentRequest[i];
            case 8:
                return new AdOverlayInfoParcel[i];
            case 9:
                return new SettingsOptions[i];
            case 10:
                return new LocationResult[i];
            case 11:
                return new ConfigOptions[i];
            case 12:
                return new GoogleSignInAccount[i];
            case 13:
                return new Scope[i];
            case 14:
                return new Status[i];
            case 15:
                return new ServiceResponse[i];
            case 16:
                return new ServiceDetail[i];
            case 17:
                return new AccountResponse[i];
            case 18:
                return new ConnectionResponse[i];
            case 19:
                return new FeatureState[i];
            case 20:
                return new ServiceResult[i];
            case 21:
                return new ServiceOptions[i];
            case 22:
                return new ServiceRequest[i];
            case 23:
                return new PendingStatus[i];
            case 24:
                return new FeatureEntry[i];
            case 25:
                return new AdConfig[i];
            case 26:
                return new SessionInfo[i];
            case 27:
                return new TokenInfo[i];
            case 28:
                return new AdRequest[i];
            // Mirrors the default branch of createFromParcel, so kinds outside 0 to 28 get
            // AdBundle arrays.
            default:
                return new AdBundle[i];
        }
    }
}
