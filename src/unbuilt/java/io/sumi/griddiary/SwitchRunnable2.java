/*
 * Packs ten small callbacks into one ResourceSupplier. caseIndex picks the branch in invoke(), and
 * target is cast to the type that branch expects, so a mismatched pair fails with
 * ClassCastException. Branches either return a built value or perform an action and return
 * UnitValue.INSTANCE.
 */
package io.sumi.griddiary;

import android.os.BaseBundle;
import android.os.Build;

import com.couchbase.lite.Database;
import com.google.firebase.analytics.FirebaseAnalytics;

import io.intercom.android.sdk.Intercom;
import io.sumi.griddiary2.R;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchRunnable2 implements ResourceSupplier {
    /**
     * Indexes 0 to 8 select their own case; any other value, not only 9, reaches the default
     * branch.
     */
    public final int caseIndex;
    public final Object target;

    public SwitchRunnable2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // i serves only as the loop index of the default branch.
        int i = 0;
        switch (this.caseIndex) {
            case 0:
                MainJournalFragment mainJournalFragment = (MainJournalFragment) this.target;
                Intrinsics.checkNotNullParameter(mainJournalFragment, "this$0");
                return new FragmentMenuProvider(mainJournalFragment);
            case 1:
                JournalSlotItem journalSlotItem = (JournalSlotItem) this.target;
                Intrinsics.checkNotNullParameter(journalSlotItem, "$item");
                Database database = GridDiaryApp.database;
                GridDiaryDatabase.getContext();
                // Analytics failures are ignored
                try {
                    // The event goes to three analytics sinks before the grids sync; an exception
                    // in one skips the sinks after it but not the sync.
                    Intercom.Companion.client().logEvent("todoToggleOnOverview");
                    FirebaseAnalytics.getInstance(GridDiaryDatabase.getContext()).if__2(null, "todoToggleOnOverview");
                    AnalyticsTracker.getInstance().logEvent("todoToggleOnOverview", null);
                } catch (Throwable e) {
                }
                LazyValue slotPrefs = EntryStore2.slotPrefs;
                EntryStore2.syncItemGrids(journalSlotItem);
                return UnitValue.INSTANCE;
            case 2:
                RefreshTarget refreshTarget = (RefreshTarget) this.target;
                Intrinsics.checkNotNullParameter(refreshTarget, "this$0");
                refreshTarget.refresh();
                return UnitValue.INSTANCE;
            case 3:
                return (ScopedSession) ((SessionHolder) this.target).parent.lazySession.getValue();
            case 4:
                TileImageHost host = (TileImageHost) this.target;
                Intrinsics.checkNotNullParameter(host, "this$0");
                return host.getImageView().getSHeight();
            case 5:
                PickerSheetFragment pickerSheetFragment = (PickerSheetFragment) this.target;
                Intrinsics.checkNotNullParameter(pickerSheetFragment, "this$0");
                BaseBundle arguments = pickerSheetFragment.getArguments();
                // A fragment with no arguments yields -1, while Bundle.getInt gives 0 when
                // arguments exist but the key is absent.
                return arguments != null ? Integer.valueOf(arguments.getInt("extras.item")) : -1;
            case 6:
                return this.target;
            case 7:
                ExportPreviewDialog exportPreviewDialog = (ExportPreviewDialog) this.target;
                Intrinsics.checkNotNullParameter(exportPreviewDialog, "this$0");
                // Loads the export text as UTF-8 HTML with empty base and history URLs.
                exportPreviewDialog.getWebView().loadDataWithBaseURL("", exportPreviewDialog.getExportText(), "text/html", "UTF-8", "");
                return UnitValue.INSTANCE;
            case 8:
                return ((ValueSource) this.target).createValue();
            default:
                VersionLogAdapter adapter = (VersionLogAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                FeatureItem[] featureItemArr = {new FeatureItem(R.drawable.ic_feature_overview, R.string.new_feature_title_slot_overview, R.string.new_feature_desc_slot_overview), new FeatureItem(R.drawable.ic_feature_pdf, R.string.new_feature_title_pdf_style, R.string.new_feature_desc_pdf_style)};
                ArrayList arrayList = new ArrayList();
                while (i < 2) {
                    FeatureItem featureItem = featureItemArr[i];
                    // Each of the two features is kept unless it equals adapter.item on an SDK
                    // below 31; for example, on API 30 with item equal to the PDF feature, only
                    // the slot-overview feature is returned.
                    if (!Intrinsics.areEqual(featureItem, adapter.item) || Build.VERSION.SDK_INT >= 31) {
                        arrayList.add(featureItem);
                    }
                    i++;
                }
                return arrayList;
        }
    }
}
