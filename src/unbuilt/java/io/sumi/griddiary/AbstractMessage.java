/*
 * Base for messages that report their serialized size, write themselves to a coded output, and
 * keep a cached hash field.
 */
package io.sumi.griddiary;

import java.io.IOException;

public abstract class AbstractMessage {
    protected int memoizedHashCode;

    public abstract int getSerializedSize(Emitter2 sizer);

    public abstract void writeTo(CodedOutput codedOutput) throws IOException;
}
