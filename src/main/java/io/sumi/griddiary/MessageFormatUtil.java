/*
 * Fills a MessageFormat pattern only when there are arguments and the pattern has a brace;
 * otherwise the pattern comes back unchanged, and locale is ignored.
 */
package io.sumi.griddiary;

import java.text.MessageFormat;

public abstract class MessageFormatUtil {
    public static String formatMessage(final String locale, final String pattern, final Object[] args) {
        final String msg;
        if (args.length > 0 && pattern.indexOf('{') >= 0) {
            msg = MessageFormat.format(pattern, args);
        } else {
            msg = pattern;
        }
        return msg;
    }
}
