/*
 * Gathers many small callbacks into one holder, each picked by type: a constructor sets type and
 * target, and each interface method casts target to the class it needs. Some methods work in pairs
 * over shared state. The stream constructor marks a BufferedStream that rewindAndGet resets and
 * cleanup releases. The type-1 holder from getOrCreate owns the ConcurrentHashMap that
 * bindServiceTracked fills and unbindServiceTracked empties, so a tracked unbind must go through
 * the same holder as its bind. Other methods adapt menus, window insets, permission results and
 * view inflation to the objects they wrap.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;

import io.sumi.griddiary.activity.WizardActivity;
import io.sumi.griddiary.activity.data.DataBackupActivity;
import io.sumi.griddiary.util.data.gdjson1.type.GDTemplate;
import io.sumi.griddiary.view.JournalCoverView;
import io.sumi.griddiary2.R;

import j$.util.DesugarCollections;
import j$.util.Objects;
import j$.util.concurrent.ConcurrentHashMap;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * One holder whose behaviour is picked by type; each interface method casts target to the class it
 * expects, so calling a method that does not match the constructor used fails with
 * ClassCastException.
 */
public final class DelegatingHolder implements ValueMapper, MenuCallback, Disposable, WindowInsetsListener, Awaitable, InflaterFactory, StateCallback, ExceptionHandler2, ResultCallback2, PageTextSource, ViewBinding2, LockHolder, Listener3 {
    public static volatile DelegatingHolder defaultInstance;
    /**
     * Assigned only inside getOrCreate while holding lock; it holds the one type-1 holder, so
     * every tracked bind and unbind through it shares one connection map.
     */
    public static volatile DelegatingHolder lazyInstance;
    /**
     * The monitor getOrCreate locks while it creates lazyInstance.
     */
    public static final Object lock;
    /**
     * Created in the static block through the two-argument constructor with type 2 and no target.
     */
    public static final DelegatingHolder instanceTwo;

    /**
     * Type 3 acts as a view factory over the given inflater, which must be non-null.
     */
    public DelegatingHolder(ViewInflater target) {
        this.type = 3;
        Checks.checkParameterNotNull(target, "inflater");
        this.target = target;
    }

    /**
     * Target stays null with this form, so only methods that never read target suit it.
     */
    public DelegatingHolder(int i, boolean z) {
        // z is ignored; only the type is recorded.
        this.type = i;
    }

    @Override
    public View onCreateView(View view, String name, Context context, AttributeSet attrs) {
        Checks.checkParameterNotNull(name, "name");
        Checks.checkParameterNotNull(context, "context");
        // name and context are both checked, but context is not passed on; the inflater gets the
        // parent view, name and attrs.
        return ViewInflater.createViewFromTag((ViewInflater) this.target, view, name, attrs);
    }

    @Override
    public Object execute(SuspendContext completion) {
        StateFlowHolder state = ((FlowSource) this.target).state;
        // completion must be a SuspendFrame or the cast throws; whatever collect returns is handed
        // back as this method's result.
        return FlowUtils.collect(new StateCollector(state, 0), (SuspendFrame) completion);
    }

    @Override
    public String getLabel(int index) {
        // Every index, in range or not, gets the empty string.
        return "";
    }

    @Override
    public String getStringByIndex(int index) {
        // The index must lie within the template's item list, or the list's own bounds check
        // throws.
        return (String) ((GDTemplate) this.target).getItems().get(index);
    }

    @Override
    public Object apply(Object input) {
        // input is ignored. The stored target comes back for every call, and the cast throws if
        // target is not a ResultValue.
        return (ResultValue) this.target;
    }

    /**
     * State 1 yields a constant true; otherwise a false value is returned and the registered
     * setter can change it later.
     */
    public ValueProvider2 liveValue() {
        ImeSession stageTimer = ImeSession.getInstance();
        if (stageTimer.getState() == 1) {
            return new ConstantValue(true);
        } else {
            // The value starts as false, using the default thread-safety policy.
            final MutableValue loadingStates = Lazies.create(Boolean.FALSE, LazyThreadSafety.defaultPolicy);
            LoadingStateSetter setter = new LoadingStateSetter(
                loadingStates, this
            );
            // The setter is given both the value and this holder and is registered on the session,
            // so it can change the value once the session's state moves on.
            stageTimer.addCallback(setter);
            return loadingStates;
        }
    }

