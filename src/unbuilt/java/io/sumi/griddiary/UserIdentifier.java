/*
 * Value object wrapping a user identifier string, with equality, hashing and text form all based
 * on that string.
 */
package io.sumi.griddiary;

public final class UserIdentifier extends BaseTypeB {
    public final String identifier;

    public UserIdentifier(String str) {
        this.identifier = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseTypeB) {
            return this.identifier.equals(((UserIdentifier) ((BaseTypeB) obj)).identifier);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes; an identifier whose String hash is 0 gives 1000003.
        return this.identifier.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndBuild(new StringBuilder("User{identifier="), this.identifier, "}");
    }
}
