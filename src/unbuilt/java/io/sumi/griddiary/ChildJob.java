/*
 * Declares an interface extending Token with cancellation and parent lookup.
 */
package io.sumi.griddiary;

public interface ChildJob extends Token {
    boolean childCancelled(Throwable cause);

    Handle2 getParent();
}
