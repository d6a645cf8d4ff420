/*
 * Static helpers of three kinds: walks over a linked node structure that look for nodes flagged
 * with bit 262144 and match TraversalNode keys, argument and Bundle checks, and a composable
 * WidgetContent row. The walks share one pattern: aggregateMask says whether anything flagged lies
 * in a node's chain, selfMask says whether the node itself is flagged, and a DelegatingLoadRequest
 * is opened into its child chain, with a single flagged child followed directly and several queued
 * in a ViewList. visitSubtreeIf drives its walk with an explicit stack, and the three ancestor
 * searches climb a PreferenceHolder chain from VersionChecker.findAncestorChain. Each walk
 * requires the start node's innerNode to be attached.
 */
package io.sumi.griddiary;

import android.os.Bundle;

import java.util.logging.Level;
import java.util.logging.Logger;
import kotlin.jvm.internal.Intrinsics;

public abstract class NodeTreeUtils {
    /**
     * Visits the nodes below the given one that share its traverse key, letting the block decide
     * whether to continue, skip a subtree or stop.
     */
    public static final void visitSubtreeIf(TraversalNode $this$visitSubtreeIf, Element2 block) {
        // The start node is cast to LoadRequest to reach its innerNode, so a TraversalNode that is
        // not a LoadRequest fails here with ClassCastException.
        LoadRequest innerNode = ((LoadRequest) $this$visitSubtreeIf).innerNode;
        // Walking is only allowed while the inner node is attached; ErrorHelpers.fail reports the
        // misuse, and if it returns, throw null still ends the method with a NullPointerException.
        if (!innerNode.attached) {
            ErrorHelpers.fail("visitSubtreeIf called on an unattached node");
            throw null;
        }
        // Work stack of pending nodes with room for 16 to start; popping from the end (size - 1)
        // makes the walk depth-first, so the last pushed node is visited first.
        ViewList stack = new ViewList(new LoadRequest[16]);
        LoadRequest parent = innerNode.parent;
        // With no parent link the walk is seeded through VersionChecker.pushNode from innerNode;
        // otherwise the parent itself is pushed as the first node to examine.
        if (parent == null) {
            VersionChecker.pushNode(stack, innerNode);
        } else {
            stack.add(parent);
        }
        outer:
        while (stack.isNotEmpty()) {
            LoadRequest node = (LoadRequest) stack.removeAt(stack.size - 1);
            // Bit 262144 (1 << 18) in aggregateMask is a cheap pre-check: when it is clear,
            // nothing in this chain is examined and the node is only expanded through pushNode
            // below.
            if ((node.aggregateMask & 262144) != 0) {
                // Follows the parent links from the popped node, examining only the links whose
                // own selfMask has the bit.
                for (LoadRequest nx = node; nx != null; nx = nx.parent) {
                    if ((nx.selfMask & 262144) != 0) {
                        ViewList tail = null;
                        LoadRequest current = nx;
                        while (current != null) {
                            // Every TraversalNode is a candidate, but only one with an equal
                            // traverse key (compared null-safely) and the same kind as the start
                            // node is handed to block; any other simply continues the walk.
                            if (current instanceof TraversalNode) {
                                TraversalNode candidate = (TraversalNode) current;
                                TraversalResult res;
                                if (Intrinsics.areEqual($this$visitSubtreeIf.getTraverseKey(), candidate.getTraverseKey())
                                        && ColumnChildren.isSameKind($this$visitSubtreeIf, candidate)) {
                                    res = (TraversalResult) block.invoke(candidate);
                                } else {
                                    res = TraversalResult.ContinueTraversal;
                                }
                                // CancelTraversal ends the whole walk at once.
                                if (res == TraversalResult.CancelTraversal) {
                                    return;
                                }
                                // SkipSubtreeAndContinueTraversal jumps to the next stack entry,
                                // so the rest of this chain goes unexamined and node is never
                                // passed to pushNode, which keeps whatever pushNode would add out
                                // of the stack.
                                if (res == TraversalResult.SkipSubtreeAndContinueTraversal) {
                                    continue outer;
                                }
                            } else if ((current.selfMask & 262144) != 0 && current instanceof DelegatingLoadRequest) {
                                LoadRequest child = ((DelegatingLoadRequest) current).child;
                                int count = 0;
                                for (; child != null; child = child.parent) {
                                    if ((child.selfMask & 262144) != 0) {
                                        // The first flagged child becomes current; from the second
                                        // on, current and each later flagged child move into tail.
                                        // Example: flagged children A, B, C give current = A, then
                                        // tail = [A, B] with current null, then tail = [A, B, C].
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (tail == null) {
                                                tail = new ViewList(new LoadRequest[16]);
                                            }
                                            if (current != null) {
                                                tail.add(current);
                                                current = null;
                                            }
                                            tail.add(child);
                                        }
                                    }
                                }
                                // With exactly one flagged child, the loop restarts on that child
                                // without touching tail.
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // After a candidate, a non-flagged node, or zero or several flagged
                            // children, the next pending node comes from tail through
                            // VersionChecker.popNode, and the inner loop ends once that yields
                            // null.
                            current = VersionChecker.popNode(tail);
                        }
                    }
                }
            }
            // The popped node is expanded only after its chain has been examined, which is why a
            // skip result above keeps it from being expanded.
            VersionChecker.pushNode(stack, node);
        }
    }

