package io.sumi.griddiary;

import java.util.List;
import java.util.Map;

public final class TitledContentItem extends BaseContentItem {
    public TitledContentItem(String title, String content, String metadataKey, Map metadataProvider) {
        super(title, content, metadataKey, metadataProvider);
        // These checks run after super, so the base constructor has already received title and
        // content.
        Checks.checkNotNullParameter(title, "title");
        Checks.checkNotNullParameter(content, "content");
    }

    @Override
    public final List getItems() {
        // Always returns the shared EmptyEntries.EMPTY.
        return EmptyEntries.EMPTY;
    }
}
