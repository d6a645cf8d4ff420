/*
 * Base checked exception that keeps the message as a CharSequence next to the String form given to
 * Exception. The type argument must be non-null but is not stored.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public abstract class TypedException2 extends Exception{
    public final CharSequence message;

    public TypedException2(final String type, final CharSequence message) {
        super(message == null ? null : message.toString());
        Intrinsics.checkNotNullParameter(type, "type");
        this.message = message;
    }
}
