/*
 * Encodes a payload by casting it to NdkPayload and writing its file list and orgId under two
 * fixed field descriptors.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.List;

/**
 * Writes the files and orgId of a payload to the encoder.
 */

public final class RequestWriter implements Assigner {
    public static final RequestWriter INSTANCE = new RequestWriter();
    public static final EncoderField FILES_DESCRIPTOR = EncoderField.of("files");
    public static final EncoderField ORG_ID_DESCRIPTOR = EncoderField.of("orgId");

    @Override
    public final void assign(Object obj, Object obj2) throws IOException {
        // The first argument must be an NdkPayload and the second an EncoderSink, or the casts
        // throw ClassCastException.
        BaseTransform transform = (BaseTransform) obj;
        EncoderSink objectEncoderContext = (EncoderSink) obj2;
        NdkPayload ndkPayload = (NdkPayload) transform;
        List files = ndkPayload.files;
        objectEncoderContext.put(FILES_DESCRIPTOR, files);
        objectEncoderContext.put(ORG_ID_DESCRIPTOR, ndkPayload.orgId);
    }
}
