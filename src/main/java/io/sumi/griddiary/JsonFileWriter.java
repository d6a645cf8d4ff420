package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Writes export files and hands them to the system's share sheet. */
public final class JsonFileWriter {
    private JsonFileWriter() {
    }

    public static void writeTextFile(Context context, String text, File file) throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Shares the file at path (extension ext) through the chooser titled titleRes. */
    public static void shareFile(int titleRes, Context context, String path, String ext) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".files", new File(path));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/" + ext);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, context.getString(titleRes));
        if (!(context instanceof android.app.Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
