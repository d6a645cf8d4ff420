/*
 * Bridges ContentPayload to the platform receive-content API by converting it to a ContentInfo for
 * View.performReceiveContent. A null result means the view consumed everything, so null is
 * returned. The same ContentInfo coming back returns the original payload, and any other
 * ContentInfo is wrapped as a new payload.
 */
package io.sumi.griddiary;

import android.view.ContentInfo;
import android.view.View;

import j$.util.Objects;

public abstract class ViewReceiveContentCompat {
    public static ContentPayload performReceiveContent(View receiver, ContentPayload payload) {
        ContentInfo contentInfo = payload.compat.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo oldContentInfo = contentInfo;
        ContentInfo contentInfo2 = receiver.performReceiveContent(contentInfo);
        if (contentInfo2 == null) {
            return null;
        }
        if (contentInfo2 != oldContentInfo) {
            return new ContentPayload(new PlatformContentInfo(contentInfo2));
        }
        return payload;
    }

    public static String[] getReceiveContentMimeTypes(View receiver) {
        return receiver.getReceiveContentMimeTypes();
    }
}
