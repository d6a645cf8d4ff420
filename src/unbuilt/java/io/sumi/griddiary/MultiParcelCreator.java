/*
 * Rebuilds objects of twenty-nine parcelable types from Android Parcel data, and writes one of
 * them, ConnectRequest, in the same field-tagged form. Each creator instance is tied to one kind
 * number in its constructor. Both createFromParcel and newArray switch on that number, so a given
 * kind always picks the same type in both. Most kinds read a framed object: SetUtils.readHeader
 * gives the end position, a loop reads one int header per field and dispatches on its low 16 bits,
 * and SetUtils.skipToEnd closes the frame before the constructor is called. Kinds 0, 3, 6 and 27
 * instead read one plain string or int and pass it to a parsing factory. writeToParcel and the
 * kind 24 branch must agree on every field id and encoding for a ConnectRequest to survive a round
 * trip.
 */
package io.sumi.griddiary;

import android.accounts.Account;
import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * Implements the raw Parcelable.Creator interface, so both methods return Object or Object[] and
 * callers must cast. One class serves every kind instead of one creator class per type, and the
 * kind number set in the constructor is its only state.
 */
public final class MultiParcelCreator implements Parcelable.Creator {

    /* Selects which parcelable type this creator reads and allocates. */
    public final int kind;

    /**
     * Accepts any int. Values 0 to 28 select a dedicated branch, and every other value, negative
     * ones included, reaches the default branches that read and allocate RawBlob.
     */
    public MultiParcelCreator(int i) {
        this.kind = i;
    }

