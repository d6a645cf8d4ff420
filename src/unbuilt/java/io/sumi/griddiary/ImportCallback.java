/*
 * Handles the two outcomes of a cloud diary import for a CloudInputHandler, choosing the branch by
 * the variant fixed at construction. Variant 0 receives a TypeBody.Diary and shows a confirmation
 * dialog that carries it. Any other variant receives a Throwable and shows an error notice with
 * the import-failure text. Both branches return the shared UnitValue instance, so callers get no
 * result beyond the side effect.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.api.types.TypeBody;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class ImportCallback implements Element2 {
    public final int variant;
    public final CloudInputHandler fragment;

    public ImportCallback(CloudInputHandler cloudInputHandler, int i) {
        this.variant = i;
        this.fragment = cloudInputHandler;
    }

    @Override // io.sumi.griddiary.Element2
    public final Object invoke(Object obj) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (this.variant) {
            case 0:
                TypeBody.Diary diary = (TypeBody.Diary) obj;
                CloudInputHandler cloudInputHandler = this.fragment;
                Intrinsics.checkNotNullParameter(cloudInputHandler, "this$0");
                // The title, message and the Import and Cancel button labels all come from
                // localized strings in the handler's input state.
                ImportDialog importDialog = SpanUtils.createDialog(new ButtonAlertConfig("action.import", cloudInputHandler.inputState.getString(R.string.button_cloud_input), cloudInputHandler.inputState.getString(R.string.cloud_input_import_message), CollectionsUtil.listOf(cloudInputHandler.inputState.getString(R.string.button_import), cloudInputHandler.inputState.getString(android.R.string.cancel)), null, false, 112));
                Intrinsics.checkNotNull(diary);
                // The diary is attached before show, so the dialog already holds it when it
                // appears.
                importDialog.diary = diary;
                // The child fragment manager ties the dialog to the handler's input state rather
                // than to the activity.
                importDialog.show(cloudInputHandler.inputState.getChildFragmentManager(), importDialog.getTag());
                return unitValue;
            // Any variant other than 0 lands here, so obj must be a Throwable or the cast throws
            // ClassCastException.
            default:
                Throwable th = (Throwable) obj;
                CloudInputHandler cloudInputHandler2 = this.fragment;
                Intrinsics.checkNotNullParameter(cloudInputHandler2, "this$0");
                ProgressSneaker.Companion.getClass();
                androidx.fragment.app.throw_ inputState = cloudInputHandler2.inputState;
                ProgressSneaker create = DialogFactory.create(inputState);
                String string = inputState.getString(R.string.data_import_fail);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                // The exception itself is not shown; the notice only uses the fixed import-failure
                // text.
                create.description = string;
                create.showError();
                return unitValue;
        }
    }
}
