/*
 * Each call reads the stored code once into a new LiveData that never updates; a missing or empty
 * code gives false.
 */
package io.sumi.griddiary;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

/** Whether the passcode lock is set, as the lock dialog observes it. */
public final class LockStateRepository {
    public LiveData<Resource<Boolean>> getLockState() {
        String code = new StringPreference("lock.code", 0).get();
        return new MutableLiveData<>(new Resource<>(code != null && !code.isEmpty(), null));
    }
}
