/*
 * Answers id and flag queries from provider according to kind. Kind 0 treats provider as a
 * FlaggedProvider, reading its id and flag, and reports isPlain as false. Any other kind treats it
 * as a PlainProvider that is never flagged and always plain. provider must be set, with the
 * matching type, before getId or isFlagged is called.
 */
package io.sumi.griddiary;

public final class ProviderBackedConfig extends ProviderConfigBase {
    public ConfigProvider provider;
    public final int kind;

    public ProviderBackedConfig(int i) {
        super();
        this.kind = i;
    }

    @Override
    public final int getId() {
        switch (this.kind) {
            case 0:
                return ((FlaggedProvider) this.provider).getFlaggedId();
            default:
                return ((PlainProvider) this.provider).getPlainId();
        }
    }

    @Override
    public final boolean isFlagged() {
        switch (this.kind) {
            case 0:
                return ((FlaggedProvider) this.provider).hasFlag();
            default:
                return false;
        }
    }

    @Override
    public final boolean isPlain() {
        switch (this.kind) {
            case 0:
                return false;
            default:
                return true;
        }
    }
}
