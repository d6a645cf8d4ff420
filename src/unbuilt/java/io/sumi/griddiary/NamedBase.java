/*
 * Abstract BaseElement that fixes a name string at construction.
 */
package io.sumi.griddiary;

public abstract class NamedBase extends BaseElement {
    public final String name;

    public NamedBase(String str) {
        this.name = str;
    }
}
