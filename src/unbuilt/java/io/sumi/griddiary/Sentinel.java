/*
 * Holds one shared DiaryBaseState instance and adds no fields or behaviour of its own.
 */
package io.sumi.griddiary;

public final class Sentinel extends DiaryBaseState {
    public static final Sentinel INSTANCE = new Sentinel();
}
