/*
 * Returns a StreamDecoder when the source's leading bytes match one of several header signature
 * patterns, and returns null otherwise.
 */
package io.sumi.griddiary;

import android.os.Build;

public final class DecoderFactory implements DecoderProvider {
    public final boolean enforceMinimumCoded;

    public DecoderFactory() {
        this.enforceMinimumCoded = true;
    }

    @Override // io.sumi.griddiary.DecoderProvider
    public final Decoder create(ContextHolder context, RequestParams request, ActionMarker detailedLog) {
        // Each matchesType(offset, signature) call below checks one signature at a fixed byte
        // offset of the source.
        BufferReader peekASource = context.source.openReader();
        // The source is accepted in three cases. First, TYPE_A or TYPE_B at offset 0. Second,
        // TYPE_C at 0, TYPE_D at 8 and TYPE_E at 12, with hasBytes(17) true and the bit of value 2
        // set in byte 16. Third, on SDK 30 or later only, TYPE_F at 4 with TYPE_G, TYPE_H or
        // TYPE_I at 8.
        if (peekASource.matchesType(0, HeaderSignatures.TYPE_A) || peekASource.matchesType(0, HeaderSignatures.TYPE_B) || ((peekASource.matchesType(0, HeaderSignatures.TYPE_C) && peekASource.matchesType(8, HeaderSignatures.TYPE_D) && peekASource.matchesType(12, HeaderSignatures.TYPE_E) && peekASource.hasBytes(17) && (peekASource.peekASource().readByte(16) & 2) > 0) || (Build.VERSION.SDK_INT >= 30 && peekASource.matchesType(4, HeaderSignatures.TYPE_F) && (peekASource.matchesType(8, HeaderSignatures.TYPE_G) || peekASource.matchesType(8, HeaderSignatures.TYPE_H) || peekASource.matchesType(8, HeaderSignatures.TYPE_I))))) {
            return new StreamDecoder(context.source, request, this.enforceMinimumCoded);
        }
        return null;
    }

    /**
     * All instances are equal and share the class hash, since the only field is always true.
     */
    public final boolean equals(Object obj) {
        return obj instanceof DecoderFactory;
    }

    public final int hashCode() {
        return DecoderFactory.class.hashCode();
    }
}
