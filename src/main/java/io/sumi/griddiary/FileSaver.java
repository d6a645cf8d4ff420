/*
 * Contract for writing an object to a file, reporting completion or failure through an RxJava
 * Completable.
 */
package io.sumi.griddiary;

import io.reactivex.rxjava3.core.Completable;

import java.io.File;

public interface FileSaver {
    Completable write(Object obj, File file, boolean flag);
}
