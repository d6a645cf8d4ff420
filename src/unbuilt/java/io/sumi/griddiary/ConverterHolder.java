package io.sumi.griddiary;

public abstract class ConverterHolder {
    /**
     * One shared serializer, created when this class is initialised.
     */
    public static final JsonSerializer converter = new JsonSerializer();
}
