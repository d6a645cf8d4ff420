/*
 * Holds a name and an integer code, with an optional map of parameters attached.
 */
package io.sumi.griddiary;

import java.util.HashMap;

public final class TaggedValue {
    public final String name;
    public HashMap params;
    public final int code;

    public TaggedValue(String name, HashMap params, int code) {
        this.name = name;
        this.params = params;
        this.code = code;
    }

    /**
     * The params field stays null with this constructor.
     */
    public TaggedValue(String name, int code) {
        this.name = name;
        this.code = code;
    }
}