    @Override
    public void onAction() {
        // Type 14 confirms a backup; every other type treats target as a journal cover view and
        // opens the wizard.
        switch (this.type) {
            case 14:
                final DataBackupActivity activity = (DataBackupActivity) this.target;
                DataBackupActivity.onConfirmed(activity);
                break;
            default:
                final JournalCoverView journalCoverView = (JournalCoverView) this.target;
                Context context = journalCoverView.getContext();
                int requestCode = WizardActivity.requestCode;
                Context viewContext = journalCoverView.getContext();
                Intrinsics.checkNotNullExpressionValue(viewContext, "getContext(...)");
                // The intent is built from the view's context and started from that same context,
                // so no Activity reference is needed.
                context.startActivity(UiUtils.createWizardIntent(viewContext));
                UiUtils.trackRandomView(journalCoverView);
        }
    }

    @Override
    public boolean onOpenSubMenu(MenuBuilder menu) {
        final ActionBarOverlay this_ = (ActionBarOverlay) this.target;
        // The root menu is not a submenu, so it is declined here before the cast below.
        if (menu == this_.defaultMenu) {
            return false;
        }
        // The id of the item the submenu hangs from is recorded before delegating, so the overlay
        // keeps track of the open submenu even when no delegate is set.
        this_.openSubMenuId = ((SubMenuBuilder) menu).item.itemId;
        MenuCallback cb = this_.delegate;
        // With no delegate the submenu counts as not handled.
        return cb != null ? cb.onOpenSubMenu(menu) : false;
    }

