/*
 * Casts obj to a flexmark Document and returns whatever the factory produces for it. A
 * non-Document argument throws ClassCastException.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.parser.PostProcessorFactory;
import com.vladsch.flexmark.util.ast.Document;

public abstract class PostProcessors {
    public static Object apply(PostProcessorFactory postProcessorFactory, Object obj) {
        return postProcessorFactory.apply((Document) obj);
    }
}
