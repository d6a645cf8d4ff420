/*
 * Encoder for session events. encode casts the event to SessionRecord and adds its timestamp,
 * type, app, device, log and rollouts fields to the FieldWriter, in that order. Each field goes
 * under a key with the matching name. The keys and the shared INSTANCE are created once in the
 * static initializer.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class SessionEventEncoder implements Assigner {
    public static final SessionEventEncoder INSTANCE;
    public static final FieldKey TIMESTAMP_KEY;
    public static final FieldKey TYPE_KEY;
    public static final FieldKey APP_KEY;
    public static final FieldKey DEVICE_KEY;
    public static final FieldKey LOG_KEY;
    public static final FieldKey ROLLOUTS_KEY;

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        final SessionEvent sessionEvent = (SessionEvent)o;
        final FieldWriter fieldWriter = (FieldWriter)o2;
        // The event must be a SessionRecord, or the cast throws ClassCastException before any
        // field is added.
        final SessionRecord sessionRecord = (SessionRecord) sessionEvent;
        fieldWriter.add(SessionEventEncoder.TIMESTAMP_KEY, sessionRecord.timestamp);
        fieldWriter.add(SessionEventEncoder.TYPE_KEY, sessionRecord.type);
        fieldWriter.add(SessionEventEncoder.APP_KEY, sessionRecord.app);
        fieldWriter.add(SessionEventEncoder.DEVICE_KEY, sessionRecord.device);
        fieldWriter.add(SessionEventEncoder.LOG_KEY, sessionRecord.log);
        fieldWriter.add(SessionEventEncoder.ROLLOUTS_KEY, sessionRecord.rollouts);
    }

    static {
        // The static initializer runs once per class load, so every encode call shares these same
        // key objects.
        INSTANCE = new SessionEventEncoder();
        TIMESTAMP_KEY = FieldKey.of("timestamp");
        TYPE_KEY = FieldKey.of("type");
        APP_KEY = FieldKey.of("app");
        DEVICE_KEY = FieldKey.of("device");
        LOG_KEY = FieldKey.of("log");
        ROLLOUTS_KEY = FieldKey.of("rollouts");
    }
}
