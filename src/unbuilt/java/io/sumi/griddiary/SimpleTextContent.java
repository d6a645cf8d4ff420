/*
 * Holds a text body and a flag saying whether toString renders it through TextFormatter or returns
 * it as is. Equality and hashing use only body and formatted.
 */
package io.sumi.griddiary;

import kotlin.jvm.internal.Intrinsics;

public final class SimpleTextContent extends TextContent {
    public final String body;
    public final boolean formatted;
    public final Descriptor tag;

    public SimpleTextContent(String str, boolean z) {
        Intrinsics.checkNotNullParameter(str, "body");
        this.formatted = z;
        this.tag = null;
        // str is already a String, so toString returns the same text; tag is always null for this
        // class.
        this.body = str.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || SimpleTextContent.class != obj.getClass()) {
            return false;
        }
        SimpleTextContent simpleTextContent = (SimpleTextContent) obj;
        if (this.formatted != simpleTextContent.formatted) {
            return false;
        }
        if (!Intrinsics.areEqual(this.body, simpleTextContent.body)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so a formatted
        // body hashes to body.hashCode() + 38161 and an unformatted one to body.hashCode() +
        // 38347.
        return this.body.hashCode() + ((this.formatted ? 1231 : 1237) * 31);
    }

    @Override
    public final String getBody() {
        return this.body;
    }

    @Override
    public final String toString() {
        String str = this.body;
        // getBody always returns the raw body; only this method applies formatting, writing the
        // output into a fresh builder on each call.
        if (this.formatted) {
            StringBuilder sb = new StringBuilder();
            TextFormatter.format(str, sb);
            String sb2 = sb.toString();
            Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
            return sb2;
        }
        return this.body;
    }
}
