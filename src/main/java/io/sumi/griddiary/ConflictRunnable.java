/*
 * Resolves one document's conflict inside a Couchbase Lite transaction: run builds a merged child
 * of the first conflicting revision, fills it by type, deletes the losing revision and saves the
 * merge. The first revision's type property picks the rules: Grid compares contents and unites
 * attachments, Journal unites categories and fills templates, and Entry and Template unite tags
 * and grids. target must be a QueryRow and payload a ConflictHandler, whose activity supplies the
 * strings for a Grid separator. run's return value decides whether the transaction commits.
 */
package io.sumi.griddiary;

import android.content.Context;

import com.couchbase.lite.CouchbaseLiteException;
import com.couchbase.lite.QueryRow;
import com.couchbase.lite.SavedRevision;
import com.couchbase.lite.TransactionalTask;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.griddiary.couchbase.ConflictHandler;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;
import io.sumi.griddiary.couchbase.models.Journal;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The merge of a document's conflicting revisions, run in a transaction for one row of the
 * conflicts query (target, the row) on behalf of its ConflictHandler (payload). Moved here from
 * io.sentry.KindCallbacks, whose run() hands on to it.
 */
public final class ConflictRunnable implements TransactionalTask {
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The arguments are stored unchecked; run casts target and payload, so a wrong type shows only
     * when run executes.
     */
    public ConflictRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Merges the first two conflicting revisions of the row into a new child of the first one and
     * deletes the losing revision. Returns false when there are fewer than two conflicting
     * revisions or a Couchbase Lite call throws. Under the TransactionalTask contract, a false
     * return rolls back the surrounding transaction.
     */
    @Override
    public boolean run() {
        // succeeded turns false only in the catch, and result stays false unless the row has two
        // or more conflicting revisions.
        boolean succeeded = true;
        boolean result = false;
        ConflictHandler resolver = (ConflictHandler) this.payload;
        // A null payload fails this check with a NullPointerException that leaves run, since the
        // catch takes only CouchbaseLiteException.
        Intrinsics.checkNotNullParameter(resolver, "this$0");
        QueryRow row = (QueryRow) this.target;
        // Only indexes 0 and 1 are read; with three or more conflicting revisions, the others are
        // not touched by this call.
        if (row.getConflictingRevisions().size() > 1) {
            // Breaking out of this block skips deleting otherRevision and saving the merged
            // revision, and the call still counts as a success.
            resolve: {
                try {
                    SavedRevision revision = row.getConflictingRevisions().get(0);
                    SavedRevision otherRevision = row.getConflictingRevisions().get(1);
                    // merged is a child of the first revision; in the paths that reach the final
                    // saves, otherRevision is deleted and merged continues the first revision's
                    // branch.
                    UnsavedRevision merged = revision.createRevision();
                    // Only the first revision's type is read, so a conflict whose revisions differ
                    // in type follows the first one's rules; a missing type takes the unlisted
                    // path.
                    Object type = revision.getProperties().get("type");
                    // Entry and Template share the tag-and-grid merge in the last branch, and Grid
                    // and Journal have their own merges. Any other type keeps the first revision's
                    // properties unchanged in the merged revision.
                    if (!Intrinsics.areEqual(type, "Entry") && !Intrinsics.areEqual(type, "Template")) {
                        if (Intrinsics.areEqual(type, "Grid")) {
                            Grid.Companion companion = Grid.Companion;
                            Map<String, Object> properties = revision.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            // Only content and attachments are read from the two Grid objects.
                            Grid grid = companion.fromRow(properties);
                            Map<String, Object> otherProperties = otherRevision.getProperties();
                            Intrinsics.checkNotNullExpressionValue(otherProperties, "getProperties(...)");
                            Grid otherGrid = companion.fromRow(otherProperties);
                            // Matches separator blocks left by earlier merges, so text that was
                            // merged before still compares equal to its source. Example: "a\n\n===
                            // X ===\n\nb" strips to "ab".
                            Pattern conflictMarker = Pattern.compile("\n\n=== .+ ===\n\n");
                            Intrinsics.checkNotNullExpressionValue(conflictMarker, "compile(...)");
                            // The containment checks below use these unstripped texts, while
                            // equality compares the stripped ones.
                            String content = grid.getContent();
                            String otherContent = otherGrid.getContent();
                            Intrinsics.checkNotNullParameter(content, "text");
                            Intrinsics.checkNotNullParameter(otherContent, "text");
                            String stripped = conflictMarker.matcher(content).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(stripped, "replaceAll(...)");
                            String otherStripped = conflictMarker.matcher(otherContent).replaceAll("");
                            Intrinsics.checkNotNullExpressionValue(otherStripped, "replaceAll(...)");
                            String mergedContent;
                            // When the texts are identical after stripping, the first revision's
                            // content is kept and the other revision is the one deleted.
                            if (stripped.equals(otherStripped)) {
                                // Example: "a" and "a\n\n=== X ===\n\n" both strip to "a"; the
                                // first text goes into merged, and with revision set to
                                // otherRevision that one is deleted, after which a non-null save
                                // ends the merge before merged is saved.
                                mergedContent = grid.getContent();
                                revision = otherRevision;
                            } else if (!StringsKt.contains(content, otherContent, false)) {
                                // Here revision still points at the first revision, so that one is
                                // deleted below and the other revision's content is kept.
                                if (StringsKt.contains(otherContent, content, false)) {
                                    // Example: "ab" and "abc" differ after stripping and "ab" does
                                    // not contain "abc", but "abc" contains "ab", so the longer
                                    // text is kept by deleting the first revision.
                                    mergedContent = otherGrid.getContent();
                                } else {
                                    // Keep both versions, joined by a conflict separator.
                                    String[] contents = {content, otherContent};
                                    // Example: "ab" and "cd", neither containing the other, give
                                    // "ab", the separator, then "cd", in revision order; the -1
                                    // limit means joinToString never truncates. The handler's
                                    // activity is the only Context run uses.
                                    Context context = resolver.activity;
                                    String separator = context.getString(R.string.conflict_seperator,
                                            context.getString(R.string.conflict));
                                    Intrinsics.checkNotNullExpressionValue(separator, "getString(...)");
                                    // The joined text passes through
                                    // SharedUtils.encodeStringOrKeep with
                                    // CryptoState.encryptionKey before it is stored, while the
                                    // other Grid branches store the text just as getContent
                                    // returned it.
                                    mergedContent = SharedUtils.encodeStringOrKeep(
                                            ArraysKt.joinToString(contents, separator, "", "", -1, "...", null), CryptoState.encryptionKey);
                                    // A null revision means only otherRevision is deleted and the
                                    // merged revision is saved.
                                    revision = null;
                                }
                            } else {
                                // Reached when the first text contains the other, as with "abc"
                                // and "b": the first text is kept and otherRevision is deleted.
                                mergedContent = grid.getContent();
                                revision = otherRevision;
                            }
                            Map<String, Object> mergedProperties = merged.getProperties();
                            Intrinsics.checkNotNullExpressionValue(mergedProperties, "getProperties(...)");
                            mergedProperties.put("content", mergedContent);
                            // The first revision's attachments come first, in their order,
                            // followed by those only the other revision has. Example: [a, b] and
                            // [b, c] give [a, b, c]. Duplicates already inside the first list
                            // stay.
                            ArrayList attachments = new ArrayList<>();
                            // A null attachment list on either side counts as empty.
                            List<String> gridAttachments = grid.getAttachments();
                            if (gridAttachments != null) {
                                attachments.addAll((Collection) gridAttachments);
                            }
                            List<String> otherAttachments = otherGrid.getAttachments();
                            if (otherAttachments != null) {
                                // The LinkedHashSet drops repeats within the other list, and
                                // removeAll drops what the first list already has, keeping the
                                // other list's order.
                                Set added = new LinkedHashSet<>();
                                added.addAll((Collection) otherAttachments);
                                added.removeAll(attachments);
                                attachments.addAll(added);
                            }
                            Map<String, Object> attachmentProperties = merged.getProperties();
                            Intrinsics.checkNotNullExpressionValue(attachmentProperties, "getProperties(...)");
                            attachmentProperties.put("attachments", CollectionsKt.toList(attachments));
                        } else {
                            if (Intrinsics.areEqual(type, "Journal")) {
                                Journal.Companion companion = Journal.Companion;
                                Map<String, Object> properties = revision.getProperties();
                                Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                                Journal journal = companion.fromRow(properties);
                                Map<String, Object> otherProperties = otherRevision.getProperties();
                                Intrinsics.checkNotNullExpressionValue(otherProperties, "getProperties(...)");
                                Journal otherJournal = companion.fromRow(otherProperties);
                                Set categories = new LinkedHashSet<>();
                                // The LinkedHashSet keeps a category present in both revisions
                                // only once before the sort.
                                categories.addAll((Collection) journal.getCategoriesRawValue());
                                categories.addAll((Collection) otherJournal.getCategoriesRawValue());
                                // Categories are the union of both revisions, sorted, so the
                                // result does not depend on which revision came first.
                                List categoryList = CollectionsKt.sorted((Iterable) CollectionsKt.toList(categories));
                                Map<String, Object> categoryProperties = merged.getProperties();
                                Intrinsics.checkNotNullExpressionValue(categoryProperties, "getProperties(...)");
                                categoryProperties.put("categoriesRawValue", categoryList);
                                Map<String, Object> dayProperties = merged.getProperties();
                                Intrinsics.checkNotNullExpressionValue(dayProperties, "getProperties(...)");
                                // Example: a null dayTemplate in the first revision and t2 in the
                                // other give t2, while t1 and t2 give t1; the week, month and year
                                // templates follow the same rule.
                                String dayTemplate = journal.getDayTemplate();
                                // Each template field keeps the first revision's value and falls
                                // back to the other revision's only when the first is null.
                                dayProperties.put("dayTemplate",
                                        dayTemplate == null ? otherJournal.getDayTemplate() : dayTemplate);
                                Map<String, Object> weekProperties = merged.getProperties();
                                Intrinsics.checkNotNullExpressionValue(weekProperties, "getProperties(...)");
                                String weekTemplate = journal.getWeekTemplate();
                                weekProperties.put("weekTemplate",
                                        weekTemplate == null ? otherJournal.getWeekTemplate() : weekTemplate);
                                Map<String, Object> monthProperties = merged.getProperties();
                                Intrinsics.checkNotNullExpressionValue(monthProperties, "getProperties(...)");
                                String monthTemplate = journal.getMonthTemplate();
                                monthProperties.put("monthTemplate",
                                        monthTemplate == null ? otherJournal.getMonthTemplate() : monthTemplate);
                                Map<String, Object> yearProperties = merged.getProperties();
                                Intrinsics.checkNotNullExpressionValue(yearProperties, "getProperties(...)");
                                String yearTemplate = journal.getYearTemplate();
                                yearProperties.put("yearTemplate",
                                        yearTemplate == null ? otherJournal.getYearTemplate() : yearTemplate);
                            }
                            // Journal and unlisted types both end by deleting only otherRevision
                            // and saving the merged revision.
                            revision = null;
                        }
                    } else {
                        Entry.Companion companion = Entry.Companion;
                        Map<String, Object> properties = revision.getProperties();
                        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                        // Template documents are read through Entry's fromRow too, so only tags
                        // and grids are merged for both types.
                        Entry entry = companion.fromRow(properties);
                        Map<String, Object> otherProperties = otherRevision.getProperties();
                        Intrinsics.checkNotNullExpressionValue(otherProperties, "getProperties(...)");
                        Entry otherEntry = companion.fromRow(otherProperties);
                        // Tags keep first-seen order without duplicates. Grids use the same
                        // append-only-new merge as attachments.
                        Set tags = new LinkedHashSet<>();
                        // Example: tags [a, b] and [b, c] give [a, b, c]. The tag lists are added
                        // without a null check, so a null list throws a NullPointerException that
                        // the catch does not take.
                        tags.addAll((Collection) entry.getTags());
                        tags.addAll((Collection) otherEntry.getTags());
                        Map<String, Object> tagProperties = merged.getProperties();
                        Intrinsics.checkNotNullExpressionValue(tagProperties, "getProperties(...)");
                        tagProperties.put("tags", CollectionsKt.toList(tags));
                        ArrayList grids = new ArrayList<>();
                        List<String> entryGrids = entry.getGrids();
                        if (entryGrids != null) {
                            grids.addAll((Collection) entryGrids);
                        }
                        List<String> otherGrids = otherEntry.getGrids();
                        if (otherGrids != null) {
                            Set added = new LinkedHashSet<>();
                            added.addAll((Collection) otherGrids);
                            added.removeAll(grids);
                            grids.addAll(added);
                        }
                        Map<String, Object> gridProperties = merged.getProperties();
                        Intrinsics.checkNotNullExpressionValue(gridProperties, "getProperties(...)");
                        // grids is stored as the list built here, while tags and attachments are
                        // stored as toList copies.
                        gridProperties.put("grids", grids);
                        revision = null;
                    }
                    // A deletion of revision whose save returns non-null ends the merge here. Only
                    // a null return goes on to delete otherRevision and save the merged revision.
                    if (revision != null) {
                        // When revision is the first revision, as in the Grid case where only the
                        // other text contains the first, deleting it leaves otherRevision as the
                        // surviving branch.
                        UnsavedRevision deletion = revision.createRevision();
                        deletion.setIsDeletion(true);
                        if (deletion.save(true) != null) {
                            break resolve;
                        }
                    }
                    // The deletion is saved before the merged revision. Passing true to save
                    // allows it even though the document is in conflict.
                    UnsavedRevision deletion = otherRevision.createRevision();
                    deletion.setIsDeletion(true);
                    // The returned values of these two saves are not checked, so only a thrown
                    // exception marks the run as failed.
                    deletion.save(true);
                    merged.save(true);
                } catch (CouchbaseLiteException e) {
                    // Any Couchbase Lite failure makes the task return false, so the transaction
                    // rolls back rather than keeping part of the merge.
                    succeeded = false;
                }
            }
            // Example: a Grid conflict that ends at the first deletion and a full merge both give
            // true, while a CouchbaseLiteException anywhere in the block gives false.
            result = succeeded;
        }
        // Also false when the row had nothing to resolve.
        return result;
    }
}
