package io.sumi.griddiary;

import java.util.ArrayList;

public class CallbackRegistry implements bp1 {
    public final ArrayList listeners = new ArrayList();
    public final MultiFormatBarcodeReader owner;

    public CallbackRegistry(MultiFormatBarcodeReader multiFormatUtil) {
        this.owner = multiFormatUtil;
    }

    @Override
    public final void addListener(RegistryListener listener) {
        // Duplicates are not checked, so adding the same listener twice keeps two entries.
        this.listeners.add(listener);
    }

    public FeatureFlags wrapSource(CryptoHandle cryptoObject) {
        // Each call builds a new wrapper around the given handle.
        return new FeatureFlags(new TabItemViewHolder(cryptoObject), 6);
    }
}
