/*
 * Exposes the shared ComposerKeys.INSTANCE as the constant DEFAULT to any implementer.
 */
package io.sumi.griddiary;

public interface DefaultKeysHolder {
    ComposerKeys DEFAULT = ComposerKeys.INSTANCE;
}
