/*
 * Handles dynamic-proxy calls for an image listener. Only a method named onImageAvailable does
 * anything: it posts a ChangeRunnable carrying the listener and the call's second argument, cast
 * to Bitmap, to the listener's handler. Every call returns null.
 */
package io.sumi.griddiary;

import android.graphics.Bitmap;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class ImageAvailableHandler implements InvocationHandler {
    public final ImageReaderListener listener;

    public ImageAvailableHandler(ImageReaderListener listener) {
        this.listener = listener;
    }

    @Override
    public final Object invoke(Object proxy, Method method, Object[] args) {
        ImageReaderListener listener = this.listener;
        // Throws NullPointerException here if the listener is null.
        listener.getClass();
        if(method.getName().equals("onImageAvailable")) {
            Bitmap bitmap = (Bitmap) args[1];
            listener.handler.post(new ChangeRunnable(16, listener, bitmap));
        }
        return null;
    }
}
