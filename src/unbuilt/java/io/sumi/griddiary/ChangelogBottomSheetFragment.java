/*
 * Shows a bottom-sheet dialog that cannot be dragged and lists version changes. onCreate loads the
 * theme setting. onCreateView inflates the layout and packs its five child views into the binding
 * holder, or throws if any view is absent. onViewCreated then reads that holder to set up insets,
 * the version text, the button listener and a divided list backed by VersionLogAdapter. So
 * onCreateView must run before onViewCreated. On every dismissal, onDismiss stores a value under
 * the "app.version.alerted" key.
 */
package io.sumi.griddiary;

import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Database;
import com.google.android.material.button.MaterialButton;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ChangelogBottomSheetFragment extends DismissAwareDialog {
    /**
     * Filled by onCreateView and read by onViewCreated, whose checkNotNull fails if the view was
     * never created.
     */
    public EmailVerifyDialog binding;

    @Override
    public final boolean canDrag() {
        return false;
    }

    @Override
    public final int getBackgroundColorAttr() {
        // Supplies the sheet's background as the darker main background colour resource.
        return R.color.main_background_darker;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Database database = GridDiaryApp.database;
        // Builds the inherited themeSetting field from the settings DAO's secondary store, cast to
        // PreferenceStore.
        this.themeSetting = WorkDurationCalc.create((PreferenceStore) GridDiaryDatabase.getContext().settingDao.secondary);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = getLayoutInflater().inflate(R.layout.bottom_sheet_version_alert, null, false);
        // i always holds the ID being looked up, so the exception at the end names the first view
        // that was not found.
        int i = R.id.buttonGotIt;
        MaterialButton materialButton = (MaterialButton) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonGotIt);
        if (materialButton != null) {
            i = R.id.changelog;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.changelog);
            if (recyclerView != null) {
                i = R.id.edgeBottom;
                FrameLayout frameLayout = (FrameLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.edgeBottom);
                if (frameLayout != null) {
                    // The layout's root must be a ConstraintLayout; it becomes both the returned
                    // view and the holder's root.
                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                    i = R.id.versionName;
                    TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.versionName);
                    if (textView != null) {
                        i = R.id.versionTitle;
                        TextView textView2 = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.versionTitle);
                        if (textView2 != null) {
                            this.binding = new EmailVerifyDialog(constraintLayout, materialButton, recyclerView, frameLayout, textView, textView2, 8);
                            return constraintLayout;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored ID into a
        // readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
        super.onDismiss(dialogInterface);
        // Runs on any dismissal, not just the button, writing 5 under the "app.version.alerted"
        // key through NamedFactory.
        new NamedFactory("app.version.alerted").setValue(5L);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The sheet is stretched to its parent's full height before the inset listener is
        // attached.
        DialogHolder.matchParentHeight(view);
        EmailVerifyDialog emailVerifyDialog = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog);
        TextView textView = (TextView) emailVerifyDialog.versionTitle;
        FrameLayout frameLayout = (FrameLayout) emailVerifyDialog.edgeBottom;
        // The title and bottom edge views are passed so the insets listener can pad them against
        // system bars.
        Toasts.applyWindowInsetsListener(view, textView, frameLayout, false);
        ((TextView) emailVerifyDialog.versionName).setText("3.9");
        MaterialButton materialButton = (MaterialButton) emailVerifyDialog.buttonGotIt;
        // The listener gets the button, selector 5 and this fragment, so its click can act on the
        // sheet.
        materialButton.setOnClickListener(new ClickDispatcher7(materialButton, 5, this));
        RecyclerView recyclerView = (RecyclerView) emailVerifyDialog.changelog;
        recyclerView.getContext();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(1);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The divider takes the layout manager's orientation, so it runs across the list
        // direction.
        LineDividerDecoration dividerDecoration = new LineDividerDecoration(recyclerView.getContext(), linearLayoutManager.getOrientation());
        int color = SpanUtils.getColor(recyclerView.getContext(), R.color.line_divider);
        // Replaces the decoration's default drawable with a flat fill in the line_divider colour.
        dividerDecoration.divider = new ColorDrawable(color);
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(new VersionLogAdapter());
    }
}