    @Override
    public void onResult(Object result) {
        Map map = (Map) result;
        // Relies on keySet and values iterating the same map in matching order, so permissions[i]
        // pairs with grantResults[i].
        final String[] permissions = (String[]) map.keySet().toArray(new String[0]);
        ArrayList values = new ArrayList(map.values());
        final int[] grantResults = new int[values.size()];

        // For example, a map {a: true, b: false} gives permissions [a, b] and grantResults [0,
        // -1], in the map's iteration order.
        for (int i = 0; i < values.size(); ++i) {
            // 0 and -1 are PackageManager's granted and denied codes.
            grantResults[i] = (Boolean) values.get(i) ? 0 : -1;
        }

        final androidx.fragment.app.FragmentManager this_ = (androidx.fragment.app.FragmentManager) this.target;
        // Takes the oldest pending request; an empty queue only logs a warning.
        final PermissionRequest request = (PermissionRequest) this_.mLaunchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No permissions were requested for " + this);
        } else {
            final androidx.fragment.app.FragmentStore store = this_.mFragmentStore;
            final String who = request.name;
            // The request names its fragment by its who value; the result goes only to the
            // fragment stored under that value.
            final androidx.fragment.app.Fragment fragment = store.findFragmentByWho(who);
            if (fragment == null) {
                Log.w("FragmentManager", "Permission request result delivered for unknown Fragment " + who);
            } else {
                // request.count is passed through as the request code.
                fragment.onRequestPermissionsResult(request.count, permissions, grantResults);
            }
        }
    }

    /**
     * Suits only type-26 holders, whose target is the BufferedStream.
     */
    @Override
    public void cleanup() {
        ((BufferedStream) this.target).release();
    }

    @Override
    public void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // Closing any submenu closes the whole menu tree from its root.
        if (menu instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menu).parentMenu.getRootMenu().close(false);
        }

        // The delegate hears about the close for submenus and the root menu alike, after any root
        // close above.
        final MenuCallback cb = ((ActionBarOverlay) this.target).delegate;
        if (cb != null) {
            cb.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public Object rewindAndGet() {
        final BufferedStream stream = (BufferedStream) this.target;
        // Rewinds to the mark set in the type-26 constructor and returns the same stream object,
        // so the next reader starts from the beginning again.
        stream.reset();
        return stream;
    }

    @Override
    public Object get() {
        final Context context = (Context) ((ObjectHolder3) this.target).value;
        // Each call builds a new ScreenDependencies from the held context; nothing is cached
        // between calls.
        return new ScreenDependencies(context, new Stringifier(4), new ScreenOption(1));
    }

    public void notifyPreviewFailed() {
        // The lock covers both the enabled check and the send, so a concurrent disable cannot fall
        // between them.
        synchronized (((HandlerHolder) this.target).lock) {
            final HandlerHolder holder = (HandlerHolder) this.target;
            if (holder.enabled) {
                ((Handler) holder.handler).obtainMessage(R.id.zxing_preview_failed).sendToTarget();
            }
        }
    }

    public Set getUnmodifiableSet() {
        // The result is a read-only view of the same set, not a copy; later changes show through,
        // and iterating it is not synchronized.
        synchronized ((HashSet) this.target) {
            return DesugarCollections.unmodifiableSet((HashSet) this.target);
        }
    }


    /**
     * Each call copies the provider's current type string into the target's id field.
     */
    @Override
    public void refreshId() {
        final String id = IdProvider.getInstance().type;
        ((IdHolder) this.target).id = id;
    }

    /**
     * Values below threshold take one byte; otherwise threshold is written and the rest follows in
     * 7-bit groups, low first. E.g. threshold 31, value 300: bytes 31, 141, 2, since 269 = 2*128 +
     * 13.
     */
    public void writeVarint(int value, int threshold) {
        Buffer buffer = (Buffer) this.target;
        if (value < threshold) {
            // The single-byte form holds value itself, so a reader can tell it apart by seeing a
            // byte below threshold.
            buffer.writeByte(value);
        } else {
            buffer.writeByte(threshold);

            // Each pass writes the low seven bits with the high bit set to show that more bytes
            // follow. The byte written after the loop is below 128, so its clear high bit ends the
            // sequence.
            for (value -= threshold; value >= 128; value >>>= 7) {
                buffer.writeByte(value & 127 | 128);
            }

            buffer.writeByte(value);
        }
    }

    /**
     * Returns false without binding when an explicit target package carries the stopped flag;
     * otherwise returns what bindService reports.
     */
    public boolean bindServiceTracked(Context context, String tag, Intent intent, ServiceConnection connection, int flags, Executor executor) {
        final ComponentName component = intent.getComponent();
        stoppedCheck: {
            // Only intents with an explicit component are checked; implicit ones go straight to
            // binding.
            if (component != null) {
                final String packageName = component.getPackageName();
                "com.google.android.gms".equals(packageName);
                try {
                    // Bit 2097152 (0x200000) is the flag the warning below calls stopped; a
                    // package that cannot be found also goes on to bind.
                    if ((ConnectionTracker.get(context).context.getPackageManager().getApplicationInfo(packageName, 0).flags
                            & 2097152) == 0) {
                        break stoppedCheck;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    break stoppedCheck;
                }
                Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                return false;
            }
        }

        boolean bound;
        // Stub connections are bound without tracking.
        if (!(connection instanceof ServiceConnectionStub)) {
            final ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
            // Each tracked connection maps to itself.
            final ServiceConnection previous = (ServiceConnection) connections.putIfAbsent(connection, connection);
            // Entries map to themselves, so this warns only when an equal but distinct connection
            // is already tracked. The earlier entry is kept, and binding still goes ahead.
            if (previous != null && connection != previous) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", connection, tag, intent.getAction()));
            }

            if (executor == null) {
                executor = null;
            }

            try {
                // The executor overload of bindService needs API 29.
                if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                    bound = context.bindService(intent, flags, executor, connection);
                } else {
                    bound = context.bindService(intent, connection, flags);
                }
            } catch (Throwable e) {
                // The entry is dropped on a throw or a failed bind, so the map holds only
                // connections that bound.
                connections.remove(connection, connection);
                throw e;
            }

            if (!bound) {
                connections.remove(connection, connection);
                return false;
            }
        } else {
            if (executor == null) {
                executor = null;
            }

            // Stubs use the same API-29 choice but never enter the map, so unbindServiceTracked
            // also bypasses the map for them.
            if (Build.VERSION.SDK_INT >= 29 && executor != null) {
                bound = context.bindService(intent, flags, executor, connection);
            } else {
                bound = context.bindService(intent, connection, flags);
            }
        }

        return bound;
    }

    /**
     * Must be called on the holder whose map recorded the bind; otherwise the connection is not
     * found and is unbound directly.
     */
    public void unbindServiceTracked(Context context, ServiceConnection connection) {
        if (!(connection instanceof ServiceConnectionStub)) {
            final ConcurrentHashMap connections = (ConcurrentHashMap) this.target;
            // Untracked connections fall through to a direct unbind.
            if (connections.containsKey(connection)) {
                try {
                    // The stored value is the connection itself, because bindServiceTracked maps
                    // each connection to itself.
                    final ServiceConnection tracked = (ServiceConnection) connections.get(connection);

                    // Unbind errors are ignored; the finally removes the entry either way.
                    try {
                        context.unbindService(tracked);
                    } catch (IllegalArgumentException ignored) {
                    } catch (IllegalStateException ignored) {
                    } catch (NoSuchElementException ignored) {
                    }
                } finally {
                    connections.remove(connection);
                }

                return;
            }
        }

        try {
            // The direct unbind, used for stubs and untracked connections, ignores the same three
            // exceptions as the tracked path.
            context.unbindService(connection);
        } catch (IllegalArgumentException ignored) {
        } catch (IllegalStateException ignored) {
        } catch (NoSuchElementException ignored) {
        }
    }

    @Override
    public InsetsCompat onApplyWindowInsets(View v, final InsetsCompat insets) {
        final AppBarLayout this_ = (AppBarLayout) this.target;
        this_.getClass();
        WeakHashMap weakHashMap = ViewCompat.viewMap;
        InsetsCompat lastInsets = null;
        // Insets are stored only when the bar fits system windows; otherwise null is stored.
        if (this_.getFitsSystemWindows()) {
            lastInsets = insets;
        }
        // Redraw flags and layout change only when the stored insets change, so repeated identical
        // insets cause no relayout.
        if (!Objects.equals(this_.private__2, lastInsets)) {
            this_.private__2 = lastInsets;
            boolean willNotDraw = true;
            // Drawing stays on only when d is set and there is a top inset.
            if (this_.d != null && this_.getTopInset() > 0) {
                willNotDraw = false;
            }
            this_.setWillNotDraw(willNotDraw);
            this_.requestLayout();
        }
        // The incoming insets come back unchanged whether or not they were stored, so nothing is
        // consumed here.
        return insets;
    }

    static {
        lock = new Object();
        // Runs after lock is assigned; instanceTwo gets type 2 and no target.
        instanceTwo = new DelegatingHolder(2, false);
    }

    /**
     * Throws NullPointerException naming the resource when the title view is absent; the holder
     * has type 24 and wraps that text view.
     */
    public static DelegatingHolder bind(View rootView) {
        int id = R.id.promptTitle;
        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(rootView, id);
        if (textView == null) {
            String resourceName = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // rootView must be a LinearLayout, or this cast throws ClassCastException.
        LinearLayout layout = (LinearLayout) rootView;
        return new DelegatingHolder(textView, 24);
    }

    public DelegatingHolder(InputStream inputStream, StreamConfig config) {
        this.type = 26;
        // The stream wraps the given input with config; the holder owns it until cleanup releases
        // it.
        BufferedStream stream = new BufferedStream(inputStream, config);
        this.target = stream;
        // Marks the start so rewindAndGet can return to it; the read limit is 5,242,880 bytes (5
        // MiB).
        stream.mark(5242880);
    }

    /**
     * Double-checked locking; lazyInstance is volatile, so other threads see a fully built
     * instance.
     */
    public static DelegatingHolder getOrCreate() {
        if (lazyInstance == null) {
            synchronized (lock) {
                if (lazyInstance == null) {
                    // Type 1 gives the new holder the ConcurrentHashMap that the tracked bind and
                    // unbind methods use.
                    lazyInstance = new DelegatingHolder(1);
                }
            }
        }
        DelegatingHolder options = lazyInstance;
        AppDatabaseHolder.checkNotNull(options);
        return options;
    }

    /**
     * Type 1 gets the connection-tracking map, 19 the field singleton, any other type a HashSet
     * for getUnmodifiableSet.
     */
    public DelegatingHolder(int i) {
        this.type = i;
        switch (i) {
            case 1:
                // The map is keyed and valued by ServiceConnection in bindServiceTracked.
                this.target = new ConcurrentHashMap<>();
                return;
            case 19:
                // All type-19 holders share the same INSTANCE instead of each getting a new
                // object.
                this.target = GaloisField929.INSTANCE;
                return;
            default:
                // Each holder gets its own HashSet, which getUnmodifiableSet locks while wrapping
                // it.
                this.target = new HashSet();
                return;
        }
    }

}
