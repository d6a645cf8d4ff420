package io.sumi.griddiary;

import android.view.PointerIcon;
import android.view.View;

/**
 * Singleton that gives a view a pointer icon. A SystemPointerIcon maps to the platform system icon
 * of its type; any other value, null included, maps to PointerIconDefaults.defaultIcon.
 */
public final class PointerIconSetter {
    public static final PointerIconSetter INSTANCE = new PointerIconSetter();

    public final void setPointerIcon(View view, ConfigDefaults2 pointerIcon) {
        PointerIcon newIcon;
        if (pointerIcon instanceof SystemPointerIcon) {
            newIcon = PointerIcon.getSystemIcon(view.getContext(), ((SystemPointerIcon) pointerIcon).type);
        } else {
            newIcon = PointerIconDefaults.defaultIcon(view.getContext());
        }
        // setPointerIcon is called only when the icon differs, so an equal icon is not set again.
        if (!NullSafety.areEqual(view.getPointerIcon(), newIcon)) {
            view.setPointerIcon(newIcon);
        }
    }
}
