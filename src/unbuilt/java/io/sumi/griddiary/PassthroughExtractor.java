/*
 * Extractor that forwards sniffing, reading, seeking and release to a wrapped extractor, while
 * routing its output through a MultiTypeHolder built from the given reader factory. The holder is
 * only created in init, so a seek before init resets nothing. It reports no tracks of its own.
 */
package io.sumi.griddiary;

import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class PassthroughExtractor implements Extractor {
    public MultiTypeHolder currentReader;
    public final Extractor delegate;
    public final SmallIntHolder readerFactory;

    public PassthroughExtractor(Extractor delegate, SmallIntHolder readerFactory) {
        this.delegate = delegate;
        this.readerFactory = readerFactory;
    }

    public boolean sniff(DataReader dataReader) {
        return this.delegate.sniff(dataReader);
    }

    public void init(ExtractorOutput extractorOutput) {
        // Each init creates a new holder, which replaces the one that seek resets.
        MultiTypeHolder multiTypeHolder = new MultiTypeHolder(extractorOutput, this.readerFactory);
        this.currentReader = multiTypeHolder;
        this.delegate.init(multiTypeHolder);
    }

    public List getTracks() {
        FixedListIterator emptyIterator = FixedList.EMPTY_ITERATOR;
        return ArrayBackedList.EMPTY;
    }

    public int read(DataReader dataReader, NanoDeadline nanoDeadline) throws IOException {
        return this.delegate.read(dataReader, nanoDeadline);
    }

    public void seek(long position, long timeUs) {
        MultiTypeHolder multiTypeHolder = this.currentReader;
        if (multiTypeHolder != null) {
            // Every per-track reader held in the holder's SparseArray is reset before the delegate
            // seeks, so no reader carries partial state across the jump; entries with no reader
            // are passed over.
            for (int i = 0; i < ((SparseArray)multiTypeHolder.extra).size(); i++) {
                TrackReader trackReader = (TrackReader)((SparseArray)multiTypeHolder.extra).valueAt(i);
                ResettableReader reader = trackReader.reader;
                if (reader != null) {
                    reader.reset();
                }
            }
        }
        this.delegate.seek(position, timeUs);
    }

    public void release() {
        this.delegate.release();
    }

    public Extractor getUnderlyingExtractor() {
        return this.delegate;
    }
}
