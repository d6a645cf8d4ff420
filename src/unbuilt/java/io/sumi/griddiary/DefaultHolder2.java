/*
 * Single shared instance of a DiaryBaseState subclass that adds no members of its own.
 */
package io.sumi.griddiary;

public final class DefaultHolder2 extends DiaryBaseState {
    public static final DefaultHolder2 INSTANCE = new DefaultHolder2();
}
