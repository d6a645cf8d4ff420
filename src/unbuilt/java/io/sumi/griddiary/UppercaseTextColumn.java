/*
 * Compose column content that shows a string resource upper-cased as a label, followed by a badge
 * drawn in fontName at fontSize. The badge colour comes from colorRes when one is given, or from
 * the theme text colour otherwise. invoke expects the column receiver and the composer as its
 * first two arguments.
 */
package io.sumi.griddiary;

import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

public final class UppercaseTextColumn implements ComposableLambda2 {
    public final Integer colorRes;
    public final Context context;
    public final String fontName;
    public final float fontSize;
    public final int stringResId;

    public UppercaseTextColumn(Context context, int stringResId, Integer colorRes, String fontName, float fontSize) {
        this.context = context;
        this.stringResId = stringResId;
        this.colorRes = colorRes;
        this.fontName = fontName;
        this.fontSize = fontSize;
    }

    @Override // io.sumi.griddiary.ComposableLambda2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ColumnReceiver columnReceiver = (ColumnReceiver) obj;
        ComposeContent composeContent = (ComposeContent) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(columnReceiver, "$this$Column");
        String string = this.context.getString(this.stringResId);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // Upper-casing uses the first locale from LocaleSource rather than the default locale, so
        // the casing follows that locale's rules.
        String upperCase = string.toUpperCase(LocaleSource.INSTANCE.getLocales().first().locale);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(locale)");
        Label.label(new ItemSource(ItemOrigin.INSTANCE), upperCase, false, 0L, null, composeContent, 384, 24);
        ComposerScope composerScope = (ComposerScope) composeContent;
        // The start and end group calls bracket the conditional colour lookup; the key and the
        // matching endGroup must stay paired.
        composerScope.startGroup(-1558590737);
        // The theme colour is looked up only when colorRes is null; otherwise colorRes is resolved.
        long color = this.colorRes == null ? Label.textColorOrDefault(composerScope) : ColorFactory.toColorLong(ColorUtils.getColor(this.context, this.colorRes));
        composerScope.endGroup(false);
        ItemSource itemSource = new ItemSource(ItemOrigin.INSTANCE);
        String str = this.fontName;
        // fontName must be non-null at this point, or checkNotNull throws even though the field
        // accepts null.
        Intrinsics.checkNotNull(str);
        // FontSizes.fontSizeOf converts the float size with the composer; the trailing integers
        // are passed through to Badge unchanged.
        Label.Badge(itemSource, str, FontSizes.fontSizeOf(this.fontSize, composerScope), new ColorValue(color), composerScope, 4096, 0);
        return UnitValue.INSTANCE;
    }
}
