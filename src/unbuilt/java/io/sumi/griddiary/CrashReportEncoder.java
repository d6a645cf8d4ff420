/*
 * Stateless encoder that writes a crash report's threads, exception, app exit info, signal and
 * binaries into an encoder context under fixed field names, in that order.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class CrashReportEncoder implements Assigner {
    /**
     * One shared instance is enough because encode keeps no state between calls.
     */
    public static final CrashReportEncoder INSTANCE = new CrashReportEncoder();
    /**
     * Field descriptors are built once at class load and reused on every encode call.
     */
    public static final EncodedField THREADS = EncodedField.named("threads");
    public static final EncodedField EXCEPTION = EncodedField.named("exception");
    public static final EncodedField APP_EXIT_INFO = EncodedField.named("appExitInfo");
    public static final EncodedField SIGNAL = EncodedField.named("signal");
    public static final EncodedField BINARIES = EncodedField.named("binaries");

    @Override
    public final void encode(Object object, Object context) throws IOException {
        // The object must really be a CrashReportData and the context an EncoderContext, or these
        // casts throw ClassCastException.
        CrashReport crashReport = (CrashReport) object;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        CrashReportData data = (CrashReportData) crashReport;
        objectEncoderContext.add(THREADS, data.threads);
        ExceptionData exception = data.exception;
        objectEncoderContext.add(EXCEPTION, exception);
        objectEncoderContext.add(APP_EXIT_INFO, data.appExitInfo);
        Signal signal = data.signal;
        objectEncoderContext.add(SIGNAL, signal);
        objectEncoderContext.add(BINARIES, data.binaries);
    }
}
