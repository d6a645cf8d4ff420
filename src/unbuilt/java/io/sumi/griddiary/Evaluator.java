/*
 * Decodes a code from a bitmap using optional hints, fails with one of three checked exceptions,
 * and has a reset hook.
 */
package io.sumi.griddiary;

import java.util.EnumMap;

public interface Evaluator {

    DecodeResult evaluate(BitmapInput image,
                        EnumMap hints)
            throws NoCodeFoundException, CodeChecksumException, CodeFormatException;

    void reset();
}
