/*
 * Casts an untyped argument to a flexmark Document and hands it to the given factory, returning
 * whatever apply produces; any other argument type fails the cast.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.parser.LinkRefProcessorFactory;
import com.vladsch.flexmark.util.ast.Document;

public abstract class LinkRefProcessorAdapter {
    public static Object applyProcessor(LinkRefProcessorFactory linkRefProcessorFactory, Object obj) {
        return linkRefProcessorFactory.apply((Document) obj);
    }
}
