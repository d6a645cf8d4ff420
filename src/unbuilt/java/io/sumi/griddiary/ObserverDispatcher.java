/*
 * Forwards one result to a Subscriber, chosen by classId. A throwable goes to onError and a list
 * goes to onNext, and some variants then call onComplete. Variants 5 and 8 skip a null observer
 * silently. Every other variant checks the observer with Intrinsics and throws before calling it
 * if it is null.
 */
package io.sumi.griddiary;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class ObserverDispatcher implements ResultCallback {
    // Selects which of the callback variants below this instance runs.
    public final int classId;
    /**
     * The only target of every callback. It is final, so each instance always reports to the same
     * subscriber.
     */
    public final Subscriber observer;

    public ObserverDispatcher(Subscriber subscriber, int i) {
        this.classId = i;
        this.observer = subscriber;
    }

    @Override // io.sumi.griddiary.ResultCallback
    public final Object invoke(Object obj) {
        // Variants 1, 3 and 4 call onComplete right after onError. Variants 0, 2, 7 and the
        // default report the error only and leave completion to others.
        switch (this.classId) {
            case 0:
                Throwable th = (Throwable) obj;
                // The null check runs before onError, so a null observer throws instead of
                // reaching the subscriber call.
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th);
                return UnitValue.INSTANCE;
            case 1:
                Throwable th2 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th2);
                this.observer.onComplete();
                return UnitValue.INSTANCE;
            case 2:
                Throwable th3 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th3);
                return UnitValue.INSTANCE;
            case 3:
                Throwable th4 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th4);
                this.observer.onComplete();
                return UnitValue.INSTANCE;
            case 4:
                Throwable th5 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th5);
                this.observer.onComplete();
                return UnitValue.INSTANCE;
            case 5:
                Throwable th6 = (Throwable) obj;
                Subscriber subscriber = this.observer;
                // A null observer is tolerated here: the error is dropped instead of throwing.
                if (subscriber != null) {
                    subscriber.onError(th6);
                }
                return UnitValue.INSTANCE;
            case 6:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                // The list is delivered through onNext and the stream is completed at once, so
                // each instance of this variant delivers exactly one list.
                this.observer.onNext(list);
                this.observer.onComplete();
                return UnitValue.INSTANCE;
            case 7:
                Throwable th7 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th7);
                return UnitValue.INSTANCE;
            case 8:
                Throwable th8 = (Throwable) obj;
                Subscriber subscriber2 = this.observer;
                if (subscriber2 != null) {
                    subscriber2.onError(th8);
                }
                return UnitValue.INSTANCE;
            case 9:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                // Same as variant 6: a single list followed immediately by onComplete.
                this.observer.onNext(list2);
                this.observer.onComplete();
                return UnitValue.INSTANCE;
            default:
                Throwable th9 = (Throwable) obj;
                Intrinsics.checkNotNullParameter(this.observer, "$observer");
                this.observer.onError(th9);
                return UnitValue.INSTANCE;
        }
    }
}
