/*
 * A singleton encoder that writes an experiment-ids value into the FieldWriter passed as context.
 * It writes two named fields, clearBlob first and encryptedBlob second.
 */
package io.sumi.griddiary;

import java.io.IOException;

public final class BlobSerializer implements Assigner {
    public static final BlobSerializer INSTANCE = new BlobSerializer();
    public static final FieldDescriptor CLEAR_BLOB_KEY = FieldDescriptor.of("clearBlob");
    public static final FieldDescriptor ENCRYPTED_BLOB_KEY = FieldDescriptor.of("encryptedBlob");

    @Override
    public final void encode(Object value, Object context) throws IOException {
        // Wrong argument types fail with ClassCastException. The value must be an
        // ExperimentIdsValue to reach its blob fields.
        ExperimentIds experimentIds = (ExperimentIds) value;
        FieldWriter fieldWriter = (FieldWriter) context;
        ExperimentIdsValue experimentIdsValue = (ExperimentIdsValue) experimentIds;
        fieldWriter.add(CLEAR_BLOB_KEY, experimentIdsValue.clearBlob);
        fieldWriter.add(ENCRYPTED_BLOB_KEY, experimentIdsValue.encryptedBlob);
    }
}
