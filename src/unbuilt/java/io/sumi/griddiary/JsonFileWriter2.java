/*
 * Subclasses JsonFileWriter and passes the base directory, info file and app id straight to its
 * constructor.
 */
package io.sumi.griddiary;

import io.sumi.griddiary.JsonFileWriter;

import java.io.File;

public final class JsonFileWriter2 extends JsonFileWriter {
    public JsonFileWriter2(File baseDirectory, File infoFile, String appId) {
        super(baseDirectory, infoFile, appId);
    }
}
