package io.sumi.griddiary;

/**
 * Lookup keys used when reading this element.
 */
public abstract class ModuleTags {

    /**
     * Holds the keys "nm", "r" and "hd", in that order.
     */
    public static final MultiHolder tagTable =
            MultiHolder.escapeStrings("nm", "r", "hd");
}
