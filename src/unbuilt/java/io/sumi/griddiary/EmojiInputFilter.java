/*
 * An input filter that passes text edits through the emoji manager. Edit-mode previews return the
 * input untouched. When the load state is 1, only the inserted range is processed. When it is 0 or
 * 3, a single lazily created EmojiTextWatcher is registered and the text is returned as is. Any
 * other state also returns the text unchanged.
 */
package io.sumi.griddiary;

import android.text.InputFilter;
import android.text.Spanned;
import android.widget.TextView;

public final class EmojiInputFilter implements InputFilter {
    public EmojiTextWatcher watcher;
    public final TextView textView;

    public EmojiInputFilter(TextView textView) {
        this.textView = textView;
    }

    @Override
    public final CharSequence filter(CharSequence charSequence, int i, int i2, Spanned spanned, int i3, int i4) {
        if (this.textView.isInEditMode()) {
            return charSequence;
        }

        int loadState = EmojiManager.getInstance().getLoadState();
        if (loadState == 1) {
            // Skips processing when a null source arrives, or when the view's own text is set into
            // an empty field with zero destination bounds.
            boolean skipProcess = (i4 == 0 && i3 == 0 && spanned.length() == 0 && charSequence == this.textView.getText()) || charSequence == null;
            if (!skipProcess) {
                // Only the replaced slice is processed; with i=2 and i2=5 the three characters at
                // 2 to 4 are kept.
                if (i != 0 || i2 != charSequence.length()) {
                    charSequence = charSequence.subSequence(i, i2);
                }
                charSequence = EmojiManager.getInstance()
                        .process(0, charSequence.length(), charSequence, Integer.MAX_VALUE, 0);
            }
            return charSequence;
        } else if (loadState == 0 || loadState == 3) {
            final EmojiManager emojiCompat = EmojiManager.getInstance();
            // The watcher is created once and reused on later calls in these states.
            if (this.watcher == null) {
                this.watcher = new EmojiTextWatcher(this.textView, this);
            }
            emojiCompat.registerWatcher(this.watcher);
        }
        return charSequence;
    }
}
