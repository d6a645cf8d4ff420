package io.sumi.griddiary;

import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fido.common.Transport;

import java.util.ArrayList;

public final class TypedParcelCreator implements Parcelable.Creator {
    public final int kind;

    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new FlagStringHolder[size];
            case 1:
                return new BytesFlagStringHolder[size];
            case 2:
                return new SwitchState[size];
            case 3:
                return new CacheKeyParcel[size];
            case 4:
                return new PendingIntentHolder[size];
            case 5:
                return new SignInConfiguration[size];
            case 6:
                return new NineFieldHolder[size];
            case 7:
                return new StringPairHolder[size];
            case 8:
                return new Transport[size];
            case 9:
                return new StringOption[size];
            case 10:
                return new Scope[size];
            case 11:
                return new BooleanParcel[size];
            case 12:
                return new LongParcelable[size];
            case 13:
                return new ElevenFieldHolder[size];
            case 14:
                return new BooleanResultHolder[size];
            case 15:
                return new BooleanOptionHolder[size];
            case 16:
                return new StringHolder[size];
            case 17:
                return new ByteArrayTriple[size];
            case 18:
                return new ConfigFlag[size];
            case 19:
                return new ByteArrayMatrixHolder[size];
            case 20:
                return new BundleHolder[size];
            case 21:
                return new ThirteenFieldHolder[size];
            case 22:
                return new EightFieldHolder[size];
            case 23:
                return new ByteArrayListHolder[size];
            case 24:
                return new StringIntegerHolder[size];
            case 25:
                return new ThreeStringHolder[size];
            case 26:
                return new PublicKeyCredentialType[size];
            case 27:
                return new FourFieldHolder[size];
            case 28:
                return new StringLookup[size];
            default:
                return new DefaultStringHolder[size];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            text = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new FlagStringHolder(flag, text);
            }
            case 1: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                String text = null;
                byte[] bytes = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            flag = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            bytes = ParcelFieldReader.createByteArray(parcel, header);
                            break;
                        case 3:
                            text = ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BytesFlagStringHolder(bytes, flag, text);
            }
            case 2: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new SwitchState(flag);
            }
            case 3: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                StringPairHolder stringPairHolder = null;
                String text = null;
                int value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        stringPairHolder = (StringPairHolder) ParcelFieldReader.createParcelableHelper(parcel, header, StringPairHolder.CREATOR);
                    } else if (field == 2) {
                        text = ParcelFieldReader.createString(parcel, header);
                    } else if (field != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new CacheKeyParcel(stringPairHolder, text, value);
            }
            case 4: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = (PendingIntent) ParcelFieldReader.createParcelableHelper(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new PendingIntentHolder(pendingIntent);
            }
            case 5: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String text = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 5) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInOptions = (GoogleSignInOptions) ParcelFieldReader.createParcelableHelper(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            case 6: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                String fourth = null;
                Uri uri = null;
                String fifth = null;
                String sixth = null;
                String seventh = null;
                EightFieldHolder eightFieldHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 3:
                            third = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 4:
                            fourth = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 5:
                            uri = (Uri) ParcelFieldReader.createParcelableHelper(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifth = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 7:
                            sixth = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            seventh = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\t':
                            eightFieldHolder = (EightFieldHolder) ParcelFieldReader.createParcelableHelper(parcel, header, EightFieldHolder.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new NineFieldHolder(first, second, third, fourth, uri, fifth, sixth, seventh, eightFieldHolder);
            }
            case 7: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            second = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        first = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StringPairHolder(first, second);
            }
            case 8: {
                String value = parcel.readString();
                try {
                    return Transport.fromString(value);
                } catch (TransportParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 9: {
                String value = parcel.readString();
                try {
                    return StringOption.fromString(value);
                } catch (UnsupportedOptionException e) {
                    throw new RuntimeException(e);
                }
            }
            case 10: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelFieldReader.skipUnknownField(parcel, header);
                        } else {
                            scopeUri = ParcelFieldReader.createString(parcel, header);
                        }
                    } else {
                        version = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new Scope(version, scopeUri);
            }
            case 11: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BooleanParcel(flag);
            }
            case 12: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readLong(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new LongParcelable(value);
            }
            case 13: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                AttributeParcel attribute = null;
                String third = null;
                RecordParcel firstRecord = null;
                RecordParcel secondRecord = null;
                RecordParcel thirdRecord = null;
                long firstLong = 0;
                long secondLong = 0;
                long thirdLong = 0;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            first = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 3:
                            second = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 4:
                            attribute = (AttributeParcel) ParcelFieldReader.createParcelableHelper(parcel, header, AttributeParcel.CREATOR);
                            break;
                        case 5:
                            firstLong = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case 6:
                            flag = ParcelFieldReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            third = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\b':
                            firstRecord = (RecordParcel) ParcelFieldReader.createParcelableHelper(parcel, header, RecordParcel.CREATOR);
                            break;
                        case '\t':
                            secondLong = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\n':
                            secondRecord = (RecordParcel) ParcelFieldReader.createParcelableHelper(parcel, header, RecordParcel.CREATOR);
                            break;
                        case '\u000b':
                            thirdLong = ParcelFieldReader.readLong(parcel, header);
                            break;
                        case '\f':
                            thirdRecord = (RecordParcel) ParcelFieldReader.createParcelableHelper(parcel, header, RecordParcel.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ElevenFieldHolder(first, second, attribute, firstLong, flag, third, firstRecord, secondLong, secondRecord, thirdLong, thirdRecord);
            }
            case 14: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BooleanResultHolder(flag);
            }
            case 15: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        flag = ParcelFieldReader.readBoolean(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BooleanOptionHolder(flag);
            }
            case 16: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StringHolder(text);
            }
            case 17: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                byte[] firstBytes = null;
                byte[] secondBytes = null;
                byte[] thirdBytes = null;
                int value = 0;
                ImmutableBytes missing = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstBytes = ParcelFieldReader.createByteArray(parcel, header);
                    } else if (field == 2) {
                        secondBytes = ParcelFieldReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        thirdBytes = ParcelFieldReader.createByteArray(parcel, header);
                    } else if (field != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        value = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ByteArrayTriple(firstBytes == null ? null : ImmutableBytes.fromBytes(firstBytes.length, firstBytes), secondBytes == null ? null : ImmutableBytes.fromBytes(secondBytes.length, secondBytes), thirdBytes != null ? ImmutableBytes.fromBytes(thirdBytes.length, thirdBytes) : missing, value);
            }
            case 18: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        firstInt = ParcelFieldReader.readInt(parcel, header);
                    } else if (field == 2) {
                        firstFlag = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        secondFlag = ParcelFieldReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        secondInt = ParcelFieldReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        thirdInt = ParcelFieldReader.readInt(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ConfigFlag(firstInt, secondInt, thirdInt, firstFlag, secondFlag);
            }
            case 19: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                byte[][] matrix = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        int readSize = ParcelFieldReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (readSize == 0) {
                            // An empty field means the array was written as null
                            matrix = null;
                        } else {
                            int count = parcel.readInt();
                            byte[][] rows = new byte[count][];
                            for (int row = 0; row < count; row++) {
                                rows[row] = parcel.createByteArray();
                            }
                            parcel.setDataPosition(dataPosition + readSize);
                            matrix = rows;
                        }
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ByteArrayMatrixHolder(matrix);
            }
            case 20: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelFieldReader.createBundle(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new BundleHolder(bundle);
            }
            case 21: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                ThreeStringHolder threeStringHolder = null;
                FourFieldHolder fourFieldHolder = null;
                byte[] bytes = null;
                ArrayList stringIntegerList = null;
                Double number = null;
                ArrayList byteArrayList = null;
                SelectionSettings selectionSettings = null;
                Integer count = null;
                BindingSettings bindingSettings = null;
                String firstText = null;
                ExtensionSettings extensionSettings = null;
                String secondText = null;
                ResultReceiver resultReceiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 2:
                            threeStringHolder = (ThreeStringHolder) ParcelFieldReader.createParcelableHelper(parcel, header, ThreeStringHolder.CREATOR);
                            break;
                        case 3:
                            fourFieldHolder = (FourFieldHolder) ParcelFieldReader.createParcelableHelper(parcel, header, FourFieldHolder.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelFieldReader.createByteArray(parcel, header);
                            break;
                        case 5:
                            stringIntegerList = ParcelFieldReader.createTypedListHelper(parcel, header, StringIntegerHolder.CREATOR);
                            break;
                        case 6:
                            int doubleSize = ParcelFieldReader.readSize(parcel, header);
                            if (doubleSize == 0) {
                                number = null;
                                break;
                            } else {
                                ParcelFieldReader.checkFixedSize(parcel, doubleSize, 8);
                                number = Double.valueOf(parcel.readDouble());
                                break;
                            }
                        case 7:
                            byteArrayList = ParcelFieldReader.createTypedListHelper(parcel, header, ByteArrayListHolder.CREATOR);
                            break;
                        case '\b':
                            selectionSettings = (SelectionSettings) ParcelFieldReader.createParcelableHelper(parcel, header, SelectionSettings.CREATOR);
                            break;
                        case '\t':
                            int integerSize = ParcelFieldReader.readSize(parcel, header);
                            if (integerSize == 0) {
                                count = null;
                                break;
                            } else {
                                ParcelFieldReader.checkFixedSize(parcel, integerSize, 4);
                                count = Integer.valueOf(parcel.readInt());
                                break;
                            }
                        case '\n':
                            bindingSettings = (BindingSettings) ParcelFieldReader.createParcelableHelper(parcel, header, BindingSettings.CREATOR);
                            break;
                        case '\u000b':
                            firstText = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\f':
                            extensionSettings = (ExtensionSettings) ParcelFieldReader.createParcelableHelper(parcel, header, ExtensionSettings.CREATOR);
                            break;
                        case '\r':
                            secondText = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 14:
                            resultReceiver = (ResultReceiver) ParcelFieldReader.createParcelableHelper(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ThirteenFieldHolder(threeStringHolder, fourFieldHolder, bytes, stringIntegerList, number, byteArrayList, selectionSettings, count, bindingSettings, firstText, extensionSettings, secondText, resultReceiver);
            }
            case 22: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                byte[] bytes = null;
                AttestationPart attestationPart = null;
                AssertionPart assertionPart = null;
                ErrorPart errorPart = null;
                OutcomePart outcomePart = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 2:
                            second = ParcelFieldReader.createString(parcel, header);
                            break;
                        case 3:
                            bytes = ParcelFieldReader.createByteArray(parcel, header);
                            break;
                        case 4:
                            attestationPart = (AttestationPart) ParcelFieldReader.createParcelableHelper(parcel, header, AttestationPart.CREATOR);
                            break;
                        case 5:
                            assertionPart = (AssertionPart) ParcelFieldReader.createParcelableHelper(parcel, header, AssertionPart.CREATOR);
                            break;
                        case 6:
                            errorPart = (ErrorPart) ParcelFieldReader.createParcelableHelper(parcel, header, ErrorPart.CREATOR);
                            break;
                        case 7:
                            outcomePart = (OutcomePart) ParcelFieldReader.createParcelableHelper(parcel, header, OutcomePart.CREATOR);
                            break;
                        case '\b':
                            third = ParcelFieldReader.createString(parcel, header);
                            break;
                        case '\t':
                            // Read and discarded
                            ParcelFieldReader.createString(parcel, header);
                            break;
                        default:
                            ParcelFieldReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new EightFieldHolder(first, second, bytes, attestationPart, assertionPart, errorPart, outcomePart, third);
            }
            case 23: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text = ParcelFieldReader.createString(parcel, header);
                    } else if (field == 3) {
                        bytes = ParcelFieldReader.createByteArray(parcel, header);
                    } else if (field != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        transports = ParcelFieldReader.createTypedListHelper(parcel, header, Transport.CREATOR);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ByteArrayListHolder(text, bytes, transports);
            }
            case 24: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String text = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        text = ParcelFieldReader.createString(parcel, header);
                    } else if (field != 3) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        int readSize = ParcelFieldReader.readSize(parcel, header);
                        if (readSize == 0) {
                            number = null;
                        } else {
                            ParcelFieldReader.checkFixedSize(parcel, readSize, 4);
                            number = Integer.valueOf(parcel.readInt());
                        }
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new StringIntegerHolder(text, number);
            }
            case 25: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelFieldReader.createString(parcel, header);
                    } else if (field == 3) {
                        second = ParcelFieldReader.createString(parcel, header);
                    } else if (field != 4) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        third = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new ThreeStringHolder(first, second, third);
            }
            case 26: {
                String value = parcel.readString();
                try {
                    return PublicKeyCredentialType.fromString(value);
                } catch (SimpleException e) {
                    throw new RuntimeException(e);
                }
            }
            case 27: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes = ParcelFieldReader.createByteArray(parcel, header);
                    } else if (field == 3) {
                        first = ParcelFieldReader.createString(parcel, header);
                    } else if (field == 4) {
                        second = ParcelFieldReader.createString(parcel, header);
                    } else if (field != 5) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        third = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new FourFieldHolder(first, second, third, bytes);
            }
            case 28: {
                String value = parcel.readString();
                if (value == null) {
                    value = "";
                }
                try {
                    return StringLookup.fromString(value);
                } catch (StringLookupException e) {
                    throw new RuntimeException(e);
                }
            }
            default: {
                int end = ParcelFieldReader.validateObjectHeader(parcel);
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelFieldReader.skipUnknownField(parcel, header);
                    } else {
                        text = ParcelFieldReader.createString(parcel, header);
                    }
                }
                ParcelFieldReader.ensureAtEnd(parcel, end);
                return new DefaultStringHolder(text);
            }
        }
    }
}
