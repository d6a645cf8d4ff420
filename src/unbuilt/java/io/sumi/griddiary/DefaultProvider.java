/*
 * Shared singleton instance of DiaryBaseState that adds no behaviour of its own.
 */
package io.sumi.griddiary;

public final class DefaultProvider extends DiaryBaseState {
    public static final DefaultProvider INSTANCE = new DefaultProvider();
}
