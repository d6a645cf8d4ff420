/*
 * Abstract request body whose static factory overloads all route through the RequestBodyFactory
 * Companion. Byte arrays go to createFromBytes, either directly or via createWithDefaults, strings
 * go to createFromString, and File and ByteContent sources are wrapped in WrappedRequestBody with
 * tag 0 or 1. Subclasses supply the content type, the length and the writing to a ContentSink,
 * while duplex and one-shot both default to false.
 */
package io.sumi.griddiary;

import java.io.File;
import kotlin.jvm.internal.Intrinsics;

public abstract class RequestBody {

    public static final RequestBodyFactory Companion = new RequestBodyFactory();



    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final byte[] content, final int offset, final int byteCount) {
        // getClass() on Companion serves only as a null check and its result is discarded, as in
        // every overload below.
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // Offset and byteCount pass through unchanged, so any range checking happens in
        // createFromBytes.
        return RequestBodyFactory.createFromBytes(contentType, content, offset, byteCount);
    }

    public static final RequestBody create(String str, ContentType contentType) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        return RequestBodyFactory.createFromString(str, contentType);
    }

    public static final RequestBody create(byte[] bArr) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        // Omitted arguments are filled in by createWithDefaults; the trailing int differs per
        // overload, 7 here, then 6 and 4 in the next two.
        return RequestBodyFactory.createWithDefaults(requestBodyFactory, bArr, null, 0, 7);
    }

    public static final RequestBody create(byte[] bArr, ContentType contentType) {
        RequestBodyFactory $this$create_u24default = RequestBody.Companion;
        $this$create_u24default.getClass();
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        // Same route as above, with the content type supplied.
        return RequestBodyFactory.createWithDefaults($this$create_u24default, bArr, contentType, 0, 6);
    }

    public static final RequestBody create(byte[] bArr, ContentType contentType, int i) {
        RequestBodyFactory $this$create_u24default = RequestBody.Companion;
        $this$create_u24default.getClass();
        Intrinsics.checkNotNullParameter(bArr, "<this>");
        // Content type and offset i are both supplied here.
        return RequestBodyFactory.createWithDefaults($this$create_u24default, bArr, contentType, i, 4);
    }

    public static final RequestBody create(byte[] bArr, ContentType contentType, int i, int i2) {
        RequestBodyFactory $this$create_u24default = RequestBody.Companion;
        $this$create_u24default.getClass();
        // Forwards to createFromBytes with the arguments reordered, content type first.
        return RequestBodyFactory.createFromBytes(contentType, bArr, i, i2);
    }

    public static final RequestBody create(ByteContent byteContent, ContentType contentType) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(byteContent, "<this>");
        // ByteContent sources are wrapped with tag 1, as in the contentType-first overload below.
        return new WrappedRequestBody(contentType, byteContent, 1);
    }

    public static final RequestBody create(File file, ContentType contentType) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(file, "<this>");
        // Files are wrapped with tag 0, as in the contentType-first File overload.
        return new WrappedRequestBody(contentType, file, 0);
    }



    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final File file) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(file, "file");
        return new WrappedRequestBody(contentType, file, 0);
    }


    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final ByteContent content) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        return new WrappedRequestBody(contentType, content, 1);
    }

    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final String str) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(str, "content");
        // Same route as create(String, ContentType), but with a null check that names the
        // parameter content.
        return RequestBodyFactory.createFromString(str, contentType);
    }

    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final byte[] bArr) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(bArr, "content");
        // The whole array is sent: a 10-byte array becomes offset 0 and byteCount 10.
        return RequestBodyFactory.createFromBytes(contentType, bArr, 0, bArr.length);
    }

    @StaticFactory
    public static final RequestBody create(final ContentType contentType, final byte[] content, final int offset) {
        RequestBodyFactory requestBodyFactory = RequestBody.Companion;
        requestBodyFactory.getClass();
        Intrinsics.checkNotNullParameter(content, "content");
        // byteCount is content.length whatever the offset, e.g. length 10 with offset 4 passes (4,
        // 10).
        return RequestBodyFactory.createFromBytes(contentType, content, offset, content.length);
    }



    public abstract ContentType contentType();

    public abstract long contentLength();

    public abstract void writeTo(ContentSink sink);

    /**
     * Both this flag and isOneShot default to false; subclasses override them to change it.
     */
    public boolean isDuplex() {
        return false;
    }

    public boolean isOneShot() {
        return false;
    }
}
