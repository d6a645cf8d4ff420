/*
 * A one-argument function object whose id picks what invoke does. It can walk up to a view's
 * parent, read owner objects stored as view tags under resource ids, wrap a ViewGroup in a
 * GroupSequence, test XML nodes by type or element name, take one step of a modifier-node
 * traversal, or build a few values. invoke casts its input to the type the chosen case expects, so
 * a wrong input type throws ClassCastException.
 */
package io.sumi.griddiary;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import io.sumi.griddiary2.R;

import kotlin.jvm.internal.Intrinsics;
import org.w3c.dom.Node;

public final class ViewTreeLookup extends AbstractLambda implements ResultCallback {
    /**
     * Fourteen shared instances of arity 1, one for each id from 0 to 13.
     */
    public static final ViewTreeLookup TimeMapper = new ViewTreeLookup(1, 0);
    public static final ViewTreeLookup ViewGroupFinder = new ViewTreeLookup(1, 1);
    public static final ViewTreeLookup ParentFinder = new ViewTreeLookup(1, 2);
    public static final ViewTreeLookup LifecycleOwnerFinder = new ViewTreeLookup(1, 3);
    public static final ViewTreeLookup ViewParentFinder = new ViewTreeLookup(1, 4);
    public static final ViewTreeLookup SavedStateOwnerFinder = new ViewTreeLookup(1, 5);
    public static final ViewTreeLookup AncestorFinder = new ViewTreeLookup(1, 6);
    public static final ViewTreeLookup ViewModelOwnerFinder = new ViewTreeLookup(1, 7);
    public static final ViewTreeLookup SimpleNameGetter = new ViewTreeLookup(1, 8);
    public static final ViewTreeLookup InstanceCheck = new ViewTreeLookup(1, 9);
    public static final ViewTreeLookup NodeTypeCheck = new ViewTreeLookup(1, 10);
    public static final ViewTreeLookup ItemNameCheck = new ViewTreeLookup(1, 11);
    public static final ViewTreeLookup ChildTypeCheck = new ViewTreeLookup(1, 12);
    public static final ViewTreeLookup DepthTypeCheck = new ViewTreeLookup(1, 13);
    // Selects which of the functions below this instance performs.
    public final int id;

    public ViewTreeLookup(int arity, int id) {
        super(arity);
        this.id = id;
    }

    /**
     * Always selects case 14, the modifier-node traversal step, with arity 1.
     */
    public ViewTreeLookup(ContinuationCallback callback) {
        super(1);
        this.id = 14;
    }

    @Override
    public final Object invoke(Object input) {
        // Ids 0 to 17 have their own cases. Any other id reaches default, which Java matches
        // wherever it sits in the switch.
        switch (id) {
            case 0: {
                ValuePair pair = (ValuePair) input;
                // Both values of the pair are packed into one long, which SizeMath then wraps.
                long packed = PackedLongs.pack(pair.first, pair.second);
                return new SizeMath(packed);
            }
            case 1: {
                View view = (View) input;
                ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
                return viewGroup != null ? new GroupSequence(viewGroup, 8) : null;
            }
            case 2: {
                View view = (View) input;
                // Throws NullPointerException naming the parameter if the view is null.
                Intrinsics.checkNotNullParameter(view, "currentView");
                ViewParent parent = view.getParent();
                // Null when the view has no parent or its parent is not a View, as at the top of a
                // window's hierarchy.
                return parent instanceof View ? (View) parent : null;
            }
            case 3: {
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "viewParent");
                Object tag = view.getTag(R.id.view_tree_lifecycle_owner);
                // Only a tag of the owner type counts, and a missing tag and a tag of another type
                // both give null.
                return tag instanceof LifecycleOwner ? (LifecycleOwner) tag : null;
            }
            case 4: {
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            case 5: {
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag(R.id.view_tree_saved_state_registry_owner);
                // The same tag lookup as case 3, under the saved-state registry owner id.
                return tag instanceof SavedStateRegistryOwner ? (SavedStateRegistryOwner) tag : null;
            }
            case 6: {
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "view");
                ViewParent parent = view.getParent();
                return parent instanceof View ? (View) parent : null;
            }
            case 7: {
                View view = (View) input;
                Intrinsics.checkNotNullParameter(view, "view");
                Object tag = view.getTag(R.id.view_tree_view_model_store_owner);
                // The same tag lookup as case 3, under the view-model store owner id.
                return tag instanceof ViewModelStoreOwner ? (ViewModelStoreOwner) tag : null;
            }
            case 8: {
                Describable item = (Describable) input;
                Intrinsics.checkNotNullParameter(item, "it");
                return item.getClass().getSimpleName();
            }
            case 9: {
                // Returns a boxed Boolean, and null input gives false.
                return input instanceof XmlNode;
            }
            case 10: {
                return input instanceof XmlNode;
            }
            case 11: {
                XmlNode xmlNode = (XmlNode) input;
                Intrinsics.checkNotNullParameter(xmlNode, "it");
                // Expects every XmlNode here to be a ConnectionCallbacksAdapter holding a DOM
                // Node; anything else throws ClassCastException.
                String nodeName = ((Node) ((ConnectionCallbacksAdapter) xmlNode).node).getNodeName();
                Checks.checkNotNullValue(nodeName, "getNodeName(...)");
                // The match is exact and case-sensitive.
                return nodeName.equals("item");
            }
            case 12: {
                return input instanceof XmlNode;
            }
            case 13: {
                return input instanceof XmlNode;
            }
            case 14: {
                TraversalNode traversalNode = (TraversalNode) input;
                // A detached node's whole subtree is skipped. An attached node has its
                // pendingValue cleared, and the walk goes on.
                if (!traversalNode.modifierNode.isAttached) {
                    return TraversalAction.SkipSubtreeAndContinueTraversal;
                }
                traversalNode.pendingValue = null;
                return TraversalAction.ContinueTraversal;
            }
            case 15: {
                Intrinsics.checkNotNullParameter((byte[]) input, "it");
                // Throws every time once the input is known to be non-null, so this case never
                // returns.
                throw new IllegalStateException("Android platform doesn't support SVG format.");
            }
            case 16: {
                ModifierElement element = (ModifierElement) input;
                // True for either modifier kind; any other element, null included, gives false.
                return Boolean.valueOf(element instanceof PrimaryModifier || (element instanceof ActionModifier));
            }
            default: {
                ((FadeInFadeOutItem) input).getClass();
                return Intrinsics.areEqual(null, null);
            }
            case 17: {
                PreferenceEditor store = (PreferenceEditor) input;
                PropertyRef[] properties = PreferenceValues.properties;
                PropertyKey key = PreferenceKeys.valueKey;
                PropertyRef property = PreferenceValues.properties[3];
                // Sets the value key to an empty value before the action is attached.
                key.setValue(store, new EmptyValue());
                ActionLambda action = new ActionLambda(0, 8);
                PropertyKey actionKey = DrawActionKeys.actionKey;
                // The action is stored with a null label.
                LabeledAction labeledAction = new LabeledAction(null, action);
                ((PropertyConfig) store).set(actionKey, labeledAction);
                return UnitValue.INSTANCE;
            }
        }
    }
}
