/*
 * A DiaryBaseState subtype with no fields, used through one shared INSTANCE.
 */
package io.sumi.griddiary;

public final class EmptyResult extends DiaryBaseState {
    public static final EmptyResult INSTANCE = new EmptyResult();
}
