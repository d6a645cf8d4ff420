/*
 * Exception that carries the list of missing fields together with its message and a chained cause
 * of the same type.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class MissingFieldsException extends ExceptionBase {
    public final ArrayList missingFields;

    public MissingFieldsException(ArrayList missingFields, String message, MissingFieldsException cause) {
        super(message, cause);
        // A null list is rejected with a Kotlin null-parameter exception.
        Intrinsics.checkNotNullParameter(missingFields, "missingFields");
        this.missingFields = missingFields;
    }
}
