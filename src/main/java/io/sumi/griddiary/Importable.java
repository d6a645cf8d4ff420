/*
 * Declares one yes-or-no query for whether an implementing object can be imported.
 */
package io.sumi.griddiary;

public interface Importable {
    boolean isImportable();
}
