/*
 * Single-method callback that receives a name, status, IOException, response bytes and header map.
 */
package io.sumi.griddiary;

import java.io.IOException;
import java.util.Map;

public interface ResponseCallback {
    void onComplete(String name, int status, IOException error, byte[] response, Map headers);
}
