package io.sumi.griddiary;

public final class RegistrationRequest extends EmailCredentials{
    public final String name;

    public RegistrationRequest(String email, String password, String name) {
        super(email, password);
        // Java requires super first, so EmailCredentials receives the values before these checks
        // reject nulls.
        NullChecks.checkParameter(email, "email");
        NullChecks.checkParameter(password, "password");
        NullChecks.checkParameter(name, "name");
        this.name = name;
    }
}
