/*
 * Creates stream encoders over a sink and decoders over a source.
 */
package io.sumi.griddiary;

public interface CodecFactory {
    StreamEncoder createEncoder(OutputSink sink, boolean z);

    StreamDecoder createDecoder(InputSource source, boolean z);
}
