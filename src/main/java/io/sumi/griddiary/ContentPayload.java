/*
 * Accessors for a clip, its source and flags, plus conversion to the platform ContentInfo.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.view.ContentInfo;

public interface ContentPayload {

    int getFlags2();

    ClipData getClip2();

    int getSource2();

    ContentInfo toContentInfo();
}
