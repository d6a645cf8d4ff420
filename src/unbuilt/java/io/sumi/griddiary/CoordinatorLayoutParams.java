/*
 * Layout parameters for a CoordinatorLayout child that extend margin parameters with anchor,
 * keyline, inset-edge and dodge settings plus an optional behavior. The XML constructor reads
 * these values from the coordinatorLayoutLayout styleable. When a behavior class name is given, it
 * qualifies that name, finds a constructor through a per-thread cache, instantiates the behavior
 * and notifies it through onAttachedToLayoutParams. The copying constructors pass their source
 * only to the base class and reset every added field to its default, so anchors and behavior are
 * not carried over.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public View anchorView;
    public View dodgeTarget;
    public CoordinatorBehavior behavior;
    public final Rect insetRect;
    public boolean behaviorResolved;
    public boolean hasBehaviorClass;

    public int gravityOverride;

    public int insetOffset;

    public int keyline;

    public int anchorGravity;

    public int dodgeAnchorIndex;
    public int anchorId;

    public int insetEdge;

    public int dodgeInsetEdges;

    public boolean dodgeInsetStart;

    public boolean dodgeInsetEnd;

    /**
     * The base size is -2 in both dimensions, which is WRAP_CONTENT; an anchorId of -1 matches
     * View.NO_ID.
     */
    public CoordinatorLayoutParams() {
        super(-2, -2);
        this.hasBehaviorClass = false;
        this.keyline = 0;
        this.anchorGravity = 0;
        this.dodgeAnchorIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * Maps an edge type to its flag: 0 gives dodgeInsetStart, 1 gives dodgeInsetEnd, and any other
     * value gives false.
     */
    public final boolean dodgesInsetEdge(int type) {
        if (type == 0) {
            return this.dodgeInsetStart;
        }
        if (type != 1) {
            return false;
        }
        return this.dodgeInsetEnd;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.hasBehaviorClass = false;
        this.keyline = 0;
        this.anchorGravity = 0;
        this.dodgeAnchorIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // Each read below falls back to the default the field was just given, so an absent
        // attribute leaves that field unchanged.
        TypedArray a = context.obtainStyledAttributes(attrs, LayoutStyleables.coordinatorLayoutLayout);
        this.keyline = a.getInteger(0, 0);
        this.anchorId = a.getResourceId(1, -1);
        this.anchorGravity = a.getInteger(2, 0);
        this.dodgeAnchorIndex = a.getInteger(6, -1);
        this.insetEdge = a.getInt(5, 0);
        this.dodgeInsetEdges = a.getInt(4, 0);
        // Presence of the attribute decides this, not its content: an empty class name still sets
        // the flag but leaves behavior null.
        this.hasBehaviorClass = a.hasValue(3);
        if (this.hasBehaviorClass) {
            String className = a.getString(3);
            CoordinatorBehavior parsedBehavior;
            if (TextUtils.isEmpty(className)) {
                parsedBehavior = null;
            } else {
                // For example, ".Foo" under package a.b becomes a.b.Foo, and a bare "Foo" gets the
                // prefix below; any other dotted name is used as written.
                if (className.startsWith(".")) {
                    // Relative to the application package
                    className = context.getPackageName() + className;
                } else if (className.indexOf('.') < 0) {
                    // No package given: fall back to the widget package
                    String widgetPackage = CoordinatorLayout.c;
                    // If the prefix is empty, the bare name stays unqualified and is loaded as
                    // written.
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        className = widgetPackage + "." + className;
                    }
                }
                try {
                    // Constructors are cached per thread by class name
                    ThreadLocal constructorCache = CoordinatorLayout.e;
                    // The map is created lazily, once per thread, and keyed by the resolved name,
                    // so later inflations skip Class.forName and getConstructor.
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(className);
                    if (constructor == null) {
                        // Loads the class through the context's class loader without running its
                        // static initializers.
                        constructor = Class.forName(className, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.d);
                        constructor.setAccessible(true);
                        constructors.put(className, constructor);
                    }
                    // Every params object gets a fresh behavior instance, even when the
                    // constructor came from the cache.
                    parsedBehavior = (CoordinatorBehavior) constructor.newInstance(context, attrs);
                } catch (Exception e) {
                    throw new RuntimeException(StringUtil.concat("Could not inflate Behavior subclass ", className), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        // The array is released only after all reads, and the attach callback below runs after
        // that.
        a.recycle();
        CoordinatorBehavior coordinatorBehavior = this.behavior;
        // This runs only for XML-inflated params that carry a behavior; none of the copying
        // constructors call it.
        if (coordinatorBehavior != null) {
            coordinatorBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams p) {
        super(p);
        this.hasBehaviorClass = false;
        this.keyline = 0;
        this.anchorGravity = 0;
        this.dodgeAnchorIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams p) {
        super(p);
        this.hasBehaviorClass = false;
        this.keyline = 0;
        this.anchorGravity = 0;
        this.dodgeAnchorIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
        this.hasBehaviorClass = false;
        this.keyline = 0;
        this.anchorGravity = 0;
        this.dodgeAnchorIndex = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }
}
