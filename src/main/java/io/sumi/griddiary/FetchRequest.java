/*
 * A cold Observable wrapping Fetch.save: each subscription saves the grid again, synchronously on
 * the subscribing thread.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/** Saves one imported grid of the journal when subscribed, giving its id. */
public final class FetchRequest extends Observable<String> {
    public final Fetch fetch;
    public final String journal;

    public FetchRequest(Fetch fetch, String journal, int kind) {
        this.fetch = fetch;
        this.journal = journal;
    }

    @Override
    protected void subscribeActual(Observer<? super String> observer) {
        // With an empty Disposable, disposing does not stop the save, which has already started.
        observer.onSubscribe(Disposable.empty());
        String id;
        try {
            id = fetch.save(journal);
        } catch (Throwable e) {
            observer.onError(e);
            return;
        }
        observer.onNext(id);
        observer.onComplete();
    }
}
