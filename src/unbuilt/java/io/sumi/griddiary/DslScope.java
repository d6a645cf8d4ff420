/*
 * Creates a configuration scope that hands itself to a supplied block right after building its
 * defaults.
 */
package io.sumi.griddiary;

public final class DslScope extends VersionChecker implements DefaultConfigOwner {
    public final ScopeConfig defaultConfig;
    public final ActionHandler defaultOverlay;

    public DslScope(Element2 config) {
        this.defaultConfig = new ScopeConfig(17, (byte) 0);
        this.defaultOverlay = new ActionHandler(this.defaultConfig, 5);
        // Runs last so the block sees both defaults already set.
        config.invoke(this);
    }

    @Override
    public final ScopeConfig getDefaultConfig() {
        return this.defaultConfig;
    }
}