    /**
     * Writes a ConnectRequest as one framed object. beginObjectHeader returns a start position
     * that completeObjectHeader needs at the end. The fields in between use the same ids that the
     * kind 24 branch of createFromParcel reads. Id 9 is never written, and kind 24 sends an id 9
     * to skipUnknownField, so the two sides stay matched.
     */
    public static void writeToParcel(ConnectRequest request, Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel, 20293);
        int version = request.version;
        // Each plain int field is written as a header carrying its id and a size of 4, then the
        // raw int, and kind 24 reads it back with SetUtils.readInt. For example, a serviceId of 7
        // becomes a header for id 2 followed by the int 7.
        SafeParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(version);
        SafeParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(request.serviceId);
        SafeParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(request.clientVersion);
        // Strings, the binder, the typed arrays, the bundle and the account go through SetUtils
        // writer helpers that take the field id and the value. The typed arrays and the account
        // also pass on the caller's flags.
        SafeParcelWriter.writeString(parcel, 4, request.callingPackage);
        SafeParcelWriter.writeIBinder(parcel, 5, request.binder);
        SafeParcelWriter.writeTypedArray(parcel, 6, request.scopes, flags);
        SafeParcelWriter.writeBundle(parcel, 7, request.extras);
        SafeParcelWriter.writeParcelable(parcel, 8, request.account, flags);
        SafeParcelWriter.writeTypedArray(parcel, 10, request.defaultFeatures, flags);
        SafeParcelWriter.writeTypedArray(parcel, 11, request.features, flags);
        SafeParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans are written as ints, 1 for true and 0 for false, under ids 12 and 14. The
        // reader decodes both with SetUtils.readBoolean.
        parcel.writeInt(request.requestsInfo ? 1 : 0);
        SafeParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(request.requestType);
        boolean oneShot = request.oneShot;
        SafeParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(oneShot ? 1 : 0);
        SafeParcelWriter.writeString(parcel, 15, request.attributionTag);
        // Must receive the same start value returned by beginObjectHeader at the top so the frame
        // covers every field written since.
        SafeParcelWriter.completeObjectHeader(parcel, start);
    }

    /**
     * Returns one new object of the type selected by kind, reading from the parcel's current
     * position. In the framed kinds, fields may arrive in any order, a repeated id overwrites the
     * earlier value, and a missing id leaves the local's initial value, which then goes to the
     * constructor. Every branch inside a loop must move dataPosition forward, because each loop
     * ends only once the position reaches end.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            // Kinds 0, 3 and 6 read one raw string instead of a framed object and hand it to a
            // fromString factory. A checked parse exception is rethrown inside a RuntimeException,
            // so a malformed string aborts the read instead of returning null.
            case 0: {
                String readString = parcel.readString();
                try {
                    return ParcelKey.fromString(readString);
                } catch (ParseKeyException e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                // readHeader is called first, and its result is the absolute position where this
                // object's data ends. If the object has no fields, the loop never runs and both
                // strings stay null.
                int end = SetUtils.readHeader(parcel);
                String field3 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    // Casting the header to char keeps only its low 16 bits, which are compared as
                    // the field id. The full header int is still handed to each SetUtils call.
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            // Any id other than 2 or 3 is passed to skipUnknownField, the same
                            // fallback every framed kind uses for ids it does not list.
                            SetUtils.skipUnknownField(parcel, readHeader);
                        } else {
                            field3 = SetUtils.readString(parcel, readHeader);
                        }
                    } else {
                        field2 = SetUtils.readString(parcel, readHeader);
                    }
                }
                // Called with the same end value after the loop, as in every framed kind.
                SetUtils.skipToEnd(parcel, end);
                // Field 2 becomes the first constructor argument and field 3 the second, whatever
                // order they arrived in.
                return new KeyPair(field2, field3);
            }
            // Kind 2 builds a Status. If their ids are absent, statusCode stays 0 and the other
            // three stay null.
            case 2: {
                int end = SetUtils.readHeader(parcel);
                String message = null;
                PendingIntent pendingIntent = null;
                ConnectionInfo connectionInfo = null;
                int statusCode = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    // Field 4 is itself a framed ConnectionInfo read through
                                    // ConnectionInfo.CREATOR, so one Status parcel holds a nested
                                    // object.
                                    connectionInfo = (ConnectionInfo) SetUtils.readParcelable(parcel, readHeader, ConnectionInfo.CREATOR);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SetUtils.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            message = SetUtils.readString(parcel, readHeader);
                        }
                    } else {
                        statusCode = SetUtils.readInt(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, connectionInfo);
            }
            case 3: {
                String readString = parcel.readString();
                try {
                    return ScopeToken.fromString(readString);
                } catch (ScopeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            // Kind 4 reads ids 1 and 2 as ints, 3 as a PendingIntent and 4 as a string. The
            // constructor takes id 1, id 2, the intent and then the string.
            case 4: {
                int end = SetUtils.readHeader(parcel);
                PendingIntent pendingIntent = null;
                String message = null;
                int field1 = 0;
                int field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    message = SetUtils.readString(parcel, readHeader);
                                }
                            } else {
                                pendingIntent = (PendingIntent) SetUtils.readParcelable(parcel, readHeader, PendingIntent.CREATOR);
                            }
                        } else {
                            field2 = SetUtils.readInt(parcel, readHeader);
                        }
                    } else {
                        field1 = SetUtils.readInt(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new ConnectionInfo(field1, field2, pendingIntent, message);
            }
            // Kinds 5 and 15 share one layout, a single boolean at id 1 that defaults to false,
            // but build different types: FlagHolder here and ToggleState in kind 15.
            case 5: {
                int end = SetUtils.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    if (((char) readHeader) != 1) {
                        SetUtils.skipUnknownField(parcel, readHeader);
                    } else {
                        flag = SetUtils.readBoolean(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new FlagHolder(flag);
            }
            case 6: {
                String readString = parcel.readString();
                try {
                    return NameToken.fromString(readString);
                } catch (NameParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 7: {
                int end = SetUtils.readHeader(parcel);
                ArrayList arrayList = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    if (((char) readHeader) != 1) {
                        SetUtils.skipUnknownField(parcel, readHeader);
                    } else {
                        // Id 1 is a list of framed WindowSpec objects read with
                        // WindowSpec.CREATOR. If id 1 is absent, the list stays null and
                        // ProfileList receives null.
                        arrayList = SetUtils.createTypedList(parcel, readHeader, WindowSpec.CREATOR);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new ProfileList(arrayList);
            }
            case 8: {
                int end = SetUtils.readHeader(parcel);
                int field1 = 0;
                short field2 = 0;
                short field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SetUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                // Ids 2 and 3 are checked for a size of 4, then read as a full int
                                // and narrowed to short, which keeps only the low 16 bits. A
                                // stored 70000 becomes 4464, and a stored 40000 becomes -25536.
                                SetUtils.enforceFieldSize(parcel, readHeader, 4);
                                field3 = (short) parcel.readInt();
                            }
                        } else {
                            SetUtils.enforceFieldSize(parcel, readHeader, 4);
                            field2 = (short) parcel.readInt();
                        }
                    } else {
                        field1 = SetUtils.readInt(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new WindowSpec(field1, field2, field3);
            }
            case 9: {
                int end = SetUtils.readHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    // Kind 9 uses only id 2, for its bundle. Id 1 goes to skipUnknownField like
                    // any unlisted id, and BundleWrapper gets null when id 2 is absent.
                    if (((char) readHeader) != 2) {
                        SetUtils.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SetUtils.readBundle(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new BundleWrapper(bundle);
            }
            // Kind 10 has no handler for id 1. The constructor takes the string at id 2, the
            // nested BundleWrapper at id 3, the string at id 4 and the long at id 5, and time
            // defaults to 0.
            case 10: {
                int end = SetUtils.readHeader(parcel);
                long time = 0;
                String name = null;
                BundleWrapper bundleWrapper = null;
                String origin = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    time = SetUtils.readLong(parcel, readHeader);
                                }
                            } else {
                                origin = SetUtils.readString(parcel, readHeader);
                            }
                        } else {
                            // The nested wrapper is read with BundleWrapper.CREATOR. Kind 9 of
                            // this class reads the same wrapper layout.
                            bundleWrapper = (BundleWrapper) SetUtils.readParcelable(parcel, readHeader, BundleWrapper.CREATOR);
                        }
                    } else {
                        name = SetUtils.readString(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new EventRecord(name, bundleWrapper, origin, time);
            }
            // Kind 11 reads five optional fields: four nested parcelables, each through its own
            // type's CREATOR, and a string at id 5. Any absent field is passed to Snapshot as
            // null.
            case 11: {
                int end = SetUtils.readHeader(parcel);
                ProfileList profileList = null;
                KeyData keyData = null;
                ToggleState toggleState = null;
                FlaggedBytes flaggedBytes = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    if (c != 5) {
                                        SetUtils.skipUnknownField(parcel, readHeader);
                                    } else {
                                        text = SetUtils.readString(parcel, readHeader);
                                    }
                                } else {
                                    flaggedBytes = (FlaggedBytes) SetUtils.readParcelable(parcel, readHeader, FlaggedBytes.CREATOR);
                                }
                            } else {
                                toggleState = (ToggleState) SetUtils.readParcelable(parcel, readHeader, ToggleState.CREATOR);
                            }
                        } else {
                            keyData = (KeyData) SetUtils.readParcelable(parcel, readHeader, KeyData.CREATOR);
                        }
                    } else {
                        profileList = (ProfileList) SetUtils.readParcelable(parcel, readHeader, ProfileList.CREATOR);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new Snapshot(profileList, keyData, toggleState, flaggedBytes, text);
            }
            case 12: {
                int end = SetUtils.readHeader(parcel);
                // value starts at -1 rather than 0, so a TimedValue read without id 3 carries -1.
                // version defaults to 0 and name to null.
                long value = -1;
                int version = 0;
                String name = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SetUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                value = SetUtils.readLong(parcel, readHeader);
                            }
                        } else {
                            version = SetUtils.readInt(parcel, readHeader);
                        }
                    } else {
                        name = SetUtils.readString(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // The constructor takes version (id 2), value (id 3) and name (id 1), which is not
                // id order, so a reordering must respect the argument positions.
                return new TimedValue(version, value, name);
            }
            // Kind 13 collects twelve optional nested parcelables at ids 2 through 13, each read
            // with its own type's CREATOR. Id 1 and any id above 13 go to skipUnknownField, and an
            // absent id leaves null in the matching PayloadBundle slot.
            case 13: {
                int end = SetUtils.readHeader(parcel);
                SignInPayload signInPayload = null;
                GamePayload gamePayload = null;
                FlagHolder flagHolder = null;
                AchievementPayload achievementPayload = null;
                LeaderboardPayload leaderboardPayload = null;
                EventPayload eventPayload = null;
                QuestPayload questPayload = null;
                SnapshotPayload snapshotPayload = null;
                NotificationPayload notificationPayload = null;
                StatusPayload statusPayload = null;
                ProfilePayload profilePayload = null;
                SettingsPayload settingsPayload = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 2:
                            signInPayload = (SignInPayload) SetUtils.readParcelable(parcel, readHeader, SignInPayload.CREATOR);
                            break;
                        case 3:
                            gamePayload = (GamePayload) SetUtils.readParcelable(parcel, readHeader, GamePayload.CREATOR);
                            break;
                        case 4:
                            flagHolder = (FlagHolder) SetUtils.readParcelable(parcel, readHeader, FlagHolder.CREATOR);
                            break;
                        case 5:
                            achievementPayload = (AchievementPayload) SetUtils.readParcelable(parcel, readHeader, AchievementPayload.CREATOR);
                            break;
                        case 6:
                            leaderboardPayload = (LeaderboardPayload) SetUtils.readParcelable(parcel, readHeader, LeaderboardPayload.CREATOR);
                            break;
                        case 7:
                            eventPayload = (EventPayload) SetUtils.readParcelable(parcel, readHeader, EventPayload.CREATOR);
                            break;
                        case 8:
                            questPayload = (QuestPayload) SetUtils.readParcelable(parcel, readHeader, QuestPayload.CREATOR);
                            break;
                        case 9:
                            snapshotPayload = (SnapshotPayload) SetUtils.readParcelable(parcel, readHeader, SnapshotPayload.CREATOR);
                            break;
                        case 10:
                            notificationPayload = (NotificationPayload) SetUtils.readParcelable(parcel, readHeader, NotificationPayload.CREATOR);
                            break;
                        case 11:
                            statusPayload = (StatusPayload) SetUtils.readParcelable(parcel, readHeader, StatusPayload.CREATOR);
                            break;
                        case 12:
                            profilePayload = (ProfilePayload) SetUtils.readParcelable(parcel, readHeader, ProfilePayload.CREATOR);
                            break;
                        case 13:
                            settingsPayload = (SettingsPayload) SetUtils.readParcelable(parcel, readHeader, SettingsPayload.CREATOR);
                            break;
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new PayloadBundle(signInPayload, gamePayload, flagHolder, achievementPayload, leaderboardPayload, eventPayload, questPayload, snapshotPayload, notificationPayload, statusPayload, profilePayload, settingsPayload);
            }
            // Kind 14 reads ids 1 to 8 and passes them in the same order: two longs, a boolean,
            // three strings, a bundle and one more string. Both longs default to 0 and the boolean
            // to false.
            case 14: {
                int end = SetUtils.readHeader(parcel);
                boolean field3 = false;
                String field4 = null;
                String field5 = null;
                String field6 = null;
                Bundle bundle = null;
                String field8 = null;
                long field1 = 0;
                long field2 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            field1 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 7:
                            bundle = SetUtils.readBundle(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SetUtils.readString(parcel, readHeader);
                            break;
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new MessageInfo(field1, field2, field3, field4, field5, field6, bundle, field8);
            }
            case 15: {
                int end = SetUtils.readHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    if (((char) readHeader) != 1) {
                        SetUtils.skipUnknownField(parcel, readHeader);
                    } else {
                        flag = SetUtils.readBoolean(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new ToggleState(flag);
            }
            case 16: {
                int end = SetUtils.readHeader(parcel);
                BytesHolder bytesHolder = null;
                byte[] field1 = null;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            SetUtils.skipUnknownField(parcel, readHeader);
                        } else {
                            field2 = SetUtils.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field1 = SetUtils.createByteArray(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // Each byte array that is present is passed, with its own length, to
                // BytesHolder.wrap, and an absent array stays null. The second argument falls back
                // to bytesHolder, which is never assigned and so is null too.
                return new KeyData(field1 == null ? null : BytesHolder.wrap(field1.length, field1), field2 != null ? BytesHolder.wrap(field2.length, field2) : bytesHolder);
            }
            case 17: {
                int end = SetUtils.readHeader(parcel);
                BytesHolder bytesHolder = null;
                boolean flag = false;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            SetUtils.skipUnknownField(parcel, readHeader);
                        } else {
                            bytes = SetUtils.createByteArray(parcel, readHeader);
                        }
                    } else {
                        flag = SetUtils.readBoolean(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // The same fallback applies here: without id 2, FlaggedBytes receives null for its
                // bytes, and without id 1 the flag stays false.
                return new FlaggedBytes(flag, bytes != null ? BytesHolder.wrap(bytes.length, bytes) : bytesHolder);
            }
            // Kind 18 takes five byte arrays at ids 2 through 6 and passes them in id order. Id 1
            // has no handler and is skipped.
            case 18: {
                int end = SetUtils.readHeader(parcel);
                byte[] field6 = null;
                byte[] field5 = null;
                byte[] field4 = null;
                byte[] field3 = null;
                byte[] field2 = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    if (c != 6) {
                                        SetUtils.skipUnknownField(parcel, readHeader);
                                    } else {
                                        field6 = SetUtils.createByteArray(parcel, readHeader);
                                    }
                                } else {
                                    field5 = SetUtils.createByteArray(parcel, readHeader);
                                }
                            } else {
                                field4 = SetUtils.createByteArray(parcel, readHeader);
                            }
                        } else {
                            field3 = SetUtils.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field2 = SetUtils.createByteArray(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new Attestation(field2, field3, field4, field5, field6);
            }
            case 19: {
                int end = SetUtils.readHeader(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                String[] strArr = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    // Id 5 holds a string array whose byte size comes from
                                    // readSize. The start position is saved so that after
                                    // createStringArray the position is set to exactly start plus
                                    // size, whatever createStringArray itself consumed. A size of
                                    // 0 gives null and leaves the position alone.
                                    int size = SetUtils.readSize(parcel, readHeader);
                                    int dataPosition = parcel.dataPosition();
                                    if (size == 0) {
                                        strArr = null;
                                    } else {
                                        String[] createStringArray = parcel.createStringArray();
                                        parcel.setDataPosition(dataPosition + size);
                                        strArr = createStringArray;
                                    }
                                }
                            } else {
                                field4 = SetUtils.createByteArray(parcel, readHeader);
                            }
                        } else {
                            field3 = SetUtils.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field2 = SetUtils.createByteArray(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // Credentials gets the three byte arrays in id order and the string array last.
                // Any of the four can be null.
                return new Credentials(field2, field3, field4, strArr);
            }
            case 20: {
                int end = SetUtils.readHeader(parcel);
                FilterConfig filterConfig = null;
                Bundle bundle = null;
                TimedValue[] timedValues = null;
                int count = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    filterConfig = (FilterConfig) SetUtils.readParcelable(parcel, readHeader, FilterConfig.CREATOR);
                                }
                            } else {
                                count = SetUtils.readInt(parcel, readHeader);
                            }
                        } else {
                            // Id 2 is an array of TimedValue objects, each decoded with
                            // TimedValue.CREATOR, the type kind 12 of this class reads.
                            timedValues = (TimedValue[]) SetUtils.createTypedArray(parcel, readHeader, TimedValue.CREATOR);
                        }
                    } else {
                        bundle = SetUtils.readBundle(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // Envelope is built with its no-argument constructor and its four fields are
                // assigned afterwards, unlike the other kinds. Fields missing from the parcel stay
                // null, or 0 for count.
                Envelope envelope = new Envelope();
                envelope.extras = bundle;
                envelope.entries = timedValues;
                envelope.count = count;
                envelope.config = filterConfig;
                return envelope;
            }
            case 21: {
                int end = SetUtils.readHeader(parcel);
                int field2 = 0;
                String field3 = null;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                SetUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                field4 = SetUtils.readInt(parcel, readHeader);
                            }
                        } else {
                            field3 = SetUtils.readString(parcel, readHeader);
                        }
                    } else {
                        field2 = SetUtils.readInt(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // StatusInfo receives id 2, then id 4, then id 3, so the int at id 4 comes before
                // the string at id 3 in the argument list.
                return new StatusInfo(field2, field4, field3);
            }
            // In kind 22, ids 4 and 6 are int arrays. They are read with the same save, read and
            // reposition pattern as the string array in kind 19, and a size of 0 leaves them null.
            case 22: {
                int end = SetUtils.readHeader(parcel);
                FilterMode filterMode = null;
                int[] field4 = null;
                boolean field2 = false;
                boolean field3 = false;
                int[] field6 = null;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            // Id 1 is a nested FilterMode read through its own CREATOR. It stays
                            // null when absent, and both booleans default to false.
                            filterMode = (FilterMode) SetUtils.readParcelable(parcel, readHeader, FilterMode.CREATOR);
                            break;
                        case 2:
                            field2 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 4: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                            } else {
                                field4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        case 5:
                            field5 = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 6: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field6 = null;
                            } else {
                                field6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                            }
                            break;
                        }
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new FilterConfig(filterMode, field2, field3, field4, field5, field6);
            }
            case 23: {
                int end = SetUtils.readHeader(parcel);
                String field2 = null;
                Boolean field3 = null;
                String field4 = null;
                String field5 = null;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 2) {
                        if (c != 3) {
                            if (c != 4) {
                                if (c != 5) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    field5 = SetUtils.readString(parcel, readHeader);
                                }
                            } else {
                                field4 = SetUtils.readString(parcel, readHeader);
                            }
                        } else {
                            // Id 3 is a nullable Boolean. A size of 0 means null. Otherwise the
                            // size must pass checkFieldSize against 4, and the int read is true
                            // when nonzero: a stored 2 gives TRUE, a stored 0 gives FALSE, and an
                            // empty field gives null.
                            int size = SetUtils.readSize(parcel, readHeader);
                            if (size == 0) {
                                field3 = null;
                            } else {
                                SetUtils.checkFieldSize(parcel, size, 4);
                                field3 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                        }
                    } else {
                        field2 = SetUtils.readString(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new OptionalEntry(field2, field3, field4, field5);
            }
            // Kind 24 reads what writeToParcel writes. scopes, defaultFeatures and features start
            // from ConnectRequest's static defaults, and bundle from a fresh empty Bundle. A
            // parcel that omits ids 6, 7, 10 or 11 therefore yields those defaults rather than
            // null.
            case 24: {
                int end = SetUtils.readHeader(parcel);
                Scope[] scopes = ConnectRequest.DEFAULT_SCOPES;
                Bundle bundle = new Bundle();
                TimedValue[] defaultFeatures = ConnectRequest.DEFAULT_FEATURES;
                // features starts as the same array object as defaultFeatures. If only id 10
                // arrives, features still refers to DEFAULT_FEATURES, not to the array just read
                // for id 10.
                TimedValue[] features = defaultFeatures;
                String callingPackage = null;
                IBinder iBinder = null;
                Account account = null;
                String attributionTag = null;
                int version = 0;
                int serviceId = 0;
                int clientVersion = 0;
                boolean requestsInfo = false;
                int requestType = 0;
                boolean oneShot = false;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            version = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 2:
                            serviceId = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 3:
                            clientVersion = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 4:
                            callingPackage = SetUtils.readString(parcel, readHeader);
                            break;
                        case 5:
                            iBinder = SetUtils.readIBinder(parcel, readHeader);
                            break;
                        case 6:
                            // Scopes are read as a typed array using Scope.CREATOR, replacing the
                            // default array only when id 6 is present.
                            scopes = (Scope[]) SetUtils.createTypedArray(parcel, readHeader, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = SetUtils.readBundle(parcel, readHeader);
                            break;
                        case 8:
                            account = (Account) SetUtils.readParcelable(parcel, readHeader, Account.CREATOR);
                            break;
                        case 10:
                            defaultFeatures = (TimedValue[]) SetUtils.createTypedArray(parcel, readHeader, TimedValue.CREATOR);
                            break;
                        case 11:
                            features = (TimedValue[]) SetUtils.createTypedArray(parcel, readHeader, TimedValue.CREATOR);
                            break;
                        case 12:
                            requestsInfo = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 13:
                            requestType = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 14:
                            oneShot = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 15:
                            attributionTag = SetUtils.readString(parcel, readHeader);
                            break;
                        // Id 9 has no case and writeToParcel never writes it, so it reaches
                        // skipUnknownField along with any other unlisted id.
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new ConnectRequest(version, serviceId, clientVersion, callingPackage, iBinder, scopes, bundle, account, defaultFeatures, features, requestsInfo, requestType, oneShot, attributionTag);
            }
            case 25: {
                int end = SetUtils.readHeader(parcel);
                long field2 = 0;
                String field1 = null;
                int field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                SetUtils.skipUnknownField(parcel, readHeader);
                            } else {
                                field3 = SetUtils.readInt(parcel, readHeader);
                            }
                        } else {
                            field2 = SetUtils.readLong(parcel, readHeader);
                        }
                    } else {
                        field1 = SetUtils.readString(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // CounterRecord takes id 3, id 2 and then id 1, which is exactly the reverse of
                // the wire ids.
                return new CounterRecord(field3, field2, field1);
            }
            // In kind 26, ids 4, 5 and 8 are a nullable Long, Float and Double. Each is null when
            // its size is 0. Otherwise its size must pass checkFieldSize with 8, 4 and 8 bytes
            // respectively before the value is read.
            case 26: {
                int end = SetUtils.readHeader(parcel);
                String field2 = null;
                Long l = null;
                Float f = null;
                String field6 = null;
                String field7 = null;
                Double d = null;
                int field1 = 0;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 1:
                            field1 = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 2:
                            field2 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 4: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            if (size == 0) {
                                l = null;
                            } else {
                                SetUtils.checkFieldSize(parcel, size, 8);
                                l = Long.valueOf(parcel.readLong());
                            }
                            break;
                        }
                        case 5: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            if (size == 0) {
                                f = null;
                            } else {
                                SetUtils.checkFieldSize(parcel, size, 4);
                                f = Float.valueOf(parcel.readFloat());
                            }
                            break;
                        }
                        case 6:
                            field6 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 8: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            if (size == 0) {
                                d = null;
                            } else {
                                SetUtils.checkFieldSize(parcel, size, 8);
                                d = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        }
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new CustomValue(field1, field2, field3, l, f, field6, field7, d);
            }
            // Kind 27 reads one raw int with no framing and converts it through
            // ResponseCode.fromCode. A code that factory rejects surfaces as a RuntimeException
            // wrapping UnknownCodeException.
            case 27: {
                int readInt = parcel.readInt();
                try {
                    return ResponseCode.fromCode(readInt);
                } catch (UnknownCodeException e) {
                    throw new RuntimeException(e);
                }
            }
            // Kind 28 has defaults that survive when an id is missing. Ids 25, 26, 31 and 36 start
            // as empty strings rather than null, 9 and 16 as true, 30 as 100, and 11 as the long
            // value of Integer.MIN_VALUE, -2147483648. Ids 1, 17, 20 and 33 have no case and are
            // skipped.
            case 28: {
                int end = SetUtils.readHeader(parcel);
                String field25 = "";
                String field26 = "";
                String field31 = "";
                String field36 = "";
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field34 = 0;
                Boolean field21 = null;
                String field24 = null;
                ArrayList field23 = null;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                String field27 = null;
                String field35 = null;
                boolean field9 = true;
                long field11 = -2147483648L;
                boolean field10 = false;
                int field15 = 0;
                boolean field16 = true;
                boolean field18 = false;
                boolean field28 = false;
                int field30 = 100;
                int field32 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    switch ((char) readHeader) {
                        case 2:
                            field2 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 3:
                            field3 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 4:
                            field4 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 5:
                            field5 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 6:
                            field6 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 7:
                            field7 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 8:
                            field8 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 9:
                            field9 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 10:
                            field10 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 11:
                            field11 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 12:
                            field12 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 13:
                            field13 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 14:
                            field14 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 15:
                            field15 = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 16:
                            field16 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 18:
                            field18 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 19:
                            field19 = SetUtils.readString(parcel, readHeader);
                            break;
                        // Id 21 is a nullable Boolean decoded the same way as id 3 of kind 23:
                        // null for size 0, otherwise nonzero int means true.
                        case 21: {
                            int size = SetUtils.readSize(parcel, readHeader);
                            if (size == 0) {
                                field21 = null;
                            } else {
                                SetUtils.checkFieldSize(parcel, size, 4);
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                            break;
                        }
                        case 22:
                            field22 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 23:
                            // Id 23 becomes a list of strings through createStringList, and it
                            // stays null when absent.
                            field23 = SetUtils.createStringList(parcel, readHeader);
                            break;
                        case 24:
                            field24 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 25:
                            field25 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 26:
                            field26 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 27:
                            field27 = SetUtils.readString(parcel, readHeader);
                            break;
                        case 28:
                            field28 = SetUtils.readBoolean(parcel, readHeader);
                            break;
                        case 29:
                            field29 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case 30:
                            field30 = SetUtils.readInt(parcel, readHeader);
                            break;
                        case 31:
                            field31 = SetUtils.readString(parcel, readHeader);
                            break;
                        // The char literals ' ', '"', '#' and '$' have the values 32, 34, 35 and
                        // 36, so these cases match field ids 32, 34, 35 and 36 just like the
                        // numeric cases above.
                        case ' ':
                            field32 = SetUtils.readInt(parcel, readHeader);
                            break;
                        case '\"':
                            field34 = SetUtils.readLong(parcel, readHeader);
                            break;
                        case '#':
                            field35 = SetUtils.readString(parcel, readHeader);
                            break;
                        case '$':
                            field36 = SetUtils.readString(parcel, readHeader);
                            break;
                        default:
                            SetUtils.skipUnknownField(parcel, readHeader);
                            break;
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                // ExtendedProfile receives the values in ascending id order and has no slot for
                // the ids without a case.
                return new ExtendedProfile(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29, field30, field31, field32, field34, field35, field36);
            }
            // Every kind outside 0 to 28 lands here and reads a RawBlob: a long at id 1 and byte
            // arrays at ids 2, 3 and 4, passed in that order. The long defaults to 0 and the
            // arrays to null.
            default: {
                int end = SetUtils.readHeader(parcel);
                byte[] field2 = null;
                byte[] field3 = null;
                byte[] field4 = null;
                long field1 = 0;
                while (parcel.dataPosition() < end) {
                    int readHeader = parcel.readInt();
                    char c = (char) readHeader;
                    if (c != 1) {
                        if (c != 2) {
                            if (c != 3) {
                                if (c != 4) {
                                    SetUtils.skipUnknownField(parcel, readHeader);
                                } else {
                                    field4 = SetUtils.createByteArray(parcel, readHeader);
                                }
                            } else {
                                field3 = SetUtils.createByteArray(parcel, readHeader);
                            }
                        } else {
                            field2 = SetUtils.createByteArray(parcel, readHeader);
                        }
                    } else {
                        field1 = SetUtils.readLong(parcel, readHeader);
                    }
                }
                SetUtils.skipToEnd(parcel, end);
                return new RawBlob(field1, field2, field3, field4);
            }
        }
    }

    /**
     * Returns a new array of length i whose element type is the one createFromParcel builds for
     * this kind, with RawBlob again for every kind outside 0 to 28. The two switches must list the
     * same types under the same numbers, or arrays and elements would disagree.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.kind) {
            case 0:
                return new ParcelKey[i];
            case 1:
                return new KeyPair[i];
            case 2:
                return new Status[i];
            case 3:
                return new ScopeToken[i];
            case 4:
                return new ConnectionInfo[i];
            case 5:
                return new FlagHolder[i];
            case 6:
                return new NameToken[i];
            case 7:
                return new ProfileList[i];
            case 8:
                return new WindowSpec[i];
            case 9:
                return new BundleWrapper[i];
            case 10:
                return new EventRecord[i];
            case 11:
                return new Snapshot[i];
            case 12:
                return new TimedValue[i];
            case 13:
                return new PayloadBundle[i];
            case 14:
                return new MessageInfo[i];
            case 15:
                return new ToggleState[i];
            case 16:
                return new KeyData[i];
            case 17:
                return new FlaggedBytes[i];
            case 18:
                return new Attestation[i];
            case 19:
                return new Credentials[i];
            case 20:
                return new Envelope[i];
            case 21:
                return new StatusInfo[i];
            case 22:
                return new FilterConfig[i];
            case 23:
                return new OptionalEntry[i];
            case 24:
                return new ConnectRequest[i];
            case 25:
                return new CounterRecord[i];
            case 26:
                return new CustomValue[i];
            case 27:
                // Kind 27 maps to ResponseCode, the type returned by fromCode in the matching
                // createFromParcel branch.
                return new ResponseCode[i];
            case 28:
                return new ExtendedProfile[i];
            default:
                return new RawBlob[i];
        }
    }
}
