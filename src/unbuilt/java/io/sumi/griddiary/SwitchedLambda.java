/*
 * Packs many small callbacks into one ResourceSupplier: a case number chosen at construction picks
 * which body invoke runs, and two untyped operands carry the values that body captured. The bodies
 * range from rendering a Markdown task-list item and decoding an animated drawable to inflating a
 * layout, opening screens, building slot queries and forwarding clicks. Action bodies return
 * VoidResult.INSTANCE, while the others return the value they build. Any throwable from a body,
 * checked or not, leaves invoke unwrapped through sneakyThrow.
 */
package io.sumi.griddiary;

import android.app.Activity;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.vladsch.flexmark.ext.gfm.tasklist.TaskListItem;

import io.intercom.android.sdk.blocks.ConversationRatingCard;
import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchedLambda implements ResourceSupplier {
    /**
     * Selects the branch of invoke: 0 to 11 pick their own case, and any other value, negative
     * ones included, falls to the default branch.
     */
    public final int caseId;
    /**
     * The types of first and second depend on caseId; a mismatched pair fails with
     * ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here; the null checks on captured values run inside invoke.
     */
    public SwitchedLambda(int caseId, Object first, Object second) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.caseId) {
                case 0:
                    {
                        // The done state is read twice: once to pick the marker and once to decide
                        // the strike-through.
                        TaskListItem taskListItem = (TaskListItem) this.first;
                        Intrinsics.checkNotNullParameter(taskListItem, "$taskListItem");
                        MarkdownVisitor visitor = (MarkdownVisitor) this.second;
                        Intrinsics.checkNotNullParameter(visitor, "this$0");
                        boolean itemDoneMarker = taskListItem.isItemDoneMarker();
                        StyledTextBuilder builder = visitor.builder;
                        if (itemDoneMarker) {
                            StyledTextExtensions.appendMarker(builder, "- [x]");
                        } else {
                            StyledTextExtensions.appendMarker(builder, "- [ ]");
                        }
                        // The marker and its trailing space are appended before the start length
                        // is taken, so they fall outside the span.
                        builder.append(" ");
                        StringBuilder text = builder.text;
                        // The lengths before and after visiting the children bound exactly the
                        // item's own text; for example, if the text is 10 characters long and the
                        // children add "buy milk", the span covers 10 to 18.
                        int length = text.length();
                        visitor.visitChildren(taskListItem);
                        int length1 = text.length();
                        if (taskListItem.isItemDoneMarker()) {
                            // Only done items get the line-through span; undone items keep their
                            // marker but no styling.
                            visitor.addSpan(length, length1,
                                    new TextSpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L,
                                    TextDecorations.lineThrough, null, 61439));
                        }
                        return VoidResult.INSTANCE;
                    }
                case 1:
                    // Binds the provider to its scope and returns the binding through
                    // LazyValues.wrap instead of running it here.
                    return LazyValues.wrap(new ProviderBinding((ValueProvider) this.first, (BindingScope) this.second));
                case 2:
                    {
                        Context context = (Context) this.second;
                        // Delegates entirely to ConversationRatingCard.if__2 with the card and the
                        // context.
                        return ConversationRatingCard.if__2((ConversationRatingCard) this.first, context);
                    }
                case 3:
                    {
                        ViewGroup parent = (ViewGroup) this.first;
                        LayoutHolder holder = (LayoutHolder) this.second;
                        Intrinsics.checkNotNullParameter(holder, "this$0");
                        // Passing false for attachToRoot lets the parent supply layout params
                        // without adding the view, so the caller must attach it.
                        return LayoutInflater.from(parent.getContext()).inflate(holder.layoutId(), parent, false);
                    }
                case 4:
                    {
                        DecodeFlags flags = (DecodeFlags) this.second;
                        ObjectHolder decoderHolder = new ObjectHolder();
                        AnimatedDrawableDecoder decoder = (AnimatedDrawableDecoder) this.first;
                        ImageInput input = decoder.input;
                        // The input is replaced only when the flag is set and the data starts with
                        // one of the two GIF header constants at offset 0; any other input goes to
                        // the decoder unchanged.
                        if (decoder.enforceMinFrameDelay) {
                            ByteSource source = input.source();
                            if (source.rangeEquals(0L, GifHeaders.GIF_HEADER)
                                    || source.rangeEquals(0L, GifHeaders.GIF_HEADER_ALT)) {
                                // GIF data is re-wrapped before it is handed to the platform decoder
                                ByteInput wrapped = SourceBuffers.buffer(new GifFrameSource(input.source()));
                                Context context = decoder.options.context;
                                // From here on, input names the buffered wrapper, so the finally
                                // block closes that wrapper.
                                input = new BufferedImageInput(wrapped, new ContextSupplier(context, 2), null);
                            }
                        }
                        try {
                            // The listener receives the holder, so the finally block can close
                            // whatever ImageDecoder the holder has by then.
                            return ImageDecoder.decodeDrawable(decoder.toDecoderSource(input),
                                    new HeaderDecodedListener(decoderHolder, decoder, flags, 0));
                        } finally {
                            // This cleanup runs whether decoding returns or throws; the holder may
                            // still be empty, hence the null check, while input is always closed.
                            ImageDecoder imageDecoder = (ImageDecoder) decoderHolder.value;
                            if (imageDecoder != null) {
                                imageDecoder.close();
                            }
                            input.close();
                        }
                    }
                case 5:
                    {
                        Context activity = (Context) this.first;
                        Intrinsics.checkNotNullParameter(activity, "$activity");
                        RowState item = (RowState) this.second;
                        Intrinsics.checkNotNullParameter(item, "$item");
                        // A context that is not an Activity is ignored: nothing opens and the unit
                        // result is still returned.
                        if (activity instanceof Activity) {
                            ScreenLauncher.openItem((Activity) activity, item.target, item.options);
                        }
                        return VoidResult.INSTANCE;
                    }
                case 6:
                    {
                        ResourceSupplier onClick = (ResourceSupplier) this.second;
                        Intrinsics.checkNotNullParameter(onClick, "$onClick");
                        ((Hideable) this.first).hide();
                        onClick.invoke();
                        return VoidResult.INSTANCE;
                    }
                case 7:
                    {
                        PagerPosition pagerState = (PagerPosition) this.first;
                        Intrinsics.checkNotNullParameter(pagerState, "$pagerState");
                        Entry.Slot iniSlot = (Entry.Slot) this.second;
                        Intrinsics.checkNotNullParameter(iniSlot, "$iniSlot");
                        // Derives the slot shown on the pager's current page from the initial
                        // slot.
                        return SlotPaging.slotForPage(pagerState.currentPage(), iniSlot);
                    }
                case 8:
                    {
                        Entry.Slot slot = (Entry.Slot) this.first;
                        SlotFilterType selectedFilterType = (SlotFilterType) this.second;
                        Intrinsics.checkNotNullParameter(selectedFilterType, "$selectedFilterType");
                        // The ordinal picks the query: 0, 1 and 2 give DAY, WEEK and MONTH
                        // category queries with the slot in the eighth argument, 3 gives a query
                        // with no category and the slot in the sixth argument, and any other
                        // ordinal throws NoBranchException; for example, ordinal 1 yields the WEEK
                        // query.
                        int ordinal = selectedFilterType.ordinal();
                        SlotQuery query;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    if (ordinal != 3) {
                                        throw new NoBranchException(11);
                                    }
                                    query = new SlotQuery(null, null, null, null, null, slot, null, null, null, null,
                                            null, 2015);
                                } else {
                                    Entry.Slot.Category category = Entry.Slot.Category.MONTH;
                                    query = new SlotQuery(null, category, null, null, null, null, null, slot, null,
                                            null, null, 1917);
                                }
                            } else {
                                Entry.Slot.Category category = Entry.Slot.Category.WEEK;
                                query = new SlotQuery(null, category, null, null, null, null, null, slot, null, null,
                                        null, 1917);
                            }
                        } else {
                            Entry.Slot.Category category = Entry.Slot.Category.DAY;
                            query = new SlotQuery(null, category, null, null, null, null, null, slot, null, null, null,
                                    1917);
                        }
                        return query;
                    }
                case 9:
                    {
                        ValueState selectedFilterTypeState = (ValueState) this.first;
                        Intrinsics.checkNotNullParameter(selectedFilterTypeState, "$selectedFilterTypeState");
                        SlotFilterType type = (SlotFilterType) this.second;
                        Intrinsics.checkNotNullParameter(type, "$type");
                        // Only stores the chosen type in the state; no query is built here.
                        selectedFilterTypeState.setValue(type);
                        return VoidResult.INSTANCE;
                    }
                case 10:
                    {
                        ValueCallback onClick = (ValueCallback) this.first;
                        Intrinsics.checkNotNullParameter(onClick, "$onClick");
                        Entry.Slot yearSlot = (Entry.Slot) this.second;
                        Intrinsics.checkNotNullParameter(yearSlot, "$yearSlot");
                        // The year slot is handed to the callback unchanged.
                        onClick.invoke(yearSlot);
                        return VoidResult.INSTANCE;
                    }
                case 11:
                    {
                        ValueCallback onClick = (ValueCallback) this.first;
                        Intrinsics.checkNotNullParameter(onClick, "$onClick");
                        Entry.MonthSlot monthSlot = (Entry.MonthSlot) this.second;
                        Intrinsics.checkNotNullParameter(monthSlot, "$monthSlot");
                        // Same forwarding as case 10, but with a month slot.
                        onClick.invoke(monthSlot);
                        return VoidResult.INSTANCE;
                    }
                default:
                    {
                        // The platform logic must be set before any other step; if not, the
                        // Intrinsics call throws, and the throw null after it only satisfies the
                        // compiler.
                        if (PlatformHolder.platformLogic == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("platformLogic");
                            throw null;
                        }
                        Entry.WeekSlot slot = WeekSlotMapper.toWeekSlot((Length) this.first);
                        Context context = (Context) this.second;
                        // The week slot is converted even when the context is null or not an
                        // Activity, in which case nothing is opened.
                        if (context != null && context instanceof Activity) {
                            ScreenLauncher.openWeekSlot((Activity) context, slot);
                        }
                        return VoidResult.INSTANCE;
                    }
            }
        } catch (Throwable undeclared) {
            // Because sneakyThrow never returns, the throw keyword here only satisfies the
            // compiler; the caught throwable itself propagates.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast does nothing and the original throwable is thrown
        // unchanged.
        throw (T) thrown;
    }
}
