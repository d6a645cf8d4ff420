/*
 * A single shared DiaryBaseState instance; the subclass adds nothing of its own.
 */
package io.sumi.griddiary;

public final class DefaultInstance3 extends DiaryBaseState {
    public static final DefaultInstance3 INSTANCE = new DefaultInstance3();
}
