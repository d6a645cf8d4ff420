/*
 * Barcode reader that tries a list of format readers in turn. evaluate stores the hints, rebuilds
 * the reader list from them, then tries each reader until one returns a result. reset is passed on
 * to every current reader. The hints decide which readers are present and whether the
 * one-dimensional reader runs first or last.
 */
package io.sumi.griddiary;

import java.util.ArrayList;
import java.util.Collection;
import java.util.EnumMap;

public final class MultiFormatBarcodeReader implements Evaluator {

    public static final Evaluator[] EMPTY_READERS = new Evaluator[0];

    public EnumMap hints;
    public Evaluator[] readers;

    /**
     * Returns the result of the first reader that does not throw ReaderException, trying readers
     * in list order. For example, with readers A, B and C where A fails and B succeeds, C is never
     * tried.
     */
    public DecodeResult decodeWithReaders(FeatureFlags image) throws PreallocatedCancellation {
        Evaluator[] readers = this.readers;
        if (readers != null) {
            int length = readers.length;
            int i = 0;
            while (i < length) {
                Evaluator reader = readers[i];
                try {
                    return reader.evaluate(image, this.hints);
                } catch (ReaderException re) {
                    i++;
                }
            }
        }
        // Reached when readers was never set, is empty, or every reader failed; the shared
        // instance is thrown rather than a new one.
        throw PreallocatedCancellation.INSTANCE;
    }

    @Override
    public DecodeResult evaluate(FeatureFlags image, EnumMap hints) throws PreallocatedCancellation {
        // The reader list is rebuilt from the hints on every call, so readers are not kept between
        // calls.
        setHints(hints);
        return decodeWithReaders(image);
    }

    public void setHints(EnumMap hints) {
        this.hints = hints;
        // With null hints, neither try-harder nor a format list applies, so the full default list
        // below is used.
        boolean tryHarder = hints != null && hints.containsKey(DecodeHintType.TRY_HARDER);
        Collection possibleFormats = hints == null ? null : (Collection) hints.get(DecodeHintType.POSSIBLE_FORMATS);

        ArrayList<Evaluator> readers = new ArrayList<>();

        if (possibleFormats != null) {
            boolean addOneDReader =
                    possibleFormats.contains(BarcodeFormat.UPC_A) ||
                            possibleFormats.contains(BarcodeFormat.UPC_E) ||
                            possibleFormats.contains(BarcodeFormat.EAN_13) ||
                            possibleFormats.contains(BarcodeFormat.EAN_8) ||
                            possibleFormats.contains(BarcodeFormat.CODABAR) ||
                            possibleFormats.contains(BarcodeFormat.CODE_39) ||
                            possibleFormats.contains(BarcodeFormat.CODE_93) ||
                            possibleFormats.contains(BarcodeFormat.CODE_128) ||
                            possibleFormats.contains(BarcodeFormat.ITF) ||
                            possibleFormats.contains(BarcodeFormat.RSS_14) ||
                            possibleFormats.contains(BarcodeFormat.RSS_EXPANDED);
            // Without try-harder, the one-dimensional reader goes first. With try-harder, the same
            // reader is added last instead, after all the other readers.
            if (addOneDReader && !tryHarder) {
                readers.add(new OneDimensionalReader(hints, 0));
            }
            if (possibleFormats.contains(BarcodeFormat.QR_CODE)) {
                readers.add(new MatrixReader(2));
            }
            if (possibleFormats.contains(BarcodeFormat.DATA_MATRIX)) {
                readers.add(new MatrixReader(0));
            }
            if (possibleFormats.contains(BarcodeFormat.AZTEC)) {
                readers.add(new DirectReader(1));
            }
            if (possibleFormats.contains(BarcodeFormat.PDF_417)) {
                readers.add(new DirectReader(0));
            }
            if (possibleFormats.contains(BarcodeFormat.MAXICODE)) {
                readers.add(new MatrixReader(1));
            }
            if (addOneDReader && tryHarder) {
                readers.add(new OneDimensionalReader(hints, 0));
            }
        }
        // Empty when no format list was given or it named none of the checked formats. In that
        // case every reader is added, with the one-dimensional reader first or last by the same
        // try-harder rule.
        if (readers.isEmpty()) {
            if (!tryHarder) {
                readers.add(new OneDimensionalReader(hints, 0));
            }
            readers.add(new MatrixReader(2));
            readers.add(new MatrixReader(0));
            readers.add(new DirectReader(1));
            readers.add(new DirectReader(0));
            readers.add(new MatrixReader(1));
            if (tryHarder) {
                readers.add(new OneDimensionalReader(hints, 0));
            }
        }
        this.readers = readers.toArray(EMPTY_READERS);
    }

    @Override
    public void reset() {
        Evaluator[] readers = this.readers;
        if (readers != null) {
            for (Evaluator evaluator : readers) {
                evaluator.reset();
            }
        }
    }
}
