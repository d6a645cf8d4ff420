/*
 * Loads the image for the gallery activity's current index as a coroutine body, picks a text label
 * for it and hands both to the activity on the UI thread. invoke builds a fresh instance for the
 * given continuation and runs invokeSuspend once, ignoring its return value. The label comes from
 * the slot of the Entry that the current id's Grid document points to. When the id is out of
 * range, a document is missing, or the slot is absent or resolves to null, the label is a
 * formatted new Length instead. A null bitmap ends the run with nothing posted.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.activity.DiaryGalleryActivity;
import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary.couchbase.models.Grid;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class GalleryBitmapLoader extends SuspendFunctionRef implements Function2 {
    public final DiaryGalleryActivity activity;

    public GalleryBitmapLoader(DiaryGalleryActivity diaryGalleryActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = diaryGalleryActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GalleryBitmapLoader(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        GalleryBitmapLoader create = (GalleryBitmapLoader) create((CoroutineScope2) scope, (Continuation) continuation);
        UnitValue unitValue = UnitValue.INSTANCE;
        create.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure carried in the resumed result is rethrown before any loading starts.
        LazyKt.throwOnFailure(result);
        int defaultIndex = DiaryGalleryActivity.DEFAULT_INDEX;
        DiaryGalleryActivity activity = this.activity;
        Bitmap bitmap = DiaryGalleryActivity.loadBitmap(activity,
                (String) activity.paths.get(activity.getCurrentIndex()));
        if (bitmap != null) {
            int currentIndex = activity.getCurrentIndex();
            ArrayList ids = activity.ids;
            String label;
            resolved: {
                // ids is bounds-checked separately from paths. For example, with five paths, three
                // ids and current index 4, the bitmap still loads but the label falls back.
                if (currentIndex < ids.size()) {
                    Database database = GridDiaryApp.database;
                    Document gridDocument = DataHelper2.getInstance()
                            .getExistingDocument((String) ids.get(activity.getCurrentIndex()));
                    if (gridDocument != null) {
                        Grid grid = LocaleSets.fromDocument(gridDocument, "getProperties(...)", Grid.Companion);
                        Document entryDocument = DataHelper2.getInstance().getExistingDocument(grid.getEntry());
                        if (entryDocument != null) {
                            Entry.Companion companion = Entry.Companion;
                            Map<String, Object> properties = entryDocument.getProperties();
                            Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                            // The slot is taken from an Entry rebuilt from the document's
                            // properties map.
                            Entry.Slot slot = companion.fromRow(properties).getSlot();
                            if (slot != null) {
                                label = SlotResolver.resolve(activity, slot);
                                if (label != null) {
                                    // Leaving the labelled block with label set skips the fallback
                                    // at its end.
                                    break resolved;
                                }
                            }
                            Length length = new Length();
                            label = LengthFormatter.INSTANCE.format(length);
                            Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
                            break resolved;
                        }
                    }
                }
                // No slot could be resolved for the current item; use a freshly formatted value.
                Length length = new Length();
                label = LengthFormatter.INSTANCE.format(length);
                Intrinsics.checkNotNullExpressionValue(label, "toString(...)");
            }
            // The bitmap and the chosen label go to the main thread together in one posted task.
            activity.runOnUiThread(new io.sentry.cache.else_(10, activity, bitmap, label));
        }
        return UnitValue.INSTANCE;
    }
}
