/*
 * Callback3 extension whose implementations expose their ContextKey through getKey.
 */
package io.sumi.griddiary;

public interface KeyHolder2 extends Callback3 {
    ContextKey getKey();
}
