/*
 * Wraps the application context for several unrelated jobs. It creates services and worker threads
 * bound to that context and picks a MediaCodec adapter factory by API level and device features.
 * It also starts fingerprint authentication with a cancellation signal shared through a lock, and
 * turns the period from a date into a localized "time ago" string. Each method reads only the
 * stored context and its own arguments, so calls can come in any order.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.net.Uri;
import android.os.Build;
import android.os.CancellationSignal;
import android.view.MenuItem;

import io.sumi.griddiary.activity.PremiumFeatureListActivity;
import io.sumi.griddiary2.R;

import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

/**
 * Context-bound helper behind menu clicks, codec adapter creation, background work, fingerprint
 * prompts and relative-time text.
 */
public final class AppMenuHandler implements ServiceFactory, RequestConverter, ItemSpanProvider, MenuClickListener {


    @Override
    public ServiceInstance createService(BillingFlowParamsBuilder engineParams) {
        // The engine parameters are ignored. Every call returns a new ContextService built from
        // the stored context and 1.
        return new ContextService(context, 1);
    }

    @Override
    public MediaCodecWrapper2 convert(CodecConfiguration data) throws IOException {
        // Below API 23 the synchronous factory is always used. From API 31 the asynchronous
        // adapter is always used.
        if (Config.sdkInt >= 23) {
            // Below API 31 the asynchronous adapter is only used on API 28+ Amazon TV devices
            if (Config.sdkInt < 31) {
                Context context = this.context;
                // z becomes true only for API 28 to 30 with a non-null context whose package
                // manager reports the TV-screen feature.
                boolean z = false;
                // With a null context the synchronous factory is used.
                if (context != null) {
                    // The SDK check comes first, so the package manager is not queried below API
                    // 28.
                    if (Config.sdkInt < 28 || !context.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                        z = false;
                    } else {
                        z = true;
                    }
                }
                if (!z) {
                    return new FactoryHolder(28).convert(data);
                }
            }
            // The track type is derived from the configuration's media type and used both for the
            // log line and for the asynchronous factory.
            int trackType = TrackTypes.toTrackType(data.callback.mediaType);
            StateHolder.log("DMCodecAdapterFactory", "Creating an asynchronous MediaCodec adapter for track type " + Config.trackTypeName(trackType));
            return new AsyncCodecFactory(trackType).convert(data);
        }
        return new FactoryHolder(28).convert(data);
    }

    @Override
    public void startWorker(SharedUtils scheduler){
        // A non-daemon thread keeps the process alive until the worker finishes.
        ContainerHolder info = new ContainerHolder(context, scheduler, false, 3);
        Thread thread = new Thread(info);
        thread.setDaemon(false);
        thread.start();
    }

    public void authenticateFingerprint(
            ExportFormatItemBinding fingerprintAuthenticationUseCase,
            ObservableState cancellationSignal,
            Signal callbackAsyncSuspend
    ) {
        // The signal is created lazily under the holder's lock, so concurrent callers share one
        // instance.
        CancellationSignal signal = null;
        // With no holder, signal stays null and authentication starts without any way to cancel
        // it.
        if (cancellationSignal != null) {
            synchronized (cancellationSignal) {
                CancellationSignal cancellationSignal1 = (CancellationSignal)cancellationSignal.signal;
                if (cancellationSignal1 == null) {
                    cancellationSignal1 = new CancellationSignal();
                    cancellationSignal.signal = cancellationSignal1;
                    // A cancel requested before the signal existed is applied straight away, so
                    // the new signal starts out cancelled.
                    if (cancellationSignal.cancelled) {
                        cancellationSignal1.cancel();
                    }
                }

                // Read back under the lock, so the caller gets the instance stored in the holder,
                // whether it was created here or earlier.
                signal = (CancellationSignal)cancellationSignal.signal;

            }
        }

        // Below API 23, or without a fingerprint manager, nothing is started and the callback
        // never runs.
        if (Build.VERSION.SDK_INT >= 23) {
            FingerprintManager fingerprintManager = FingerprintHelper.getFingerprintManager(context);
            if (fingerprintManager != null) {
                // The crypto object is built from the use case and the callback wraps
                // callbackAsyncSuspend. Results are delivered only through that callback, and this
                // method returns nothing.
                FingerprintHelper.authenticate(
                        fingerprintManager,
                        FingerprintHelper.toCryptoObject(fingerprintAuthenticationUseCase),
                        signal,
                        new FingerprintCallback(callbackAsyncSuspend));
            }
        }
    }


