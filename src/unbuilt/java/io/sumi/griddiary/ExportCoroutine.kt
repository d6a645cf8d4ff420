/*
 * Runs an ExportJob inside runExport and passes the same overwrite flag to both the wrapper and
 * the job.
 */
package io.sumi.griddiary

internal suspend fun ExportRunner.exportCoroutine(subscriber: Element2, overwrite: Boolean,
        includeMediaFiles: Boolean) = runExport(overwrite) {
    ExportJob(subscriber = subscriber, runner = this@exportCoroutine,
            overwrite = overwrite, includeMediaFiles = includeMediaFiles).run()
}
