/*
 * Extends email and password credentials with a name, and rejects a null value for any of the
 * three arguments.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class RegistrationRequest extends EmailCredentials{
    public final String name;

    public RegistrationRequest(String email, String password, String name) {
        super(email, password);
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
    }
}
