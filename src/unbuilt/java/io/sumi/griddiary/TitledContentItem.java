/*
 * Content item with a title and content but no child items. The null checks on title and content
 * run only after the superclass constructor has already received them, and getItems always returns
 * the shared EmptyEntries.EMPTY.
 */
package io.sumi.griddiary;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class TitledContentItem extends BaseContentItem {
    public TitledContentItem(String title, String content, String metadataKey, Map metadataProvider) {
        super(title, content, metadataKey, metadataProvider);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(content, "content");
    }

    @Override
    public final List getItems() {
        return EmptyEntries.EMPTY;
    }
}
