/*
 * Adapts MenuCallbacks to one of two behaviours chosen by kind. With kind 0, target is an
 * ActivityAsFragment: the activity_as_fragment menu is inflated, the expand item is shown only
 * when the hosting activity is a MainActivity, and selecting that item posts an ExpandEvent. Any
 * other kind casts target to androidx.fragment.app.finally_ and forwards each callback to it.
 */
package io.sumi.griddiary;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MenuProviderWrapper implements MenuCallbacks {
    public final Object target;
    // 0 handles the activity-as-fragment menu itself; any other value forwards to the target
    public final int kind;

    public MenuProviderWrapper(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        switch (this.kind) {
            case 0: {
                // These Kotlin checks throw at once if the framework hands in a null menu or
                // inflater.
                Intrinsics.checkNotNull(menu, "menu");
                Intrinsics.checkNotNull(menuInflater, "menuInflater");
                menuInflater.inflate(R.menu.activity_as_fragment, menu);
                break;
            }
            default: {
                ((androidx.fragment.app.finally_) this.target).class__2(menu, menuInflater);
                break;
            }
        }
    }

    private final void onMenuDismissed(Menu menu) {
    }

    @Override
    public final void onMenuClosed(Menu menu) {
        switch (this.kind) {
            case 0: {
                // Kind 0 keeps no state tied to the open menu, so closing needs no work.
                break;
            }
            default: {
                ((androidx.fragment.app.finally_) this.target).import__2(menu);
                break;
            }
        }
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNull(menuItem, "menuItem");
                // Every selection, not only actionExpand, triggers the button interaction when the
                // host is a MainActivity, and this happens before the item id is checked.
                if (((ActivityAsFragment) this.target).getActivity() instanceof MainActivity) {
                    InteractionType.BUTTON.trigger();
                }
                if (menuItem.getItemId() == R.id.actionExpand) {
                    EventDispatcher.getDefault().post(new ExpandEvent());
                    // Returns false even after posting the event, the same result as an item this
                    // branch does not know.
                    return false;
                }
                break;
            }
            default: {
                // The target's return value decides whether the selection counts as consumed.
                return ((androidx.fragment.app.finally_) this.target).while__2(menuItem);
            }
        }
        return false;
    }

    @Override
    public final void onPrepareMenu(Menu menu) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNull(menu, "menu");
                // findItem must find actionExpand, so the menu has to contain the inflated
                // activity_as_fragment items or this throws a NullPointerException.
                menu.findItem(R.id.actionExpand).setVisible(((ActivityAsFragment) this.target).getActivity() instanceof MainActivity);
                break;
            }
            default: {
                ((androidx.fragment.app.finally_) this.target).return__2(menu);
                break;
            }
        }
    }
}
