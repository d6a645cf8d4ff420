/*
 * Implements one two-argument callback whose behaviour is picked by a fixed integer index, with
 * one shared static instance for each index from 0 to 26. For indices 0 to 25, invoke treats the
 * first argument as the composition context and the second as a flags number. It may skip the
 * body, and otherwise either emits nothing or emits one preview element: an icon, a labelled text,
 * a spacer, an image or a nested row-and-column layout. Each of these branches returns
 * UnitValue.INSTANCE. Index 26 and any other unmatched index instead take a File and an
 * IOException and rethrow the exception, and every throwable leaves invoke through sneakyThrow
 * unwrapped.
 */
package io.sumi.griddiary;

import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import io.sumi.griddiary2.R;

import java.io.File;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * The only per-instance state is index, so the shared constants can be reused by any caller. The
 * one piece of data kept between calls is the back-arrow vector cached in ModifierKt.
 */
public final class PreviewComposables implements Function2 {
    /**
     * Each constant passes a distinct index from 0 to 26 in declaration order. The index, not the
     * field name, decides the branch, so tooltipPreview (26) runs the default branch that rethrows
     * an IOException.
     */
    public static final PreviewComposables backArrowPreview = new PreviewComposables(0);
    public static final PreviewComposables emptyPreview = new PreviewComposables(1);
    public static final PreviewComposables screenPreview = new PreviewComposables(2);
    public static final PreviewComposables screenPreviewAlt = new PreviewComposables(3);
    public static final PreviewComposables textPreview = new PreviewComposables(4);
    public static final PreviewComposables textPreviewAlt = new PreviewComposables(5);
    public static final PreviewComposables listPreview = new PreviewComposables(6);
    public static final PreviewComposables chipPreview = new PreviewComposables(7);
    public static final PreviewComposables dropdownPreview = new PreviewComposables(8);
    public static final PreviewComposables alertPreview = new PreviewComposables(9);
    public static final PreviewComposables switchPreview = new PreviewComposables(10);
    public static final PreviewComposables cardPreview = new PreviewComposables(11);
    public static final PreviewComposables sliderPreview = new PreviewComposables(12);
    public static final PreviewComposables tabPreview = new PreviewComposables(13);
    public static final PreviewComposables fabPreview = new PreviewComposables(14);
    public static final PreviewComposables badgePreview = new PreviewComposables(15);
    public static final PreviewComposables dialogPreview = new PreviewComposables(16);
    public static final PreviewComposables chipsPreview = new PreviewComposables(17);
    public static final PreviewComposables menuPreview = new PreviewComposables(18);
    public static final PreviewComposables snackbarPreview = new PreviewComposables(19);
    public static final PreviewComposables sheetPreview = new PreviewComposables(20);
    public static final PreviewComposables progressPreview = new PreviewComposables(21);
    public static final PreviewComposables iconPreview = new PreviewComposables(22);
    public static final PreviewComposables navPreview = new PreviewComposables(23);
    public static final PreviewComposables imagePreview = new PreviewComposables(24);
    public static final PreviewComposables labelPreview = new PreviewComposables(25);
    public static final PreviewComposables tooltipPreview = new PreviewComposables(26);
    /**
     * Selects the switch branch in invoke; it is final, so an instance never changes branch after
     * construction.
     */
    public final int index;

    /**
     * Accepts any int without checking; values outside 0 to 25 all reach the default branch of
     * invoke.
     */
    public PreviewComposables(int i) {
        this.index = i;
    }

