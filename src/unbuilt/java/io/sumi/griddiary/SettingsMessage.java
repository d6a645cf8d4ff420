/*
 * Protobuf-lite message whose scalar, string, repeated and nested fields are stored in the
 * zz-prefixed members. Presence is kept as bits in zze. The nested getters return the nested
 * type's default instance instead of null. dynamicMethod serves the runtime's requests for a new
 * instance, a builder, schema info, the default instance and the parser. The static setEntry and
 * clearTags helpers change the repeated fields directly.
 */
package io.sumi.griddiary;

import java.util.List;

public final class SettingsMessage extends GeneratedMessageLite
{
    // field names are resolved reflectively by the message schema
    private static volatile MessageParser PARSER;
    /**
     * Static initializers run in text order, so DEFAULT_INSTANCE already exists when the static
     * block below registers it.
     */
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private int zze;
    private long zzf;
    private int zzh;
    private boolean zzm;
    private SettingsProto zzr;
    private SettingsMessage2 zzs;
    private SettingsDetails zzt;
    private SettingsExtras zzu;
    private SettingsOptions zzv;
    private String zzg = "";
    /**
     * All five repeated fields start out as the same shared EMPTY_LIST instance, because zzj, zzk
     * and zzo copy zzi or zzn, which hold it.
     */
    private RandomAccessList2 zzi = ProtoArrayList.EMPTY_LIST;
    private RandomAccessList2 zzj = zzi;
    private RandomAccessList2 zzk = zzi;
    private String zzl = "";
    private RandomAccessList2 zzn = zzi;
    private RandomAccessList2 zzo = zzn;
    private String zzp = "";
    private String zzq = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static void setEntry(final SettingsMessage settingsMessage, final int n, final SettingsEntry entry) {
        final RandomAccessList2 entries = settingsMessage.zzj;
        // When the current list is not flagged mutable, it is replaced by entries.sliceFrom with
        // twice the current size before set is called; for example, a 3-element list passes 6.
        if (!((ProtobufListBase)entries).mutable) {
            settingsMessage.zzj = entries.sliceFrom(entries.size() << 1);
        }
        settingsMessage.zzj.set(n, entry);
    }

    public static SettingsMessageBuilder newBuilder() {
        return (SettingsMessageBuilder) SettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static SettingsMessage getDefaultInstance() {
        return SettingsMessage.DEFAULT_INSTANCE;
    }

    public static void clearTags(final SettingsMessage settingsMessage) {
        // Resets the field to the shared empty list rather than emptying the current list in
        // place.
        settingsMessage.zzk = ProtoArrayList.EMPTY_LIST;
    }

    public final RandomAccessList2 getItemsList() {
        return this.zzi;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // The requested number n is mapped through OrdinalMap.ordinalMap at index n - 1, and the
        // mapped value picks the case; a value with no case throws UnsupportedOperationException.
        switch (OrdinalMap.ordinalMap[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 7: {
                return null;
            }
            case 6: {
                return (byte) 1;
            }
            case 5: {
                // Double-checked creation: once PARSER is set, the first read skips the lock, and
                // the second read inside the lock stops two threads from each creating a parser.
                MessageParser parser = SettingsMessage.PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = SettingsMessage.PARSER;
                        if (parser == null) {
                            parser = new LegacySpanCheck(29);
                            SettingsMessage.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 4: {
                return SettingsMessage.DEFAULT_INSTANCE;
            }
            case 3: {
                final Object[] objects = {"", "", "", "", "", SettingsItem.class, "", SettingsEntry.class, "", SettingsTag.class,
                        "", "", "", SettingsChild.class, "", SettingsGroup.class, "", "", "", "", "", "",
                        ""};
                // The schema objects are handed to MessageInfoImpl together with the default
                // instance.
                return new MessageInfoImpl(SettingsMessage.DEFAULT_INSTANCE, "", objects);
            }
            case 2: {
                return new SettingsMessageBuilder(SettingsMessage.DEFAULT_INSTANCE);
            }
            case 1: {
                return new SettingsMessage();
            }
        }
    }

    public final boolean hasFlag80() {
        // Example: zze = 0x81 makes hasFlag1 and hasFlag80 true and hasFlag2 false.
        return (this.zze & 0x80) != 0x0;
    }

    public final String getTitle() {
        return this.zzg;
    }

    public final String getSubtitle() {
        return this.zzp;
    }

    public final List getTagsList() {
        return this.zzk;
    }

    public final boolean hasFlag1() {
        return (this.zze & 0x1) != 0x0;
    }

    public final int getEntriesCount() {
        return this.zzj.size();
    }

    public final RandomAccessList2 getGroupsList() {
        return this.zzo;
    }

    public final RandomAccessList2 getChildrenList() {
        return this.zzn;
    }

    public final long getTimestamp() {
        return this.zzf;
    }

    public final SettingsProto getHeader() {
        // A null field reads as SettingsProto's default instance, so callers never get null here.
        final SettingsProto header = this.zzr;
        SettingsProto defaultInstance;
        if (header == null) {
            defaultInstance = SettingsProto.getDefaultInstance();
        }
        else {
            defaultInstance = header;
        }
        return defaultInstance;
    }

    public final boolean hasFlag2() {
        return (this.zze & 0x2) != 0x0;
    }

    public final int getChildrenCount() {
        return this.zzn.size();
    }

    public final SettingsEntry getEntry(final int n) {
        return (SettingsEntry) this.zzj.get(n);
    }

    public final SettingsDetails getDetails() {
        // Same fallback as getHeader: an unset details field returns SettingsDetails' default
        // instance.
        final SettingsDetails details = this.zzt;
        SettingsDetails defaultDetails;
        if (details == null) {
            defaultDetails = SettingsDetails.getDefaultInstance();
        }
        else {
            defaultDetails = details;
        }
        return defaultDetails;
    }

    public final boolean hasFlag200() {
        return (this.zze & 0x200) != 0x0;
    }
}
