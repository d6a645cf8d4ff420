package io.sumi.griddiary;

import java.io.File;

public interface FileSaver {
    /**
     * Returns a CallHandle for the write of obj to file; the meaning of flag is not fixed here.
     */
    CallHandle write(Object obj, File file, boolean flag);
}
