/*
 * Encodes a DataCollectionStatus by writing its performance, crashlytics and sessionSamplingRate
 * fields, in that order, to a FieldWriter under matching field names.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class PerformanceSettingsEncoder implements Assigner {
    public static final PerformanceSettingsEncoder instance = new PerformanceSettingsEncoder();
    public static final FieldDescriptor performanceKey = FieldDescriptor.of("performance");
    public static final FieldDescriptor crashlyticsKey = FieldDescriptor.of("crashlytics");
    public static final FieldDescriptor sessionSamplingRateKey = FieldDescriptor.of("sessionSamplingRate");

    @Override // io.sumi.griddiary.Assigner
    public final void encode(Object obj, Object obj2) throws IOException {
        // The arguments are cast directly, so anything other than a DataCollectionStatus and a
        // FieldWriter throws ClassCastException.
        DataCollectionStatus dataCollectionStatus = (DataCollectionStatus) obj;
        FieldWriter fieldWriter = (FieldWriter) obj2;
        fieldWriter.add(performanceKey, dataCollectionStatus.performance);
        fieldWriter.add(crashlyticsKey, dataCollectionStatus.crashlytics);
        // The sampling rate is written through addValue rather than add, a separate FieldWriter
        // method.
        fieldWriter.addValue(sessionSamplingRateKey, dataCollectionStatus.sessionSamplingRate);
    }
}
