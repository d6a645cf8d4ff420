/*
 * Hands an inline parser, passed as a plain Object, to a flexmark extension factory and returns
 * what the factory produces.
 */
package io.sumi.griddiary;

import com.vladsch.flexmark.parser.InlineParserExtensionFactory;
import com.vladsch.flexmark.parser.LightInlineParser;

public abstract class InlineParserExtensionHelper {
    public static Object applyInline(InlineParserExtensionFactory factory, Object inlineParser) {
        // A ClassCastException is thrown here if the argument is not a LightInlineParser.
        return factory.apply((LightInlineParser) inlineParser);
    }
}
