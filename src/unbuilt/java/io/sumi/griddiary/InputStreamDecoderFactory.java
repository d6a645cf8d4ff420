/*
 * A converter that wraps an input stream, together with a shared byte array pool, in a
 * DelegatingHolder.
 */
package io.sumi.griddiary;

import java.io.InputStream;

public final class InputStreamDecoderFactory implements Converter2 {

    public final ArrayPool byteArrayPool;

    public InputStreamDecoderFactory(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public final Class getType() {
        return InputStream.class;
    }

    @Override
    public final LockHolder convert(Object source) {
        // Any source that is not an InputStream fails here with ClassCastException.
        InputStream inputStream = (InputStream) source;
        return new DelegatingHolder(inputStream, byteArrayPool);
    }
}
