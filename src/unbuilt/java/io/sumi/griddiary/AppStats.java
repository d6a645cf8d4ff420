/*
 * Holds one app's statistics record as a lite protocol-buffer message: static setters and clearers
 * change a given instance, instance getters read it back, and one presence bit per field in
 * bitField0_ records which values were set. case__2 answers the message runtime's numbered
 * requests, such as making a new instance or builder, returning the shared default or returning
 * the parser.
 */
package io.sumi.griddiary;

public final class AppStats extends GeneratedMessageLite {
    private static final AppStats DEFAULT_INSTANCE = new AppStats();
    private static volatile MessageParser PARSER = null;
    /**
     * Presence bits: 1 start time, 2 package name, 4 process name, 8 uptime, 16 ratio, 32 load;
     * for example, setting the start time and the load gives 33.
     */
    private int bitField0_;
    private String packageName_ = "";
    private String processName_ = "";
    private double load_;
    private float ratio_;
    private long startTime_;
    private long uptime_;

    static {
        GeneratedMessageLite.registerDefaultInstance(AppStats.class, DEFAULT_INSTANCE);
    }

    public static AppStatsBuilder newBuilder() {
        return (AppStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static void setStartTime(AppStats stats, long startTime) {
        stats.bitField0_ |= 1;
        stats.startTime_ = startTime;
    }

    public static void setPackageName(AppStats stats, String packageName) {
        // Calling getClass on the argument throws NullPointerException for null before any bit or
        // field changes.
        packageName.getClass();
        stats.bitField0_ |= 2;
        stats.packageName_ = packageName;
    }

    public static void setProcessName(AppStats stats, String processName) {
        processName.getClass();
        stats.bitField0_ |= 4;
        stats.processName_ = processName;
    }

    public static void clearProcessName(AppStats stats) {
        stats.bitField0_ &= ~4;
        // Clearing drops bit 4 and restores the default instance's value, so hasProcessName turns
        // false and the getter returns the default again.
        stats.processName_ = DEFAULT_INSTANCE.processName_;
    }

    public static void setUptime(AppStats stats, long uptime) {
        stats.bitField0_ |= 8;
        stats.uptime_ = uptime;
    }

    public static void clearUptime(AppStats stats) {
        stats.bitField0_ &= ~8;
        stats.uptime_ = 0L;
    }

    public static void setLoad(AppStats stats, double load) {
        stats.bitField0_ |= 32;
        stats.load_ = load;
    }

    public static void clearLoad(AppStats stats) {
        stats.bitField0_ &= ~32;
        stats.load_ = 0.0;
    }

    public final boolean hasStartTime() {
        return (this.bitField0_ & 1) != 0;
    }

    public final long getStartTime() {
        return this.startTime_;
    }

    public final String getPackageName() {
        return this.packageName_;
    }

    public final boolean hasProcessName() {
        return (this.bitField0_ & 4) != 0;
    }

    public final String getProcessName() {
        return this.processName_;
    }

    public final boolean hasUptime() {
        return (this.bitField0_ & 8) != 0;
    }

    public final long getUptime() {
        return this.uptime_;
    }

    public final boolean hasRatio() {
        return (this.bitField0_ & 16) != 0;
    }

    public final float getRatio() {
        return this.ratio_;
    }

    public final boolean hasLoad() {
        return (this.bitField0_ & 32) != 0;
    }

    public final double getLoad() {
        return this.load_;
    }

    @Override
    public final Object case__2(int method) {
        // The request number is mapped through a lookup table before a case is chosen; any mapped
        // value without a case throws UnsupportedOperationException.
        switch (PositionSwitchMap.positionMap[method - 1]) {
            case 1:
                return new AppStats();
            case 2:
                return new AppStatsBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = {"", "", "", "", "", "", ""};
                return new MessageInfoImpl(DEFAULT_INSTANCE, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // The parser is created lazily with double-checked locking: the volatile field is
                // read once outside the lock and again inside it, so concurrent first callers end
                // up sharing one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (AppStats.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LegacySpanCheck(29);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
