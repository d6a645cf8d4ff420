/*
 * Defines a single factory method that builds a Decoder from a parsing context, request parameters
 * and options.
 */
package io.sumi.griddiary;

public interface DecoderProvider {
    Decoder create(ContextHolder parsingContext, RequestParams inputParams, ActionMarker options);
}
