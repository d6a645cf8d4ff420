/*
 * Holds the current text value and IME options for a View, and builds input connections for it.
 * createInputConnection turns imeState into EditorInfo settings: the action, input type class and
 * variation, capitalization, autocorrect, initial selection, initial text and inline suggestions.
 * It then creates a TextInputConnection from the session's current fields and records a weak
 * reference to it.
 */
package io.sumi.griddiary;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class TextInputSession2 {

    public final View view;
    public final EditNode textDelegate;

    public final InputDelegate inputDelegate;

    public AbstractLambda onImeDone;

    public AbstractLambda onImeNext;

    public EditSnapshot textFieldValue;

    public PaintStyle imeState;

    public DiaryEntryState editorState;

    public PaintData offsetMapping;

    public Metrics layoutResult;

    public Rect cursorRect;

    public final ArrayList weakSessions;
    public final Object lazyDelegate;

    public TextInputSession2(View view, LocalToScreenAdapter localToScreen, EditNode editNode) {
        this.view = view;
        this.textDelegate = editNode;
        this.onImeDone = SerializerDispatcher.NOOP_DONE;
        this.onImeNext = SerializerDispatcher.NOOP_NEXT;
        this.textFieldValue = new EditSnapshot(4, Sizes.EMPTY, "");
        this.imeState = PaintStyle.DEFAULT;
        this.weakSessions = new ArrayList();
        this.lazyDelegate = LazyFactory.lazy(LazyMode.NONE, new OperationRunner(this, 29));
        this.inputDelegate = new InputDelegate(localToScreen, textDelegate);
    }

    /**
     * Throws IllegalStateException when the action or keyboard code matches none of the checked
     * values.
     */
    public final TextInputConnection createInputConnection(EditorInfo editorInfo) {
        int i;
        EditSnapshot textFieldValue = this.textFieldValue;
        String str = textFieldValue.annotated.text;
        PaintStyle imeOptions = this.imeState;
        int imeAction = imeOptions.imeActionFlags;
        boolean singleLine = imeOptions.singleLine;
        // Action code 1 yields IME_ACTION_UNSPECIFIED (0) for multi-line fields and
        // IME_ACTION_DONE (6) for single-line ones. The other codes map to fixed EditorInfo
        // actions.
        if (AlphaAction.hasFlag(imeAction, 1)) {
            if (!singleLine) {
                i = 0;
            } else {
                i = 6;
            }
        } else if (AlphaAction.hasFlag(imeAction, 0)) {
            i = 1;
        } else if (AlphaAction.hasFlag(imeAction, 2)) {
            i = 2;
        } else if (AlphaAction.hasFlag(imeAction, 6)) {
            i = 5;
        } else if (AlphaAction.hasFlag(imeAction, 5)) {
            i = 7;
        } else if (AlphaAction.hasFlag(imeAction, 3)) {
            i = 3;
        } else if (AlphaAction.hasFlag(imeAction, 4)) {
            i = 4;
        } else {
            if (!AlphaAction.hasFlag(imeAction, 7)) {
                throw new IllegalStateException("invalid ImeAction");
            }
            i = 6;
        }
        editorInfo.imeOptions = i;
        // EditorInfo hint locales exist only from API 24.
        if (Build.VERSION.SDK_INT >= 24) {
            InputLocaleUpdater.INSTANCE.updateLocales(editorInfo, imeOptions.locales);
        }
        int keyboardType = imeOptions.keyboardTypeFlags;
        int inputType;
        if (KeyboardKind.isSameType(keyboardType, 1)) {
            inputType = 1;
        } else if (KeyboardKind.isSameType(keyboardType, 2)) {
            // Integer.MIN_VALUE is IME_FLAG_FORCE_ASCII.
            editorInfo.imeOptions |= Integer.MIN_VALUE;
            inputType = 1;
        } else if (KeyboardKind.isSameType(keyboardType, 3)) {
            inputType = 2;
        } else if (KeyboardKind.isSameType(keyboardType, 4)) {
            inputType = 3;
        } else if (KeyboardKind.isSameType(keyboardType, 5)) {
            inputType = 17;
        } else if (KeyboardKind.isSameType(keyboardType, 6)) {
            inputType = 33;
        } else if (KeyboardKind.isSameType(keyboardType, 7)) {
            inputType = 129;
        } else if (KeyboardKind.isSameType(keyboardType, 8)) {
            inputType = 18;
        } else {
            if (!KeyboardKind.isSameType(keyboardType, 9)) {
                throw new IllegalStateException("Invalid Keyboard Type");
            }
            inputType = 8194;
        }
        editorInfo.inputType = inputType;
        // Multi-line fields of the text class get TYPE_TEXT_FLAG_MULTI_LINE. When the action code
        // is also 1, IME_FLAG_NO_ENTER_ACTION is added too.
        if (!singleLine && (inputType & 1) == 1) {
            editorInfo.inputType = inputType | 131072;
            if (AlphaAction.hasFlag(imeOptions.imeActionFlags, 1)) {
                editorInfo.imeOptions |= 1073741824;
            }
        }
        // Only bit 0 is tested, so inputType 3 passes along with the text values 1, 17, 33 and
        // 129.
        if ((editorInfo.inputType & 1) == 1) {
            int capitalization = imeOptions.capitalization;
            if (CapitalizationBits.hasFlag(capitalization, 1)) {
                editorInfo.inputType |= 4096;
            } else if (CapitalizationBits.hasFlag(capitalization, 2)) {
                editorInfo.inputType |= 8192;
            } else if (CapitalizationBits.hasFlag(capitalization, 3)) {
                editorInfo.inputType |= 16384;
            }
            if (imeOptions.autoCorrect) {
                editorInfo.inputType |= 32768;
            }
        }
        int defaultSize = Sizes.DEFAULT;
        long selection = textFieldValue.selection;
        // The selection packs its start in the high 32 bits and its end in the low 32. For
        // example, 0x0000000500000008 gives start 5 and end 8.
        editorInfo.initialSelStart = (int) (selection >> 32);
        editorInfo.initialSelEnd = (int) (selection & 4294967295L);
        EditorInfoExt.setInitialText(editorInfo, str);
        // IME_FLAG_NO_FULLSCREEN is added to every connection.
        editorInfo.imeOptions |= 33554432;
        // Inline suggestions are turned off for keyboard codes 7 and 8, the ones mapped to the
        // password input types 129 and 18.
        if (EnableFlag.ENABLED && !KeyboardKind.isSameType(keyboardType, 7) && !KeyboardKind.isSameType(keyboardType, 8)) {
            EditorInfoExt.setInlineSuggestionsEnabled(editorInfo, true);
            InlineSuggestions.INSTANCE.configure(editorInfo);
        } else {
            EditorInfoExt.setInlineSuggestionsEnabled(editorInfo, false);
        }
        SafeKeyVisualCompanion visualCompanion = SafeKeyVisualController.Companion;
        if (MenuLineBreak.isImeAvailable()) {
            ImeSession controller = MenuLineBreak.getCurrent();
            controller.attachTo(editorInfo);
        }
        EditSnapshot value = this.textFieldValue;
        boolean autoCorrect = this.imeState.autoCorrect;
        DelegateHolder editProcessor = new DelegateHolder(this);
        DiaryEntryState inputSessionDelegate = this.editorState;
        PaintData offsetMapping = this.offsetMapping;
        Metrics layoutResult = this.layoutResult;
        TextInputConnection connection = new TextInputConnection(value, editProcessor, autoCorrect, inputSessionDelegate, offsetMapping, layoutResult);
        // The WeakReference does not keep the connection alive. Nothing in this method prunes the
        // list, so it gains one entry per call.
        this.weakSessions.add(new WeakReference(connection));
        return connection;
    }
}
