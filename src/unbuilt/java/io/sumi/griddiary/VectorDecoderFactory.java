/*
 * DecoderFactory whose createDecoder turns a DecodeRequest into a ViewRef.
 */
package io.sumi.griddiary;

public interface VectorDecoderFactory extends DecoderFactory {
    ViewRef createDecoder(DecodeRequest request);
}
