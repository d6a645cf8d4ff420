/*
 * Downloads a JSON file from a fixed URL into the holder's dictionary file. After a completed
 * copy, it stores a JSON-encoded Length in a preference named after the sanitized URL. As a
 * coroutine body, create makes a fresh instance bound to the same holder; invoke runs that
 * instance straight through and returns Unit, and invokeSuspend never suspends. Its resources are
 * opened in the order URL stream, channel, file output, and closeResource closes each one in
 * reverse order. Any failure along the way is dropped, and the call returns Unit either way.
 */
package io.sumi.griddiary;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.channels.Channels;
import java.nio.channels.ReadableByteChannel;

public final class RemoteDictionaryDownloader extends SuspendFunctionRef implements Function2 {
    public final FactoryHolder holder;

    public RemoteDictionaryDownloader(FactoryHolder factoryHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = factoryHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteDictionaryDownloader(this.holder, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A fresh instance does the work, so this one is left unchanged and can be invoked again.
        RemoteDictionaryDownloader downloader = (RemoteDictionaryDownloader) create((CoroutineScope2) obj, (Continuation) obj2);
        UnitValue unitValue = UnitValue.INSTANCE;
        downloader.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure result, that failure is rethrown here before
        // any download starts.
        LazyKt.throwOnFailure(obj);
        try {
            InputStream openStream = new URL("https://assets.example/remote-dictionary.json").openStream();
            FactoryHolder factoryHolder = this.holder;
            try {
                ReadableByteChannel newChannel = Channels.newChannel(openStream);
                try {
                    File dictionaryFile = factoryHolder.getDictionaryFile();
                    File parentFile = dictionaryFile.getParentFile();
                    // The dictionary's folder is created when missing, before the output stream
                    // opens the file.
                    if (parentFile == null || !parentFile.exists()) {
                        dictionaryFile.getParentFile().mkdirs();
                    }
                    FileOutputStream fileOutputStream = new FileOutputStream(dictionaryFile);
                    try {
                        // Starting at position 0, it copies from the blocking channel until the
                        // download ends; Long.MAX_VALUE only means no size limit.
                        fileOutputStream.getChannel().transferFrom(newChannel, 0, Long.MAX_VALUE);
                        Length length = new Length();
                        Checks.checkParam("on remote updated: https://assets.example/remote-dictionary.json", "text");
                        // The preference key is "pref-remote-file-" plus the sanitized URL, so
                        // each remote URL gets its own entry.
                        RequestFactory newDatePreference = new PreferenceStore3("pref-remote-file-" + FileNames.sanitize("https://assets.example/remote-dictionary.json"));
                        String jsonEncode = DateFormats.DEFAULT.jsonEncode(length);
                        Checks.checkExpression(jsonEncode, "toString(...)");
                        // The preference is written only after the whole copy has succeeded; a
                        // failed download leaves the stored value unchanged.
                        newDatePreference.setValueAsync(jsonEncode);
                    } catch (Throwable th) {
                        AppDatabaseHolder.closeResource(fileOutputStream, th);
                        throw th;
                    }
                    // Reached only when the copy and the preference write both succeed; each
                    // failure path above has already closed the stream and rethrown.
                    AppDatabaseHolder.closeResource(fileOutputStream, null);
                } catch (Throwable th) {
                    AppDatabaseHolder.closeResource(newChannel, th);
                    throw th;
                }
                AppDatabaseHolder.closeResource(newChannel, null);
            } catch (Throwable th2) {
                AppDatabaseHolder.closeResource(openStream, th2);
                throw th2;
            }
            AppDatabaseHolder.closeResource(openStream, null);
        } catch (Throwable ignored) {
            // download failures are ignored
        }
        return UnitValue.INSTANCE;
    }
}
