/*
 * Holds a single shared DefaultHolder instance in a static field.
 */
package io.sumi.griddiary;

public final class DefaultHolder extends DiaryBaseState {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
