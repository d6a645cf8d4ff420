/*
 * A single process-wide TypeApi hands out a Service whose calls return Observables that fail with
 * an IOException as soon as they are subscribed. Callers' error consumers run, and no value is
 * ever emitted.
 */
package io.sumi.griddiary

import io.reactivex.Observable
import io.sumi.griddiary.api.types.TypeBody
import java.io.IOException

/**
 * The Type app's diary API, through which an entry goes to Type and comes back. Its server is not
 * part of this build and can't be reached: every call ends in an IOException.
 */
class TypeApi private constructor() {

    interface Service {
        fun postType(diaryId: String, body: TypeBody): Observable<TypeBody.Diary>
        fun importType(diaryId: String): Observable<TypeBody.Diary>
    }

    companion object {
        /**
         * Created once, eagerly, together with the companion.
         */
        private val instance = TypeApi()

        @JvmStatic
        fun getInstance(): TypeApi = instance
    }

    /**
     * Gives a new Service object on each call; it holds no state.
     */
    fun service(): Service = object : Service {
        override fun postType(diaryId: String, body: TypeBody): Observable<TypeBody.Diary> =
            Observable.error(IOException("the Type server can't be reached"))

        override fun importType(diaryId: String): Observable<TypeBody.Diary> =
            Observable.error(IOException("the Type server can't be reached"))
    }
}
