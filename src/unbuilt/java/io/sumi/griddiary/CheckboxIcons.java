/*
 * Draws a text label beside a checkbox icon in three layers. GrayCheckbox loads gray drawables and
 * fills its defaults, then calls CheckboxWithIcons. CheckboxWithIcons fills its own defaults and
 * calls TextLabel, which builds a CheckboxTextStyle and hands everything to BoxLayout.Text. Each
 * function keeps an int mask with a three-bit slot per parameter (first slot 14, next 112, and so
 * on) and shifts those slots into the callee's positions. Calls on q must pair in order:
 * startRestartGroup, startDefaults, endDefaults, endRestartGroup; the skip path goes straight from
 * start to end.
 */
package io.sumi.griddiary;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public abstract class CheckboxIcons {
    /**
     * The defaults bits mark arguments to replace: 8 lineHeight, 16 checked, 32 uncheckedIcon, 64
     * checkedIcon and 128 iconSize; bits 1, 2 and 4 are not read, so modifier, label and textSize
     * are always taken as given.
     */
    public static final void CheckboxWithIcons(UiModifier modifier, String label, long textSize, long lineHeight, boolean checked, IconPainter uncheckedIcon, IconPainter checkedIcon, float iconSize, int maxLines, ComposeContent composeContent, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(label, "text");
        ComposerScope q = (ComposerScope) composeContent;
        q.startRestartGroup(-1232070352);
        int dirty;
        // A slot the caller already filled in changed is kept; only an empty slot is filled from
        // q.changed, with 4 when it reports a change and 2 otherwise.
        if ((changed & 14) == 0) {
            dirty = (q.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= q.changed(label) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= q.changed(textSize) ? 256 : 128;
        }
        int defaultLineHeight = defaults & 8;
        // A defaulted argument gets both upper bits of its slot (1024|2048 = 3072) without its
        // passed value being compared.
        if (defaultLineHeight != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= q.changed(lineHeight) ? 2048 : 1024;
        }
        int defaultChecked = defaults & 16;
        if (defaultChecked != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= q.changed(checked) ? 16384 : 8192;
        }
        int defaultUncheckedIcon = defaults & 32;
        // The icon slots are never compared through q.changed; a default only sets one bit in
        // each, 65536 or 524288.
        if (defaultUncheckedIcon != 0) {
            dirty |= 65536;
        }
        int defaultCheckedIcon = defaults & 64;
        if (defaultCheckedIcon != 0) {
            dirty |= 524288;
        }
        int defaultIconSize = defaults & 128;
        if (defaultIconSize != 0) {
            dirty |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty |= q.changed(iconSize) ? 8388608 : 4194304;
        }
        if ((changed & 234881024) == 0) {
            dirty |= q.changed(maxLines) ? 67108864 : 33554432;
        }
        IconPainter resolvedUnchecked;
        IconPainter resolvedChecked;
        // The body is skipped only when both icons are defaulted, the masked bits equal 38347922
        // and q.getSkipping() is true; the passed icons are then kept for the restart object.
        if ((defaults & 96) == 96 && (191739611 & dirty) == 38347922 && q.getSkipping()) {
            q.skipToGroupEnd();
            resolvedUnchecked = uncheckedIcon;
            resolvedChecked = checkedIcon;
        } else {
            q.startDefaults();
            // With the 1 bit of changed set and defaults still valid, the passed arguments stand
            // and the defaulted icon slots are cleared: -458753 clears 65536..262144 and -3670017
            // clears 524288..2097152.
            if ((changed & 1) != 0 && !q.getDefaultsInvalid()) {
                q.skipToGroupEnd();
                if (defaultUncheckedIcon != 0) {
                    dirty &= -458753;
                }
                if (defaultCheckedIcon != 0) {
                    dirty &= -3670017;
                }
                resolvedUnchecked = uncheckedIcon;
                resolvedChecked = checkedIcon;
            } else {
                // Defaults are an unspecified line height, checked true, the two preview drawables
                // and a 14.0f icon size.
                if (defaultLineHeight != 0) {
                    lineHeight = CssLength.unspecified;
                }
                if (defaultChecked != 0) {
                    checked = true;
                }
                if (defaultUncheckedIcon != 0) {
                    resolvedUnchecked = Logger3.loadPainter(R.drawable.ic_md_checkbox_preview_unchecked, q, 0);
                    dirty &= -458753;
                } else {
                    resolvedUnchecked = uncheckedIcon;
                }
                if (defaultCheckedIcon != 0) {
                    resolvedChecked = Logger3.loadPainter(R.drawable.ic_md_checkbox_preview_checked, q, 0);
                    dirty &= -3670017;
                } else {
                    resolvedChecked = checkedIcon;
                }
                if (defaultIconSize != 0) {
                    iconSize = 14.0f;
                }
            }
            q.endDefaults();
            // Slots move to TextLabel's layout: modifier, label and checked keep their places,
            // maxLines drops three bits (234881024 >> 3 = 29360128), textSize rises 18 (896 << 18
            // = 234881024), and lineHeight and iconSize go to the second mask (7168 >> 9 = 14,
            // 29360128 >> 18 = 112).
            TextLabel(modifier, label, resolvedUnchecked, resolvedChecked, checked, null, ColorTokens.selectStyle(q).value(), maxLines, textSize, Bounds.SYSTEM_DEFAULT, lineHeight, iconSize, q, (dirty & 14) | 4608 | (dirty & 112) | (dirty & 57344) | ((dirty >> 3) & 29360128) | ((dirty << 18) & 234881024), ((dirty >> 9) & 14) | ((dirty >> 18) & 112));
        }
        RestartScope endRestartGroup = q.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart object gets the resolved icons and any replaced defaults together with
            // the original changed and defaults masks.
            endRestartGroup.updateScope = new TextModifierAction2(modifier, label, textSize, lineHeight, checked, resolvedUnchecked, resolvedChecked, iconSize, maxLines, changed, defaults);
        }
    }

    /**
     * Slots here are modifier 14, label 112, icons 896 and 7168, checked 57344, charSequence
     * 458752, color 3670016, maxLines 29360128, textSize 234881024 and bounds 1879048192; changed1
     * holds lineHeight in 14 and iconSize in 112. The charSequence slot is always given 65536, and
     * the icon slots are never compared.
     */
    public static final void TextLabel(UiModifier modifier, String label, IconPainter uncheckedIcon, IconPainter checkedIcon, boolean checked, CharSequence charSequence, long color, int maxLines, long textSize, Bounds bounds, long lineHeight, float iconSize, ComposeContent composeContent, int changed, int changed1) {
        CharSequence charSequence2;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(label, "text");
        ComposerScope q = (ComposerScope) composeContent;
        q.startRestartGroup(1694243249);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = changed | (q.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= q.changed(label) ? 32 : 16;
        }
        int dirty2 = ((57344 & changed) == 0 ? dirty | (q.changed(checked) ? 16384 : 8192) : dirty) | 65536;
        if ((3670016 & changed) == 0) {
            dirty2 |= q.changed(color) ? 1048576 : 524288;
        }
        if ((29360128 & changed) == 0) {
            dirty2 |= q.changed(maxLines) ? 8388608 : 4194304;
        }
        if ((234881024 & changed) == 0) {
            dirty2 |= q.changed(textSize) ? 67108864 : 33554432;
        }
        if ((1879048192 & changed) == 0) {
            dirty2 |= q.changed(bounds) ? 536870912 : 268435456;
        }
        int dirty3;
        if ((changed1 & 14) == 0) {
            dirty3 = changed1 | (q.changed(lineHeight) ? 4 : 2);
        } else {
            dirty3 = changed1;
        }
        if ((changed1 & 112) == 0) {
            dirty3 |= q.changed(iconSize) ? 32 : 16;
        }
        q.startDefaults();
        // charSequence is kept only when the 1 bit of changed is set and defaults are valid; every
        // other call passes null down to BoxLayout.Text.
        if ((changed & 1) != 0 && !q.getDefaultsInvalid()) {
            q.skipToGroupEnd();
            charSequence2 = charSequence;
        } else {
            charSequence2 = null;
        }
        q.endDefaults();
        CheckboxTextStyle textStyle = new CheckboxTextStyle(ColorTokens.selectStyle(q).value(), uncheckedIcon, checkedIcon, iconSize, checked, 32);
        String stringResource = ComposeUtilsKt2.getStringResource(q, R.string.empty_content);
        q.startReplaceableGroup(1837266925);
        // A new TextResultCallback is made only when the label slot equals 32 or the stored value
        // is Defaults4.defaultSpec, so an unchanged label reuses the stored callback.
        int labelBits = dirty2 & 112;
        boolean labelChanged = labelBits == 32;
        Object rememberedValue = q.rememberedValue();
        if (labelChanged || rememberedValue == Defaults4.defaultSpec) {
            rememberedValue = new TextResultCallback(label, 1);
            q.updateRememberedValue(rememberedValue);
        }
        Element2 element2 = (Element2) rememberedValue;
        q.endReplaceableGroup(false);
        int shifted = dirty2 >> 15;
        // Slots are repacked for BoxLayout.Text: lineHeight 14 << 12 = 57344, maxLines and
        // textSize drop 15 bits (to 896 and 7168), bounds drops 12 to 458752, and color rises 9 to
        // 1879048192; 16777216 is a fixed bit.
        BoxLayout.Text(modifier, label, maxLines, textSize, lineHeight, bounds, null, charSequence2, stringResource, color, textStyle, element2, false, q, ((dirty3 << 12) & 57344) | (labelBits | (16777216 | (dirty2 & 14)) | (shifted & 896) | (shifted & 7168)) | ((dirty2 >> 12) & 458752) | ((dirty2 << 9) & 1879048192), 8, 4160);
        RestartScope endRestartGroup = q.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new ComposeModifierTextLambda(modifier, label, uncheckedIcon, checkedIcon, checked, charSequence2, color, maxLines, textSize, bounds, lineHeight, iconSize, changed, changed1);
        }
    }

    /**
     * The defaults read here are 4 textSize, 8 lineHeight and 128 maxLines; the icons and checked
     * have no default bit.
     */
    public static final void GrayCheckbox(UiModifier modifier, String label, long textSize, long lineHeight, boolean checked, IconPainter uncheckedIcon, IconPainter checkedIcon, int maxLines, ComposeContent composeContent, int changed, int defaults) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(label, "text");
        ComposerScope q = (ComposerScope) composeContent;
        q.startRestartGroup(-1152493817);
        int dirty;
        if ((changed & 14) == 0) {
            dirty = (q.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= q.changed(label) ? 32 : 16;
        }
        int defaultTextSize = defaults & 4;
        if (defaultTextSize != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= q.changed(textSize) ? 256 : 128;
        }
        int defaultLineHeight = defaults & 8;
        if (defaultLineHeight != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= q.changed(lineHeight) ? 2048 : 1024;
        }
        // 614400 fills the checked slot (8192|16384) and sets 65536 and 524288 in the icon slots
        // without asking q.changed.
        int dirty2 = dirty | 614400;
        int defaultMaxLines = defaults & 128;
        if (defaultMaxLines != 0) {
            dirty2 |= 12582912;
        } else if ((changed & 29360128) == 0) {
            dirty2 |= q.changed(maxLines) ? 8388608 : 4194304;
        }
        IconPainter resolvedUnchecked;
        IconPainter resolvedChecked;
        if ((dirty2 & 23967451) == 4793490 && q.getSkipping()) {
            q.skipToGroupEnd();
            resolvedUnchecked = uncheckedIcon;
            resolvedChecked = checkedIcon;
        } else {
            q.startDefaults();
            int dirty3;
            if ((changed & 1) != 0 && !q.getDefaultsInvalid()) {
                q.skipToGroupEnd();
                // -4128769 clears both icon slots, bits 65536 through 2097152.
                dirty3 = dirty2 & -4128769;
                resolvedUnchecked = uncheckedIcon;
                resolvedChecked = checkedIcon;
            } else {
                if (defaultTextSize != 0) {
                    textSize = CssLength.unspecified;
                }
                if (defaultLineHeight != 0) {
                    lineHeight = CssLength.unspecified;
                }
                // When defaults are recomputed, the gray drawables replace any passed icons and
                // checked becomes false in both branches; maxLines becomes Integer.MAX_VALUE only
                // if its default bit is set.
                resolvedUnchecked = Logger3.loadPainter(R.drawable.ic_checkbox_gray_normal, q, 0);
                resolvedChecked = Logger3.loadPainter(R.drawable.ic_checkbox_gray_checked, q, 0);
                dirty3 = dirty2 & -4128769;
                if (defaultMaxLines != 0) {
                    maxLines = Integer.MAX_VALUE;
                    checked = false;
                } else {
                    checked = false;
                }
            }
            q.endDefaults();
            // The icon size is fixed at 20.0f; 14942208 fills both icon slots and the iconSize
            // slot, and maxLines rises three bits (29360128 << 3 = 234881024).
            CheckboxWithIcons(modifier, label, textSize, lineHeight, checked, resolvedUnchecked, resolvedChecked, 20.0f, maxLines, q, 14942208 | (dirty3 & 14) | (dirty3 & 112) | (dirty3 & 896) | (dirty3 & 7168) | (dirty3 & 57344) | ((dirty3 << 3) & 234881024), 0);
        }
        RestartScope endRestartGroup = q.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope = new GrayCheckboxLambda(modifier, label, textSize, lineHeight, checked, resolvedUnchecked, resolvedChecked, maxLines, changed, defaults);
        }
    }
}
