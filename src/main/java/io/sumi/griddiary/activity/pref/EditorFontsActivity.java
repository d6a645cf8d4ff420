/*
 * Lists the editor's fonts and imports new ones. The first row is always the default font; the
 * other rows are the names of the files in AppStorage.filesDir, sorted. The import button opens
 * the system document picker, and onActivityResult copies the chosen file into that directory. It
 * then calls loadFonts, which refills the shared fonts list and redraws the adapter. Picking the
 * default row clears the saved font path at once, while picking an imported row saves it only when
 * the premium lock's callback runs.
 */
package io.sumi.griddiary.activity.pref;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary.AppStorage;
import io.sumi.griddiary.FontType;
import io.sumi.griddiary.TaskScheduler;
import io.sumi.griddiary2.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import kotlin.Unit;

/**
 * The editor's fonts: the default one and the font files the user imported (kept in
 * {@link AppStorage#filesDir}). A font is a premium feature: picking one goes through the premium
 * lock, and is kept in "font.selected.local".
 */
public class EditorFontsActivity extends BasePrefActivity {
    /** The request that picks a font file to import. */
    public static final int REQUEST_CODE = 1;

    /**
     * The file names shown after the default row; the adapter reads it at position minus one, so
     * it is refilled only through loadFonts, which also tells the adapter.
     */
    public final ArrayList<String> fonts = new ArrayList<>();
    private RecyclerView recyclerView;

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_editor_fonts);
        setupToolbar((Toolbar) findViewById(R.id.toolbar));
        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FontAdapter());
        // Must come after setAdapter, because loadFonts calls notifyDataSetChanged on the adapter,
        // which would still be null before it.
        loadFonts();
        findViewById(R.id.buttonImportFont).setOnClickListener(view -> startActivityForResult(
                new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE).setType("*/*"), REQUEST_CODE));
    }

    private void loadFonts() {
        fonts.clear();
        // list() returns null when the directory is missing or unreadable; the list then stays
        // empty and only the default row shows.
        String[] names = ((File) AppStorage.filesDir.getValue()).list();
        if (names != null) {
            // String order is by character code, so "Zeta.ttf" sorts before "alpha.ttf".
            Arrays.sort(names);
            fonts.addAll(Arrays.asList(names));
        }
        recyclerView.getAdapter().notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Ignores other requests, a cancelled picker and a result without a URI.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        // The picked file is copied in under its own name: the picker's display name, else the path's.
        Uri uri = data.getData();
        // The fallback name when the provider gives no display name.
        String name = uri.getLastPathSegment();
        try (Cursor cursor = getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            // The display name replaces it only when the query returns a row whose value is not
            // null.
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        // getName keeps only the last path component, so a name such as "a/b.ttf" is written as
        // "b.ttf" directly inside filesDir, and a file of the same name is overwritten.
        File target = new File((File) AppStorage.filesDir.getValue(), new File(name).getName());
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream with -1.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // A failed copy removes the partial file so it never shows as a font, and the list is
            // left as it was.
            target.delete();
            return;
        }
        loadFonts();
    }

    /** The default font first, then the imported ones; the one in use is checked. */
    private final class FontAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_single_choice, parent, false);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CheckedTextView row = (CheckedTextView) holder.itemView;
            // Position 0 is the default font, held as null; position n shows fonts[n - 1].
            String font = position == 0 ? null : fonts.get(position - 1);
            row.setText(font == null ? getString(R.string.editor_font_default) : font);
            String current = AppStorage.getPremiumFontPath();
            // The default row is checked when no path is saved, and an imported row when its name
            // equals the saved path exactly.
            row.setChecked(font == null ? current == null : font.equals(current));
            row.setOnClickListener(view -> {
                if (font == null) {
                    AppStorage.saveFontPath(null);
                    // Rebinds every row so the checkmark leaves the previous choice.
                    notifyDataSetChanged();
                    return;
                }
                // The path is saved and the list redrawn only inside this callback, so until it
                // runs the selection stays as it was.
                new TaskScheduler(EditorFontsActivity.this, FontType.CUSTOM_FONT, null).showPremiumLock(() -> {
                    AppStorage.saveFontPath(font);
                    notifyDataSetChanged();
                    return Unit.INSTANCE;
                });
            });
        }

        @Override
        public int getItemCount() {
            // One row more than there are files, for the default font, so the count is at least 1.
            return fonts.size() + 1;
        }
    }
}
