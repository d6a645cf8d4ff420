/*
 * Composable lambda that formats provider with the pattern "MMMM" and passes the string, with the
 * stored long as the third argument, to StateFactory.createText. When the composer can skip, it
 * skips the group instead of rendering.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class MonthTitleLambda implements Function2 {
    public final Length provider;
    public final long timestamp;

    public MonthTitleLambda(Length length, long timestamp) {
        this.provider = length;
        this.timestamp = timestamp;
    }

    @Override // io.sumi.griddiary.Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposeContent composeContent = (ComposeContent) obj;
        // Skipping needs the changed flags masked with 11 to equal exactly 2 and the composer to
        // be skipping. For example, flags 2 can skip, while flags 3 (3 & 11 = 3) always render.
        if ((((Number) obj2).intValue() & 11) != 2 || !((ComposerScope) composeContent).isSkipping()) {
            String formatPattern = this.provider.formatPattern("MMMM");
            Intrinsics.checkNotNullExpressionValue(formatPattern, "toString(...)");
            StateFactory.createText(formatPattern, null, this.timestamp, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContent, 0, 0, 131066);
        } else {
            ((ComposerScope) composeContent).skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
