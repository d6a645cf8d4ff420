/*
 * Wraps a Context to answer instant-app checks, look up package info, build a
 * ContextServiceProvider and start a background initialization task. The int-kind constructor
 * keeps the application context, while the byte-marker one stores the context exactly as given.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Binder;
import android.os.Process;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ContextInitializer
implements MetadataLoader,
ItemSpanProvider {
    public final Context context;

    public ContextInitializer(Context context, byte marker) {
        this.context = context;
    }

    public ContextInitializer(Context context, int kind) {
        // Both branches do the same, so every kind stores the application context.
        switch (kind) {
            case 1:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    public final boolean isCallerInstantApp() {
        // A call from this app's own uid is answered through ColorFactory.isInstantApp2. For other
        // callers the calling uid is resolved to a package name, and an unsupported platform or an
        // unknown uid yields false.
        if (Binder.getCallingUid() == Process.myUid()) {
            return ColorFactory.isInstantApp2(this.context);
        }
        if (ApiLevels.supportsInstantApps()) {
            String nameForUid = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
            if (nameForUid != null) {
                return this.context.getPackageManager().isInstantApp(nameForUid);
            }
        }
        return false;
    }

    @Override
    public final void initialize(SharedUtils sharedUtils) {
        // Single background thread that is released again when idle.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory("EmojiCompatInitializer", 0));
        executor.allowCoreThreadTimeOut(true);
        // The task receives the executor as well as this object and sharedUtils.
        executor.execute(new io.sentry.cache.else_(12, this, sharedUtils, executor));
    }

    @Override
    public final ServiceProvider createFactory(SnapshotActionsBinding snapshotActionsBinding) {
        return new ContextServiceProvider(this.context, 0);
    }

    /**
     * Flags come first here but second in the PackageManager call; an unknown package throws
     * NameNotFoundException.
     */
    public final PackageInfo getPackageInfo2(int flags, String packageName) throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }
}
