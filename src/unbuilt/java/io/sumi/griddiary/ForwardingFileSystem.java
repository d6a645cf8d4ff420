/*
 * Abstract file system that hands most operations to a delegate Config2. It adds an appending sink
 * that opens the file directly, returns directory listings as a new sorted list, and rebuilds
 * metadata for symlinks. sink is the only overridden operation left open to subclasses.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public abstract class ForwardingFileSystem extends FileSystemBase {
    public final Config2 delegate;

    public ForwardingFileSystem(Config2 delegate) {
        super();
        this.delegate = delegate;
    }

    @Override
    public final OpenFile openReadOnly(FilePath file) {
        return delegate.openReadOnly(file);
    }

    @Override
    public DataSink sink(FilePath file, boolean mustCreate) {
        return delegate.sink(file, mustCreate);
    }

    @Override
    public final DataSource source(FilePath file) {
        return delegate.source(file);
    }

    /**
     * Bypasses the delegate and opens the target with FileOutputStream in append mode, so existing
     * bytes are kept and new writes go after them.
     */
    public final DataSink appendingSink(FilePath file) {
        try {
            File target = file.toFile();
            Logger logger = FileLogging.logger;
            FileOutputStream stream = new FileOutputStream(target, true);
            return new StreamSink(1, stream, new TimeoutPolicy());
        } catch (Throwable error) {
            // sneakyThrow never returns; the throw keyword lets the method compile without a
            // return, and the original exception, checked or not, reaches the caller unwrapped.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final List list(FilePath dir) {
        // The delegate's results are copied into a fresh ArrayList and passed to ListUtils.sort,
        // so callers do not depend on the order the delegate yields.
        Iterable iterable = delegate.list(dir);
        ArrayList list = new ArrayList<>();
        for (FilePath path : (Iterable<FilePath>) iterable) {
            list.add(path);
        }
        ListUtils.sort(list);
        return list;
    }

    public final void move(FilePath source, FilePath target) {
        // A move is always done as the delegate's atomic move.
        delegate.atomicMove(source, target);
    }

    @Override
    public final void createDirectory(FilePath dir) {
        delegate.createDirectory(dir);
    }

    @Override
    public final void delete(FilePath path) {
        delegate.delete(path);
    }

    @Override
    public final PathMetadata metadataOrNull(FilePath path) {
        // Null metadata and metadata with no symlink target are returned as is; otherwise a new
        // PathMetadata is built from the same field values.
        PathMetadata metadata = this.delegate.metadataOrNull(path);
        if (metadata == null) {
            return null;
        }
        FilePath symlinkTarget = (FilePath) metadata.symlinkTarget;
        if (symlinkTarget == null) {
            return metadata;
        }
        Map extras = (Map) metadata.extras;
        Long modifiedAt = (Long) metadata.modifiedAt;
        Long accessedAt = (Long) metadata.accessedAt;
        boolean regularFile = metadata.regularFile;
        boolean directory = metadata.directory;
        Long size = (Long) metadata.size;
        Long createdAt = (Long) metadata.createdAt;
        return new PathMetadata(regularFile, directory, symlinkTarget, size, createdAt, modifiedAt, accessedAt, extras);
    }

    @Override
    public final String toString() {
        // Uses the runtime class, so a subclass prints its own name, e.g. "MySystem(<delegate>)".
        return ClassNames.of(getClass()).simpleName() + "(" + delegate + ")";
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged.
        throw (T) thrown;
    }
}
