/*
 * Reports a payment failure on a progress sheet by setting an error title and a message that
 * embeds the failure text, then showing the error. Which constructor is used fixes the case index.
 * The first constructor's path uses the throwable's own message. The second's path first tries to
 * extract a formatted field error and, after showing the sheet, tells the activity that the
 * payment failed.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.activity.GoPremiumImplActivity;
import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.ErrorResponse;
import kotlin.jvm.internal.Intrinsics;

public final class PayFailureHandler implements ResultCallback {
    public final int caseIndex;
    public final GoPremiumImplActivity activity;

    public final ProgressSneaker sheet;

    public PayFailureHandler(ProgressSneaker sheet, GoPremiumImplActivity activity) {
        this.caseIndex = 0;
        this.sheet = sheet;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        UnitValue unit = UnitValue.INSTANCE;
        ProgressSneaker sheet = this.sheet;
        GoPremiumImplActivity activity = this.activity;
        int caseIndex = this.caseIndex;
        Throwable throwable = (Throwable) obj;
        switch (caseIndex) {
            case 0: {
                int n = GoPremiumImplActivity.initMarker;
                // Kotlin-style checks throw, naming the parameter, if the sheet or the activity is
                // null.
                Intrinsics.checkNotNullParameter(sheet, "$sneaker");
                Intrinsics.checkNotNullParameter(activity, "");
                String title = activity.getString(R.string.title_error);
                Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                sheet.title = title;
                // The throwable's message fills the placeholder in the pay-failure string
                // resource.
                String pFailErrorString0 = activity.getString(R.string.message_pay_fail, throwable.getMessage());
                Intrinsics.checkNotNullExpressionValue(pFailErrorString0, "getString(...)");
                sheet.description = pFailErrorString0;
                sheet.showError();
                return unit;
            }

            default: {
                int n2 = GoPremiumImplActivity.initMarker;
                Intrinsics.checkNotNullParameter(activity, "");
                // Checks the activity's own tag field, because the constructor does not store its
                // tag argument.
                Intrinsics.checkNotNullParameter(activity.tag, "tag");
                ResponseConverter converter = ConverterHolder.converter;
                Intrinsics.checkNotNull(throwable);
                ErrorResponse.FieldError fieldError = ErrorParser.parseFieldError(throwable);
                String pFailError;
                // Falls back to getMessage() when no field error is parsed or it has no formatted
                // message; for example, a throwable without a field error shows its plain message.
                if (fieldError == null || (pFailError = fieldError.formattedMessage()) == null) {
                    pFailError = throwable.getMessage();
                }

                String errorString = activity.getString(R.string.title_error);
                Intrinsics.checkNotNullExpressionValue(errorString, "getString(...)");
                sheet.title = errorString;
                String pFailErrorString = activity.getString(R.string.message_pay_fail, pFailError);
                Intrinsics.checkNotNullExpressionValue(pFailErrorString, "getString(...)");
                sheet.description = pFailErrorString;
                sheet.showError();
                // Runs after the sheet is shown, so the activity reacts once the error is already
                // visible.
                activity.onPaymentFailed();
                return unit;
            }

        }
    }

    /**
     * Selects case 1; the tag parameter is accepted but not kept.
     */
    public PayFailureHandler(GoPremiumImplActivity activity, String tag, ProgressSneaker sneaker) {
        this.caseIndex = 1;
        this.activity = activity;
        this.sheet = sneaker;
    }


}
