/*
 * Callback that receives a finally_ host and a throw_ child when the child attaches.
 */
package io.sumi.griddiary;

public interface FragmentAttachListener {
    void onAttachFragment(androidx.fragment.app.finally_ host, androidx.fragment.app.throw_ child);
}
