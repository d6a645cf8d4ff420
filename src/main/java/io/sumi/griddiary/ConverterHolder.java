/*
 * Shares a single static Gson instance for JSON conversion.
 */
package io.sumi.griddiary;

import com.google.gson.Gson;

public abstract class ConverterHolder {
    public static final Gson converter = new Gson();
}
