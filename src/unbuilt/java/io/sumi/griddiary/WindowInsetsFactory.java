/*
 * Creates views during layout inflation and then sets up window-inset handling from their XML
 * attributes. Creation first asks the delegate, then falls back to reflective creation through
 * ViewCreator with package prefixes; a null result lets the inflater build the view itself. For
 * each registered listener, the created view's styled attributes are read, system UI flags may be
 * added, and when any inset value is nonzero an InsetsPaddingApplier is installed as the view's
 * insets listener and kept in a view tag.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import io.sumi.griddiary2.R;

import j$.util.Objects;

import java.util.ArrayList;
import java.util.WeakHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsFactory implements LayoutInflater.Factory2 {

    public final ArrayList listeners = new ArrayList<>();
    public final AppLocaleStore delegate;

    public WindowInsetsFactory(final AppLocaleStore appCompatCallback) {
        this.delegate = appCompatCallback;
    }

    @Override
    public View onCreateView(final String name, final Context context, final AttributeSet attrs) {
        // This form has no parent, so it passes null and shares the four-argument logic.
        return onCreateView(null, name, context, attrs);
    }

    @Override
    public View onCreateView(final View parent, final String name, final Context context, final AttributeSet attrs) {
        View view;
        final AppLocaleStore appCompatCallback = this.delegate;
        if (appCompatCallback != null) {
            // A non-null view from the delegate skips reflective creation entirely.
            view = appCompatCallback.createView(name, context, attrs);
        } else {
            view = null;
        }

        if (view == null) {
            final Class[] signature = ViewCreator.constructorSignature;
            // a <view class="..."> tag names the real class in its attribute
            final String className;
            if (Objects.equals(name, "view")) {
                className = attrs.getAttributeValue(null, "class");
            } else {
                className = name;
            }
            View created = null;
            try {
                // A name without a dot goes through the prefix loop, while a dotted name is
                // created as given with no prefix. A view tag lacking a class attribute leaves
                // className null, and the resulting exception is caught below, giving null.
                if (-1 == className.indexOf('.')) {
                    // unqualified names are tried against the known package prefixes
                    final String[] prefixes = ViewCreator.classPrefixes;
                    // Only the first three prefixes are tried, so classPrefixes must hold at least
                    // three entries; the first non-null result wins.
                    for (int i = 0; i < 3; i++) {
                        final View prefixed = ViewCreator.createViewByPrefix(context, className, attrs, prefixes[i]);
                        if (prefixed != null) {
                            created = prefixed;
                            break;
                        }
                    }
                } else {
                    created = ViewCreator.createViewByPrefix(context, className, attrs, null);
                }
            } catch (final Exception e) {
                // a view that cannot be created is left to the default inflater
            }
            view = created;
        }

        if (view != null) {
            // The attribute work repeats once per listener; with no listeners the view is returned
            // with no inset setup.
            for (final InflateListener holder : (ArrayList<InflateListener>) listeners) {

                holder.getClass();
                Intrinsics.checkNotNullParameter(name, "$noName_2");
                Intrinsics.checkNotNullParameter(context, "$noName_3");
                Intrinsics.checkNotNullParameter(attrs, "attrs");

                final TypedArray style = view.getContext().obtainStyledAttributes(
                        attrs, Styleables.windowInsetsHelper, 0, 0
                );


                Intrinsics.checkNotNullExpressionValue(style, "view.context.obtainStyle…WindowInsetsHelper, 0, 0)");

                final boolean applyBottomFix;
                // The attribute may reference a boolean resource, which is resolved here, or hold
                // a literal value that defaults to false.
                if (style.getType(1) == TypedValue.TYPE_REFERENCE) {
                    applyBottomFix = view.getContext().getResources().getBoolean(style.getResourceId(1, 0));
                } else {
                    applyBottomFix = style.getBoolean(1, false);
                }

                final int applyInsets = DiaryBaseState.readInset(style, view, 2);
                final int applyInsetsHorizontal = DiaryBaseState.readInset(style, view, 3);
                final int applyInsetsVertical = DiaryBaseState.readInset(style, view, 0);

                // Recycling comes after every read, because the TypedArray must not be used once
                // recycled.
                style.recycle();

                if (applyBottomFix) {
                    // The flags are ORed in so visibility flags already set on the view are kept.
                    view.setSystemUiVisibility(view.getSystemUiVisibility() | 1792);
                }

                // When all three values are zero, no listener or tag is installed.
                if (applyInsets != 0 || applyInsetsHorizontal != 0 || applyInsetsVertical != 0) {

                    final InsetsPaddingApplier listener = new InsetsPaddingApplier(applyInsets,
                            applyInsetsHorizontal, applyInsetsVertical, view);

                    final WeakHashMap cache = InsetsCache.cache;

                    InsetsCompatHelper.setOnApplyWindowInsetsListener(view, listener);

                    view.setTag(R.id.tag_rikka_material_WindowInsetsHelper, listener);

                    // The attach-state listener is added only for views not yet attached to a
                    // window.
                    if (!view.isAttachedToWindow()) {
                        view.addOnAttachStateChangeListener(new AttachStateListener(1));
                    }
                }
            }
        }

        return view;
    }

}
