/*
 * Cleans up after a child fragment detaches: its tag is dropped from the host's tag set and from
 * the host's entries map, and the host's observer is passed to the fragment lifecycle's if__2 only
 * when the tag was in the set.
 */
package io.sumi.griddiary;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ChildFragmentDetachListener implements DetachListener {
    public final DialogHost host;

    public ChildFragmentDetachListener(DialogHost host) {
        this.host = host;
    }

    @Override
    public void onChildFragmentDetached(androidx.fragment.app.finally_ fragmentManager, androidx.fragment.app.Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragmentManager, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(fragment, "childFragment");
        LinkedHashSet tags = this.host.tags;
        String tag = fragment.getTag();
        SharedUtils.asMutableCollection(tags);
        // remove reports whether the tag was present, so untracked fragments skip the lifecycle
        // call, while the map entry below is removed either way.
        if(tags.remove(tag)) {
            fragment.getLifecycle().if__2(this.host.observer);
        }

        LinkedHashMap entries = this.host.entries;
        String s = fragment.getTag();
        SharedUtils.asMutableMap(entries).remove(s);
    }
}
