/*
 * Value object that wraps one content string; it is compared, hashed and printed by that string
 * alone, and toString renders it as Log{content=...}.
 */
package io.sumi.griddiary;

public final class LogEntry extends LogMessage {
    public final String content;

    public LogEntry(final String content) {
        this.content = content;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof LogMessage) {
            final String content = ((LogEntry)(LogMessage)o).content;
            return this.content.equals(content);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A null content makes hashCode, and equals on this instance, throw NullPointerException.
        return 1000003 ^ this.content.hashCode();
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("Log{content=");
        return FilePathUtils.appendTwo(sb, this.content, "}");
    }
}
