/*
 * Restores an object's state from a saved Bundle.
 */
package io.sumi.griddiary;

import android.os.Bundle;

public interface StateRestorable {
    void restoreState(Bundle bundle);
}
