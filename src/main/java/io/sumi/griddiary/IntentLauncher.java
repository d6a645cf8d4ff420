/*
 * Abstracts launching an Intent with a request code and receiving a string result.
 */
package io.sumi.griddiary;

import android.content.Intent;

public interface IntentLauncher {
    void startActivityForResult(Intent intent, int i);

    void onResult(String result);
}
