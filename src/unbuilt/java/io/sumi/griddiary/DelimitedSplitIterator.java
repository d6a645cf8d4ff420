/*
 * Lazily splits text into String tokens at each character matched by the source's CharPredicate.
 * Each hasNext computes at most one token and caches it in current until next returns it. position
 * is where the next token starts, or -1 once the text is used up, and limit counts down the tokens
 * left. Consecutive delimiters yield empty tokens, and a trailing delimiter yields a final empty
 * one.
 */
package io.sumi.griddiary;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class DelimitedSplitIterator implements Iterator {

    public final ConnectionCallbacksAdapter source;
    // 1 = ready, 2 = not ready, 3 = done, 4 = failed
    public int state;
    public int position;
    public final Delimiter delimiter;
    public int limit;
    public final CharSequence text;
    public String current;

    public DelimitedSplitIterator(ConnectionCallbacksAdapter source, SplitConfig2 separator, CharSequence text) {
        this.source = source;
        this.state = 2;
        this.position = 0;
        this.delimiter = (Delimiter) separator.delimiter;
        this.limit = separator.limit;
        this.text = text;
    }

    /**
     * Returns the cached answer when a token is ready or the split is done, and otherwise computes
     * the next token. For example, with a comma predicate on "a,b": the first call finds the comma
     * at 1, sets position to 2 and caches "a". The next call finds no match from 2, takes end as
     * 3, sets position to -1 and caches "b". A third call sees -1 and marks the iterator done.
     */
    @Override
    public final boolean hasNext() {
        int state = this.state;
        if (state == 4) {
            throw new IllegalStateException();
        }
        switch (FilePathUtils.decrement(state)) {
            case 0: // ready
                return true;
            case 2: // done
                return false;
            default:
        }
        // state stays 4 while a token is being computed. If a call below throws, later hasNext
        // calls throw IllegalStateException rather than resume from a half-updated position.
        this.state = 4;
        final int startOfNextToken = this.position;
        String token;
        while (true) {
            int end = this.position;
            if (end == -1) {
                this.state = 3;
                token = null;
                break;
            }

            // find the next delimiter
            CharPredicate predicate = (CharPredicate) this.source.predicate;
            final CharSequence input = this.text;
            int length = input.length();
            AttrIds.checkRange(end, length);
            while (true) {
                if (end >= length) {
                    end = -1;
                    break;
                }
                if (predicate.matches(input.charAt(end))) {
                    break;
                }
                end++;
            }

            if (end == -1) {
                end = input.length();
                this.position = -1;
            } else {
                this.position = end + 1;
            }

            // move the next search start past the end position.
            int next = this.position;
            if (next == startOfNextToken) {
                next++;
                this.position = next;
                if (next > input.length()) {
                    this.position = -1;
                }
                continue;
            }

            final Delimiter delimiter = this.delimiter;

            // trim the current token
            if (startOfNextToken < end) {
                input.charAt(startOfNextToken);
                delimiter.getClass(); // null check
            }

            if (end > startOfNextToken) {
                input.charAt(end - 1);
                delimiter.getClass(); // null check
            }

            // did we hit a limit?
            int limit = this.limit;
            // With limit 1, the token runs to the end of the text whatever delimiters follow, so
            // "a,b,c" with limit 2 gives "a" (limit becomes 1) and then "b,c". A limit of zero or
            // below only moves further from 1 as it is decremented.
            if (limit == 1) {
                end = input.length();
                this.position = -1;

                // trim the tail
                if (end > startOfNextToken) {
                    input.charAt(end - 1);
                    delimiter.getClass(); // null check
                }
            } else {
                this.limit = limit - 1;
            }

            token = input.subSequence(startOfNextToken, end).toString();
            break;
        }
        this.current = token;
        if (this.state != 3) {
            this.state = 1;
            return true;
        }
        return false;
    }

    @Override
    public final Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Setting state back to 2 makes the following hasNext compute a fresh token, and clearing
        // current drops the returned String.
        this.state = 2;
        String res = this.current;
        this.current = null;
        return res;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }

}
