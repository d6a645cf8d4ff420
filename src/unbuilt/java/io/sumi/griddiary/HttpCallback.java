/*
 * Callback pair for an HTTP call: IOException failure or a received response.
 */
package io.sumi.griddiary;

import java.io.IOException;

public interface HttpCallback {
    void onFailure(Call2 call, IOException e);
    void onResponse(Call2 call, HttpResponse response);
}
