/*
 * Handles the two buttons of the title editor, chosen by type. Type 0 returns the typed title as
 * the activity result, logs an editTitle event to three analytics clients and finishes. Any other
 * type gathers candidate titles from the day, week, month and year prompt assets and from custom
 * prompts stored in the database. It drops the prompts the user has obscured, then puts one chosen
 * title into the edit field with the cursor at its end.
 */
package io.sumi.griddiary;

import android.content.Intent;
import android.view.View;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.couchbase.lite.QueryRow;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary.activity.GridTitleEditActivity;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.types.json.JSONUtil;
import io.sumi.griddiary.types.json.Prompt;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class TitleClickListener implements View.OnClickListener {
    public final int type;

    public final View target;
    public final GridTitleEditActivity activity;

    public TitleClickListener(View view, GridTitleEditActivity activity, int i) {
        this.type = i;
        this.target = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        View target = this.target;
        GridTitleEditActivity activity = this.activity;
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNull(view);
                Intent intent = new Intent();
                int requestCode = GridTitleEditActivity.requestCode;
                // The field's current text goes back under the key extra.title, and result code -1
                // is Activity.RESULT_OK, so the caller can read it in onActivityResult.
                intent.putExtra("extra.title", activity.getTitleEditText().getText().toString());
                activity.setResult(-1, intent);
                Database database = GridDiaryApp.database;
                GridDiaryDatabase.getContext();
                // Logging is best-effort: any Throwable from the three trackers is swallowed, so
                // the result is still set and the activity still finishes.
                try {
                    Intercom.Companion_2.client().logEvent("editTitle");
                    FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "editTitle");
                    AnalyticsTracker.getInstance().logEvent("editTitle", null);
                } catch (Throwable ignored) {
                }
                activity.finish();
                UiUtils.trackRandomView(target);
                break;
            // Every type other than 0 takes this branch and stays in the activity, replacing the
            // field's text.
            default:
                Intrinsics.checkNotNull(view);
                requestCode = GridTitleEditActivity.requestCode;
                activity.getClass();
                // A LinkedHashSet drops questions that repeat across lists and keeps first-seen
                // order, so the list built from it is stable for the same data.
                Set<String> allTitles = new LinkedHashSet<>();
                // Each asset load is preceded by a check that platformLogic is set; if it is not,
                // an uninitialized-property exception is thrown before that list is read.
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                PromptAssetLoader loader = JSONUtil.INSTANCE;
                List dayPrompts = loader.loadDayPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List weekPrompts = loader.loadWeekPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                List monthPrompts = loader.loadMonthPromptsFromAsset();
                if (AppDatabaseHolder.platformLogic == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                    throw null;
                }
                // Day, week and month prompts, then year prompts loaded inline, are walked in that
                // order, and each prompt adds all of its questions.
                List[] lists = {dayPrompts, weekPrompts, monthPrompts, loader.loadYearPromptsFromAsset()};
                for (int i = 0; i < 4; i++) {
                    for (Iterator iterator = ((Iterable) lists[i]).iterator(); iterator.hasNext();) {
                        Prompt prompt = (Prompt) iterator.next();
                        allTitles.addAll((Collection) prompt.getQuestions());
                    }
                }
                Database appDatabase = GridDiaryApp.database;
                com.couchbase.lite.View customView = GridDiaryDatabase.getDatabase().getView("custom-prompt");
                Intrinsics.checkNotNullExpressionValue(customView, "getView(...)");
                // The map function is registered only when the view has none yet, so later clicks
                // reuse the view's existing index.
                if (customView.getMap() == null) {
                    customView.setMap(new EntryMapFunction(0), "1.1");
                }
                Iterable rows = customView.createQuery().run();
                Intrinsics.checkNotNullExpressionValue(rows, "run(...)");
                // Rows whose source document no longer exists are skipped, and each remaining
                // document is read into a Prompt so that only its title is added.
                for (QueryRow queryRow : (Iterable<QueryRow>) rows) {
                    Database database2 = GridDiaryApp.database;
                    Document existingDocument = GridDiaryDatabase.getDatabase().getExistingDocument(queryRow.getSourceDocumentId());
                    if (existingDocument != null) {
                        io.sumi.griddiary.couchbase.models.Prompt.Companion companion = io.sumi.griddiary.couchbase.models.Prompt.Companion;
                        Map<String, Object> properties = existingDocument.getProperties();
                        Intrinsics.checkNotNullExpressionValue(properties, "getProperties(...)");
                        allTitles.add(companion.fromRow(properties).getTitle());
                    }
                }

                // Obscured prompts are removed after every source is merged, so they are excluded
                // whether they came from assets or from custom prompts; with no stored preference
                // nothing is removed.
                Preference preference = PreferenceStore.getPreference();
                if (preference != null) {
                    allTitles.removeAll((Collection) preference.getObscuredPrompts());
                }
                // The merged set is turned into a list, weighted with ThemeIndex.picker, and
                // handed with the set to Collections2.pickOrDefault, which returns the title to
                // show.
                String pickOrDefault = (String) Collections2.pickOrDefault(BoxLayout.weighted(CollectionsUtil.toList(allTitles), ThemeIndex.picker), allTitles);
                activity.getTitleEditText().setText(pickOrDefault);
                // The cursor goes to the end of the inserted title, for example index 12 for a
                // 12-character title.
                activity.getTitleEditText().setSelection(pickOrDefault.length());
                UiUtils.trackRandomView(target);
                return;
        }
    }
}
