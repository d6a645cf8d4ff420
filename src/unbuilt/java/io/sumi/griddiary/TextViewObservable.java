/*
 * Publisher that captures a TextView, its spannable text, a start and end position, a Uri, span
 * flags and a link handler. On each subscribe it launches a DrawableLoadCoroutine that receives
 * the application context, this object and the observer.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.widget.TextView;
import kotlin.jvm.internal.Intrinsics;

public final class TextViewObservable extends Publisher {

    public final TextView textView;
    public final Object text;
    public final int start;
    public final Uri uri;
    public final int end;
    public final int spanFlags;
    public final Closeable2 linkHandler;

    public TextViewObservable(TextView textView, Spannable spannable, int i, Uri uri, int i2, int i3, Closeable2 closeable2) {
        Intrinsics.checkNotNullParameter(textView, "textView");
        this.textView = textView;
        this.text = spannable;
        this.start = i;
        this.uri = uri;
        this.end = i2;
        this.spanFlags = i3;
        this.linkHandler = closeable2;
    }

    @Override
    public final void subscribe(Subscriber observer) {
        Intrinsics.checkNotNullParameter(observer, "observer");
        // Each call makes its own scope and launches its own coroutine, so subscribing twice runs
        // the work twice. The application context is passed rather than the view's own context.
        Context applicationContext = this.textView.getContext().getApplicationContext();
        PatchJson.launch$default(ScopeFactory.createScope(DefaultSettings.defaultSpacing), null, null, new DrawableLoadCoroutine(applicationContext, this, observer, null), 3);
    }
}
