package io.sumi.griddiary;

public final class TaggedString {
    public final String tag;
    public final String value;

    public TaggedString(String tag, String value) {
        // tag must not be null; value may be null.
        Checks.checkNotNullParameter(tag, "tag");
        this.tag = tag;
        this.value = value;
    }
}
