/*
 * Encodes a LogRequest by writing its events to a FieldWriter under the single field logRequest,
 * using one shared instance.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class LogRequestEncoder implements Assigner {
    public static final LogRequestEncoder instance = new LogRequestEncoder();
    public static final FieldDescriptor logRequestKey = FieldDescriptor.of("logRequest");

    @Override // io.sumi.griddiary.Assigner
    public final void encode(Object obj, Object obj2) throws IOException {
        ((FieldWriter) obj2).add(logRequestKey, ((LogRequest) ((AbstractPlaceholder2) obj)).events);
    }
}
