/*
 * The test starts Sentry the way the app does, checks that it is on with the manifest's DSN, adds
 * two breadcrumbs and sends an error through the default uncaught handler. It then reads the event
 * back from the envelopes Sentry wrote under the cache folder. closeSentry runs after the test, so
 * the static Sentry state does not carry into other tests.
 */
package io.sentry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.startup.InitializationProvider;
import io.sentry.android.core.SentryInitProvider;
import io.sumi.griddiary.activity.LaunchActivity;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Stream;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Error reporting as the app starts it: Sentry's init provider reads the manifest's io.sentry.*
 * meta-data through the app's options setup (io.sentry.KindCallbacks, kind 3). The manifest's DSN is on this
 * machine with nothing listening, so a report stays in the cache folder for sending later.
 */
@RunWith(RobolectricTestRunner.class)
public class ErrorReportingTest {
    @After
    public void closeSentry() {
        Sentry.close();
    }

    @Test
    public void uncaughtErrorIsStoredWithItsBreadcrumbsForSending() throws Exception {
        // Android creates the manifest's providers as the app starts; Robolectric leaves it to the test.
        Robolectric.setupContentProvider(InitializationProvider.class);
        Robolectric.setupContentProvider(SentryInitProvider.class);
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(Sentry.isEnabled());
        assertEquals("http://griddiary@127.0.0.1:9/1", Sentry.getCurrentHub().getOptions().getDsn());

        // The user opens the app (it comes to the foreground), then a system event arrives; both
        // become breadcrumbs, the event's on the options' executor.
        Robolectric.buildActivity(LaunchActivity.class).setup();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Runs the main looper's queued work, so the broadcast reaches its receivers.
        shadowOf(Looper.getMainLooper()).idle();
        AtomicInteger breadcrumbs = new AtomicInteger();
        // Waits up to 250 rounds of 20 ms, about five seconds, for two breadcrumbs, since one is
        // added on another thread; the loop stops early once both are there.
        for (int i = 0; i < 250 && breadcrumbs.get() < 2; i++) {
            Thread.sleep(20);
            Sentry.configureScope(scope -> breadcrumbs.set(scope.getBreadcrumbs().size()));
        }

        IllegalStateException error = new IllegalStateException("journal index lost");
        // Calling the handler directly reports an uncaught error without ending any thread.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), error);

        List<String> events = new ArrayList<>();
        try (Stream<Path> files = Files.walk(new File(app.getCacheDir(), "sentry").toPath())) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".envelope"))::iterator) {
                String envelope = new String(Files.readAllBytes(file), StandardCharsets.UTF_8);
                // The folder may also hold envelopes of other types, such as sessions; only those
                // with an event item count.
                if (envelope.contains("\"type\":\"event\"")) {
                    events.add(envelope);
                }
            }
        }
        assertEquals(1, events.size());
        String event = events.get(0);
        assertTrue(event, event.contains("journal index lost"));
        // app.lifecycle is the breadcrumb from the app coming to the foreground, and SCREEN_OFF is
        // the one from the broadcast.
        assertTrue(event, event.contains("\"category\":\"app.lifecycle\""));
        assertTrue(event, event.contains("SCREEN_OFF"));
    }
}
