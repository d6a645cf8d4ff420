/*
 * Callback whose caseIndex picks between two behaviours for the same pair of holders. Case 0
 * handles a text layout by either marking the text ready to draw or shrinking the font and
 * retrying. Any other index records a migration failure and reports it to analytics.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ReadyToDrawCallback implements ResultCallback {
	public final int caseIndex;
	public final ModeFilter readyToDrawState;
	public final ModeFilter stateHolder;

	public ReadyToDrawCallback(ModeFilter stateHolder, ModeFilter readyToDrawState, int caseIndex) {
		this.caseIndex = caseIndex;
		this.stateHolder = stateHolder;
		this.readyToDrawState = readyToDrawState;
	}

	@Override
	public final Object invoke(Object obj) {
		switch (this.caseIndex) {
			case 0:
				TextLayoutResult textLayoutResult = (TextLayoutResult) obj;
				ModeFilter styleState = this.stateHolder;
				ModeFilter readyToDraw = this.readyToDrawState;
				Intrinsics.checkNotNullParameter(readyToDraw, "$readyToDraw$delegate");
				Intrinsics.checkNotNullParameter(textLayoutResult, "textLayoutResult");
				// Text is ready only when nothing overflowed.
				if (!textLayoutResult.didOverflow()) {
					readyToDraw.setValue(Boolean.TRUE);
				} else {
					// Text does not fit yet: retry with the font size scaled down to 90%.
					TextStyle textStyle = (TextStyle) styleState.getValue();
					long fontSize = ((TextStyle) styleState.getValue()).style.fontSize;
					SpanUtils.validate(fontSize);
					// Copies the current style with only the size changed to 90% of its float
					// value, so a size of 20 becomes 18 and, if the text still overflows, 16.2 on
					// the next layout.
					styleState.setValue(TextStyle.copy(textStyle, 0L, SpanUtils.withSize(1095216660480L & fontSize, (float) (CssLength.toFloat(fontSize) * 0.9d)), null, null, 0L, null, 0, 0L, null, null, 16777213));
				}
				return Unit.INSTANCE;
			// Here the two holders take other roles: the first receives FAIL and the second
			// receives the error itself.
			default:
				Throwable error = (Throwable) obj;
				Intrinsics.checkNotNull(error);
				MigrationStatus migrationStatus = MigrationStatus.FAIL;
				this.stateHolder.setValue(migrationStatus);
				this.readyToDrawState.setValue(error);
				Analytics analytics = Analytics.INSTANCE;
				analytics.logEvent("migration_connect_fail");
				analytics.logException(error);
				return Unit.INSTANCE;
		}
	}
}
