/*
 * Keeps a process-wide registry of pending login sessions keyed by request code, and later calls
 * their result methods by reflection. getInstance lazily builds the single manager with its thread
 * pool, session map and method finder. registerCallback numbers a session and stores it. It then
 * starts a LaunchTaskWaiter both as activity lifecycle callbacks on the application and as a task
 * on the executor. invokeCallback first removes the session from the map and then invokes the
 * target method, so getCallback returns null for that code once a result is delivered.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.app.Application;
import android.util.Log;
import android.util.Pair;
import android.util.SparseArray;

import androidx.fragment.app.FragmentActivity;

import com.evernote.client.android.login.EvernoteLoginActivity;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

public final class LoginCallbackManager {

    public static LoginCallbackManager instance;
    /**
     * Shared across instances and starting at 0, so the first request code handed out is 1.
     */
    public static final AtomicInteger requestCounter = new AtomicInteger(0);
    public Application application;
    public SparseArray callbacks;
    public MethodFinder methodFinder;
    public ExecutorService executor;

    /**
     * Double-checked locking: only the first caller that finds instance null builds a manager, and
     * setInstance publishes it under the same class lock.
     */
    public static LoginCallbackManager getInstance() {
        if (instance == null) {
            synchronized (LoginCallbackManager.class) {
                if (instance == null) {
                    ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
                    LoginCallbackManager manager = new LoginCallbackManager();
                    manager.executor = cachedThreadPool;
                    manager.callbacks = new SparseArray();
                    manager.methodFinder = new MethodFinder();
                    manager.setInstance();
                }
            }
        }
        return instance;
    }

    public final void invokeCallback(Pair pair, Boolean b, LoginSession loginSession) {
        unregisterCallback(loginSession);
        this.methodFinder.getClass();
        Method method = (Method) pair.first;
        Object obj = pair.second;
        try {
            // A two-parameter target gets the success flag and the session; any other target gets
            // only the flag. Reflection failures are logged, not rethrown.
            if (method.getParameterTypes().length == 2) {
                method.invoke(obj, b, loginSession);
            } else {
                method.invoke(obj, b);
            }
        } catch (IllegalAccessException e) {
            Log.e("TargetMethodFinder", e.getMessage(), e);
        } catch (InvocationTargetException e2) {
            Log.e("TargetMethodFinder", e2.getMessage(), e2);
        }
    }

    public final synchronized int registerCallback(LoginSession loginSession, Activity activity, DataChangeCallback callback, String str) {
        // -1 signals that no executor is set and nothing was registered.
        if (isShutdown()) {
            return -1;
        }
        // The application is taken from the first activity passed in and reused for all later
        // registrations.
        if (this.application == null) {
            this.application = activity.getApplication();
        }
        int andIncrement = requestCounter.incrementAndGet();
        loginSession.requestCode = andIncrement;
        // The callback is held weakly, so the session does not keep it reachable.
        loginSession.callbackRef = new WeakReference(callback);
        loginSession.tag = str;
        this.callbacks.put(andIncrement, loginSession);
        LaunchTaskWaiter waiter = new LaunchTaskWaiter(this, loginSession, callback);
        this.application.registerActivityLifecycleCallbacks(waiter);
        this.executor.execute(waiter);
        return andIncrement;
    }

    public final void unregisterCallback(LoginSession loginSession) {
        // The finished flag is set before the lock is taken. Removing a session that is not in the
        // map does nothing.
        loginSession.finished = true;
        synchronized (this) {
            int indexOfValue = this.callbacks.indexOfValue(loginSession);
            if (indexOfValue >= 0) {
                this.callbacks.removeAt(indexOfValue);
            }
        }
    }

    public final synchronized CallbackHolder getCallback(int i) {
        if (this.callbacks.indexOfKey(i) < 0) {
            return null;
        }
        return (CallbackHolder) this.callbacks.get(i);
    }

    public final void setInstance() {
        synchronized (LoginCallbackManager.class) {
            instance = this;
        }
    }

    public final synchronized int registerLoginActivity(LoginSession loginSession, EvernoteLoginActivity evernoteLoginActivity) {
        return registerCallback(loginSession, evernoteLoginActivity, AppDatabaseHolder.wrapCallback(evernoteLoginActivity), null);
    }

    public final synchronized boolean isShutdown() {
        return this.executor == null;
    }

    public final synchronized int registerFragmentCallback(LoginSession loginSession, ActivityHolder2 holder) {
        FragmentActivity requireActivity;
        requireActivity = holder.getActivity();
        return registerCallback(loginSession, requireActivity, AppDatabaseHolder.wrapCallback(requireActivity), Toasts.getFragmentTag(holder));
    }
}
