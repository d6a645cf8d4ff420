/*
 * Contract for reading ints from and matching objects against a TokenStream, and for writing
 * objects, two of the writes able to throw IOException; currentTry returns a TokenStream.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface Emitter2 {
    int consumeBreak(TokenStream tokenStream);

    int consumeCase(TokenStream tokenStream);

    boolean matchesElse(TokenStream tokenStream, Object obj);

    void writeFor(Object obj);

    void writeGoto(Object symbol, Sink sink, Session session) throws IOException;

    void writeIf(Object condition, Object trueBody);

    boolean isNew(Object typeRef);

    void writeThis(Object token, Reader reader) throws IOException;

    TokenStream currentTry();
}
