/*
 * Provides one shared instance of this DiaryBaseState subclass through INSTANCE and declares
 * nothing else.
 */
package io.sumi.griddiary;

public final class SharedInstanceHolder3 extends DiaryBaseState {

    public static final SharedInstanceHolder3 INSTANCE = new SharedInstanceHolder3();
}
