package io.sumi.griddiary

import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

/** Other names under which the code calls RxJava's types. */
typealias RxTask<T> = Observable<T>

typealias ResultConsumer<T> = Consumer<T>

/** The scheduler for work off the main thread. */
object IoScheduler {
    @JvmStatic
    fun get(): Scheduler = Schedulers.io()
}

/** The scheduler of the main thread. */
object MainScheduler {
    @JvmStatic
    fun get(): Scheduler = AndroidSchedulers.mainThread()
}
