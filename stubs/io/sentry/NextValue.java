// Stand-in for Sentry's Java SDK (io.sentry:sentry): the interface its JSON deserializer keeps
// private for reading the next value of an unknown type.
package io.sentry;

import java.io.IOException;

public interface NextValue {
    Object nextValue() throws IOException;
}
