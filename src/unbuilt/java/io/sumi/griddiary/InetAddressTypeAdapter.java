/*
 * Converts InetAddress to and from JSON strings: read resolves text with InetAddress.getByName and
 * maps a JSON null to null, while write emits the host address or null.
 */
package io.sumi.griddiary;

import java.net.InetAddress;

public class InetAddressTypeAdapter extends TypeAdapter {
    public final Object read(JsonReader reader) {
        try {
            // token code 9 marks a JSON null
            if (reader.peek() != 9) {
                return InetAddress.getByName(reader.nextString());
            } else {
                reader.nextNull();
                return null;
            }
        } catch (Throwable thrown) {
            // A checked exception from getByName, such as UnknownHostException, escapes unchanged
            // even though read declares none.
            throw sneakyThrow(thrown);
        }
    }

    public final void write(JsonWriter2 writer, Object value) {
        InetAddress address = (InetAddress) value;
        writer.value(address == null ? null : address.getHostAddress());
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
