/*
 * Holds the result of a failed image request: an optional image, the request and the error. Two
 * results are equal only when all three fields are equal.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult implements ImageResult {
    public final ImageData image;
    public final ImageRequest request;
    public final Throwable throwable;

    public ErrorResult(ImageData image, ImageRequest request, Throwable throwable) {
        this.image = image;
        this.request = request;
        this.throwable = throwable;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult other = (ErrorResult) obj;
        if (!Intrinsics.areEqual(this.image, other.image) || !Intrinsics.areEqual(this.request, other.request) || !Intrinsics.areEqual(this.throwable, other.throwable)) {
            return false;
        }
        return true;
    }

    @Override // io.sumi.griddiary.ImageResult
    public final ImageRequest getRequest() {
        return this.request;
    }

    public final int hashCode() {
        ImageData image = this.image;
        // Equals (image * 31 + request) * 31 + throwable, with a null image counted as 0. The
        // request and throwable are dereferenced directly, so they must not be null.
        return this.throwable.hashCode() + ((this.request.hashCode() + ((image == null ? 0 : image.hashCode()) * 31)) * 31);
    }

    public final String toString() {
        return "ErrorResult(image=" + this.image + ", request=" + this.request + ", throwable=" + this.throwable + ')';
    }
}
