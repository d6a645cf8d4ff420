/*
 * Inflates streams that ask for a preset dictionary by supplying ByteFactory.EMPTY_BYTES as the
 * dictionary and inflating once more.
 */
package io.sumi.griddiary;

import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public final class DictionaryInflater extends Inflater {

    @Override
    public final int inflate(byte[] b, int off, int len) throws DataFormatException {
        int res = super.inflate(b, off, len);
        // A zero result with needsDictionary() set means no output can come until a dictionary is
        // given, so the retry runs only in that case.
        if (res == 0 && needsDictionary()) {
            setDictionary(ByteFactory.EMPTY_BYTES);
            res = super.inflate(b, off, len);
        }
        return res;
    }
}
