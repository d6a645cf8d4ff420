/*
 * Writes any non-null value as an option using its toString text, with quoting fixed at
 * construction; a null value writes nothing.
 */
package io.sumi.griddiary;

public final class BooleanOptionWriter extends AppDatabaseHolder {
    public final boolean quoted;

    public BooleanOptionWriter(boolean quoted) {
        this.quoted = quoted;
    }

    @Override
    public final void write(OptionWriter optionWriter, Object obj) {
        if (obj == null) {
            return;
        }
        optionWriter.writeOption(obj.toString(), null, this.quoted);
    }
}
