/*
 * Holds one shared NoneState, a DiaryBaseState that adds no members.
 */
package io.sumi.griddiary;

public final class NoneState extends DiaryBaseState {

    public static final NoneState instance = new NoneState();
}
