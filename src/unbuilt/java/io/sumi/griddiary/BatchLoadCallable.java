/*
 * Loads a FontSpec through FontLoader.loadFont for a name, context and sample size. kind chooses
 * how input is read: kind 0 takes a single Request, and any other kind takes a List of Request.
 */
package io.sumi.griddiary;

import android.content.Context;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class BatchLoadCallable  implements Callable<FontSpec>  {
    public BatchLoadCallable(String name, Context context, Object input, int sampleSize, int kind) {
        this.kind = kind;
        this.name = name;
        this.context = context
;
        this.input = input;
        this.sampleSize = sampleSize;
    }



        @Override
        public final FontSpec call() {


            String name = this.name;
            Context context = this.context;
            Object input = this.input;
            int sampleSize = this.sampleSize;


            // Kind 0 wraps the request in a one-element unmodifiable list, and requireNonNull
            // throws NullPointerException for a null input. There is no catch on this path, so
            // loader exceptions escape call().
            switch (this.kind) {

                case 0:
                    final Request request = (Request) input;
                    Object[] args = {request};
                    List requestList = new ArrayList<>(args.length);

                    for (final Object obj : args) {
                        requestList.add(Objects.requireNonNull(obj));
                    }

                    List<Request> requestList2 =  DesugarCollections.unmodifiableList(requestList);
                    return FontLoader.loadFont(name, context, requestList2, sampleSize);
                default:
                    // The List cast happens before the try, so a non-List input still throws. Any
                    // Throwable from loadFont instead yields a FontSpec built with -3.
                    final List<Request> requestInput = (List<Request>) input;

                    try {
                        return FontLoader.loadFont(name, context, requestInput, sampleSize);
                    } catch (final Throwable ignored) {
                        return new FontSpec(-3);
                    }

            }
        }
        public final String name;
        public final android.content.Context context;
        public final java.lang.Object input;
        public final int sampleSize;
        public final int kind;
}
