/*
 * Holds one session record of eight optional fields: name, version, package name, platform, model,
 * locale, start time and end time. Each field has its own presence bit in bitField. The static
 * setters store a value and raise its bit. The clear methods drop the bit and copy the value back
 * from the shared default instance. dynamicMethod is the single dispatch point where the message
 * base class asks for a new instance, a builder, type info, the default instance or the parser.
 */
package io.sumi.griddiary;

public final class AppSessionInfo extends GeneratedMessageLite {
    /**
     * Shared default message, built once in the static block; clear methods, newBuilder and
     * dynamicMethod all read from it.
     */
    private static final AppSessionInfo DEFAULT_INSTANCE;
    /**
     * Built lazily by dynamicMethod; volatile so the unlocked first read in the double-checked
     * lock sees a fully built parser.
     */
    private static volatile MessageParser PARSER;
    /**
     * Presence bits: name 0x1, version 0x2, packageName 0x4, startTime 0x8, model 0x10, platform
     * 0x20, locale 0x40, endTime 0x80.
     */
    private int bitField;
    private String name_ = "";
    private String version_ = "";
    private long startTime_;
    private long endTime_;
    private String packageName_ = "";
    private String platform_ = "";
    private String model_ = "";
    private String locale_ = "";

    static {
        AppSessionInfo defaultInstance = new AppSessionInfo();
        DEFAULT_INSTANCE = defaultInstance;
        // Registers the default instance with the base class, keyed by this class, once at class
        // load.
        GeneratedMessageLite.registerDefaultInstance(AppSessionInfo.class, defaultInstance);
    }

    /**
     * The value is stored exactly as passed, so a null argument is kept and still marks the field
     * present.
     */
    public static void setPlatform(final AppSessionInfo appSessionInfo, final String platform_) {
        appSessionInfo.bitField |= 0x20;
        appSessionInfo.platform_ = platform_;
    }

    public static void clearLocale(final AppSessionInfo appSessionInfo) {
        // 0xFFFFFFBF is ~0x40, so only the locale bit drops; for example, bitField 0x61 becomes
        // 0x21 and the name and platform bits stay.
        appSessionInfo.bitField &= 0xFFFFFFBF;
        appSessionInfo.locale_ = AppSessionInfo.DEFAULT_INSTANCE.locale_;
    }

    public static void clearPlatform(final AppSessionInfo appSessionInfo) {
        appSessionInfo.bitField &= 0xFFFFFFDF;
        appSessionInfo.platform_ = AppSessionInfo.DEFAULT_INSTANCE.platform_;
    }

    public static void clearModel(final AppSessionInfo appSessionInfo) {
        appSessionInfo.bitField &= 0xFFFFFFEF;
        appSessionInfo.model_ = AppSessionInfo.DEFAULT_INSTANCE.model_;
    }

    public static void clearPackageName(final AppSessionInfo appSessionInfo) {
        appSessionInfo.bitField &= 0xFFFFFFFB;
        appSessionInfo.packageName_ = AppSessionInfo.DEFAULT_INSTANCE.packageName_;
    }

    public static void clearVersion(final AppSessionInfo appSessionInfo) {
        appSessionInfo.bitField &= 0xFFFFFFFD;
        appSessionInfo.version_ = AppSessionInfo.DEFAULT_INSTANCE.version_;
    }

    public static void setLocale(final AppSessionInfo appSessionInfo, final String locale_) {
        appSessionInfo.bitField |= 0x40;
        appSessionInfo.locale_ = locale_;
    }

    public static void setModel(final AppSessionInfo appSessionInfo, final String model_) {
        appSessionInfo.bitField |= 0x10;
        appSessionInfo.model_ = model_;
    }

    public static void clearName(final AppSessionInfo appSessionInfo) {
        appSessionInfo.bitField &= 0xFFFFFFFE;
        appSessionInfo.name_ = AppSessionInfo.DEFAULT_INSTANCE.name_;
    }

    public static AppSessionInfo getDefaultInstance() {
        return AppSessionInfo.DEFAULT_INSTANCE;
    }

    public static AppSessionInfoBuilder newBuilder() {
        // Builders start from the default instance; the cast relies on createBuilder yielding the
        // AppSessionInfoBuilder that dynamicMethod case 2 constructs.
        return (AppSessionInfoBuilder) AppSessionInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setName(final AppSessionInfo appSessionInfo, final String name_) {
        appSessionInfo.bitField |= 0x1;
        appSessionInfo.name_ = name_;
    }

    public static void setVersion(final AppSessionInfo appSessionInfo, final String version_) {
        appSessionInfo.bitField |= 0x2;
        appSessionInfo.version_ = version_;
    }

    public static void setPackageName(final AppSessionInfo appSessionInfo, final String packageName_) {
        appSessionInfo.bitField |= 0x4;
        appSessionInfo.packageName_ = packageName_;
    }

    public static void setEndTime(final AppSessionInfo appSessionInfo, final long endTime_) {
        appSessionInfo.bitField |= 0x80;
        appSessionInfo.endTime_ = endTime_;
    }

    public static void setStartTime(final AppSessionInfo appSessionInfo, final long startTime_) {
        appSessionInfo.bitField |= 0x8;
        appSessionInfo.startTime_ = startTime_;
    }

    @Override
    public final Object dynamicMethod(final int n) {
        // n is one-based, indexing positionMap at n - 1, so n of 0 throws
        // ArrayIndexOutOfBoundsException; mapped values 1 to 7 pick the action and any other value
        // throws UnsupportedOperationException.
        switch (PositionSwitchMap.positionMap[n - 1]) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 1: {
                return new AppSessionInfo();
            }
            case 2: {
                return new AppSessionInfoBuilder(AppSessionInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new MessageInfoImpl(AppSessionInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", ""});
            }
            case 4: {
                return AppSessionInfo.DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser parser;
                // The unlocked read skips locking once a parser exists, and the re-read inside the
                // lock stops two threads from each creating one, so every call after the first
                // returns the same object.
                if ((parser = AppSessionInfo.PARSER) == null) {
                    synchronized (AppSessionInfo.class) {
                        parser = AppSessionInfo.PARSER;
                        if (parser == null) {
                            parser = new LegacySpanCheck(29);
                            AppSessionInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case 6: {
                return (byte) 1;
            }
            case 7: {
                return null;
            }
        }
    }

    public final String getLocale() {
        return this.locale_;
    }

    public final String getModel() {
        return this.model_;
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final String getPlatform() {
        return this.platform_;
    }

    /**
     * Only setEndTime raises bit 0x80, and no method here clears it.
     */
    public final boolean hasEndTime() {
        return (this.bitField & 0x80) != 0x0;
    }

    public final boolean hasLocale() {
        return (this.bitField & 0x40) != 0x0;
    }

    public final boolean hasModel() {
        return (this.bitField & 0x10) != 0x0;
    }

    public final boolean hasPackageName() {
        return (this.bitField & 0x4) != 0x0;
    }

    public final boolean hasPlatform() {
        return (this.bitField & 0x20) != 0x0;
    }

    public final long getEndTime() {
        return this.endTime_;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final String getName() {
        return this.name_;
    }

    public final String getVersion() {
        return this.version_;
    }

    public final boolean hasName() {
        return (this.bitField & 0x1) != 0x0;
    }

    public final boolean hasStartTime() {
        return (this.bitField & 0x8) != 0x0;
    }

    public final boolean hasVersion() {
        return (this.bitField & 0x2) != 0x0;
    }
}
