/*
 * Mutable holder for one Kotlin lambda that any caller can read or replace.
 */
package io.sumi.griddiary;

public final class ResultHolder2 {
    public kotlin.jvm.internal.Lambda value;
}
