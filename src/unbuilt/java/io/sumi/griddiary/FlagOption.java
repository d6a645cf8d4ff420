/*
 * One class implements a dozen small interfaces, and the static instances OPTION_1 to OPTION_18
 * differ only in value. Most methods ignore value and give a fixed answer: checkbox colour and
 * icons, a zero weight, a position of -1, an enabled flag of true. Value matters only in
 * createStrategy, where 17 returns the shared strategy, and in toString, where 22 gives an
 * arrangement name. The static methods keep watchdog timeouts in a singly linked list sorted by
 * expiry and read or seal a message's unknown fields.
 */
package io.sumi.griddiary;

import android.os.Build;
import android.text.style.LeadingMarginSpan;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.firebase.components.ComponentRegistrar;

import io.sumi.griddiary2.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shared implementation of several small interfaces; {@code value} selects the variant.
 */
public class FlagOption implements CheckboxStyle, ResponseConverter, StrategyFactory, DependencyFactory, ObjectIndexer,
        Toggle, ByteRangeCopier, LongReader, ProviderInvoker, MarginSpanFactory, WeightProvider, HorizontalArranger {
    public static final FlagOption OPTION_1 = new FlagOption(1);
    public static final FlagOption OPTION_2 = new FlagOption(2);
    public static final FlagOption OPTION_3 = new FlagOption(3);
    public static final FlagOption OPTION_4 = new FlagOption(4);
    public static final FlagOption OPTION_5 = new FlagOption(5);
    public static final FlagOption OPTION_6 = new FlagOption(6);
    public static final FlagOption OPTION_7 = new FlagOption(7);
    public static final FlagOption OPTION_8 = new FlagOption(8);
    public static final FlagOption OPTION_9 = new FlagOption(9);
    public static final FlagOption OPTION_10 = new FlagOption(10);
    public static final FlagOption OPTION_11 = new FlagOption(11);
    public static final FlagOption OPTION_12 = new FlagOption(12);
    public static final FlagOption OPTION_13 = new FlagOption(13);
    public static final FlagOption OPTION_14 = new FlagOption(14);
    public static final FlagOption OPTION_15 = new FlagOption(15);
    public static final FlagOption OPTION_16 = new FlagOption(16);
    public static final FlagOption OPTION_17 = new FlagOption(17);
    public static final FlagOption OPTION_18 = new FlagOption(18);

    /**
     * Variant selector read only by createStrategy and toString; every other method behaves the
     * same for all instances.
     */
    public final int value;

    public FlagOption(int value) {
        this.value = value;
    }

    public List emptyList() {
        return Collections.emptyList();
    }

    @Override
    public int getTextColorRes() {
        return R.color.text2;
    }

    @Override
    public int getIconChecked() {
        return R.drawable.ic_md_checkbox_checked_themed;
    }

    @Override
    public int getIconUnchecked() {
        return R.drawable.ic_md_checkbox_unchecked;
    }

    @Override
    public RenderStrategy createStrategy(TextProcessor holder) {
        // Every value except 17 gets a fresh SimpleRenderStrategy(1); 17 reuses the one shared
        // instance.
        switch (value) {
            default: {
                return new SimpleRenderStrategy(1);
            }

            case 17: {
                return SimpleRenderStrategy.shared;
            }
        }
    }

    public List wrapSingleton(EntryItem item) {
        return Collections.singletonList(new EntryWrapper(item));
    }

    @Override
    public int getPosition(Object vf) {
        return -1;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long readLong(ColumnHolder preferences, int i) {
        // Casts the holder's reader to LongColumn and reads column i; a reader of another type
        // throws ClassCastException.
        return ((LongColumn) preferences.reader).getLong(i);
    }

    @Override
    public byte[] copyRange(int i, byte[] input, int length) {
        // Copies input[i .. i+length) into a new array of exactly length bytes; for example i=2,
        // length=3 on a 5-byte input yields bytes 2, 3 and 4. A span past the end makes
        // System.arraycopy throw.
        byte[] output = new byte[length];
        System.arraycopy(input, i, output, 0, length);
        return output;
    }

    @Override
    public float getDefaultWeight() {
        return 0;
    }

    @Override
    public Object provideExecutor(DependencyContainer c) {
        // Looks up the Executor registered under the background qualifier, fails fast if it is
        // null, and adapts it into a dispatcher.
        Object obj = c.get(new QualifiedKey(BackgroundQualifier.class, Executor.class));
        NullChecks.checkExpression(obj, "c.get(Qualified.qualifie\u2026a, Executor::class.java))");
        return DispatcherFactory.fromExecutor((Executor) obj);
    }

    @Override
    public void alignLayout(ScreenDensity selection, int c, int[] ascending, DirectionMode direction, int[] where) {
        // Only the sizes and the output positions are passed on, with false as the last argument;
        // selection, c and direction are not used.
        ArrangementMath.arrange(ascending, where, false);
    }

    @Override
    public LeadingMarginSpan createSpan(TextView textView, String upTo) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        TypedValue typedValue = new TypedValue();
        textView.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int colorPrimary = typedValue.data;
        LeadingMarginSpan span;
        // Text matching the ordered-list detector gets a numbered span with a 20 dp margin;
        // anything else gets a bullet with a 14 dp margin and 3 dp indent, via BulletSpanCompat
        // from API 28 and BulletMarginSpan below it. All three are tinted with the theme's
        // colorPrimary resolved from the text view's context.
        if (OrderedMarker.detector.matches(upTo)) {
            int padding = Toasts.dpToPx(20);
            span = new NumberedMarginSpan(upTo, padding, colorPrimary);
        } else if (Build.VERSION.SDK_INT >= 28) {
            int leadingMargin = Toasts.dpToPx(14);
            int indent = Toasts.dpToPx(3);
            span = BulletSpanCompat.create(leadingMargin, colorPrimary, indent);
        } else {
            int leadingMargin = Toasts.dpToPx(14);
            int indent = Toasts.dpToPx(3);
            span = new BulletMarginSpan(leadingMargin, colorPrimary, indent);
        }
        return span;
    }

    @Override
    public Object invokeProvider(LazyHolder authentication) {
        return ((ResourceSupplier) authentication.initializer).invoke();
    }

    @Override
    public Object convert(Object o) {
        ((ClosableBody) o).close();
        return null;
    }

    // Re-creates every named component with a factory that wraps the original one.
    public List processComponents(ComponentRegistrar componentRegistrar) {
        ArrayList list = new ArrayList<>();
        for (ComponentSpec spec : (List<ComponentSpec>) componentRegistrar.getComponents()) {
            String name = spec.name;
            // Specs without a name go through unchanged; a named spec keeps its name, types,
            // dependencies, instantiation, kind and events but gets a new factory built from the
            // name and the old spec.
            if (name != null) {
                io.sentry.KindCallbacks factory = new io.sentry.KindCallbacks(9, name, spec);
                int kind = spec.kind;
                Set publishedEvents = spec.publishedEvents;
                Set providedTypes = spec.providedTypes;
                Set dependencies = spec.dependencies;
                int instantiation = spec.instantiation;
                spec = new ComponentSpec(name, providedTypes, dependencies, instantiation, kind, factory, publishedEvents);
            }
            list.add(spec);
        }
        return list;
    }

    @Override
    public String toString() {
        switch (value) {
            default: {
                return super.toString();
            }

            case 22: {
                return "AbsoluteArrangement#Left";
            }
        }
    }

    public static int readIndex(ExtraFieldSet readContinuousExtractSpeed) {
        return readContinuousExtractSpeed.getSize();
    }

    // Inserts the node into the list ordered by remaining time, starting the watchdog thread on first use.
    public static final void insertNode(WatchdogTimeout node, long timeout, boolean hasDeadline) {
        // The lock is only read here, never acquired; the caller must already hold it, because the
        // list is shared and condition.signal throws IllegalMonitorStateException without it.
        ReentrantLock lock = WatchdogTimeout.lock;
        // The head is a sentinel node; creating it the first time also starts the watchdog as a
        // daemon thread, so it won't keep the process alive.
        if (WatchdogTimeout.head == null) {
            WatchdogTimeout.head = new WatchdogTimeout();
            Thread thread = new WatchdogThread("Okio Watchdog");
            thread.setDaemon(true);
            thread.start();
        }
        long now = System.nanoTime();
        // With both a timeout and a deadline the earlier wins: a 5 s timeout with a deadline 2 s
        // away gives timeoutAt = now + 2 s. With neither, the call is invalid and throws
        // AssertionError.
        if (timeout != 0 && hasDeadline) {
            node.timeoutAt = Math.min(timeout, node.deadlineNanoTime() - now) + now;
        } else if (timeout != 0) {
            node.timeoutAt = timeout + now;
        } else {
            if (!hasDeadline) {
                throw new AssertionError();
            }
            node.timeoutAt = node.deadlineNanoTime();
        }
        long remaining = node.timeoutAt - now;
        WatchdogTimeout prev = WatchdogTimeout.head;
        Intrinsics.checkNotNull(prev);
        // Skips nodes that expire no later than this one, comparing times relative to now, so
        // nodes with equal expiry keep their insertion order.
        while (prev.next != null) {
            WatchdogTimeout next = prev.next;
            Intrinsics.checkNotNull(next);
            if (remaining < next.timeoutAt - now) {
                break;
            }
            prev = prev.next;
        }
        node.next = prev.next;
        prev.next = node;
        // Only an insert at the front changes the soonest expiry, so only then is the waiting
        // watchdog woken to re-time its wait.
        if (prev == WatchdogTimeout.head) {
            WatchdogTimeout.condition.signal();
        }
    }

    /**
     * Run with the lock held. Returns null when it merely waited, the head sentinel when the list
     * stayed empty for a full idle period, or the expired first node after unlinking it and
     * setting its state to 2.
     */
    public static WatchdogTimeout awaitNext() throws InterruptedException {
        WatchdogTimeout head = WatchdogTimeout.head;
        Intrinsics.checkNotNull(head);
        WatchdogTimeout next = head.next;
        if (next == null) {
            long nanoTime = System.nanoTime();
            WatchdogTimeout.condition.await(WatchdogTimeout.idleTimeoutMillis, TimeUnit.MILLISECONDS);
            WatchdogTimeout headAfterWait = WatchdogTimeout.head;
            Intrinsics.checkNotNull(headAfterWait);
            // A node that arrived, or a wait cut short by a signal or spurious wakeup, yields null
            // so the caller loops; only a full idle interval with an empty list returns the head.
            if (headAfterWait.next != null || System.nanoTime() - nanoTime < WatchdogTimeout.idleTimeoutNanos) {
                return null;
            }
            return WatchdogTimeout.head;
        }
        // If the first node is not yet due, waits until its timeoutAt or a signal and returns null
        // so the caller re-checks.
        long waitNanos = next.timeoutAt - System.nanoTime();
        if (waitNanos > 0) {
            WatchdogTimeout.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        WatchdogTimeout currentHead = WatchdogTimeout.head;
        Intrinsics.checkNotNull(currentHead);
        currentHead.next = next.next;
        next.next = null;
        next.state = 2;
        return next;
    }

    public static ExtraFieldSet getSource(LiteMessage identity) {
        return identity.unknownFields;
    }

    public static void release(Object identity) {
        LiteMessage message = (LiteMessage) identity;
        ExtraFieldSet okioBufferedSource = message.unknownFields;
        // Clears the mutable flag; a set already marked not mutable is left untouched.
        if (okioBufferedSource.mutable) {
            okioBufferedSource.mutable = false;
        }
    }
}