    /**
     * For indices 0 to 25, obj must be a ComposeContent and obj2 a Number. obj is also cast to
     * ComposerScope whenever the skip check runs, and always in case 20, so a wrong type fails
     * with a ClassCastException that is passed on unwrapped.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Everything is caught as Throwable, so the IOException rethrown by the default branch and
        // any runtime failure from the composable calls leave through sneakyThrow without being
        // wrapped or declared.
        try {
            // The empty modifier is the base of every modifier chain built below, and the Unit
            // value is the result of every branch that returns.
            EmptyModifier modifier = EmptyModifier.INSTANCE;
            UnitValue unitValue = UnitValue.INSTANCE;
            switch (this.index) {
                // Back-arrow icon: unless skipped, it draws the cached arrow vector with the
                // content description back.
                case 0: {
                    ComposeContent content = (ComposeContent) obj;
                    // The body is skipped only when the flags masked with 11 equal 2 and the scope
                    // also reports it may skip. For example, flags 2 give 2 and allow a skip,
                    // while flags 3 give 3 and always run the body. On a skip, skipToGroupEnd is
                    // called and the branch returns before emitting anything; the other drawing
                    // cases repeat this same check.
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // The vector is built once and stored in the static
                    // ModifierKt.cachedBackArrow. Later calls reuse it, and only a null cache
                    // triggers a rebuild.
                    VectorImage cachedBackArrow = ModifierKt.cachedBackArrow;
                    if (cachedBackArrow == null) {
                        // The builder gets the icon name, the 24 by 24 sizes and the remaining
                        // fixed arguments; its single path is filled with a solid black brush.
                        VectorBuilder builder = new VectorBuilder("AutoMirrored.Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, true, 96);
                        int i2 = TextLists.NONE;
                        SolidColorBrush brush = new SolidColorBrush(LongValue.Black);
                        // Path commands are appended in the order written and then closed, and the
                        // resulting command list becomes the vector's only path.
                        CommandListBuilder path = new CommandListBuilder(1);
                        path.addLineTo(20.0f, 11.0f);
                        path.addHorizontalLineTo(7.83f);
                        path.addMoveTo(5.59f, -5.59f);
                        path.addRelativeLineTo(12.0f, 4.0f);
                        path.addMoveTo(-8.0f, 8.0f);
                        path.addMoveTo(8.0f, 8.0f);
                        path.addMoveTo(1.41f, -1.41f);
                        path.addRelativeLineTo(7.83f, 13.0f);
                        path.addHorizontalLineTo(20.0f);
                        path.addRelativeVerticalLineTo(-2.0f);
                        path.addClose();
                        // The path is added to the builder before build is called, and the built
                        // vector is then stored in the cache so the next call skips this block.
                        VectorBuilder.addPath(builder, path.commands, brush);
                        cachedBackArrow = builder.build();
                        ModifierKt.cachedBackArrow = cachedBackArrow;
                    }
                    // Emits the icon the same way whether the vector was just built or taken from
                    // the cache.
                    IconHelpers.icon(cachedBackArrow, "back", content);
                    return unitValue;
                }
                // Empty preview that runs only the skip check and emits nothing. Unlike the
                // drawing cases it does not return early on a skip, but both paths return the same
                // Unit value.
                case 1: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                // Cases 2 to 5 each resolve a label string from its resource in the current
                // context and pass it to ThemeProvider.provide with a colour. They differ in the
                // label and the colour argument, and case 3 also in its trailing integer
                // arguments.
                case 2: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Red label using the fixed LongValue.Red colour.
                    ThemeProvider.provide(Checks.resolveString((StringResource) KeywordTokens.redLabel.getValue(), content), null, LongValue.Red, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 384, 0, 131066);
                    return unitValue;
                }
                case 3: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Passes 0L in the colour position, unlike cases 2, 4 and 5.
                    ThemeProvider.provide(Checks.resolveString((StringResource) KeywordTokens.plainLabel.getValue(), content), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131070);
                    return unitValue;
                }
                case 4: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // The colour is the highlight of the style that ColorTokens.selectStyle picks
                    // for this content, read again on each run.
                    ThemeProvider.provide(Checks.resolveString((StringResource) KeywordTokens.highlightLabel.getValue(), content), null, ColorTokens.selectStyle(content).highlight(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131066);
                    return unitValue;
                }
                case 5: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Same as case 4, but using the style's accent colour.
                    ThemeProvider.provide(Checks.resolveString((StringResource) KeywordTokens.accentLabel.getValue(), content), null, ColorTokens.selectStyle(content).accent(), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131066);
                    return unitValue;
                }
                // Cases 6 to 12 and 24 share the empty body of case 1: whether or not
                // skipToGroupEnd runs, nothing is emitted and the result is Unit.
                case 6: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 7: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 8: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 9: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 10: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 11: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 12: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 13: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Emits a divider line, passing the new__2 reference itself as the first
                    // argument.
                    ModifierKt.dividerLine(androidx.compose.foundation.layout.new_.new__2, content, 6);
                    return unitValue;
                }
                case 14: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // The spacer's modifier is the empty modifier given new__2 with 1.0f, then
                    // catch__2 with 16, applied in that order.
                    SpacerKt.spacer(androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.layout.new_.new__2(modifier, 1.0f), 16), content, 6);
                    return unitValue;
                }
                case 15: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // List items on the empty modifier passed through new__2 with 1.0f.
                    Lazies.listItems(androidx.compose.foundation.layout.new_.new__2(modifier, 1.0f), content, 6);
                    return unitValue;
                }
                case 16: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Scaffold preview, passing new__2 itself as the first argument.
                    DiaryComposablesKt.ContextScaffold(androidx.compose.foundation.layout.new_.new__2, content, 6);
                    return unitValue;
                }
                case 17: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Image preview tinted with the style's accent colour.
                    Painter painter = PainterResources.painterResource((DrawableResource) JavaTokens.previewIcon.getValue(), content);
                    // The accent is read once and used for both the Shadow colour and the colour
                    // filter, so the two always match.
                    long accent = ColorTokens.selectStyle(content).accent();
                    // On API level 29 or later the filter comes from BlendModes.SRC_IN. Older
                    // devices get a PorterDuffColorFilter, with the accent converted by
                    // ColorFactory.unpackHigh and mode 5 mapped by toPorterDuffMode.
                    CoroutineSupport.image(painter, null, null, null, null, 0.0f, new Shadow(accent, 5, Build.VERSION.SDK_INT >= 29 ? BlendModes.SRC_IN.colorFilter(accent, 5) : new PorterDuffColorFilter(ColorFactory.unpackHigh(accent), ColorFactory.toPorterDuffMode(5))), content, 56, 60);
                    return unitValue;
                }
                case 18: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Cases 18 and 19 are identical and emit the same dropdown icon with the
                    // content description Dropdown.
                    IconHelpers.icon(Lazies.dropdownLabel(), "Dropdown", content);
                    return unitValue;
                }
                case 19: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    IconHelpers.icon(Lazies.dropdownLabel(), "Dropdown", content);
                    return unitValue;
                }
                case 20: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Builds a row-arranged node holding a column-arranged node. At each level the
                    // code reads the scope key, current locals and modifier, then starts a group.
                    // It then creates a node when inserting or reuses the existing one, and writes
                    // the arrangement, locals, key and modifier under the keys fetched from
                    // ComposerKeys.
                    AnchorNode anchor3 = ArrangementKt.rowArrangement(Alignment.START, ArrangementKind.TOP, content, 0);
                    ComposerScope scope = (ComposerScope) content;
                    // The key, locals and modifier are read before startGroup is called for this
                    // node.
                    int key = scope.key;
                    CompositionLocalMap locals = scope.currentLocals();
                    Modifier modifier2 = ModifierKt.currentModifier(content, modifier);
                    DefaultLfHolder.DEFAULT.getClass();
                    CompositionKey contextKey = ComposerKeys.CONTEXT_KEY;
                    scope.startGroup();
                    // While inserting, a new node is created with the context key; on later runs
                    // the existing node is reused instead.
                    if (scope.inserting) {
                        scope.createNode(contextKey);
                    } else {
                        scope.useNode();
                    }
                    Colors localsKey = ComposerKeys.LOCALS_KEY;
                    MaterialYouTheme.setAndNotify(content, localsKey, anchor3);
                    Colors providerKey = ComposerKeys.PROVIDER_KEY;
                    MaterialYouTheme.setAndNotify(content, providerKey, locals);
                    Colors densityKey = ComposerKeys.DENSITY_KEY;
                    // The key is reapplied only while inserting or when the current key differs
                    // from the one read before the group. For example, an unchanged key on a later
                    // run skips applyAndSet.
                    if (scope.inserting || !Checks.checkEquals(scope.currentKey(), key)) {
                        FilePathUtils.applyAndSet(key, scope, key, densityKey);
                    }
                    Colors themeKey = ComposerKeys.THEME_KEY;
                    MaterialYouTheme.setAndNotify(content, themeKey, modifier2);
                    // The inner column repeats the same sequence with its own key, locals and
                    // modifier, reusing the context, locals, provider, density and theme keys
                    // fetched for the outer node.
                    Anchor secondAnchor = ColumnArrangements.columnArrangement(Alignment.END, ArrangementKind.START, content, 0);
                    int key1 = scope.key;
                    CompositionLocalMap locals1 = scope.currentLocals();
                    Modifier modifier3 = ModifierKt.currentModifier(content, modifier);
                    scope.startGroup();
                    if (scope.inserting) {
                        scope.createNode(contextKey);
                    } else {
                        scope.useNode();
                    }
                    MaterialYouTheme.setAndNotify(content, localsKey, secondAnchor);
                    MaterialYouTheme.setAndNotify(content, providerKey, locals1);
                    if (scope.inserting || !Checks.checkEquals(scope.currentKey(), key1)) {
                        FilePathUtils.applyAndSet(key1, scope, key1, densityKey);
                    }
                    MaterialYouTheme.setAndNotify(content, themeKey, modifier3);
                    LayoutWeightModifier weightModifier = LayoutWeightModifier.INSTANCE;
                    // Both children get weight 1.0f with the flag true and the same while__2
                    // wrapping, so they are set up identically apart from what they emit.
                    CoroutineLauncher.effect(androidx.compose.foundation.layout.new_.while__2(weightModifier.applyWeight(modifier, 1.0f, true), null, 3), content, 0);
                    BuildSettings.showBuildSettings(androidx.compose.foundation.layout.new_.while__2(weightModifier.applyWeight(modifier, 1.0f, true), null, 3), content, 0);
                    scope.setSkippable(true);
                    // Full-width modifier filled with the style's background colour in the default
                    // sheet shape.
                    Modifier modifier4 = androidx.compose.foundation.layout.new_.new__2(modifier, 1.0f);
                    long background = ColorTokens.selectStyle(content).background();
                    SimpleShape shape = ModalBottomSheetFactory.defaultShape;
                    StreamUtils.shapeBackground(androidx.compose.foundation.if_.for__2(modifier4, background, shape), content, 0);
                    // Text content: the data_export_style string drawn in the accent colour, on a
                    // modifier filled with the onBackground colour in the same shape and then
                    // given catch__2 with 16.
                    String S = ComposeUtilsKt2.getStringResource(content, R.string.data_export_style);
                    long f2 = ColorTokens.selectStyle(content).accent();
                    ComposableFunctionsKt.DiaryText(S, androidx.compose.foundation.layout.if_.catch__2(androidx.compose.foundation.if_.for__2(androidx.compose.foundation.layout.new_.new__2(modifier, 1.0f), ColorTokens.selectStyle(content).onBackground(), shape), 16), f2, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, content, 0, 0, 131064);
                    // Skippable is set to true once after the weighted children and again after
                    // the text.
                    scope.setSkippable(true);
                    return unitValue;
                }
                case 21: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Builds attributes from this context's layout parameters, with
                    // PreviewLambdas.CONTENT as the content lambda.
                    AttrIds.createAttrs(ColorTokens.buildLayoutParams(content), null, null, PreviewLambdas.CONTENT, content, 3072, 6);
                    return unitValue;
                }
                case 22: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Cases 22 and 23 are identical: both show the ic_logo_start drawable sized by
                    // withInset(20).
                    Modifier2 size = ColorFactory.withInset(20);
                    CoroutineLauncher.showImage(new ImageResource(R.drawable.ic_logo_start), size, 0, null, content, 56, 24);
                    return unitValue;
                }
                case 23: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    Modifier2 size = ColorFactory.withInset(20);
                    CoroutineLauncher.showImage(new ImageResource(R.drawable.ic_logo_start), size, 0, null, content, 56, 24);
                    return unitValue;
                }
                case 24: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                        }
                    }
                    return unitValue;
                }
                case 25: {
                    ComposeContent content = (ComposeContent) obj;
                    if ((((Number) obj2).intValue() & 11) == 2) {
                        ComposerScope scope = (ComposerScope) content;
                        if (scope.shouldSkip()) {
                            scope.skipToGroupEnd();
                            return unitValue;
                        }
                    }
                    // Database list content with the flag false, taking new__2 itself as its first
                    // argument.
                    DiaryComposablesKt.DatabaseListContentWithModifier(androidx.compose.foundation.layout.new_.new__2, false, content, 6);
                    return unitValue;
                }
                // Reached by index 26 and by any unlisted index. Both arguments are null-checked
                // and the IOException is rethrown, so this branch never returns normally; a null
                // argument fails the parameter check instead.
                default: {
                    File file = (File) obj;
                    IOException e = (IOException) obj2;
                    Intrinsics.checkNotNullParameter(file, "<unused var>");
                    Intrinsics.checkNotNullParameter(e, "exception");
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the caught throwable itself rather than a wrapper, so callers see the same
            // exception type that was thrown inside the switch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged. The
        // RuntimeException return type exists only so callers can put throw in front of the call.
        throw (T) thrown;
    }
}
