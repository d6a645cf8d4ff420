/*
 * Builds a confirmation sheet in two steps. onCreateView inflates the layout and binds its
 * required views, failing at once if any is absent. onViewCreated then wires the checkbox, the
 * cancel and confirm buttons, and the divided message list. binding is written in onCreateView and
 * read in onViewCreated, so that order is required. The host is held as listener from onAttach
 * until onDetach clears it.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.BottomsheetDataRepairAlertBinding;

import java.util.Arrays;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Asks before the repair of the sync: lists what the repair does, and confirms only once the box
 * saying so is ticked; the confirmation goes to the screen that opened it (RepairCallbacks).
 */
public final class DataRepairAlertSheet extends DialogFragmentBase {
    /**
     * Non-null only between onAttach and onDetach, and only for a host context that implements
     * RepairCallbacks.
     */
    public RepairCallbacks listener;
    /**
     * Set by onCreateView once every required view is found; onViewCreated asserts it is non-null
     * before using it.
     */
    public BottomsheetDataRepairAlertBinding binding;
    /**
     * The messages the sheet lists, read on first access.
     */
    public final Lazy<List<String>> lazyState = LazyKt.lazy(() -> Arrays.asList(getResources().getStringArray(R.array.data_repair_alerts)));

    /**
     * Returns null, so no content view is supplied here; the layout is inflated in onCreateView.
     */
    @Override
    public final View getContentView() {
        return null;
    }

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The listener is set only when the host context implements RepairCallbacks; otherwise
        // it stays null.
        if (context instanceof RepairCallbacks) {
            this.listener = (RepairCallbacks) context;
        }
    }

    /**
     * Views are looked up in nesting order, and i holds the id of the one being checked, so the
     * exception names the first missing view. For example, if alertCheck is found but
     * alertMessageList is not, i stays at alertMessageList and the message ends with that
     * resource's name.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.bottomsheet_data_repair_alert, container, false);
        int i = R.id.alertCheck;
        CheckBox checkBox = (CheckBox) ViewUtils.findViewByIdRecursive(inflate, R.id.alertCheck);
        if (checkBox != null) {
            i = R.id.alertMessageList;
            RecyclerView recyclerView = (RecyclerView) ViewUtils.findViewByIdRecursive(inflate, R.id.alertMessageList);
            if (recyclerView != null) {
                // The title must be present but is not kept in the binding.
                TextView textView = (TextView) ViewUtils.findViewByIdRecursive(inflate, R.id.alertTitle);
                if (textView != null) {
                    Button button = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonCancel);
                    if (button != null) {
                        Button button2 = (Button) ViewUtils.findViewByIdRecursive(inflate, R.id.buttonConfirm);
                        if (button2 != null) {
                            // The inflated root itself is taken as the ConstraintLayout that
                            // becomes the binding's root and the returned view.
                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                            // topBar is checked last and, like the title, only for presence.
                            ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewUtils.findViewByIdRecursive(inflate, R.id.topBar);
                            if (constraintLayout2 != null) {
                                this.binding = new BottomsheetDataRepairAlertBinding(constraintLayout, checkBox, recyclerView, button, button2);
                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                return constraintLayout;
                            }
                            i = R.id.topBar;
                        } else {
                            i = R.id.buttonConfirm;
                        }
                    } else {
                        i = R.id.buttonCancel;
                    }
                } else {
                    i = R.id.alertTitle;
                }
            }
        }

        // Reached only after a failed lookup; the full resource name of the id in i goes into the
        // NullPointerException, so no partial sheet is shown.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Drops the host reference so a detached fragment no longer points at its former context.
     */
    @Override
    public final void onDetach() {
        super.onDetach();
        this.listener = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ViewSetup.prepare(view);
        // The binding must already be set by onCreateView; checkNotNull throws otherwise.
        BottomsheetDataRepairAlertBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        // Confirming is possible only while the box is ticked.
        binding.checkBox.setOnCheckedChangeListener((box, checked) -> binding.confirmButton.setEnabled(checked));
        Button cancelButton = binding.cancelButton;
        // Both buttons use RepairClickListener2, told apart by the last argument: 0 for cancel and
        // 1 for confirm.
        cancelButton.setOnClickListener(new RepairClickListener2(cancelButton, this, 0));
        Button confirmButton = binding.confirmButton;
        confirmButton.setOnClickListener(new RepairClickListener2(confirmButton, this, 1));
        RecyclerView recyclerView = binding.messageList;
        // A LinearLayoutManager built from a context stacks the messages vertically by default.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(recyclerView.getContext());
        recyclerView.setLayoutManager(linearLayoutManager);
        DividerDecoration dividerDecoration = new DividerDecoration(recyclerView.getContext());
        // Dividers take the line_divider color, resolved against the list's own context.
        int color = androidx.core.content.ContextCompat.getColor(recyclerView.getContext(), R.color.line_divider);
        dividerDecoration.setDrawable(new ColorDrawable(color));
        recyclerView.addItemDecoration(dividerDecoration);
        recyclerView.setAdapter(new MessageListAdapter(this, 3));
    }
}
