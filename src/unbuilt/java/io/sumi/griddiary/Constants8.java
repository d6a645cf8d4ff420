/*
 * Exposes one shared constant, the Defaults12 singleton instance.
 */
package io.sumi.griddiary;

public interface Constants8 {
    Defaults12 DEFAULTS = Defaults12.INSTANCE;
}
