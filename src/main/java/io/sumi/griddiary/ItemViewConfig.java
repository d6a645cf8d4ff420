package io.sumi.griddiary;

public final class ItemViewConfig {
    public transient Integer itemResourceId;
    public transient Integer itemViewWillBeProvided;

    public ItemViewConfig(ItemViewConfig other) {
        this.itemResourceId = other.itemResourceId;
        this.itemViewWillBeProvided = other.itemViewWillBeProvided;
        // Only itemResourceId is checked, so a copy with just itemViewWillBeProvided set is still
        // rejected.
        if (this.itemResourceId == null) {
            throw new IllegalArgumentException(
                    "Either itemResourceId or itemViewWillBeProvided must be set");
        }
    }

    public ItemViewConfig() {}

}
