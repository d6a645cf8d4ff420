/*
 * Static wrappers around Android platform calls, grouped so callers reach them through one class.
 * The credential methods are used in order: make a GetCredentialRequest.Builder from a Bundle,
 * build each CredentialOption from a type and two Bundles, add the options to the builder, then
 * set the origin. The two text helpers create a GraphemeClusterSegmentFinder and add one visible
 * line rectangle to a CursorAnchorInfo.Builder. The three noOp methods have empty bodies, so
 * calling them has no effect.
 */
package io.sumi.griddiary;

import android.credentials.CredentialOption;
import android.credentials.GetCredentialRequest;
import android.os.Bundle;
import android.text.GraphemeClusterSegmentFinder;
import android.text.TextPaint;
import android.view.inputmethod.CursorAnchorInfo;

public abstract class CredentialRequestHelper {

    public static void noOpNative() {

    }

    public static void noOpContinue() {

    }

    public static void noOpPrivate() {

    }

    public static GetCredentialRequest.Builder newCredentialRequestBuilder(
            Bundle data) {
        return new GetCredentialRequest.Builder(data);
    }

    public static CredentialOption.Builder newCredentialOption(String type, Bundle candidateQueryData,
            Bundle credentialRetrievalData) {
        return new CredentialOption.Builder(type, candidateQueryData, credentialRetrievalData);
    }

    public static void addCredentialOption(
            GetCredentialRequest.Builder builder,
            CredentialOption option) {
        builder.addCredentialOption(option);
    }

    public static void setOrigin(GetCredentialRequest.Builder builder, String origin) {
        builder.setOrigin(origin);
    }

    public static GraphemeClusterSegmentFinder newGraphemeClusterFinder(
            CharSequence text, TextPaint textPaint) {
        return new GraphemeClusterSegmentFinder(text, textPaint);
    }

    public static void addVisibleLineBounds(CursorAnchorInfo.Builder builder, float left, float top,
            float right, float bottom) {
        builder.addVisibleLineBounds(left, top, right, bottom);
    }
}
