/*
 * Manages a file kept as two slot files, each paired with a temporary file, all opened from the
 * FileStore in the constructor. beginWrite returns a SlotWriter only after committed is set, while
 * writer is null and closed is false. It first checks each slot file with the store's checker. On
 * the first failing file it calls store.onInvalid with this object and returns null. Each
 * successful call increments generation.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.ArrayList;

public final class DoubleBufferedFile {
    public boolean committed;
    public boolean closed;
    public FlagBuilder writer;
    public int generation;
    public final FileStore store;
    public final String basePath;
    public final long[] slotSizes = new long[2];
    public final ArrayList slotFiles = new ArrayList<>(2);
    public final ArrayList tempFiles = new ArrayList<>(2);

    public DoubleBufferedFile(FileStore store, String basePath2) {
        this.store = store;
        this.basePath = basePath2;
        StringBuilder builder = new StringBuilder(basePath2);
        builder.append('.');
        // prefixLength marks the end of "<base>." so the builder can be rewound for each slot.
        int prefixLength = builder.length();
        // Each slot has a file "<base>.<n>" and a temporary file "<base>.<n>.tmp".
        int i = 0;
        while (i < 2) {
            int index = i;
            i++;
            builder.append(index);
            this.slotFiles.add(this.store.files.open(builder.toString()));
            builder.append(".tmp");
            this.tempFiles.add(this.store.files.open(builder.toString()));
            // Without this rewind, slot 1 would be built as "<base>.0.tmp1".
            builder.setLength(prefixLength);
        }
    }

    public final SlotWriter beginWrite() {
        // Every path except the final success returns null.
        if (!this.committed) {
            return null;
        }
        if (this.writer == null && !this.closed) {
            ArrayList slotFiles = this.slotFiles;
            int size = slotFiles.size();
            for (int i = 0; i < size; i++) {
                Clock file = (Clock) slotFiles.get(i);
                if (!this.store.checker.check(file)) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        this.store.onInvalid(this);
                    } catch (IOException e) {
                    }
                    return null;
                }
            }
            this.generation++;
            return new SlotWriter(this.store, this);
        }
        return null;
    }
}
