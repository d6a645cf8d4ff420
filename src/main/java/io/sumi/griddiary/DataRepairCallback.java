/*
 * Routes each asynchronous result that reaches the data repair screen into that activity's state,
 * with one behaviour per classId fixed at construction. The failure and success branches only
 * forward to the activity's logging methods. The list branches replace a list held on the
 * activity, set one of its check flags and call refreshViews. Three of the four list branches also
 * write the list's size into a count view and enable the matching repair button only for a
 * non-empty list.
 */
package io.sumi.griddiary;


import io.sumi.griddiary.activity.data.DataRepairActivity;
import io.sumi.griddiary2.databinding.ActivityDataRepairBinding;
import io.sumi.gridkit.auth.types.Login;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared callback for the repair screen. classId picks the branch: 0 and 2 log a failure, 1 logs
 * success, and 3 (templates' missing grids), 4 (entries' missing grids), 5 (grids without their
 * entry) and the default (encrypted journals without their key) each refill one result list.
 */
public final class DataRepairCallback implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; any value other than 0 to 5, negatives included, takes the
     * default branch.
     */
    public final int classId;
    /**
     * The activity whose lists, flags and binding every branch reads or writes.
     */
    public final DataRepairActivity this$0;

    public DataRepairCallback(DataRepairActivity dataRepairActivity, int classId) {
        this.classId = classId;
        this.this$0 = dataRepairActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 0:
                Throwable throwable = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // A null throwable throws here, so logRepairFailure is never handed null.
                Intrinsics.checkNotNull(throwable);
                this.this$0.logRepairFailure(throwable);
                return unit;
            case 1:
                Login.ProfileResponse response = (Login.ProfileResponse) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                this.this$0.logRepairSuccess();
                return unit;
            case 2:
                Throwable throwable2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                Intrinsics.checkNotNull(throwable2);
                this.this$0.logRepairFailure(throwable2);
                return unit;
            case 3:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // The list is emptied before the null check, so a null payload leaves
                // invalidGridsTemplate empty and then throws.
                this.this$0.invalidGridsTemplate.clear();
                Intrinsics.checkNotNull(list);
                this.this$0.invalidGridsTemplate.addAll(list);
                // binding is a lateinit property: if it was never set, the Kotlin
                // uninitialized-property exception is thrown after the list has already been
                // replaced.
                ActivityDataRepairBinding binding1 = this.this$0.binding;
                if (binding1 != null) {
                    // Shows the payload's size, e.g. three grids display "3".
                    binding1.invalidGridsCountTemplate.setText(String.valueOf(list.size()));
                    this.this$0.templatesLoaded = true;
                    // templatesLoaded is set before refreshViews, but the button is toggled only
                    // after refreshViews returns.
                    this.this$0.refreshViews();
                    ActivityDataRepairBinding binding2 = this.this$0.binding;
                    if (binding2 != null) {
                        // An empty result, shown as "0", leaves the button disabled.
                        binding2.buttonRepairTemplateGrids.setEnabled(!list.isEmpty());
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                this.this$0.invalidGridsDiary.clear();
                Intrinsics.checkNotNull(list2);
                this.this$0.invalidGridsDiary.addAll(list2);
                ActivityDataRepairBinding binding3 = this.this$0.binding;
                if (binding3 != null) {
                    // Counts the activity's list after the copy rather than the payload, and sets
                    // the button before gridsChecked and refreshViews, the reverse of the template
                    // branch.
                    binding3.invalidGridsCountDiary.setText(String.valueOf(this.this$0.invalidGridsDiary.size()));
                    ActivityDataRepairBinding binding4 = this.this$0.binding;
                    if (binding4 != null) {
                        binding4.buttonRepairDiaryGrids.setEnabled(!this.this$0.invalidGridsDiary.isEmpty());
                        this.this$0.gridsChecked = true;
                        this.this$0.refreshViews();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                this.this$0.invalidGridsWithoutEntry.clear();
                Intrinsics.checkNotNull(list3);
                this.this$0.invalidGridsWithoutEntry.addAll(list3);
                // diaryLoaded is set before the binding is read, so it stays true even when a
                // missing binding makes this branch throw.
                this.this$0.diaryLoaded = true;
                ActivityDataRepairBinding binding5 = this.this$0.binding;
                if (binding5 != null) {
                    binding5.invalidGridsCountWithoutEntry.setText(String.valueOf(list3.size()));
                    ActivityDataRepairBinding binding6 = this.this$0.binding;
                    if (binding6 != null) {
                        binding6.buttonRepairGridsWithoutEntry.setEnabled(!list3.isEmpty());
                        this.this$0.refreshViews();
                        return unit;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            default:
                List list4 = (List) obj;
                // This branch touches no count view or button: it replaces the missing-key list,
                // then marks its check done before refreshViews runs.
                Intrinsics.checkNotNullParameter(this.this$0, "this$0");
                // As in the other list branches, a null payload empties cryptoKeysMissing before
                // the null check throws.
                this.this$0.cryptoKeysMissing.clear();
                Intrinsics.checkNotNull(list4);
                this.this$0.cryptoKeysMissing.addAll(list4);
                this.this$0.templatesChecked = true;
                this.this$0.refreshViews();
                return unit;
        }
    }
}
