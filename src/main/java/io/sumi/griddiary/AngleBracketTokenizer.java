/*
 * Splits a string at '<', ',' and '>', returning each delimiter as a token of its own, and keeps a
 * running count of source characters handed out so far. A token stored in pendingToken is returned
 * before the underlying tokenizer is read again.
 */
package io.sumi.griddiary;

import java.util.StringTokenizer;

public final class AngleBracketTokenizer extends StringTokenizer {
    public int consumedLength;
    public String pendingToken;
    public final String source;

    public AngleBracketTokenizer(String source) {
        super(source, "<,>", true);
        this.source = source;
    }

    @Override // java.util.StringTokenizer
    public final boolean hasMoreTokens() {
        return this.pendingToken != null || super.hasMoreTokens();
    }

    @Override // java.util.StringTokenizer
    public final String nextToken() {
        String token = this.pendingToken;
        if (token != null) {
            this.pendingToken = null;
        } else {
            token = super.nextToken();
        }
        int i = this.consumedLength;
        String result = token;
        // Adds this token's length to the count; for "Map<K,V>", after "Map" and "<" have been
        // returned, consumedLength is 4.
        this.consumedLength = result.length() + i;
        return result;
    }
}
