/*
 * Holds the preference key for the stored session identifier.
 */
package io.sumi.griddiary;

public abstract class SessionKeys {
    public static final PrefKey SESSION_ID_KEY = ComposeUtilsKt2.toNameNode("session_id");
}
