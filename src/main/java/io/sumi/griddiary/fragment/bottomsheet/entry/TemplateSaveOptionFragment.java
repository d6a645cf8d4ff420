/*
 * Bottom sheet that asks how to save an entry template and reports the choice. newInstance stores
 * a unique id in the arguments, onCreate copies it into selectedUid, and onViewCreated attaches a
 * TemplateSaveOptionClickListener to each of four views. Those listeners flip includeAll and
 * finally post an event that carries selectedUid and that flag. Views are found through a
 * per-fragment id cache that onDestroyView empties.
 */
package io.sumi.griddiary.fragment.bottomsheet.entry;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary.fragment.bottomsheet.BaseBottomSheetFragment;
import io.sumi.griddiary2.R;

import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class TemplateSaveOptionFragment extends BaseBottomSheetFragment {
    public static final Companion Companion = new Companion(null);
    /**
     * Stays empty when there are no arguments or no "extra.uid" entry, and that empty value is
     * then what gets posted.
     */
    public String selectedUid = "";
    /**
     * Starts true, so saving without touching either option row posts the value for includeAll
     * true.
     */
    public boolean includeAll = true;
    /**
     * Id-to-view cache used by findCachedView; created on first lookup.
     */
    public HashMap viewCache20;

    @Override
    public View getSheetContentView() {
        // Resolved through the cache, so it returns null while the fragment has no view.
        return (LinearLayout) findCachedView(R.id.sheetContainer);
    }

    public static final class Companion {

        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }

        public final TemplateSaveOptionFragment newInstance(String uniqueId) {
            // Throws if uniqueId is null, before any fragment is made.
            Intrinsics.checkNotNullParameter(uniqueId, "uniqueID");
            TemplateSaveOptionFragment templateSaveOptionFragment = new TemplateSaveOptionFragment();
            Bundle bundle = new Bundle();
            // Must match the key that onCreate reads.
            bundle.putString("extra.uid", uniqueId);
            templateSaveOptionFragment.setArguments(bundle);
            return templateSaveOptionFragment;
        }
    }

    // Looks up a view by id, caching the result.
    public View findCachedView(int i) {
        if (this.viewCache20 == null) {
            this.viewCache20 = new HashMap();
        }
        View view = (View) this.viewCache20.get(Integer.valueOf(i));
        // Null results are stored but read back as misses, so absent ids are searched again.
        if (view != null) {
            return view;
        }
        View rootView = getView();
        // No view yet or any more: nothing is cached and null is returned.
        if (rootView == null) {
            return null;
        }
        View findViewById = rootView.findViewById(i);
        this.viewCache20.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void clearViewCache() {
        HashMap hashMap = this.viewCache20;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            String string = arguments.getString("extra.uid");
            if (string != null) {
                Intrinsics.checkNotNullExpressionValue(string, "it");
                // Replaces the empty default only when the argument is present.
                this.selectedUid = string;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Not attached to the container here; the fragment framework adds the returned view.
        return layoutInflater.inflate(R.layout.bottom_sheet_template_save_option, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptied after teardown so cached views from the old hierarchy are not returned if the
        // view is made again.
        clearViewCache();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each listener gets its own view for resetFocus and this fragment for state; the number
        // picks the action.
        ConstraintLayout buttonAll = (ConstraintLayout) findCachedView(R.id.buttonAll);
        // These checks throw if the layout lacks any of the four buttons.
        Intrinsics.checkNotNullExpressionValue(buttonAll, "buttonAll");
        buttonAll.setOnClickListener(new TemplateSaveOptionClickListener(0, buttonAll, this));
        ConstraintLayout buttonOnly = (ConstraintLayout) findCachedView(R.id.buttonOnly);
        Intrinsics.checkNotNullExpressionValue(buttonOnly, "buttonOnly");
        buttonOnly.setOnClickListener(new TemplateSaveOptionClickListener(1, buttonOnly, this));
        LinearLayout buttonSave = (LinearLayout) findCachedView(R.id.buttonSave);
        Intrinsics.checkNotNullExpressionValue(buttonSave, "buttonSave");
        buttonSave.setOnClickListener(new TemplateSaveOptionClickListener(2, buttonSave, this));
        LinearLayout buttonSaveApply = (LinearLayout) findCachedView(R.id.buttonSaveApply);
        Intrinsics.checkNotNullExpressionValue(buttonSaveApply, "buttonSaveApply");
        buttonSaveApply.setOnClickListener(new TemplateSaveOptionClickListener(3, buttonSaveApply, this));
    }
}
