/*
 * Single-method contract that turns a CodecConfiguration into a MediaCodecWrapper2, possibly
 * throwing IOException.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface RequestConverter
{
    MediaCodecWrapper2 convert(CodecConfiguration _codecConfig) throws IOException;

}
