/*
 * Reader is a single class whose instances each wrap one delegate object, chosen by the type code
 * or passed to a constructor, and most methods cast that delegate to the one type they need. A
 * method called on an instance built around a different delegate therefore fails at the cast. The
 * longest path decodes a QR symbol: decode runs decodeQrMatrix on the matrix as read and, if that
 * fails, again on its transpose. decodeQrMatrix unmasks the matrix, reads codewords, deinterleaves
 * and corrects the blocks, then parses the mode segments into text. Other methods forward
 * protobuf-style field writes to a CodedOutput, read bytes from an InputStream, normalize values
 * into a HashMap, resume or cancel slot requests, and pass UI, inflater, insets, analytics and
 * HTML text callbacks on to their delegates.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcel;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.couchbase.lite.Database;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import io.sumi.griddiary.fragment.bottomsheet.entry.move.EntryMoveJournalFragment;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Implements many listener and writer interfaces at once. Which callback is meaningful depends on
 * the delegate an instance holds, and onBreak, onCase, onCatch, onSuccess and onError do nothing
 * for any instance.
 */
public class Reader implements
        DataSupplier,
        ValueListener2,
        ViewTargetContract,
        ResultListener2,
        WindowInsetsListener,
        ViewBinding2,
        StateRestorable,
        PrimitiveInput,
        ValueSink,
        Listener3,
        JsonFiller,
        ObjectTransform {

    public static final FiveFieldHolder emptyConfig = new FiveFieldHolder(0, 0, 0, false, false);
    /**
     * Built through the (Object, int) constructor, so the nine floats become the delegate and type
     * is 1; toString reports type 1 as "Bradford".
     */
    public static final Reader BRADFORD_MATRIX = new Reader(new float[]{
            0.8951F, -0.7502F,  0.0389F,
            0.2664F, 1.7135F, -0.0685F,
            -0.1614F, 0.0367F,  1.0296F}, 1);
    /**
     * Set by the first getInstance call and shared after that; null until then.
     */
    public static Reader instance = null;
    /**
     * Fallback descriptor factory for the int constructor's default branch, used when the
     * reflective lookup there fails.
     */
    public static final CodecHolder DEFAULT_CODEC = new CodecHolder(1);
    /**
     * Selects the delegate in the int constructor and the label in toString; it is final, so it
     * never changes after construction.
     */
    public final int type;
    /**
     * The one object each instance wraps. Each method casts it to the type it expects, so a method
     * meant for another type throws ClassCastException, or NullPointerException where delegate is
     * null.
     */
    public Object delegate;

    /**
     * Sets only type and leaves delegate null; getInstance uses it for the shared type-0 instance.
     */
    public Reader(int i, boolean z) {
        this.type = i;
    }

    /**
     * Creates the shared instance lazily; the class-level lock stops two threads from each
     * creating one. The shared instance has type 0 and a null delegate.
     */
    public synchronized static Reader getInstance() {
        if (instance == null) {
            instance = new Reader(0, false);
        }
        return instance;
    }

    @Override
    public int readInt() throws IOException {
        // readShort yields one byte as 0 to 255, and Java evaluates the left operand first, so the
        // first byte becomes the high byte: 0x12 then 0x34 gives 0x1234. End of stream in either
        // read throws StreamEndException.
        return (readShort() << 8) | readShort();
    }

    /**
     * Works on a ViewList delegate (type 11): it cancels the request of every slot with the given
     * exception, then requires the list to report that all requests are complete.
     */
    public void cancelRequests(CancellationException cancellationException) {
        ViewList viewList = (ViewList) delegate;
        int size = viewList.size;
        // The requests of the first size slots are copied out before any cancel runs, so the
        // cancel loop works on a fixed snapshot.
        Cancellable[] requests = new Cancellable[size];
        for (int i = 0; i < size; i++) {
            requests[i] = ((Slot) viewList.items[i]).request;
        }
        for (int i = 0; i < size; i++) {
            Cancellable cancellable = requests[i];
            cancellable.cancel(cancellationException);
        }
        // If any request is still incomplete after cancelling, this throws IllegalStateException
        // instead of returning.
        if (viewList.allComplete()) {
            return;
        }
        throw new IllegalStateException("uncancelled requests present");
    }

    /**
     * Stores a value in the HashMap delegate (type 17) after normalizing its type. Values stored
     * this way are only null, the listed boxed scalars, String, or arrays of those wrapper types.
     */
    public void putValue(String key, Object value) {
        HashMap map = (HashMap) delegate;
        // Null is accepted and stored under the key, replacing any earlier value.
        if (value == null) {
            map.put(key, null);
            return;
        }
        Class<?> cls = value.getClass();
        // The test matches exact classes. Boolean, Byte, Integer, Long, Float, Double, String and
        // their wrapper arrays skip to the plain put below; Short, Character and any other class
        // enter this branch.
        if (cls != Boolean.class && cls != Byte.class && cls != Integer.class && cls != Long.class && cls != Float.class && cls != Double.class && cls != String.class && cls != Boolean[].class && cls != Byte[].class && cls != Integer[].class && cls != Long[].class && cls != Float[].class && cls != Double[].class && cls != String[].class) {
            // Primitive arrays are copied element by element into a new wrapper array, so int[]{1,
            // 2} is stored as Integer[]{1, 2}, and later changes to the caller's array do not
            // reach the map.
            if (cls == boolean[].class) {
                boolean[] values = (boolean[]) value;
                String progressName = Progress.name;
                Boolean[] boxed = new Boolean[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else if (cls == byte[].class) {
                byte[] values = (byte[]) value;
                String progressName = Progress.name;
                Byte[] boxed = new Byte[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else if (cls == int[].class) {
                int[] values = (int[]) value;
                String progressName = Progress.name;
                Integer[] boxed = new Integer[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else if (cls == long[].class) {
                long[] values = (long[]) value;
                String progressName = Progress.name;
                Long[] boxed = new Long[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else if (cls == float[].class) {
                float[] values = (float[]) value;
                String progressName = Progress.name;
                Float[] boxed = new Float[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else if (cls == double[].class) {
                double[] values = (double[]) value;
                String progressName = Progress.name;
                Double[] boxed = new Double[values.length];
                for (int i = 0; i < values.length; i++) {
                    boxed[i] = values[i];
                }
                map.put(key, boxed);
                return;
            } else {
                // Anything else, such as short[], char[], Short or a List, is rejected with the
                // key and class in the message, and the map is left unchanged.
                throw new IllegalArgumentException("Key " + key + " has invalid type " + cls);
            }
        }
        map.put(key, value);
    }

    /**
     * Decodes a module matrix in two attempts: first as read, then transposed with the mirror flag
     * set. A result from the second attempt gets a fresh DecodeMetadata attached.
     */
    public QrDecodeResult decode(ModuleMatrix matrix, EnumMap enumMap) {
        try {
            FlagBuilder flagBuilder = new FlagBuilder(matrix);
            CachedException formatFailure = null;
            CodedInputReader checksumFailure = null;
            try {
                // lets the compiler see the undeclared decode failures
                if (false) {
                    throw (CachedException) null;
                }
                if (false) {
                    throw (CodedInputReader) null;
                }
                return decodeQrMatrix(flagBuilder, enumMap);
            } catch (CachedException e) {
                formatFailure = e;
            } catch (CodedInputReader e) {
                checksumFailure = e;
            }
            try {
                if (false) {
                    throw (CachedException) null;
                }
                if (false) {
                    throw (CodedInputReader) null;
                }
                // retry with the matrix read as mirrored
                flagBuilder.unmask();
                flagBuilder.bits = null;
                flagBuilder.codewords = null;
                flagBuilder.mirror = true;
                flagBuilder.getVersion();
                flagBuilder.getFormatInfo();
                // Transposes the matrix in place. For each i and each j greater than i, modules
                // (i, j) and (j, i) are flipped together only when they differ, which swaps them;
                // equal pairs and the diagonal stay as they are. A 3-by-3 matrix visits (0,1),
                // (0,2) and (1,2).
                int i = 0;
                while (true) {
                    ModuleMatrix bitMatrix = (ModuleMatrix) flagBuilder.matrix;
                    if (i >= bitMatrix.height) {
                        break;
                    }
                    int next;
                    int j = next = i + 1;
                    for (; j < bitMatrix.width; j++) {
                        if (bitMatrix.get(i, j) != bitMatrix.get(j, i)) {
                            bitMatrix.flip(j, i);
                            bitMatrix.flip(i, j);
                        }
                    }
                    i = next;
                }
                QrDecodeResult result = decodeQrMatrix(flagBuilder, enumMap);
                // Only a successful mirrored decode gets a DecodeMetadata; a first-pass result
                // carries none.
                result.extra = new DecodeMetadata();
                return result;
            } catch (CachedException | CodedInputReader retryFailure) {
                // The retry's own failure is dropped and the first pass's error is rethrown.
                // Exactly one of the two variables is non-null here, since only one catch ran.
                if (formatFailure != null) {
                    throw formatFailure;
                }
                throw checksumFailure;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Runs one full decode pass. It removes the data mask, marks the function-pattern modules,
     * reads codewords in zigzag order, splits them into interleaved blocks and corrects each block
     * with the corrector delegate (type 18). It then parses the data codewords into text and byte
     * segments. Unmasking changes flagBuilder's matrix in place.
     */
    public QrDecodeResult decodeQrMatrix(FlagBuilder flagBuilder, EnumMap enumMap) {
        try {
            QrVersion version = flagBuilder.getVersion();
            int level = flagBuilder.getFormatInfo().level;
            FormatInfo formatInfo = flagBuilder.getFormatInfo();
            QrVersion layoutVersion = flagBuilder.getVersion();
            // The mask index from the format info selects a mask pattern. Every module where that
            // pattern matches is flipped, which undoes the XOR applied at encoding.
            int maskPattern = EnumOrdinals.copyPrefix(8)[formatInfo.mask];
            ModuleMatrix bitMatrix = (ModuleMatrix) flagBuilder.matrix;
            int dimension = bitMatrix.width;
            for (int y = 0; y < dimension; y++) {
                for (int x = 0; x < dimension; x++) {
                    if (BundleUtils.matchesPattern(maskPattern, y, x)) {
                        bitMatrix.flip(x, y);
                    }
                }
            }
            // marks the function patterns, which carry no data
            ModuleMatrix functionPattern = new ModuleMatrix((layoutVersion.versionNumber * 4) + 17, (layoutVersion.versionNumber * 4) + 17);
            // Side length is 4 times the version plus 17, so version 1 gives 21. These three
            // regions cover the finder corners: a 9-by-9 block at the origin, plus 8-by-9 and
            // 9-by-8 blocks starting at 4v+9, which is 13 for version 1.
            functionPattern.setRegion(0, 0, 9, 9);
            functionPattern.setRegion((layoutVersion.versionNumber * 4) + 9, 0, 8, 9);
            functionPattern.setRegion(0, (layoutVersion.versionNumber * 4) + 9, 9, 8);
            int[] alignmentPatterns = layoutVersion.alignmentPatterns;
            int length = alignmentPatterns.length;
            for (int row = 0; row < length; row++) {
                int top = alignmentPatterns[row] - 2;
                for (int column = 0; column < length; column++) {
                    // An alignment block sits at every pairing of the listed centres and reserves
                    // 5 by 5 modules starting 2 before the centre. The pairings (first, first),
                    // (first, last) and (last, first) are skipped because they fall on finder
                    // corners. Three centres give 9 pairings minus 3, so 6 blocks.
                    if ((row != 0 || (column != 0 && column != length - 1)) && (row != length - 1 || column != 0)) {
                        functionPattern.setRegion(alignmentPatterns[column] - 2, top, 5, 5);
                    }
                }
            }
            // These two strips reserve the timing row and column at index 6; each starts at 9 and
            // is 4 times the version long.
            functionPattern.setRegion(6, 9, 1, layoutVersion.versionNumber * 4);
            functionPattern.setRegion(9, 6, layoutVersion.versionNumber * 4, 1);
            // Versions 7 and above also reserve two version-information blocks, 3 by 6 and 6 by 3,
            // starting at 4v+6.
            if (layoutVersion.versionNumber > 6) {
                functionPattern.setRegion((layoutVersion.versionNumber * 4) + 6, 0, 3, 6);
                functionPattern.setRegion(0, (layoutVersion.versionNumber * 4) + 6, 6, 3);
            }
            // The bitstream is read from the bottom-right in two-module-wide columns moving left,
            // alternating upward and downward, and reserved modules are skipped. Each run of eight
            // data modules forms one codeword, most significant bit first.
            int totalCodewords = layoutVersion.totalCodewords;
            byte[] codewords = new byte[totalCodewords];
            int lastIndex = dimension - 1;
            boolean readingUp = true;
            int resultOffset = 0;
            int bitsRead = 0;
            int currentByte = 0;
            for (int column = lastIndex; column > 0; column -= 2) {
                // Column 6 is the vertical timing column, so on reaching it the pair shifts one to
                // the left and that column is never read as data.
                if (column == 6) {
                    column--;
                }
                for (int step = 0; step < dimension; step++) {
                    int row = readingUp ? lastIndex - step : step;
                    for (int side = 0; side < 2; side++) {
                        int x = column - side;
                        if (!functionPattern.get(x, row)) {
                            bitsRead++;
                            currentByte <<= 1;
                            if (bitMatrix.get(x, row)) {
                                currentByte |= 1;
                            }
                            if (bitsRead == 8) {
                                codewords[resultOffset] = (byte) currentByte;
                                resultOffset += 1;
                                bitsRead = 0;
                                currentByte = 0;
                            }
                        }
                    }
                }
                readingUp = !readingUp;
            }
            // A codeword count other than the version's total fails as CachedException.
            if (resultOffset != totalCodewords) {
                throw CachedException.getInstance();
            }
            // This IllegalArgumentException lies outside the segment try below, so it is not
            // turned into CachedException and leaves unchanged through the outer catch.
            if (totalCodewords != version.totalCodewords) {
                throw new IllegalArgumentException();
            }
            // The error-correction level picks the block layout to use. Its extra value is the
            // number of correction codewords in each block, as the sizes below use it.
            ErrorCorrectionBlocks ecBlocks = version.ecBlocks[EnumOrdinals.decrement(level)];
            BlockGroup[] groups = (BlockGroup[]) ecBlocks.value;
            int totalBlocks = 0;
            for (BlockGroup group : groups) {
                totalBlocks += group.count;
            }
            CodewordBlock[] blocks = new CodewordBlock[totalBlocks];
            int groupCount = groups.length;
            int groupIndex = 0;
            int blockCount = 0;
            while (groupIndex < groupCount) {
                BlockGroup group = groups[groupIndex];
                int n = 0;
                while (n < group.count) {
                    blocks[blockCount] = new CodewordBlock(group.dataCodewords, new byte[ecBlocks.extra + group.dataCodewords]);
                    n++;
                    blockCount++;
                }
                groupIndex++;
            }
            // As an example, take one block of 4 data codewords and one of 5, each with 3
            // correction codewords. Their lengths are 7 and 8, and shorterTotal is 7.
            int shorterTotal = blocks[0].bytes.length;
            int longerStart;
            // Scans back from the last block to the last block of the shorter length. In the
            // example it stops at index 0, so firstLonger is 1; blocks from firstLonger on hold
            // one more data codeword.
            for (longerStart = totalBlocks - 1; longerStart >= 0 && blocks[longerStart].bytes.length != shorterTotal; longerStart--) {
            }
            int parityData = -1;
            int firstLonger = longerStart + 1;
            int shorterData = shorterTotal - ecBlocks.extra;
            int offset = 0;
            // Codewords are interleaved. First come the leading shorterData bytes of each block in
            // turn (8 in the example), then the one extra data byte of each longer block (1). Last
            // come the correction bytes in turn, which sit one index later in longer blocks (6),
            // for 15 in all.
            for (int i = 0; i < shorterData; i++) {
                for (int b = 0; b < blockCount; b++) {
                    blocks[b].bytes[i] = codewords[offset];
                    offset++;
                }
            }
            for (int b = firstLonger; b < blockCount; b++) {
                blocks[b].bytes[shorterData] = codewords[offset];
                offset++;
            }
            int maxLength = blocks[0].bytes.length;
            for (int i = shorterData; i < maxLength; i++) {
                for (int b = 0; b < blockCount; b++) {
                    blocks[b].bytes[b < firstLonger ? i : i + 1] = codewords[offset];
                    offset++;
                }
            }
            int totalData = 0;
            for (int b = 0; b < totalBlocks; b++) {
                totalData += blocks[b].numDataCodewords;
            }
            byte[] resultBytes = new byte[totalData];
            int resultIndex = 0;
            for (int b = 0; b < totalBlocks; b++) {
                CodewordBlock block = blocks[b];
                byte[] blockBytes = block.bytes;
                int numData = block.numDataCodewords;
                int blockLength = blockBytes.length;
                // Bytes are widened to 0-255 ints for the corrector, which also receives the
                // block's correction-codeword count. Only the corrected data part is copied back
                // and appended to resultBytes, in block order.
                int[] values = new int[blockLength];
                for (int k = 0; k < blockLength; k++) {
                    values[k] = blockBytes[k] & 255;
                }
                try {
                    ((ReedSolomonCorrector) delegate).correct(blockBytes.length - numData, values);
                    for (int k = 0; k < numData; k++) {
                        blockBytes[k] = (byte) values[k];
                    }
                    for (int k = 0; k < numData; k++) {
                        resultBytes[resultIndex] = blockBytes[k];
                        resultIndex++;
                    }
                } catch (CorrectionException e) {
                    // A block the corrector rejects fails the whole pass with a CodedInputReader,
                    // which decode keeps as its second kind of failure.
                    throw CodedInputReader.malformed();
                }
            }
            char[] alphanumericChars = QrSegmentParser.ALPHANUMERIC_CHARS;
            BitReader bits = new BitReader(resultBytes);
            StringBuilder text = new StringBuilder(50);
            ArrayList byteSegments = new ArrayList<>(1);
            CharsetEci currentEci = null;
            // symbolSequence and parityData (the latter set to -1 earlier) stay -1 in the result
            // unless the ordinal-3 branch below reads them.
            int symbolSequence = -1;
            boolean fnc1InEffect = false;
            try {
                SegmentMode mode;
                do {
                    // Fewer than 4 bits left counts as the end of data, so a stream that stops
                    // without a terminator still finishes.
                    if (bits.available() < 4) {
                        mode = SegmentMode.TERMINATOR;
                    } else {
                        switch (bits.readBits(4)) {
                            case 0:
                                mode = SegmentMode.TERMINATOR;
                                break;
                            case 1:
                                mode = SegmentMode.NUMERIC;
                                break;
                            case 2:
                                mode = SegmentMode.ALPHANUMERIC;
                                break;
                            case 3:
                                mode = SegmentMode.STRUCTURED_APPEND;
                                break;
                            case 4:
                                mode = SegmentMode.BYTE;
                                break;
                            case 5:
                                mode = SegmentMode.FNC1_FIRST_POSITION;
                                break;
                            case 7:
                                mode = SegmentMode.ECI;
                                break;
                            case 8:
                                mode = SegmentMode.KANJI;
                                break;
                            case 9:
                                mode = SegmentMode.FNC1_SECOND_POSITION;
                                break;
                            case 13:
                                mode = SegmentMode.HANZI;
                                break;
                            // Mode codes that are not listed, such as 6 or 15, throw
                            // IllegalArgumentException, which the catch below turns into
                            // CachedException.
                            default:
                                throw new IllegalArgumentException();
                        }
                    }
                    // This switch goes by the mode's position in SegmentMode, not by the 4-bit
                    // code read above. Position 0 does nothing, and the loop stops once the
                    // terminator mode has been handled.
                    switch (mode.ordinal()) {
                        case 0:
                            break;
                        case 3:
                            // This branch needs 16 bits: the first 8 go to symbolSequence and the
                            // next 8 to parityData, and both are reported in the result.
                            if (bits.available() < 16) {
                                throw CachedException.getInstance();
                            }
                            symbolSequence = bits.readBits(8);
                            parityData = bits.readBits(8);
                            break;
                        case 5: {
                            int firstByte = bits.readBits(8);
                            int eciValue;
                            // The ECI number is 1, 2 or 3 bytes long, as its leading bits tell.
                            // 0xxxxxxx gives 7 bits, 10xxxxxx adds one byte for 14 bits, and
                            // 110xxxxx adds two bytes for 21 bits. For example, 0x81 followed by
                            // 0x2C gives (1 << 8) | 44 = 300.
                            if ((firstByte & 0x80) == 0) {
                                eciValue = firstByte & 0x7f;
                            } else if ((firstByte & 0xc0) == 128) {
                                eciValue = (firstByte & 0x3f) << 8 | bits.readBits(8);
                            } else {
                                if ((firstByte & 0xe0) != 192) {
                                    throw CachedException.getInstance();
                                }
                                eciValue = (firstByte & 0x1f) << 16 | bits.readBits(16);
                            }
                            HashMap eciTable = CharsetEci.VALUE_TO_ECI;
                            // Values of 900 and above are rejected, and so is any value with no
                            // entry in VALUE_TO_ECI. The chosen charset then applies to later byte
                            // segments.
                            if (eciValue < 0 || eciValue >= 900) {
                                throw CachedException.getInstance();
                            }
                            currentEci = (CharsetEci) CharsetEci.VALUE_TO_ECI.get(eciValue);
                            if (currentEci == null) {
                                throw CachedException.getInstance();
                            }
                            break;
                        }
                        case 7:
                        case 8:
                            // These two positions only switch on fnc1InEffect, which is passed to
                            // every later alphanumeric segment.
                            fnc1InEffect = true;
                            break;
                        case 9: {
                            // Reads a 4-bit subset and a character count; the characters are
                            // decoded only when the subset is 1.
                            int subset = bits.readBits(4);
                            int charCount = bits.readBits(mode.getCharacterCountBits(version));
                            if (subset == 1) {
                                QrSegmentParser.decodeHanziSegment(bits, text, charCount);
                            }
                            break;
                        }
                        default: {
                            // Each remaining mode reads a count whose bit width depends on the
                            // mode and version, then hands the segment to the matching parser.
                            // Byte segments also get the current ECI charset and collect their raw
                            // bytes into byteSegments.
                            int charCount = bits.readBits(mode.getCharacterCountBits(version));
                            switch (mode.ordinal()) {
                                case 1:
                                    QrSegmentParser.decodeNumericSegment(bits, text, charCount);
                                    break;
                                case 2:
                                    QrSegmentParser.decodeAlphanumericSegment(bits, text, charCount, fnc1InEffect);
                                    break;
                                case 4:
                                    QrSegmentParser.decodeByteSegment(bits, text, charCount, currentEci, byteSegments, enumMap);
                                    break;
                                case 6:
                                    QrSegmentParser.decodeKanjiSegment(bits, text, charCount);
                                    break;
                                default:
                                    throw CachedException.getInstance();
                            }
                            break;
                        }
                    }
                } while (mode != SegmentMode.TERMINATOR);
            } catch (IllegalArgumentException e) {
                throw CachedException.getInstance();
            }
            String resultText = text.toString();
            // An empty byteSegments list is passed on as null.
            ArrayList segments = byteSegments.isEmpty() ? null : byteSegments;
            String levelName;
            // Format levels 1 to 4 are named L, M, Q and H; any other value throws
            // NullPointerException through throw null.
            switch (level) {
                case 1:
                    levelName = "L";
                    break;
                case 2:
                    levelName = "M";
                    break;
                case 3:
                    levelName = "Q";
                    break;
                case 4:
                    levelName = "H";
                    break;
                default:
                    throw null;
            }
            return new QrDecodeResult(resultBytes, resultText, segments, levelName, symbolSequence, parityData);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Handles an upload reply for a RenderState delegate. A successful reply first logs progress
     * 1.0, and every reply, failed or not, is then posted as a JSON event under the stored event
     * name.
     */
    @Override
    public void fillFromJson(UploadResponseInfo response, JSONObject jsonObject) {
        // The getClass call dereferences the chain from dialog to value provider and throws
        // NullPointerException if any link is null; the progress call itself is static.
        if (response.isOk()) {
            ((ConfigValueProvider) ((EmailVerifyDialog) ((RenderState) this.delegate).dialog).valueProvider).getClass();
            ConfigValueProvider.logUploadProgress(1.0d);
        }
        RenderState renderState = (RenderState) this.delegate;
        ((JsonEventHandler) renderState.handler).postJsonEvent((String) renderState.eventName, response, jsonObject);
    }

    /**
     * Turns the drawable into a painter through the DrawablePainterHost delegate and publishes a
     * loading state; a null drawable gives a loading state with no painter.
     */
    @Override
    public void onStart(Drawable drawable) {
        ((DrawablePainterHost) this.delegate).updateState(new PainterLoadingState(drawable != null ? ((DrawablePainterHost) this.delegate).drawableToPainter(drawable) : null));
    }

    /**
     * Replaces the dialog's insets helper on every insets pass. The old helper is unregistered
     * from the bottom-sheet callbacks first, so repeated passes leave no stale helper registered.
     * A new helper is then built from the frame and these insets, attached to the window, and
     * registered once.
     */
    @Override
    public WindowInsetsCompat2 onApplyWindowInsets(View view, WindowInsetsCompat2 windowInsetsCompat2) {
        EdgeToEdgeBottomSheetDialog edgeToEdgeBottomSheetDialog = (EdgeToEdgeBottomSheetDialog) this.delegate;
        EdgeInsetsHelper edgeInsetsHelper = edgeToEdgeBottomSheetDialog.windowInsetsController;
        if (edgeInsetsHelper != null) {
            edgeToEdgeBottomSheetDialog.behavior.callbacks.remove(edgeInsetsHelper);
        }
        edgeToEdgeBottomSheetDialog.windowInsetsController = new EdgeInsetsHelper(edgeToEdgeBottomSheetDialog.bottomSheetFrame, windowInsetsCompat2);
        edgeToEdgeBottomSheetDialog.windowInsetsController.attachWindow(edgeToEdgeBottomSheetDialog.getWindow());
        BottomSheetBehavior bottomSheetBehavior = edgeToEdgeBottomSheetDialog.behavior;
        EdgeInsetsHelper windowInsetsController = edgeToEdgeBottomSheetDialog.windowInsetsController;
        ArrayList callbacks = bottomSheetBehavior.callbacks;
        if (!callbacks.contains(windowInsetsController)) {
            callbacks.add(windowInsetsController);
        }
        // The insets are returned unchanged, so nothing is consumed here.
        return windowInsetsCompat2;
    }

    /**
     * Tries the name with each prefix in InflaterDelegate.prefixes, in order. A missing class is
     * ignored and the first non-null view wins; if no prefix gives a view, createFallbackView is
     * used.
     */
    @Override
    public View onCreateView(final View view, final String name, final Context context, final AttributeSet attributeSet) {
        ParamChecks.checkNotNullParam(name, "name");
        ParamChecks.checkNotNullParam(context, "context");
        Iterator it = InflaterDelegate.prefixes.iterator();
        View created = null;
        while (it.hasNext()) {
            try {
                created = ((InflaterDelegate) delegate).createView(name, (String) it.next(), attributeSet);
            } catch (ClassNotFoundException ignored) {
            }
            if (created != null) {
                break;
            }
        }
        return created == null ? InflaterDelegate.createFallbackView((InflaterDelegate) delegate, name, attributeSet) : created;
    }

    @Override
    public void onResult(ValueProvider valueProvider) {
        // Code 0 counts as success and requests the remote service with the required scopes. Any
        // other code goes to failedListener, or is dropped if none is set.
        boolean z = valueProvider.code == 0;
        BaseClient baseClient = (BaseClient) delegate;
        if (z) {
            baseClient.getRemoteService(null, baseClient.getRequiredScopes());
            return;
        }
        ItemCallback itemCallback = baseClient.failedListener;
        if (itemCallback != null) {
            itemCallback.accept(valueProvider);
        }
    }

    /**
     * The writers below forward protobuf-style fields, field number first, to the CodedOutput
     * delegate (type 13). Enums are written the same way as int32.
     */
    public void writeEnumField(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeInt32(i, i2);
    }

    /**
     * Unsigned 32-bit values go out as a plain varint.
     */
    public void writeUInt32Field(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeVarint32(i, i2);
    }

    public void writeBoolField(int i, boolean z) throws IOException {
        ((CodedOutput) delegate).writeBool(i, z);
    }

    /**
     * The double goes out as its raw IEEE 754 bits in an 8-byte fixed field; getClass throws
     * NullPointerException first if the delegate is null.
     */
    public void writeDoubleField(int i, double d) throws IOException {
        CodedOutput codedOutput = (CodedOutput) delegate;
        codedOutput.getClass();
        codedOutput.writeFixed64(i, Double.doubleToRawLongBits(d));
    }

    public void writeFixed64Field(int i, long j) throws IOException {
        ((CodedOutput) delegate).writeFixed64(i, j);
    }

    public void writeInt64Field(int i, long j) throws IOException {
        ((CodedOutput) delegate).writeVarint64(i, j);
    }

    /**
     * ZigZag encoding keeps small negatives short: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3,
     * because (n >> 31) is all ones for negatives.
     */
    public void writeSInt32Field(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeVarint32(i, (i2 >> 31) ^ (i2 << 1));
    }

    public void writeMessageField(int i, ByteChunk byteChunk) throws IOException {
        ((CodedOutput) delegate).writeMessage(i, byteChunk);
    }

    public void writeInt32Field(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeInt32(i, i2);
    }

    /**
     * Produces the same output as writeFixed64Field, an 8-byte fixed field.
     */
    public void writeFixed64Value(int i, long j) throws IOException {
        ((CodedOutput) delegate).writeFixed64(i, j);
    }

    /**
     * Despite the name, this writes a 4-byte fixed32 field, identical to writeSFixed32Field.
     */
    public void writeInt32Value(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeFixed32(i, i2);
    }

    public void writeSFixed32Field(int i, int i2) throws IOException {
        ((CodedOutput) delegate).writeFixed32(i, i2);
    }

    /**
     * Takes the value before the field number, unlike the other writers; the float goes out as its
     * raw bits in a 4-byte field.
     */
    public void writeFloatField(float f, int i) throws IOException {
        CodedOutput codedOutput = (CodedOutput) delegate;
        codedOutput.getClass();
        codedOutput.writeFixed32(i, Float.floatToRawIntBits(f));
    }

    /**
     * 64-bit ZigZag: (j >> 63) ^ (j << 1), so -3 becomes 5 and 3 becomes 6.
     */
    public void writeSInt64Field(int i, long j) throws IOException {
        ((CodedOutput) delegate).writeVarint64(i, (j >> 63) ^ (j << 1));
    }

    /**
     * Writes the same varint as writeInt64Field.
     */
    public void writeUInt64Field(int i, long j) throws IOException {
        ((CodedOutput) delegate).writeVarint64(i, j);
    }

    /**
     * Despite its name, this writes to the Parcel delegate. It writes one byte for the unit type
     * (0 for unspecified, 1 or 2 for the two recognized types), followed by the float value unless
     * the type is unspecified. An unspecified value therefore takes one byte, and a reader must
     * check that byte before reading a float.
     */
    public void writeVarint64(long j) {
        long unitType = CssLength.typeOf(j);
        boolean unspecified = TextUnitTypes.isEqual(unitType, 0L);
        int i = 0;
        if (!unspecified) {
            if (TextUnitTypes.isEqual(unitType, 4294967296L)) {
                i = 1;
            } else if (TextUnitTypes.isEqual(unitType, 8589934592L)) {
                i = 2;
            }
        }
        writeRawByte((byte) i);
        if (!TextUnitTypes.isEqual(CssLength.typeOf(j), 0L)) {
            writeFloatValue(CssLength.toFloat(j));
        }
    }

    public void writeFloatValue(float f) {
        ((Parcel) delegate).writeFloat(f);
    }

    public void writeRawByte(byte b) {
        ((Parcel) delegate).writeByte(b);
    }

    /**
     * Both in-flight methods lock on this Reader, so adds and removes on the ArrayDeque delegate
     * (type 21) do not interleave.
     */
    public synchronized void addInFlight(FlagBuilder flagBuilder) {
        ((ArrayDeque) delegate).add(flagBuilder);
    }

    /**
     * Removing an entry that was never added, or removing the same entry twice, throws
     * AssertionError.
     */
    public synchronized void removeInFlight(FlagBuilder flagBuilder) {
        if (!((ArrayDeque) delegate).remove(flagBuilder)) {
            throw new AssertionError("Call wasn't in-flight!");
        }
    }

    /**
     * Both ids are checked before a request bound to this Reader is created.
     */
    public ReaderRequest newRequest(String id, String nid, boolean z) {
        ParamChecks.checkParam(id, "id");
        ParamChecks.checkParam(nid, "nid");
        return new ReaderRequest(this, id, nid, z);
    }

    /**
     * Only type 1, the BRADFORD_MATRIX instance, gets a name; other types use Object's default
     * string.
     */
    @Override
    public String toString() {
        switch (type) {
            case 1:
                return "Bradford";
            default:
                return super.toString();
        }
    }

    /**
     * Refills the fragment's items in place, then posts a DispatchRunnable to the fragment's
     * handler, so that follow-up runs on the handler's thread after this call returns.
     */
    @Override
    public void updateResults(ArrayList result) {
        ParamChecks.checkParam(result, "result");
        EntryMoveJournalFragment entryMoveJournalFragment = (EntryMoveJournalFragment) delegate;
        entryMoveJournalFragment.items.clear();
        entryMoveJournalFragment.items.addAll(result);
        entryMoveJournalFragment.handler().post(new DispatchRunnable(entryMoveJournalFragment, 13));
    }

    /**
     * Returns one byte as 0 to 255. End of stream becomes StreamEndException instead of -1, so
     * callers need no sentinel check.
     */
    @Override
    public short readShort() throws IOException {
        InputStream inputStream = (InputStream) delegate;
        int read = inputStream.read();
        if (read != -1) {
            return (short) read;
        }
        throw new StreamEndException();
    }

    /**
     * Text nodes are appended as they are. Block elements and br add one space, but only when the
     * buffer already holds text that does not end in a space, so the output never starts with an
     * added space or gains a doubled one.
     */
    @Override
    public void appendSpace(HtmlNode d, int i) {
        if (d instanceof HtmlText) {
            HtmlElement.appendTextTo((StringBuilder) delegate, (HtmlText) d);
        } else if (d instanceof HtmlElement) {
            HtmlElement q = (HtmlElement) d;
            StringBuilder sb = (StringBuilder) delegate;
            if (sb.length() > 0) {
                TagDefinition tag = q.tag;
                if ((tag.block || tag.name.equals("br")) && !HtmlText.endsWithSpace(sb)) {
                    sb.append(' ');
                }
            }
        }
    }

    @Override
    public void onBreak(int i) {
    }

    /**
     * Records an event through the analytics delegate. Nothing happens when the origin literal is
     * in BLOCKED_ORIGINS or the event literal is in AE_EVENTS; otherwise the caller's bundle gets
     * an extra long entry and a deferred task is submitted with it.
     */
    @Override
    public void restoreState(Bundle bundle) {
        EventRecorder recorder = (EventRecorder) (AnalyticsConnector) this.delegate;
        recorder.getClass();
        if (SessionEvents.BLOCKED_ORIGINS.contains("clx")) {
            return;
        }
        boolean contains = SessionEvents.AE_EVENTS.contains("_ae");
        boolean z = false;
        if (!contains) {
            DefaultTracks defaultTracks = SessionEvents.PARAM_NAMES;
            int size = defaultTracks.size();
            int i = 0;
            Object paramName;
            // logs only when the bundle holds none of the listed parameters
            do {
                if (i >= size) {
                    z = true;
                    break;
                }
                paramName = defaultTracks.get(i);
                i++;
            } while (!bundle.containsKey((String) paramName));
        }
        if (!z) {
            return;
        }
        // The entry is added before submit, so the task receives the bundle with it already set.
        bundle.putLong("_r", 1L);
        TaskState taskState = (TaskState) recorder.state.holder;
        taskState.getClass();
        taskState.submit(new DeferredEventTask(taskState, "clx", "_ae", bundle, true));
    }

    /**
     * Skips up to j bytes and returns how many were skipped; a negative request skips nothing.
     */
    @Override
    public long skip(long j) throws IOException {
        if (j < 0) {
            return 0L;
        }
        long j2 = j;
        while (j2 > 0) {
            InputStream inputStream = (InputStream) delegate;
            long skip = inputStream.skip(j2);
            // When skip makes no progress, a single read tells end of stream apart from a stream
            // that will not skip: a byte read counts as skipped, and -1 ends the loop. With 4
            // bytes left and skip always returning 0, skip(10) reads 4 bytes and returns 4.
            if (skip > 0) {
                j2 -= skip;
            } else if (inputStream.read() != -1) {
                j2--;
            } else {
                break;
            }
        }
        return j - j2;
    }

    @Override
    public void onSuccess(Drawable drawable) {
    }

    @Override
    public void onError(Drawable drawable) {
    }

    /**
     * Writes a group: a start tag with wire type 3, the body through the codec with the owning
     * Reader, and an end tag with wire type 4 under the same field number, so no length prefix is
     * needed.
     */
    public void writeGroup(int i, Object obj, MessageCodec wt) throws IOException {
        MessageBase n = (MessageBase) obj;
        CodedOutput codedOutput = (CodedOutput) delegate;
        codedOutput.writeTag(i, 3);
        wt.writeTo(n, codedOutput.owner);
        codedOutput.writeTag(i, 4);
    }

    /**
     * Writes a nested message as wire type 2: the tag, then a length from sizeOf, then the body.
     * sizeOf must match what writeTo writes, or readers will misparse whatever follows.
     */
    public void writeNestedMessage(int i, Object obj, MessageCodec wt) throws IOException {
        CodedOutput codedOutput = (CodedOutput) delegate;
        MessageBase n = (MessageBase) obj;
        codedOutput.writeTag(i, 2);
        codedOutput.writeLength(n.sizeOf(wt));
        wt.writeTo(n, codedOutput.owner);
    }

    /**
     * Unpacks exactly six arguments for the wrapped six-argument invoker and casts its return
     * value to Boolean; any other array size throws before the call.
     */
    @Override
    public Object apply(final Object obj) {
        final Object[] args = (Object[]) obj;
        if (args.length != 6) {
            throw new IllegalArgumentException("Array of size 6 expected but got " + args.length);
        }
        return (Boolean) ((Invoker6) ((SwitchDelegate) delegate).target).invoke(args[0], args[1], args[2], args[3], args[4], args[5]);
    }

    @Override
    public void onCase(int i) {
    }

    @Override
    public void onCatch(int i, float f) {
    }

    /**
     * Adds one space after a block element whose next sibling is text, unless the buffer already
     * ends in a space; unlike appendSpace, it does not check for an empty buffer.
     */
    @Override
    public void appendIfNeeded(HtmlNode d, int i) {
        if (d instanceof HtmlElement) {
            if (((HtmlElement) d).tag.block && (d.nextSibling() instanceof HtmlText)) {
                StringBuilder sb = (StringBuilder) delegate;
                if (HtmlText.endsWithSpace(sb)) {
                    return;
                }
                sb.append(' ');
            }
        }
    }

    /**
     * Resumes the request of every slot in the ViewList delegate with the unit value, in index
     * order, then empties the list; the loop runs only when last is at least 0.
     */
    public void resumeAll() {
        int i = 0;
        ViewList viewList = (ViewList) this.delegate;
        int last = new RangeSpec(0, viewList.size - 1, 1).last;
        if (last >= 0) {
            while (true) {
                ((Slot) viewList.items[i]).request.resumeWith(UnitValue.INSTANCE);
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        viewList.clear();
    }

    /**
     * Parses a block of descriptors, each made of a tag byte, a length byte and a body. Only tag
     * 134 is read, giving one track format per caption service, and other tags are skipped. The
     * delegate list is returned unchanged when no such descriptor appears, and the last one's list
     * when several do.
     */
    public List parseCaptions(CaptionBlock captionBlock) {
        ValueReader reader = new ValueReader((byte[]) captionBlock.data);
        List formats = (FrozenList) this.delegate;

        while (reader.remaining() > 0) {
            int descriptorTag = reader.readByte();
            int descriptorLength = reader.readByte();
            // The next position is computed from the length byte before parsing, so the seek below
            // skips unparsed tags and any bytes the parser leaves unread.
            int nextPosition = reader.position + descriptorLength;
            if (descriptorTag == 134) {
                ArrayList list = new ArrayList<>();
                formats = list;
                // The low 5 bits give the service count, from 0 to 31.
                int count = reader.readByte() & 31;
                for (int i = 0; i < count; i++) {
                    String language = reader.readString(3, TextCharsets.UTF_8);
                    int typeByte = reader.readByte();
                    // A set high bit marks a 708 service, whose low 6 bits are the service number
                    // stored in channelCount; otherwise the service is 608 with channelCount 1. A
                    // type byte of 0x85 gives 708 and 5.
                    boolean isDigital = (typeByte & 128) != 0;
                    int channel;
                    String mimeType;
                    if (isDigital) {
                        channel = typeByte & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }
                    byte flags = (byte) reader.readByte();
                    reader.skipBytes(1);
                    // Only 708 services get init data: a one-byte array holding 1 when bit 0x40 of
                    // the flags byte is set, else 0. 608 services get null.
                    List initData = isDigital ? Collections.singletonList((flags & 64) != 0 ? new byte[]{1} : new byte[]{0}) : null;
                    FormatBuilder builder = new FormatBuilder();
                    builder.mimeType = MimeUtil.mimeFor(mimeType);
                    builder.language = language;
                    builder.channelCount = channel;
                    builder.initData = initData;
                    list.add(new TrackFormat(builder));
                }
            }
            reader.seek(nextPosition);
        }
        return formats;
    }

    /**
     * Passes each entry through putValue, so the same type rules apply; a rejected entry throws
     * after earlier entries have already been stored.
     */
    public void putAllValues(HashMap map) {
        Iterator it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            putValue((String) entry.getKey(), entry.getValue());
        }
    }

    /**
     * Builds the delegate that the type code needs: 11 gives a ViewList of 16 slots, 17 the
     * HashMap for putValue, 18 the corrector used by decodeQrMatrix, 21 the in-flight deque and 29
     * a Hashtable. Any other code gives a message factory.
     */
    public Reader(int i) {
        Slot[] slots;
        SchemaRegistry2 registry;
        this.type = i;
        switch (i) {
            case 11:
                slots = new Slot[16];
                this.delegate = new ViewList(slots);
                return;
            case 17:
                this.delegate = new HashMap();
                return;
            case 18:
                GaloisField qrField = GaloisField.QR_FIELD;
                this.delegate = new ReedSolomonCorrector(qrField, 11);
                return;
            case 21:
                new ArrayDeque();
                new ArrayDeque();
                this.delegate = new ArrayDeque();
                return;
            case 29:
                this.delegate = new Hashtable();
                return;
            // The descriptor factory is looked up by reflection; if the class or method is absent
            // or the call throws, DEFAULT_CODEC stays in use. The factory list then holds
            // CodecHolder.INSTANCE followed by that factory.
            default:
                registry = SchemaRegistry2.DEFAULT_REGISTRY;
                ServiceLocator3 descriptorFactory = Reader.DEFAULT_CODEC;
                try {
                    descriptorFactory = (ServiceLocator3) Class
                            .forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory")
                            .getDeclaredMethod("getInstance")
                            .invoke(null);
                } catch (Exception ignored) {
                }
                ServiceLocator3[] factories = new ServiceLocator3[]{
                        CodecHolder.INSTANCE,
                        descriptorFactory};
                DelegatingMessageFactory messageFactory = new DelegatingMessageFactory();
                messageFactory.factories = factories;
                Charset utf8 = NullChecks.UTF_8;
                this.delegate = messageFactory;
        }
    }

    /**
     * Creates the type-3 Reader used by onCreateView; a null inflater is rejected.
     */
    public Reader(InflaterDelegate inflaterDelegate) {
        this.type = 3;
        ParamChecks.checkNotNullParam(inflaterDelegate, "inflater");
        this.delegate = inflaterDelegate;
    }

    /**
     * Type 12 keeps only the layout as its delegate.
     */
    public Reader(ConstraintLayout constraintLayout, ImageView imageView) {
        this.type = 12;
        this.delegate = constraintLayout;
    }

    /**
     * Type 28 wraps a database; null is rejected.
     */
    public Reader(Database database) {
        this.type = 28;
        ParamChecks.checkParam(database, "db");
        this.delegate = database;
    }

    /**
     * Type 26 keeps only the compose view as its delegate.
     */
    public Reader(FrameLayout frameLayout, ComposeView composeView) {
        this.type = 26;
        this.delegate = composeView;
    }

    /**
     * Type 13 serves the field writers. It also sets the output's owner to this Reader, and
     * writeGroup and writeNestedMessage pass that owner to the codec.
     */
    public Reader(CodedOutput codedOutput) {
        this.type = 13;
        Intrinsics.checkNotNull(codedOutput, "output");
        this.delegate = codedOutput;
        codedOutput.owner = this;
    }

    /**
     * General form that stores the object and type as given, as BRADFORD_MATRIX uses.
     */
    public Reader(Object obj, int i) {
        this.type = i;
        this.delegate = obj;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
