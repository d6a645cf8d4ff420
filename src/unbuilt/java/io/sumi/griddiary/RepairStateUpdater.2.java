/*
 * Dispatches one callback on kind, casting obj and owner to match it, and always returns
 * Unit.INSTANCE. Kind 1 hands a document's id to a fragment; every other kind fills a lazy list
 * from the owner list.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Document;

import java.util.List;

import kotlin.Unit;

// More of RepairStateUpdater (src/main/java/io/sumi/griddiary/RepairStateUpdater.java): the cases
// of its invoke(Object) switch that wait for their classes (DiaryEntryFragment, the Compose lazy
// list) to come into the build. Move them back into the switch then, and delete this file.
final class RepairStateUpdater_2 {
    final Object invoke(Object obj, int kind, boolean forEntries, Object owner) {
        Unit unit = Unit.INSTANCE;
        // kind decides how obj and owner are cast, so a mismatched pairing throws
        // ClassCastException.
        switch (kind) {
            // The document is passed to applyTemplate only when the flag is true; otherwise the
            // callback does nothing.
            case 1: {
                Document document = (Document) obj;
                DiaryEntryFragment diaryEntryFragment = (DiaryEntryFragment) owner;
                if (forEntries) {
                    String documentId = document.getId();
                    diaryEntryFragment.applyTemplate(documentId);
                }
                return unit;
            }
            // Lazy list content: the owner is the item list, and the flag adds a sticky header
            // above the items.
            default: {
                LazyListScope scope = (LazyListScope) obj;
                List list = (List) owner;
                if (forEntries) {
                    LazyListExtensions.stickyHeader$default(scope, null, ComposableSingletons.headerLambda, 3);
                }
                int size = list.size();
                // The key and content functions read the same list, so item index n gets its key
                // and its content from element n. size sets the item count.
                ItemKeyFunction key = new ItemKeyFunction(list, 2);
                ItemContentFunction itemContentFunction = new ItemContentFunction(list, 2);
                ComposableLambda content = new ComposableLambda(-632812321, itemContentFunction, true);
                ((LazyListContent) scope).items(size, null, key, content);
                return unit;
            }
        }
    }
}