    /**
     * Rejects null as well as the zero-length string with the same IllegalArgumentException; a
     * string made only of spaces passes.
     */
    public static void checkNotEmpty(String string) {
        if (string == null || string.length() == 0)
            throw new IllegalArgumentException("String must not be empty");
    }

    /**
     * Reads parameter as an untyped Bundle value; a missing key and a stored null both yield
     * defaultValue, which is returned without any type check.
     */
    public static Object getTypedBundleValue(Bundle bundle, String parameter, Class type, Object defaultValue) {
        Object value = bundle.get(parameter);
        if (value == null) {
            return defaultValue;
        }
        // The stored value's runtime class must be type or a subclass of it, so type must be a
        // reference class: asking for long.class when a Long is stored throws.
        if (!type.isAssignableFrom(value.getClass())) {
            throw new IllegalStateException(
                    "Invalid conditional user property field type. '" + parameter +
                            "' expected [" + type.getCanonicalName() + "] but was [" +
                            value.getClass().getCanonicalName() + "]");
        }
        return value;
    }

    /**
     * Formats like a lenient printf that only knows %s: each argument becomes a string,
     * placeholders are filled in order and leftover arguments are appended in brackets. Example:
     * template "a %s b %s" with args (1) gives "a 1 b %s"; "x %s" with (1, 2) gives "x 1 [2]".
     */
    public static String formatLenient(String template, Object... args) {
        int argIndex = 0;

        // Arguments are converted in place, so the caller's array holds strings afterwards; a null
        // argument becomes the text null.
        for (int i = 0; i < args.length; ++i) {
            Object arg = args[i];
            if (arg == null) {
                arg = "null";
            } else {
                try {
                    arg = arg.toString();
                } catch (Exception e) {
                    String objectToString = arg.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(arg));
                    Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(objectToString), e);
                    arg = "<" + objectToString + " threw " + e.getClass().getName() + ">";
                }
            }

