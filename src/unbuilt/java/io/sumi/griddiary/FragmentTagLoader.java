/*
 * Passes a fragment and a tag string straight to its base class and adds nothing.
 */
package io.sumi.griddiary;

import androidx.fragment.app.Fragment;

public final class FragmentTagLoader extends TagFragmentBase {
    public FragmentTagLoader(Fragment fragment, String str) {
        super(fragment, str);
    }
}
