/*
 * Resolves folders to files and loads named objects through a Context.
 */
package io.sumi.griddiary;

import android.content.Context;

import java.io.File;

public interface StorageLocator {

  File resolveFile(Context context, String folder);

  Object loadObject(Context context, String object);
}
