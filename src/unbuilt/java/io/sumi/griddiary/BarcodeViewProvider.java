/*
 * Supplies one of two barcode-scanner objects for a host, chosen by the index fixed at
 * construction: index 0 yields a new CaptureController, and any other index yields the barcode
 * view from the host's binding.
 */
package io.sumi.griddiary;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import kotlin.jvm.internal.Intrinsics;

public final class BarcodeViewProvider implements ResourceSupplier {
    public final int index;
    public final BarcodeScannerHost owner;

    public BarcodeViewProvider(BarcodeScannerHost host, int i) {
        this.index = i;
        this.owner = host;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                BarcodeScannerHost this$0 = this.owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Builds the controller from the host and the decorated view taken from the host's
                // barcodeViewDelegate.
                return new CaptureController(this$0, (DecoratedBarcodeView) this$0.barcodeViewDelegate.getValue());
            default:
                BarcodeScannerHost this$02 = this.owner;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ZipArchiver binding = this$02.binding;
                // Throws an uninitialized-property error if binding was never assigned, so this
                // branch needs the host's binding set before invoke is called.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                return (DecoratedBarcodeView) binding.barcodeView;
        }
    }
}
