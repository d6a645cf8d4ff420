/*
 * Adapts the platform InputContentInfo to ClipContentSource by forwarding the URI, description and
 * link getters to one wrapped instance. That instance is either passed in or built from its parts.
 */
package io.sumi.griddiary;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

/**
 * Implementation of ClipContentSource that wraps the {@link InputContentInfo} class.
 */
public final class InputContentInfoWrapper implements ClipContentSource {

    public final InputContentInfo inputContentInfo;

    /**
     * Accepts Object so callers need not name the platform type; any other type fails with
     * ClassCastException here.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.inputContentInfo = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.inputContentInfo = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Object getItem() {
        return this.inputContentInfo;
    }

    @Override
    public final Uri getUri() {
        return inputContentInfo.getContentUri();
    }

    @Override
    public final ClipDescription getDescription() {
        return inputContentInfo.getDescription();
    }

    @Override
    public final Uri getLinkUri() {
        return inputContentInfo.getLinkUri();
    }

    /**
     * Only calls requestPermission on the wrapped info; the wrapped reference stays set.
     */
    @Override
    public final void clear() {
        inputContentInfo.requestPermission();
    }
}
