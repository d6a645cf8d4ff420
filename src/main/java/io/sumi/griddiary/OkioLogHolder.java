/*
 * Holds one shared java.util.logging Logger named "okio.Okio" for static use.
 */
package io.sumi.griddiary;

import java.util.logging.Logger;

public abstract class OkioLogHolder {
    public static final Logger logger = Logger.getLogger("okio.Okio");
}