            args[i] = arg;
        }
        // Capacity assumes about 16 characters per argument; the builder grows if that is too
        // small.
        StringBuilder builder = new StringBuilder(template.length() + args.length * 16);
        int templateStart = 0;

        int placeholderStart;
        // Stops at whichever runs out first, arguments or %s occurrences; any %s left after the
        // last argument is copied literally.
        while (argIndex < args.length && (placeholderStart = template.indexOf("%s", templateStart)) != -1) {
            builder.append(template, templateStart, placeholderStart);
            builder.append(args[argIndex++]);
            templateStart = placeholderStart + 2;
        }

        // Copies the rest of the template after the last replaced placeholder, or all of it if
        // none was replaced.
        builder.append(template, templateStart, template.length());
        // Surplus arguments are listed as " [a, b]", so no argument is dropped.
        if (argIndex < args.length) {
            builder.append(" [");
            builder.append(args[argIndex++]);

            while (argIndex < args.length) {
                builder.append(", ");
                builder.append(args[argIndex++]);
            }

            builder.append(']');
        }

        return builder.toString();
    }

    /**
     * Always writes under the key "value": a Double and a Long keep their numeric types, anything
     * else, an Integer included, is stored as its toString text, and a null value throws
     * NullPointerException.
     */
    public static void putValueInBundle(Bundle bundle, Object value) {
        if (value instanceof Double) {
            bundle.putDouble("value", (Double) value);
        } else if (value instanceof Long) {
            bundle.putLong("value", (Long) value);
        } else {
            bundle.putString("value", value.toString());
        }
    }

    /**
     * Same check as checkNotEmpty, except that the caller supplies the exception message.
     */
    public static void checkNotEmptyWithMessage(String string, String message) {
        if (string == null || string.length() == 0)
            throw new IllegalArgumentException(message);
    }

    /**
     * Returns the nearest ancestor whose traverse key equals the given key, or null.
     */
    public static final TraversalNode findAncestorByKey(ViewRef $this$findAncestorByKey, Object key) {
        // Same attached precondition as visitSubtreeIf, reported here as IllegalStateException.
        LoadRequest innerNode = ((LoadRequest) $this$findAncestorByKey).innerNode;
        if (!innerNode.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }

        // The first level's scan begins at innerNode.nextSibling rather than at innerNode itself.
        LoadRequest node = innerNode.nextSibling;
        // Each PreferenceHolder level is searched in turn, and the aggregateMask of that level's
        // state.parent node decides whether the level is scanned at all.
        PreferenceHolder parentChain = VersionChecker.findAncestorChain($this$findAncestorByKey);
        while (parentChain != null) {
            if ((((LoadRequest) parentChain.state.parent).aggregateMask & 262144) != 0) {
                // Scans the level through nextSibling links, examining each flagged node and
                // opening flagged DelegatingLoadRequest children the same way visitSubtreeIf does.
                for (; node != null; node = node.nextSibling) {
                    if ((node.selfMask & 262144) != 0) {
                        LoadRequest current = node;
                        ViewList tail = null;
                        while (current != null) {
                            if (current instanceof TraversalNode) {
                                TraversalNode candidate = (TraversalNode) current;
                                // Only the key is compared, through key.equals, so a null key
                                // throws NullPointerException at the first candidate; the node's
                                // kind is not checked, unlike in findEquivalentAncestor.
                                if (key.equals(candidate.getTraverseKey())) {
                                    return candidate;
                                }
                            } else if ((current.selfMask & 262144) != 0 && current instanceof DelegatingLoadRequest) {
                                LoadRequest child = ((DelegatingLoadRequest) current).child;
                                int count = 0;
                                for (; child != null; child = child.parent) {
                                    if ((child.selfMask & 262144) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (tail == null) {
                                                tail = new ViewList(new LoadRequest[16]);
                                            }
                                            if (current != null) {
                                                tail.add(current);
                                                current = null;
                                            }
                                            tail.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = VersionChecker.popNode(tail);
                        }
                    }
                }
            }

            // Moves to the next PreferenceHolder; if it and its state exist, the scan resumes at
            // state.nextSibling, otherwise node is cleared.
            parentChain = parentChain.getParent();
            if (parentChain != null) {
                RenderState state = parentChain.state;
                if (state != null) {
                    node = (TailNode) state.nextSibling;
                    continue;
                }
            }

            node = null;
        }

        // Reached when every level has been searched without a match.
        return null;
    }

    public static void checkNotNull(Object object) {
        if (object == null)
            throw new IllegalArgumentException("Object must not be null");
    }

    /**
     * Composable row made of a clickable button, a spacer, an icon from widgetMode.painterSource,
     * another spacer and the text of widgetMode.label. $changed packs the change flags of each
     * parameter in 3-bit slots: mask 14 for widgetMode, 112 for showBackupStatus and 896 for
     * openCallback.
     */
    public static final void WidgetContent(CountKind widgetMode, boolean showBackupStatus, ResourceSupplier openCallback, ComposeContent composer, final int $changed) {
        Intrinsics.checkNotNullParameter(widgetMode, "widget");
        ComposerScope $composer = (ComposerScope) composer;
        $composer.startRestartGroup(-823418414);
        int $dirty;
        // When the caller left a slot empty, the composer is asked, and the slot gets 4 for
        // changed or 2 for unchanged (32/16 and 256/128 in the next two slots).
        if (($changed & 14) == 0) {
            $dirty = ($composer.changed(widgetMode) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 112) == 0) {
            $dirty |= $composer.changed(showBackupStatus) ? 32 : 16;
        }

        if (($changed & 896) == 0) {
            $dirty |= $composer.changedInstance(openCallback) ? 256 : 128;
        }

        // The body is skipped only when every slot reads unchanged and the composer allows
        // skipping. Example: $changed 0 with nothing changed gives $dirty 2|16|128 = 146, and 146
        // & 731 = 146; if widgetMode changed, $dirty is 148 and 148 & 731 = 144, so the row is
        // emitted again.
        if (($dirty & 731) == 146 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            EmptyModifier noWidth = EmptyModifier.INSTANCE;
            // One spacing value serves both the row arrangement and the two spacers.
            float spacing = 6;
            ArrangementResult rowMeasurePolicy = RowPolicies.forRow(Spacings.spaced(spacing), VerticalAlignments.CENTER, $composer, 54);
            int compoundKeyHash = $composer.compoundKeyHash;
            LocalsMap locals = $composer.getCurrentCompositionLocalMap();
            UiModifier materialized = ModifierMaterializer.materialize($composer, noWidth);
            UiNodeCompanion.INSTANCE.getClass();
            CompositionKey factory = ComposerKeys.groupKey;
            $composer.startDefaults();
            // A fresh group is started when the composer is inserting; otherwise the existing
            // group is skipped over and its values are updated below.
            if ($composer.inserting) {
                $composer.startGroup(factory);
            } else {
                $composer.skipCurrentGroup();
            }

            MaterialYouTheme.setAndNotify($composer, ComposerKeys.arrangementKey, rowMeasurePolicy);
            MaterialYouTheme.setAndNotify($composer, ComposerKeys.localsKey, locals);
            Colors keySetter = ComposerKeys.colorsKey;
            // The compound key hash is written only when inserting or when the stored hash
            // differs.
            if ($composer.inserting || !Intrinsics.areEqual($composer.getCurrentKeyHash(), compoundKeyHash)) {
                InlineHelpers.updateKeyHash(compoundKeyHash, $composer, compoundKeyHash, keySetter);
            }
            MaterialYouTheme.setAndNotify($composer, ComposerKeys.modifierKey, materialized);

            // $dirty >> 3 & 112 moves openCallback's flags from bits 6-8 to bits 3-5, the slot of
            // the button's second parameter, which is where openCallback is passed.
            ButtonUtils.renderClickableButton(null, openCallback, false, null, null,
                    ComposableLambdas.lambda(374247132, $composer, new EnabledLambda(showBackupStatus)),
                    $composer, $dirty >> 3 & 112 | 196608, 29);
            SharedUtils.spacer($composer, androidx.compose.foundation.layout.new_.catch__2(noWidth, spacing));
            SharedUtils.image(PainterResources.painterResource(widgetMode.painterSource, $composer), null,
                    androidx.compose.foundation.layout.new_.catch__2(noWidth, 22), null, null, 0.0F, null,
                    $composer, 440, 120);
            SharedUtils.spacer($composer, androidx.compose.foundation.layout.new_.catch__2(noWidth, spacing));
            StateFactory.text(Checks.stringResource(widgetMode.label, $composer), null, 0L,
                    RuntimeHelpers.fontSize($composer, 14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, null, $composer, 0, 0, 131062);
            // Ends the node group set up after startDefaults, on both the inserting and the
            // updating branch.
            $composer.endGroup(true);
        }

        // endRestartGroup pairs with startRestartGroup at the top whether or not the body was
        // skipped; a non-null scope is given a WidgetUpdater holding the original arguments and
        // $changed.
        RestartScope scope = $composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new WidgetUpdater(widgetMode, showBackupStatus, openCallback, $changed);
        }
    }

    /**
     * Returns the nearest ancestor with the same traverse key and kind as the given node, or null.
     */
    public static final TraversalNode findEquivalentAncestor(TraversalNode $this$findEquivalentAncestor) {
        // Runs the same level-by-level search as findAncestorByKey, differing only in the match
        // test.
        LoadRequest innerNode = ((LoadRequest) $this$findEquivalentAncestor).innerNode;
        if (!innerNode.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }

        LoadRequest node = innerNode.nextSibling;
        PreferenceHolder parentChain = VersionChecker.findAncestorChain($this$findEquivalentAncestor);
        while (parentChain != null) {
            if ((((LoadRequest) parentChain.state.parent).aggregateMask & 262144) != 0) {
                for (; node != null; node = node.nextSibling) {
                    if ((node.selfMask & 262144) != 0) {
                        LoadRequest current = node;
                        ViewList tail = null;
                        while (current != null) {
                            if (current instanceof TraversalNode) {
                                TraversalNode candidate = (TraversalNode) current;
                                // Keys are compared null-safely and the kind must also match, so a
                                // candidate with an equal key but another kind is passed over and
                                // the search goes on.
                                if (Intrinsics.areEqual($this$findEquivalentAncestor.getTraverseKey(), candidate.getTraverseKey())
                                        && ColumnChildren.isSameKind($this$findEquivalentAncestor, candidate)) {
                                    return candidate;
                                }
                            } else if ((current.selfMask & 262144) != 0 && current instanceof DelegatingLoadRequest) {
                                LoadRequest child = ((DelegatingLoadRequest) current).child;
                                int count = 0;
                                for (; child != null; child = child.parent) {
                                    if ((child.selfMask & 262144) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (tail == null) {
                                                tail = new ViewList(new LoadRequest[16]);
                                            }
                                            if (current != null) {
                                                tail.add(current);
                                                current = null;
                                            }
                                            tail.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = VersionChecker.popNode(tail);
                        }
                    }
                }
            }

            parentChain = parentChain.getParent();
            if (parentChain != null) {
                RenderState state = parentChain.state;
                if (state != null) {
                    node = (TailNode) state.nextSibling;
                    continue;
                }
            }

            node = null;
        }

        return null;
    }

    /**
     * Visits the ancestors holding a pointer hover icon until the block returns false.
     */
    public static final void visitPointerHoverIcons(PointerNode $this$visitPointerHoverIcons, Element2 block) {
        // PointerNode exposes innerNode directly, so no cast is needed here.
        LoadRequest innerNode = $this$visitPointerHoverIcons.innerNode;
        if (!innerNode.attached) {
            throw new IllegalStateException("visitAncestors called on an unattached node");
        }

        LoadRequest node = innerNode.nextSibling;
        PreferenceHolder parentChain = VersionChecker.findAncestorChain($this$visitPointerHoverIcons);
        while (parentChain != null) {
            if ((((LoadRequest) parentChain.state.parent).aggregateMask & 262144) != 0) {
                for (; node != null; node = node.nextSibling) {
                    if ((node.selfMask & 262144) != 0) {
                        LoadRequest current = node;
                        ViewList tail = null;
                        while (current != null) {
                            if (current instanceof TraversalNode) {
                                TraversalNode candidate = (TraversalNode) current;
                                boolean proceed = true;
                                // Only candidates whose traverse key is the fixed PointerHoverIcon
                                // key and whose kind matches the start node reach block; all other
                                // nodes leave proceed true.
                                if ("androidx.compose.ui.input.pointer.PointerHoverIcon".equals(candidate.getTraverseKey())
                                        && ColumnChildren.isSameKind($this$visitPointerHoverIcons, candidate)) {
                                    // block must return a Boolean: a null result throws
                                    // NullPointerException on unboxing, and false ends the walk.
                                    proceed = (Boolean) block.invoke(candidate);
                                }
                                if (!proceed) {
                                    return;
                                }
                            } else if ((current.selfMask & 262144) != 0 && current instanceof DelegatingLoadRequest) {
                                LoadRequest child = ((DelegatingLoadRequest) current).child;
                                int count = 0;
                                for (; child != null; child = child.parent) {
                                    if ((child.selfMask & 262144) != 0) {
                                        if (++count == 1) {
                                            current = child;
                                        } else {
                                            if (tail == null) {
                                                tail = new ViewList(new LoadRequest[16]);
                                            }
                                            if (current != null) {
                                                tail.add(current);
                                                current = null;
                                            }
                                            tail.add(child);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            current = VersionChecker.popNode(tail);
                        }
                    }
                }
            }

            // Nothing is returned here; the walk runs until the chain is exhausted or block
            // returns false.
            parentChain = parentChain.getParent();
            if (parentChain != null) {
                RenderState state = parentChain.state;
                if (state != null) {
                    node = (TailNode) state.nextSibling;
                    continue;
                }
            }

            node = null;
        }
    }

    /**
     * Throws IllegalArgumentException with a fixed message when expression is false.
     */
    public static void checkArgument(boolean expression) {
        if (!expression)
            throw new IllegalArgumentException("Must be true");
    }
}
