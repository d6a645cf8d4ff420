/*
 * Fetches a local File by opening a source over it and wrapping that with the default config in a
 * SourceRequest. The result also carries a MIME type from the file's extension and a DISK origin.
 */
package io.sumi.griddiary;

import android.webkit.MimeTypeMap;

import java.io.File;

public final class FileFetcher implements Fetcher {
    public final File file;

    public FileFetcher(File file) {
        this.file = file;
    }

    @Override
    public final Object fetch(Continuation continuation) {
        String name = Clock.name;
        File file = this.file;
        Clock source = FileSources.openSource(file);
        Config2 config = ConfigDefaults.config;
        SourceRequest request = new SourceRequest(source, config, null, null);
        // MimeTypeMap returns null for an unknown extension, so the MIME type may be null.
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeUtils.getFileExtension(file));
        return new ContextHolder(request, mimeType, LoadSource.DISK);
    }
}
