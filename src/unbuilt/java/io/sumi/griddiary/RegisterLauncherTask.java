/*
 * Deferred step that, when execute runs, registers an activity-result launcher for a fragment and
 * publishes it through a shared AtomicReference. The registry comes from applying the factory to
 * null, and the key from the fragment. Code reading resultRef sees this launcher only after
 * execute has run.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class RegisterLauncherTask extends BaseLauncherTask {
    public final Fragment fragment;
    public final RegistryFactory factory;
    public final AtomicReference resultRef;
    public final ResultContract contract;
    public final ResultCallback2 callback;

    public RegisterLauncherTask(Fragment fragment, RegistryFactory factory, AtomicReference resultRef, ResultContract contract, ResultCallback2 callback) {
        this.fragment = fragment;
        this.factory = factory;
        this.resultRef = resultRef;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Fragment fragment = this.fragment;
        String key = fragment.generateActivityResultKey();
        ResultLauncher launcher = ((ResultRegistry) this.factory.apply(null)).register(key, fragment, this.contract, this.callback);
        // Setting through the AtomicReference makes the launcher visible to other threads that
        // later read resultRef.
        this.resultRef.set(launcher);
    }
}
