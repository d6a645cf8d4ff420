// Stand-in for Sentry's Android SDK (io.sentry:sentry-android-core, not served): the installation id,
// a random id made once and kept in the app's files.
package io.sentry.android.core;

import android.content.Context;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.UUID;

public final class Installation {
    private static String id;

    private Installation() {
    }

    public static synchronized String id(Context context) {
        if (id == null) {
            File file = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!file.exists()) {
                    Files.write(file.toPath(), UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8));
                }
                id = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
        }
        return id;
    }
}
