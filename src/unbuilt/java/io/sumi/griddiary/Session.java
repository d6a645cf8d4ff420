/*
 * Holds one immutable session record with twelve fields and gives it value semantics. equals and
 * hashCode cover the same twelve fields, treating nullable ones as equal only when both are null,
 * so equal sessions always hash alike. toBuilder copies every field into a SessionBuilder for
 * making changed copies, and toString lists the fields in constructor order.
 */
package io.sumi.griddiary;

import java.util.List;

public final class Session extends BaseModel2 {
    public final String appQualitySessionId;
    public final ApplicationInfo app;
    /**
     * Nullable; null matches only null in equals and hashes to 0.
     */
    public final Long endedAt;
    public final List events;
    public final String identifier;
    public final String generator;
    /**
     * Compared with == and folded into the hash as its high 32 bits XOR its low bits.
     */
    public final long startedAt;
    public final boolean crashed;
    public final int generatorType;
    public final DeviceInfo device;
    public final UserInfo user;
    public final OperatingSystemInfo os;

    /**
     * generator, identifier and app are dereferenced without null checks in equals and hashCode,
     * so they must be non-null; the other reference fields may be null. The events list is stored
     * as the same reference.
     */
    public Session(String generator, String identifier, String appQualitySessionId, long startedAt, Long endedAt, boolean crashed, ApplicationInfo app, UserInfo user, OperatingSystemInfo os, DeviceInfo device, List events, int generatorType) {
        this.generator = generator;
        this.identifier = identifier;
        this.appQualitySessionId = appQualitySessionId;
        this.startedAt = startedAt;
        this.endedAt = endedAt;
        this.crashed = crashed;
        this.app = app;
        this.user = user;
        this.os = os;
        this.device = device;
        this.events = events;
        this.generatorType = generatorType;
    }

    /**
     * Checks fields in constructor order and returns false at the first difference.
     */
    public boolean equals(Object obj) {
        boolean sameSessionId;
        boolean sameEndedAt;
        boolean sameUser;
        boolean sameOs;
        boolean sameDevice;
        boolean sameEvents;
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseModel2) {
            Session other = (Session) (BaseModel2) obj;
            if (this.generator.equals(other.generator) && this.identifier.equals(other.identifier)) {
                // Null-safe compare: two nulls match, one null against a value does not.
                if (this.appQualitySessionId == null) {
                    sameSessionId = other.appQualitySessionId == null;
                } else {
                    sameSessionId = this.appQualitySessionId.equals(other.appQualitySessionId);
                }
                if (sameSessionId && this.startedAt == other.startedAt) {
                    if (this.endedAt == null) {
                        sameEndedAt = other.endedAt == null;
                    } else {
                        sameEndedAt = this.endedAt.equals(other.endedAt);
                    }
                    if (sameEndedAt && this.crashed == other.crashed && this.app.equals(other.app)) {
                        UserInfo userInfo = this.user;
                        if (userInfo == null) {
                            sameUser = other.user == null;
                        } else {
                            sameUser = userInfo.equals(other.user);
                        }
                        if (sameUser) {
                            OperatingSystemInfo operatingSystemInfo = this.os;
                            if (operatingSystemInfo == null) {
                                sameOs = other.os == null;
                            } else {
                                sameOs = operatingSystemInfo.equals(other.os);
                            }
                            if (sameOs) {
                                DeviceInfo deviceInfo = this.device;
                                if (deviceInfo == null) {
                                    sameDevice = other.device == null;
                                } else {
                                    sameDevice = deviceInfo.equals(other.device);
                                }
                                if (sameDevice) {
                                    List eventList = this.events;
                                    if (eventList == null) {
                                        sameEvents = other.events == null;
                                    } else {
                                        sameEvents = eventList.equals(other.events);
                                    }
                                    // generatorType is checked last; reaching true means all
                                    // twelve fields matched.
                                    if (sameEvents && this.generatorType == other.generatorType) {
                                        return true;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return false;
        }
        return false;
    }

    public int hashCode() {
        String sessionId = this.appQualitySessionId;
        int eventsHash = 0;
        // Each step multiplies by 1000003 and XORs the next field's hash, starting from
        // generator.hashCode() ^ 1000003; null fields contribute 0 and int overflow just wraps.
        // Example: startedAt 0x100000002 gives 1 XOR 0x100000002, whose int value is 3.
        int headHash = ((((((((this.generator.hashCode() ^ 1000003) * 1000003) ^ this.identifier.hashCode()) * 1000003) ^ (sessionId == null ? 0 : sessionId.hashCode())) * 1000003) ^ ((int) ((this.startedAt >>> 32) ^ this.startedAt))) * 1000003) ^ (this.endedAt == null ? 0 : this.endedAt.hashCode());
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        int crashedHash = this.crashed ? 1231 : 1237;
        UserInfo userInfo = this.user;
        int userHash = (userInfo == null ? 0 : userInfo.hashCode());
        OperatingSystemInfo operatingSystemInfo = this.os;
        int osHash = operatingSystemInfo == null ? 0 : operatingSystemInfo.hashCode();
        DeviceInfo deviceInfo = this.device;
        int deviceHash = deviceInfo == null ? 0 : deviceInfo.hashCode();
        List list = this.events;
        if (list != null) {
            eventsHash = list.hashCode();
        }
        // Continues the same chain in equals order and ends with generatorType XORed in unchanged,
        // so every field equals compares affects the hash.
        return ((((((((((((headHash * 1000003) ^ crashedHash) * 1000003) ^ this.app.hashCode()) * 1000003) ^ userHash) * 1000003) ^ osHash) * 1000003) ^ deviceHash) * 1000003) ^ eventsHash) * 1000003 ^ this.generatorType;
    }

    /**
     * Copies all twelve fields by reference, so the builder shares the events list with this
     * session.
     */
    public SessionBuilder toBuilder() {
        SessionBuilder sessionBuilder = new SessionBuilder();
        sessionBuilder.generator = this.generator;
        sessionBuilder.identifier = this.identifier;
        sessionBuilder.appQualitySessionId = this.appQualitySessionId;
        sessionBuilder.startedAt = this.startedAt;
        sessionBuilder.endedAt = this.endedAt;
        sessionBuilder.crashed = this.crashed;
        sessionBuilder.app = this.app;
        sessionBuilder.user = this.user;
        sessionBuilder.os = this.os;
        sessionBuilder.device = this.device;
        sessionBuilder.events = this.events;
        sessionBuilder.generatorType = this.generatorType;
        sessionBuilder.initBits = (byte) 7;
        return sessionBuilder;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Session{generator=");
        sb.append(this.generator);
        sb.append(", identifier=");
        sb.append(this.identifier);
        sb.append(", appQualitySessionId=");
        sb.append(this.appQualitySessionId);
        sb.append(", startedAt=");
        sb.append(this.startedAt);
        sb.append(", endedAt=");
        sb.append(this.endedAt);
        sb.append(", crashed=");
        sb.append(this.crashed);
        sb.append(", app=");
        sb.append(this.app);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", os=");
        sb.append(this.os);
        sb.append(", device=");
        sb.append(this.device);
        sb.append(", events=");
        sb.append(this.events);
        sb.append(", generatorType=");
        // FilePathUtils.appendIntString writes the generator type and closing brace and returns
        // the finished string.
        return FilePathUtils.appendIntString(sb, this.generatorType, "}");
    }
}
