/*
 * Copies a bundled sound resource from its composeResources path into a new temp file in the cache
 * directory, then returns a read-only AssetFileDescriptor for it.
 */
package io.sumi.griddiary

import android.content.res.AssetFileDescriptor
import android.os.ParcelFileDescriptor
import java.io.File
import java.io.FileOutputStream

class SoundFileCopier(private val fn: ObjectDispatch, private val resourcePath: String) {
    suspend fun copy(): AssetFileDescriptor {
        val bytes = ResourceStreams.reader.openStream("composeResources/io.sumi.griddiary.resources/$resourcePath")
            .use { it.readBytes() }
        val tmpFile = File.createTempFile("sound", null, context.cacheDir)
        FileOutputStream(tmpFile).use { it.write(bytes) }
        val pfd = ParcelFileDescriptor.open(tmpFile, ParcelFileDescriptor.MODE_READ_ONLY)
        // Offset 0 and the file's length cover every byte written.
        return AssetFileDescriptor(pfd, 0, tmpFile.length())
    }
}
