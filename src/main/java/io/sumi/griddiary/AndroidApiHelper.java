/*
 * Wraps newer Android platform calls in static one-line methods that forward straight to the
 * platform objects: window rounded corners, view translation requests and responses, and
 * ContentInfo builders. RoundedCorner, the translation types and ContentInfo appear in API level
 * 31, so these methods should only be reached on devices at that level or later.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public abstract class AndroidApiHelper {
    public static void doNothing() {
    }

    public static RoundedCorner getTopLeftCorner(WindowInsets insets) {
        // 0 is RoundedCorner.POSITION_TOP_LEFT; the platform returns null when the display reports
        // no rounded corner there.
        return insets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets insets) {
        // 1 is RoundedCorner.POSITION_TOP_RIGHT.
        return insets.getRoundedCorner(1);
    }

    public static ViewTranslationRequest.Builder newTranslationRequestBuilder(AutofillId id, long n) {
        return new ViewTranslationRequest.Builder(id, n);
    }

    public static void setTranslationText(ViewTranslationRequest.Builder builder, TranslationRequestValue requestValue) {
        // "android:text" is the platform's key for a view's text, so setTranslationText and
        // getTranslatedText write and read the same entry.
        builder.setValue("android:text", requestValue);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse value) {
        return value.getValue("android:text");
    }

    public static ContentInfo.Builder newContentInfoBuilder(ClipData clip, int source) {
        return new ContentInfo.Builder(clip, source);
    }

    public static void setFlags(ContentInfo.Builder builder, int flags) {
        builder.setFlags(flags);
    }

    public static void setLinkUri(ContentInfo.Builder builder, Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    public static void setExtras(ContentInfo.Builder builder, Bundle extras) {
        builder.setExtras(extras);
    }
}
