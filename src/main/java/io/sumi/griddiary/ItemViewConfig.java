package io.sumi.griddiary;

public final class ItemViewConfig {
    public transient Integer itemResourceId;
    public transient Integer itemViewWillBeProvided;

    public ItemViewConfig(ItemViewConfig other) {
        this.itemResourceId = other.itemResourceId;
        this.itemViewWillBeProvided = other.itemViewWillBeProvided;
        // A copy is accepted when at least one of itemResourceId and itemViewWillBeProvided is
        // set.
        if (this.itemResourceId == null && this.itemViewWillBeProvided == null) {
            throw new IllegalArgumentException(
                    "Either itemResourceId or itemViewWillBeProvided must be set");
        }
    }

    public ItemViewConfig() {}

}
