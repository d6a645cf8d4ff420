/*
 * Exposes one shared instance of this DiaryBaseState subclass through the static INSTANCE field.
 */
package io.sumi.griddiary;

public final class DefaultInstanceHolder extends DiaryBaseState {

    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
