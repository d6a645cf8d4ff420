/*
 * Abstract IOException subtype with no members of its own; callers catching IOException also catch
 * it.
 */
package io.sumi.griddiary;

import java.io.IOException;

public abstract class SerializationException extends IOException {
}
