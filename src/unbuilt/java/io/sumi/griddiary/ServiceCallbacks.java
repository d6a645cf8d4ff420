/*
 * Marker interface that adds no members to CallbackBase.
 */
package io.sumi.griddiary;

public interface ServiceCallbacks extends CallbackBase {}