    /**
     * Reports only the largest non-zero unit, e.g. 0 years, 0 months and 2 weeks gives the weeks
     * string.
     */
    public String formatRelativeTime(Length dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "dateTime");
        Length from = new Length();
        // The cache is read and written without a lock, so two first calls at once may each build
        // a filter. The last one stored wins.
        FieldFilter fieldFilter = FieldFilter.cache;
        // The field filter is built on the first call and kept in a static field.
        if (fieldFilter == null) {
            FieldType[] fieldTypeArr = {FieldType.YEAR, FieldType.MONTH, FieldType.WEEK, FieldType.DAY, FieldType.HOUR, FieldType.MINUTE, FieldType.SECOND};
            fieldFilter =  new FieldFilter(
                    "YearMonthDayTime",
                    fieldTypeArr,
                    new int[]{0, 1, 2, 3, 4, 5, 6, -1});
            FieldFilter.cache = fieldFilter;
        }

        // The period runs between dateTime and a freshly constructed Length, with the cached
        // filter giving which fields it breaks into.
        TimeFieldReader period = new TimeFieldReader(dateTime, from, fieldFilter);

        FieldFilter filter = period.filter;
        String format;
        int days = filter.fieldValue(period, FieldFilter.DAY);
        int hours = filter.fieldValue(period, FieldFilter.HOUR);
        int minutes = filter.fieldValue(period, FieldFilter.MINUTE);
        int seconds = filter.fieldValue(period, FieldFilter.SECOND);
        int weeks = filter.fieldValue(period, FieldFilter.WEEK);
        int months = filter.fieldValue(period, FieldFilter.MONTH);
        int years = filter.fieldValue(period, 0);

        Context context = this.context;
        if (years > 0) {
            format = context.getResources().getQuantityString(R.plurals.years_ago, years, Integer.valueOf(years));
            Intrinsics.checkNotNull(format);
        } else if (months >= 12 || months == 0) {
            // Weeks 1 to 3 give the weeks string. Days are checked next, where 1 to 30 give days,
            // then hours 1 to 23, then minutes 1 to 59.
            if (weeks >= 4 || weeks == 0) {
                if (days >= 31 || days == 0) {
                    if (hours >= 24 || hours == 0) {
                        if (minutes >= 60 || minutes == 0) {
                            // Only 11–59 seconds get a count: 45 gives the seconds string, while 5
                            // gives "just now".
                            if (11 <= seconds && seconds < 60) {
                                format = context.getString(R.string.time_seconds_ago, Integer.valueOf(seconds));
                                Intrinsics.checkNotNull(format);
                            } else {
                                format = context.getString(R.string.time_just_now);
                                Intrinsics.checkNotNull(format);
                            }

                        } else {
                            format = context.getResources().getQuantityString(R.plurals.minutes_ago, minutes, Integer.valueOf(minutes));
                            Intrinsics.checkNotNull(format);
                        }

                    } else {
                        format = context.getResources().getQuantityString(R.plurals.hours_ago, hours, Integer.valueOf(hours));
                        Intrinsics.checkNotNull(format);
                    }

                } else {
                    format = context.getResources().getQuantityString(R.plurals.days_ago, days, Integer.valueOf(days));
                    Intrinsics.checkNotNull(format);
                }

            } else {
                format = context.getResources().getQuantityString(R.plurals.weeks_ago, weeks, Integer.valueOf(weeks));
                Intrinsics.checkNotNull(format);
            }

        } else {
            format = context.getResources().getQuantityString(R.plurals.months_ago, months, Integer.valueOf(months));
            Intrinsics.checkNotNull(format);
        }

        return format;
    }

    public AppMenuHandler(Context context) {
        // The application context is kept rather than the one passed in, so a handler that
        // outlives an activity does not keep that activity reachable.
        this.context = context.getApplicationContext();
    }
}
