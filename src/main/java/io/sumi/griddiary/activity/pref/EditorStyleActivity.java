/*
 * Shows a sample text in the saved premium font and opens EditorFontsActivity from the fonts row.
 * The sample is rebuilt in onResume rather than in initViews, so a font picked on the fonts screen
 * shows as soon as the user comes back.
 */
package io.sumi.griddiary.activity.pref;

import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import io.github.inflationx.calligraphy3.CalligraphyTypefaceSpan;
import io.sumi.griddiary.AppStorage;
import io.sumi.griddiary2.R;

/** The editor style settings: a sample text in the editor's font, and the fonts to pick from. */
public class EditorStyleActivity extends BasePrefActivity {
    public static int editorFlag;

    public TextView sample;

    @Override
    public void initViews() {
        setContentView(R.layout.activity_editor_style);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        sample = findViewById(R.id.textSample);
        findViewById(R.id.prefEditorFonts).setOnClickListener(view -> startActivity(new Intent(this, EditorFontsActivity.class)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The sample shows in the font picked (a premium member's), else in the default one.
        SpannableString text = new SpannableString(getString(R.string.text_sample));
        String font = AppStorage.getPremiumFontPath();
        // No span is set when no path is saved or loadTypeface returns null, and the sample then
        // keeps the view's own font.
        CalligraphyTypefaceSpan span = font != null ? AppStorage.loadTypeface(font) : null;
        if (span != null) {
            text.setSpan(span, 0, text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sample.setText(text);
    }
}
