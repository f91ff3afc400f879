/*
 * Rebuilds many Parcelable types from a Parcel, with the type picked by the kind given at
 * construction, so one class can act as the CREATOR for each of them. Kinds 0 through 8 read a
 * length-bounded object: the header yields an end position, and each field header's low 16 bits
 * name a field id. Known ids are read into locals, unknown ones are skipped, and the end is
 * checked before the object is built. Kinds 9 through 15 and the default read plain values in a
 * fixed order. newArray uses the same kind numbers to make typed arrays.
 */
package app.ads2;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import auth.AccountEnvelope;
import auth.IntentResult;
import auth.LabeledList;
import auth.StatusEnvelope;
import connection.AccountResponse;
import connection.ConnectionResponse;
import indicator.IndicatorState;
import item.ItemState;
import parceling.ParcelReader;
import pendingintent.PendingIntentHolder;
import pendingintent.PendingIntentState;
import savedstate.ItemSavedState;
import status.PendingStatus;
import viewstate.ValueSavedState;

import java.util.ArrayList;
import java.util.Locale;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the target type in both createFromParcel and newArray. Any value outside 0 to 15,
     * negatives included, falls to the PendingIntentState branch.
     */
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    // Locals named fieldN hold the value read for parcel field id N.
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each branch reads only its own layout, so the kind must match the type that was written,
        // or the reads take another type's bytes.
        switch (this.kind) {
            case 0: {
                // validateHeader returns the end position of this object's data, and the loop
                // reads field headers until the parcel position reaches it.
                int end = ParcelReader.validateHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Only the low 16 bits name the field: a header of 0x00100002 masks to 2 and
                    // is read as the bundle. Any other id is skipped, with the full header passed
                    // along so the reader can find its size.
                    if ((65535 & readInt) != 2) {
                        ParcelReader.skipField(parcel, readInt);
                    } else {
                        bundle = ParcelReader.readBundle(parcel, readInt);
                    }
                }
                // Runs only after every field header up to end has been consumed, so the check
                // sees the final position before EventParams is built.
                ParcelReader.ensureAtEnd(parcel, end);
                return new EventParams(bundle);
            }
            case 1: {
                int end = ParcelReader.validateHeader(parcel);
                EventParams field3 = null;
                String field2 = null;
                String field4 = null;
                // Fields missing from the parcel keep these defaults: null for the strings and
                // params, and 0 for the long.
                long field5 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Casting to char keeps the low 16 bits, giving the same id as masking with
                    // 65535 in kind 0.
                    char c = (char) readInt;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    ParcelReader.skipField(parcel, readInt);
                                } else {
                                    field5 = ParcelReader.readLong(parcel, readInt);
                                }
                            } else {
                                field4 = ParcelReader.readString(parcel, readInt);
                            }
                        } else {
                            // Field 3 holds a nested EventParams, decoded through
                            // EventParams.CREATOR inside this field's bounds.
                            field3 = (EventParams) ParcelReader.readParcelable(parcel, readInt, EventParams.CREATOR);
                        }
                    } else {
                        field2 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments follow the ids 2, 3, 4, 5.
                return new EventParcel(field2, field3, field4, field5);
            }
            case 2: {
                int end = ParcelReader.validateHeader(parcel);
                String field1 = null;
                int field3 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                field3 = ParcelReader.readInt(parcel, readInt);
                            }
                        } else {
                            field2 = ParcelReader.readLong(parcel, readInt);
                        }
                    } else {
                        field1 = ParcelReader.readString(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments go in as field 3, field 2, field 1, not in id order, so the
                // TimeRequest constructor's parameter order decides which local lands where.
                return new TimeRequest(field3, field2, field1);
            }
            case 3: {
                int end = ParcelReader.validateHeader(parcel);
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                // Absent fields keep these defaults: 0 for most numbers, -2147483648 for field 11,
                // true for fields 9 and 16, and 100 for field 30. Most strings default to null,
                // but fields 25, 26, 31 and 36 default to an empty string.
                long field11 = -2147483648L;
                boolean field10 = false;
                boolean field18 = false;
                boolean field28 = false;
                boolean field9 = true;
                boolean field16 = true;
                int field15 = 0;
                int field32 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                String field24 = null;
                String field27 = null;
                String field35 = null;
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                Boolean field21 = null;
                ArrayList field23 = null;
                int field30 = 100;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    // Ids 17, 20 and 33, and any id above 36, have no case and are skipped by the
                    // default branch.
                    switch ((char) readInt) {
                        case 2:
                            field2 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            field3 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 4:
                            field4 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 5:
                            field5 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 8:
                            field8 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 12:
                            field12 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 13:
                            field13 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 14:
                            field14 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 15:
                            field15 = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 19:
                            field19 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 21:
                            // Field 21 is an optional Boolean. A size of 0 means null; otherwise
                            // the size must be 4 bytes, and the stored int gives true when
                            // nonzero.
                            int size = ParcelReader.readFieldSize(parcel, readInt);
                            if (size == 0) {
                                field21 = null;
                                continue;
                            } else {
                                ParcelReader.checkFieldSize(parcel, size, 4);
                                field21 = parcel.readInt() != 0;
                                continue;
                            }
                        case 22:
                            field22 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 23:
                            field23 = ParcelReader.readArrayList(parcel, readInt);
                            continue;
                        case 24:
                            field24 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 25:
                            field25 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 26:
                            field26 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 27:
                            field27 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 28:
                            field28 = ParcelReader.readBoolean(parcel, readInt);
                            continue;
                        case 29:
                            field29 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 30:
                            field30 = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 31:
                            field31 = ParcelReader.readString(parcel, readInt);
                            continue;
                        // These char labels are field ids written as characters: ' ' is 32, '"' is
                        // 34, '#' is 35 and '$' is 36.
                        case ' ':
                            field32 = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case '\"':
                            field34 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case '#':
                            field35 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case '$':
                            field36 = ParcelReader.readString(parcel, readInt);
                            continue;
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor arguments run in ascending id order, with the ids that have no case
                // left out.
                return new AppDetails(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            case 4: {
                int end = ParcelReader.validateHeader(parcel);
                String field2 = null;
                Long field4 = null;
                Float field5 = null;
                String field6 = null;
                String field7 = null;
                Double field8 = null;
                int field1 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    switch ((char) readInt) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, readInt);
                            continue;
                        case 2:
                            field2 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 3:
                            field3 = ParcelReader.readLong(parcel, readInt);
                            continue;
                        case 4:
                            // Fields 4, 5 and 8 are nullable boxed numbers. Each reads its size
                            // first, where 0 means null, then checks the size against 8, 4 or 8
                            // bytes before the raw read.
                            int longSize = ParcelReader.readFieldSize(parcel, readInt);
                            if (longSize == 0) {
                                field4 = null;
                                continue;
                            } else {
                                ParcelReader.checkFieldSize(parcel, longSize, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                continue;
                            }
                        case 5:
                            int floatSize = ParcelReader.readFieldSize(parcel, readInt);
                            if (floatSize == 0) {
                                field5 = null;
                                continue;
                            } else {
                                ParcelReader.checkFieldSize(parcel, floatSize, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                continue;
                            }
                        case 6:
                            field6 = ParcelReader.readString(parcel, readInt);
                            continue;
                        case 7:
                            field7 = ParcelReader.readString(parcel, readInt);
                            continue;
                        // '\b' is char 8, so this case is field 8, a nullable Double.
                        case '\b':
                            int doubleSize = ParcelReader.readFieldSize(parcel, readInt);
                            if (doubleSize == 0) {
                                field8 = null;
                                continue;
                            } else {
                                ParcelReader.checkFieldSize(parcel, doubleSize, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                continue;
                            }
                        default:
                            ParcelReader.skipField(parcel, readInt);
                            continue;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Built in id order 1 to 8; fields left out of the parcel stay null or 0.
                return new AttributeValue(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 5: {
                int end = ParcelReader.validateHeader(parcel);
                Intent field3 = null;
                int field2 = 0;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                // Field 3 is an Intent read through Intent.CREATOR, and it stays
                                // null when absent.
                                field3 = (Intent) ParcelReader.readParcelable(parcel, readInt, Intent.CREATOR);
                            }
                        } else {
                            field2 = ParcelReader.readInt(parcel, readInt);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(field1, field2, field3);
            }
            case 6: {
                int end = ParcelReader.validateHeader(parcel);
                ArrayList field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            field2 = ParcelReader.readString(parcel, readInt);
                        }
                    } else {
                        field1 = ParcelReader.readArrayList(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // LabeledList takes the string from field 2 before the list from field 1.
                return new LabeledList(field2, field1);
            }
            case 7: {
                int end = ParcelReader.validateHeader(parcel);
                AccountResponse field2 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            ParcelReader.skipField(parcel, readInt);
                        } else {
                            // Field 2 is a nested AccountResponse read through its CREATOR; field
                            // 1 defaults to 0 when absent.
                            field2 = (AccountResponse) ParcelReader.readParcelable(parcel, readInt, AccountResponse.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountEnvelope(field1, field2);
            }
            case 8: {
                int end = ParcelReader.validateHeader(parcel);
                PendingStatus field2 = null;
                ConnectionResponse field3 = null;
                int field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readInt = parcel.readInt();
                    char c = (char) readInt;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                ParcelReader.skipField(parcel, readInt);
                            } else {
                                field3 = (ConnectionResponse) ParcelReader.readParcelable(parcel, readInt, ConnectionResponse.CREATOR);
                            }
                        } else {
                            field2 = (PendingStatus) ParcelReader.readParcelable(parcel, readInt, PendingStatus.CREATOR);
                        }
                    } else {
                        field1 = ParcelReader.readInt(parcel, readInt);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // StatusEnvelope receives its fields in id order, and either nested object stays
                // null if its field is missing.
                return new StatusEnvelope(field1, field2, field3);
            }
            case 9: {
                // This branch has no header: values are read by position, so each read must line
                // up with the writer's order. One extra or missing read shifts every later field.
                IndicatorState state = new IndicatorState(0);
                state.alpha = 255;
                state.number = -2;
                state.maxCharacterCount = -2;
                state.maxNumber = -2;
                state.visible = Boolean.TRUE;
                state.resourceId = parcel.readInt();
                // readSerializable returns boxed values, so each of these Integer fields is null
                // when a null was written.
                state.backgroundColor = (Integer) parcel.readSerializable();
                state.textColor = (Integer) parcel.readSerializable();
                state.textAppearanceResId = (Integer) parcel.readSerializable();
                state.shapeAppearanceResId = (Integer) parcel.readSerializable();
                state.shapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.textShapeAppearanceResId = (Integer) parcel.readSerializable();
                state.textShapeAppearanceOverlayResId = (Integer) parcel.readSerializable();
                state.alpha = parcel.readInt();
                state.text = parcel.readString();
                state.number = parcel.readInt();
                state.maxCharacterCount = parcel.readInt();
                state.maxNumber = parcel.readInt();
                state.contentDescription = parcel.readString();
                state.numberlessContentDescription = parcel.readString();
                state.quantityStringsResId = parcel.readInt();
                state.exceedsMaxResId = (Integer) parcel.readSerializable();
                state.gravity = (Integer) parcel.readSerializable();
                state.horizontalPadding = (Integer) parcel.readSerializable();
                state.verticalPadding = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithoutText = (Integer) parcel.readSerializable();
                state.horizontalOffsetWithText = (Integer) parcel.readSerializable();
                state.verticalOffsetWithText = (Integer) parcel.readSerializable();
                state.additionalHorizontalOffset = (Integer) parcel.readSerializable();
                state.additionalVerticalOffset = (Integer) parcel.readSerializable();
                state.visible = (Boolean) parcel.readSerializable();
                // numberLocale comes back as a Locale through Java serialization.
                state.numberLocale = (Locale) parcel.readSerializable();
                state.autoAdjustToBounds = (Boolean) parcel.readSerializable();
                return state;
            }
            case 10: {
                // The ValueSavedState constructor consumes its own part of the parcel first. value
                // must be read after it, because reading it earlier would take bytes meant for the
                // base state.
                ValueSavedState savedState = new ValueSavedState(parcel);
                // readValue uses the class's own loader, and a null result stays null through the
                // Integer cast.
                savedState.value = (Integer) parcel.readValue(ValueSavedState.class.getClassLoader());
                return savedState;
            }
            case 11: {
                // Four parcelables are read in the order first, second, third, rule, but the
                // constructor takes them as first, second, rule, third. The closing int is passed
                // last.
                com.google.android.material.datepicker.n_2 first = (com.google.android.material.datepicker.n_2) parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
                com.google.android.material.datepicker.n_2 second = (com.google.android.material.datepicker.n_2) parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
                com.google.android.material.datepicker.n_2 third = (com.google.android.material.datepicker.n_2) parcel.readParcelable(com.google.android.material.datepicker.n_2.class.getClassLoader());
                com.google.android.material.datepicker.b_2 rule = (com.google.android.material.datepicker.b_2) parcel.readParcelable(com.google.android.material.datepicker.b_2.class.getClassLoader());
                int readInt = parcel.readInt();
                return new com.google.android.material.datepicker.c_2(first, second, rule, third, readInt);
            }
            case 12:
                // Holds a single long read straight from the parcel.
                return new com.google.android.material.datepicker.d_2(parcel.readLong());
            case 13:
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument of n_2.b.
                return com.google.android.material.datepicker.n_2.b(parcel.readInt(), parcel.readInt());
            case 14: {
                ItemSavedState itemState = new ItemSavedState();
                // The reads are positional, so the index must be read before the nested item.
                itemState.index = parcel.readInt();
                itemState.item = (ItemState) parcel.readParcelable(ItemSavedState.class.getClassLoader());
                return itemState;
            }
            case 15:
                // g_2 reads its own fields from the parcel in its constructor.
                return new com.google.android.material.timepicker.g_2(parcel);
            default: {
                // Covers every kind other than 0 to 15: it reads a PendingIntent and then an int
                // flag, where any nonzero value gives true.
                PendingIntent pendingIntent = (PendingIntent) parcel.readParcelable(PendingIntentHolder.class.getClassLoader());
                int readInt = parcel.readInt();
                return new PendingIntentState(pendingIntent, readInt != 0);
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new EventParams[i];
            case 1:
                return new EventParcel[i];
            case 2:
                return new TimeRequest[i];
            case 3:
                return new AppDetails[i];
            case 4:
                return new AttributeValue[i];
            case 5:
                return new IntentResult[i];
            case 6:
                return new LabeledList[i];
            case 7:
                return new AccountEnvelope[i];
            case 8:
                return new StatusEnvelope[i];
            case 9:
                return new IndicatorState[i];
            case 10:
                return new ValueSavedState[i];
            case 11:
                return new com.google.android.material.datepicker.c_2[i];
            case 12:
                return new com.google.android.material.datepicker.d_2[i];
            case 13:
                return new com.google.android.material.datepicker.n_2[i];
            case 14:
                return new ItemSavedState[i];
            case 15:
                return new com.google.android.material.timepicker.g_2[i];
            default:
                return new PendingIntentState[i];
        }
    }
}
