/*
 * Immutable snapshot of an item's id, type, title, icon, color, background and mode, compared and
 * hashed by value.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class StateSnapshot {
    public final Brush background;
    public final Resource color;
    public final Resource icon;
    public final Awaitable id;
    public final Mode mode;
    public final Resource title;
    public final ItemType type;

    /**
     * The three Resource arguments become title, icon and color, in that order.
     */
    public StateSnapshot(Awaitable awaitable, ItemType itemType, Resource resource, Resource resource2, Resource resource3, Brush brush, Mode mode) {
        this.id = awaitable;
        this.type = itemType;
        this.title = resource;
        this.icon = resource2;
        this.color = resource3;
        this.background = brush;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StateSnapshot)) {
            return false;
        }
        StateSnapshot stateSnapshot = (StateSnapshot) obj;
        stateSnapshot.getClass();
        return Intrinsics.areEqual(null, null) && Intrinsics.areEqual(this.id, stateSnapshot.id) && this.type == stateSnapshot.type && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual(this.title, stateSnapshot.title) && Intrinsics.areEqual(this.icon, stateSnapshot.icon) && Intrinsics.areEqual(this.color, stateSnapshot.color) && Intrinsics.areEqual(this.background, stateSnapshot.background) && this.mode == stateSnapshot.mode && Intrinsics.areEqual((Object) null, (Object) null) && Intrinsics.areEqual((Object) null, (Object) null);
    }

    @Override
    public final int hashCode() {
        Awaitable awaitable = this.id;
        int idHash = (awaitable == null ? 0 : awaitable.hashCode()) * 31;
        ItemType itemType = this.type;
        int typeHash = (idHash + (itemType == null ? 0 : itemType.hashCode())) * 961;
        Resource titleResource = this.title;
        int titleHash = (typeHash + (titleResource == null ? 0 : titleResource.hashCode())) * 31;
        Resource iconResource = this.icon;
        int iconHash = (titleHash + (iconResource == null ? 0 : iconResource.hashCode())) * 31;
        Resource colorResource = this.color;
        int colorHash = (iconHash + (colorResource == null ? 0 : colorResource.hashCode())) * 31;
        Brush brush = this.background;
        int backgroundHash = (colorHash + (brush == null ? 0 : brush.hashCode())) * 31;
        Mode mode = this.mode;
        return (backgroundHash + (mode != null ? mode.hashCode() : 0)) * 887503681;
    }
}
