/*
 * Sends analytics events to Firebase Analytics and also hosts several unrelated static helpers the
 * screens call: inflating a layout, opening a new database revision, logging an error to logcat,
 * and reading a stream into memory. Only the logEvent methods touch the analytics client. The
 * two-argument form uses GridDiaryApp.instance, so the application must exist before any event is
 * sent.
 */
package io.sumi.griddiary;

import android.content.Context;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.couchbase.lite.UnsavedRevision;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's analytics: an event, with an optional detail text, goes to the analytics client
 * (Firebase analytics). Other helpers the screens call under this name follow.
 */
public final class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public static void logEvent(String name, String detail) {
        // Without a detail the event goes out with no parameters at all rather than an empty
        // bundle. With a detail, it is sent under the key "detail".
        Bundle params = null;
        if (detail != null) {
            params = new Bundle();
            params.putString("detail", detail);
        }
        FirebaseAnalytics.getInstance(GridDiaryApp.instance).logEvent(name, params);
    }

    /**
     * A screen's event with its parameters; the second name and the properties are what another
     * analytics service took, which the app no longer has.
     */
    public static void logEvent(Context context, String name, Bundle params, String otherName, Object properties) {
        FirebaseAnalytics.getInstance(context).logEvent(name, params);
    }

    /** Inflates layoutRes for parent (named parentName in the null check), attached or not. */
    public static View inflateLayout(ViewGroup parent, String parentName, int layoutRes, ViewGroup root, boolean attach) {
        // Fails on a null parent, naming it parentName in the exception, before its context is
        // used for the inflater.
        Intrinsics.checkNotNullParameter(parent, parentName);
        return LayoutInflater.from(parent.getContext()).inflate(layoutRes, root, attach);
    }

    /** A new revision of the document id in the app's database (expression names it for the null check). */
    public static UnsavedRevision createRevision(GridDiaryApp app, String id, String expression) {
        // getDocument also yields a document for an id not stored yet, so this gives a revision
        // for an existing or a brand-new document.
        UnsavedRevision revision = app.getDatabase().getDocument(id).createRevision();
        Intrinsics.checkNotNullExpressionValue(revision, expression);
        return revision;
    }

    /** An error, under its name: logged on the device. */
    public final void logError(String name, Throwable error) {
        Log.e("Analytics", name, error);
    }

    /** Reads a stream to its end into memory (an attachment's bytes, for an image loader). */
    public static ByteArrayOutputStream toStream(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        // Copies in reads of up to 8192 bytes until read returns -1 at the end of the stream. An
        // IOException leaves before the close, so the input is closed only after a full read.
        for (int read; (read = input.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
        input.close();
        return out;
    }
}
