/*
 * Renders the stored string as composable content in one of three ways chosen by kind. Kind 0
 * passes it with a FillElement and the label raw to RawTextContent.render. Kind 1 and every other
 * kind pass it to MaterialText.text in the colour from ColorTokens.selectStyle, with the same code
 * in both branches. Each branch first checks the changed flags and skips to the group end when the
 * composer allows it, returning Unit either way.
 */
package io.sumi.griddiary;

import androidx.compose.foundation.layout.FillElement;
import kotlin.jvm.internal.Intrinsics;

public final class TextMenuContent implements ComposableLambda2 {
    /**
     * 0 selects the raw rendering; 1 and any other value select the identical MaterialText
     * branches.
     */
    public final int kind;
    public final String text;

    public TextMenuContent(String str, int i) {
        this.kind = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object value, Object composer, Object changed) {
        String str = this.text;
        switch (this.kind) {
            case 0:
                String str2 = (String) value;
                ComposeContent composeContent = (ComposeContent) composer;
                int intValue = ((Number) changed).intValue();
                // Rejects a null value before any rendering starts.
                Intrinsics.checkNotNullParameter(str2, "it");
                // Skips only when the masked bits equal 16 and the composer is skipping; changed
                // 16 may skip, while changed 17 masks to 17 and always renders.
                if ((intValue & 81) != 16 || !((ComposeContentImpl) composeContent).skipping()) {
                    FillElement fillElement = androidx.compose.foundation.layout.new_.new__2;
                    LazyThreadSafety style = LazyThreadSafetyDefaults.DEFAULT;
                    RawTextContent.render(fillElement, str, "raw", style, false, composeContent, 3462, 16);
                    // break leads to the shared Unit return after the switch.
                    break;
                } else {
                    ((ComposeContentImpl) composeContent).skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            case 1:
                ItemRowScope rowScope = (ItemRowScope) value;
                ComposeContent composeContent2 = (ComposeContent) composer;
                int intValue2 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
                if ((intValue2 & 81) != 16 || !((ComposeContentImpl) composeContent2).skipping()) {
                    // Fails on null text; kind 0 passes the text on without this check.
                    Intrinsics.checkNotNull(str);
                    // Supplies only the text, a colour and the composer, leaving the other
                    // parameters at null or zero.
                    MaterialText.text(str, null, ColorTokens.selectStyle(composeContent2).color(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContent2, 0, 0, 131066);
                    break;
                } else {
                    ((ComposeContentImpl) composeContent2).skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
            // Any kind other than 0 or 1 lands here and behaves exactly like kind 1.
            default:
                ItemRowScope rowScope2 = (ItemRowScope) value;
                ComposeContent composeContent3 = (ComposeContent) composer;
                int intValue3 = ((Number) changed).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$DropdownMenuItem");
                if ((intValue3 & 81) != 16 || !((ComposeContentImpl) composeContent3).skipping()) {
                    Intrinsics.checkNotNull(str);
                    MaterialText.text(str, null, ColorTokens.selectStyle(composeContent3).color(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composeContent3, 0, 0, 131066);
                    break;
                } else {
                    ((ComposeContentImpl) composeContent3).skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
        }
        return UnitValue.INSTANCE;
    }
}
