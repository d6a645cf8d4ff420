/*
 * Concrete exception passing a fragment and message to its base class.
 */
package io.sumi.griddiary;

public final class FragmentException extends BaseFragmentException {
    public FragmentException(androidx.fragment.app.throw_ fragment, String str) {
        super(fragment, str);
    }
}
