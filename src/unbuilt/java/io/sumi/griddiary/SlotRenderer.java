/*
 * Renders a diary slot through a low-level composer. Remembered values are keyed on the slot's
 * time interval, so they are rebuilt whenever the slot moves to another period. renderSlot keeps a
 * Couchbase Lite live query for the slot and decides from its row count which tab type to show
 * first. It then lays out an optional placeholder, a row of type tabs and the slot page item.
 * renderPagedSlot keeps pager state whose page numbers are offsets from a fixed middle page, and
 * shiftSlot maps such a page number back to a slot. renderTypeTitle draws one selectable tab title
 * bound to the shared type state.
 */
package io.sumi.griddiary;

import com.couchbase.lite.Database;
import com.couchbase.lite.LiveQuery;
import com.couchbase.lite.QueryEnumerator;

import io.sumi.griddiary.couchbase.models.Entry;
import kotlin.jvm.internal.Intrinsics;

public abstract class SlotRenderer {

	/**
	 * The composer must be a ComposeContentImpl, because it is cast at once. index is read as a
	 * bit field: some bits are forwarded to SlotPageItem and the whole value is captured for the
	 * restart block.
	 */
	public static final void renderSlot(
			final Modifier modifier,
			final Entry.Slot slot,
			final LongValue media,
			final Element2 slotRecorders,
			final ComposeContent composer,
			final int index
	) {
		Intrinsics.that(modifier, "modifier");
		final ComposeContentImpl c = (ComposeContentImpl) composer;
		c.startGroup(-519304877);
		// rows holds the latest query result and starts as null. It is recreated, dropping the
		// previous result, whenever the slot's time interval differs from the last composition.
		final long day = slot.timeInterval();
		c.startReplaceGroup(-306579925);
		boolean ec = c.changedLong(day);
		Object myQuery = c.rememberedValue();
		final LayoutAlignment empty = ComposerEmpty.EMPTY;
		final LazyThreadSafety policy = LazyThreadSafety.NONE;
		if (ec || myQuery == empty) {
			myQuery = Lazies.createState(
					null,
					policy
			);
			c.updateRememberedValue(myQuery);
		}

		MutableState rows = (MutableState) myQuery;
		c.endGroup(false);
		final long evaluate = slot.timeInterval();
		c.startReplaceGroup(-306577068);
		ec = c.changedLong(evaluate);
		myQuery = c.rememberedValue();
		if (ec || myQuery == empty) {
			// Rebuilding the query needs the shared database. If it was never set, this throws an
			// uninitialized-property exception instead of building a query.
			final Database db = AppDatabaseHolder.database;
			if (db == null) {
				Intrinsics.throwUninitializedPropertyAccessException("database");
				throw null;
			}
			myQuery = new SlotQueryBuilder(db)
					.buildForSlot(slot, null)
					.toLiveQuery();
			c.updateRememberedValue(myQuery);
		}

		LiveQuery query = (LiveQuery) myQuery;
		c.endGroup(false);
		c.startReplaceGroup(-306573537);
		// The listener is keyed on the query object, so each new query gets a fresh listener that
		// writes into the same rows state.
		boolean queryChanged = c.changed(query);
		Object listenerHolder = c.rememberedValue();
		if (queryChanged || listenerHolder == empty) {
			listenerHolder = new ChangeListenerImpl(rows, 3);
			c.updateRememberedValue(listenerHolder);
		}

		LiveQuery.ChangeListener listener = (LiveQuery.ChangeListener) listenerHolder;
		c.endGroup(false);
		// The effect is keyed on the time interval and is given both the query and its listener,
		// so it restarts when the slot moves to another period.
		Intrinsics.disposableEffect(
				slot.timeInterval(),
				new DisposableQueryEffect(query, listener, 5),
				c
		);
		QueryEnumerator it = (QueryEnumerator) rows.getValue();
		boolean bl;
		// A null result, seen before any change has been delivered, counts as zero rows. bl
		// therefore stays false until the query reports at least one row.
		if ((it != null ? it.getCount() : 0) > 0) {
			bl = true;
		} else {
			bl = false;
		}
		Entry.Slot.Category category = slot.getCategory();
		c.startReplaceGroup(-306559248);
		boolean evaluate2 = c.changed(category) | c.changedBoolean(bl);
		Object currentType = c.rememberedValue();
		// The type starts as DAY only when the slot is not a DaySlot and has no rows; otherwise it
		// is ON_THIS. An empty MonthSlot starts on DAY and an empty DaySlot on ON_THIS. This is
		// keyed on bl, so the first rows arriving switch an empty slot to ON_THIS.
		if (evaluate2 || currentType == empty) {
			currentType = Lazies.createState(
					!(slot instanceof Entry.DaySlot) && !bl ? SlotType.DAY : SlotType.ON_THIS,
					policy
			);
			c.updateRememberedValue(currentType);
		}

		MutableState types = (MutableState) currentType;
		c.endGroup(false);
		SlotType content = (SlotType) types.getValue();
		final long x = slot.timeInterval();
		c.startReplaceGroup(-306547170);
		// The title, the SlotHolder and the expanded flag all reset when either the interval or
		// the selected type changes. Switching tabs therefore recomputes the title and collapses
		// the page.
		boolean evaluate1 = c.changedLong(x) | c.changed(content);
		Object titleHolder = c.rememberedValue();
		if (evaluate1 || titleHolder == empty) {
			titleHolder = Lazies.createEntry(
					new SlotLambda(8, slot, content)
			);
			c.updateRememberedValue(titleHolder);
		}

		MapEntry title = (MapEntry) titleHolder;
		c.endGroup(false);
		final long y = slot.timeInterval();
		c.startReplaceGroup(-306542251);
		evaluate1 = c.changedLong(y) | c.changed(content);
		Object stateHolder = c.rememberedValue();
		if (evaluate1 || stateHolder == empty) {
			stateHolder = new SlotHolder();
			c.updateRememberedValue(stateHolder);
		}

		SlotHolder state = (SlotHolder) stateHolder;
		c.endGroup(false);
		final long z = slot.timeInterval();
		c.startReplaceGroup(-306538674);
		evaluate1 = c.changedLong(z) | c.changed(content);
		Object expandedHolder = c.rememberedValue();
		if (evaluate1 || expandedHolder == empty) {
			expandedHolder = Lazies.createState(
					Boolean.FALSE,
					policy
			);
			c.updateRememberedValue(expandedHolder);
		}

		MutableState isExpanded = (MutableState) expandedHolder;
		c.endGroup(false);
		// Keeps only bits 1 to 3 of index (values 0 to 14). These are combined with fixed bits in
		// the SlotPageItem call.
		final int preComposed = index & 14;

		// Column node wrapping the page
		ColumnMeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(Arrangements.TOP, LayoutAlignment.START, c, 0);
		int keyHash = c.compoundKeyHash;
		LocalValueMap locals = c.currentCompositionLocals();
		Modifier columnModifier = ModifierMaterializer.materialize(c, modifier);
		NodeFactory constructor = NodeSetters.CONSTRUCTOR;
		c.startReusableNode();
		if (c.inserting) {
			c.createNode(constructor);
		} else {
			c.useNode();
		}
		NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
		NodeUpdater.set(c, setMeasurePolicy, columnPolicy);
		NodeSetter setLocals = NodeSetters.SET_RESOLVED_LOCALS;
		NodeUpdater.set(c, setLocals, locals);
		NodeSetter setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
		// The key hash is written on insertion, or when it differs from the value remembered at
		// this position. An unchanged hash causes no write.
		if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), keyHash)) {
			CompositeKeys.update(keyHash, c, keyHash, setKeyHash);
		}
		NodeSetter setModifier = NodeSetters.SET_MODIFIER;
		NodeUpdater.set(c, setModifier, columnModifier);

		c.startReplaceGroup(-1751652708);
		final EmptyModifier skipped1 = EmptyModifier.INSTANCE;
		// With no rows, a box with centered alignment showing the slot page is placed before the
		// tabs.
		if (!bl) {
			Modifier modifier2 = androidx.compose.foundation.layout.if_.catch__2(
					androidx.compose.foundation.layout.new_.new__2(skipped1, 1.0F), 16);
			BoxMeasurePolicy boxPolicy = BoxPolicies.measurePolicy(LayoutAlignment.CENTER, false);
			int boxKeyHash = c.compoundKeyHash;
			LocalValueMap boxLocals = c.currentCompositionLocals();
			Modifier boxModifier = ModifierMaterializer.materialize(c, modifier2);
			c.startReusableNode();
			if (c.inserting) {
				c.createNode(constructor);
			} else {
				c.useNode();
			}
			NodeUpdater.set(c, setMeasurePolicy, boxPolicy);
			NodeUpdater.set(c, setLocals, boxLocals);
			if (c.inserting || !Intrinsics.areEqual(c.rememberedValue(), boxKeyHash)) {
				CompositeKeys.update(boxKeyHash, c, boxKeyHash, setKeyHash);
			}
			NodeUpdater.set(c, setModifier, boxModifier);
			SlotPage.render(70, c, androidx.compose.foundation.layout.new_.throw__2(skipped1, 240, 480), slot, false);
			// Passing true closes the box node opened by startReusableNode above.
			c.endGroup(true);
		}

		c.endGroup(false);
		c.startReplaceGroup(-1751642887);
		// Day slots get no tab row. Week slots get DAY, month slots get DAY and WEEK, and any
		// other slot gets DAY, WEEK and MONTH.
		if (!(slot instanceof Entry.DaySlot)) {
			SlotType[] periodTypes;
			if (slot instanceof Entry.WeekSlot) {
				periodTypes = new SlotType[]{SlotType.DAY};
			} else if (slot instanceof Entry.MonthSlot) {
				periodTypes = new SlotType[]{SlotType.DAY, SlotType.WEEK};
			} else {
				periodTypes = new SlotType[]{SlotType.DAY, SlotType.WEEK, SlotType.MONTH};
			}

			SlotType[] onThis = new SlotType[1];
			SlotType[] tabTypes;
			// "On this" tab goes first when the slot has entries, last otherwise
			if (bl) {
				onThis[0] = SlotType.ON_THIS;
				tabTypes = (SlotType[]) ArrayUtils.concat(onThis, periodTypes);
			} else {
				onThis[0] = SlotType.ON_THIS;
				tabTypes = (SlotType[]) ArrayUtils.concat(periodTypes, onThis);
			}

			// For a MonthSlot with rows the tabs are ON_THIS, DAY, WEEK and the type is ON_THIS.
			// Without rows they are DAY, WEEK, ON_THIS and the type is DAY. The index is 0 in both
			// cases.
			int currentIndex = ArrayUtils.indexOfType(tabTypes, content);
			c.startReplaceGroup(-1751624020);
			Object indexHolder = c.rememberedValue();
			// selectedIndex is seeded once and never re-keyed. The side effect below is rebuilt
			// for each new currentIndex and receives it as its key, which is how later index
			// changes reach it.
			if (indexHolder == empty) {
				indexHolder = Lazies.createState(
						currentIndex,
						policy
				);
				c.updateRememberedValue(indexHolder);
			}

			MutableState selectedIndex = (MutableState) indexHolder;
			c.endGroup(false);
			Integer constraints = currentIndex;
			c.startReplaceGroup(-1751621135);
			boolean indexChanged = c.changedInt(currentIndex);
			Object arrowPosition = c.rememberedValue();
			if (indexChanged || arrowPosition == empty) {
				arrowPosition = new TypeAction(currentIndex, selectedIndex, null);
				c.updateRememberedValue(arrowPosition);
			}

			Function2 effectKey3 = (Function2) arrowPosition;
			c.endGroup(false);
			Intrinsics.sideEffect(
					c,
					effectKey3,
					constraints
			);
			SlotTabs.render(currentIndex, skipped1, ColorTokens.current(c).getOnSurface(), ColorTokens.current(c).getSurface(), CoroutineBuilders.composable(1412338803, c, new IndexedItemLambda(currentIndex)), null, CoroutineBuilders.composable(-240704909, c, new TypeItemLambda(tabTypes, slot, types)), c, 1597488);
		}

		c.endGroup(false);
		final long ordering = slot.timeInterval();
		c.startReplaceGroup(-1751590350);
		evaluate1 = c.changedLong(ordering) | c.changed(content);
		Object parentPadding = c.rememberedValue();
		// titleState copies the derived title only when it is reset. A value written into it later
		// stays until the interval or the type changes.
		if (evaluate1 || parentPadding == empty) {
			parentPadding = Lazies.createState(
					title.getValue(),
					policy
			);
			c.updateRememberedValue(parentPadding);
		}

		MutableState titleState = (MutableState) parentPadding;
		c.endGroup(false);
		c.startReplaceGroup(-1751577682);
		ComposableLambda alignment;
		// Without media no expandable content is built, and SlotPageItem receives null for it.
		if (media == null) {
			alignment = null;
		} else {
			alignment = CoroutineBuilders.composable(
					-1591000265,
					c,
					new SlotContent(
							isExpanded,
							state,
							media,
							title,
							slotRecorders
					)
			);
		}

		c.endGroup(false);
		String subtitle = "";
		Context.SlotPageItem(
				modifier,
				titleState,
				subtitle,
				false,
				isExpanded,
				state,
				alignment,
				slot,
				CoroutineBuilders.composable(-1634491210, c, new SlotHeader(state, isExpanded, media)),
				c,
				preComposed | 0x7000180,
				8
		);
		c.endGroup(true);
		final RecomposeScope endRestartGroup = c.endRestartGroup();
		// When a restart scope exists, its block captures the same arguments, so this call can run
		// again on recomposition.
		if (endRestartGroup != null) {
			endRestartGroup.block = new RenderBlock(modifier, slot, media, slotRecorders, index, 7);
		}
	}

	/**
	 * slotRecorderOf and slotTakers are used only by the pager content lambda. media and
	 * slotRecorders go to the padded content.
	 */
	public static final void renderPagedSlot(
			final Modifier modifier,
			final Entry.Slot slot,
			final LongValue media,
			final Element2 slotRecorders,
			final Function2 slotRecorderOf,
			final Function2 slotTakers,
			final ComposeContent composer,
			final int index
	) {
		Intrinsics.that(modifier, "modifier");
		final ComposeContentImpl c = (ComposeContentImpl) composer;
		c.startGroup(2025764510);
		final long slotTime = slot.timeInterval();
		c.startReplaceGroup(2016920372);
		boolean ec = c.changedLong(slotTime);
		Object currentSlot = c.rememberedValue();
		final LayoutAlignment empty = ComposerEmpty.EMPTY;
		final LazyThreadSafety policy = LazyThreadSafety.NONE;
		// typeState holds a slot, reset to the argument when the interval changes. The reads below
		// use the state's slot, not the argument directly.
		if (ec || currentSlot == empty) {
			currentSlot = Lazies.createState(slot, policy);
			c.updateRememberedValue(currentSlot);
		}
		final MutableState typeState = (MutableState) currentSlot;
		c.endGroup(false);
		Entry.Slot slot2 = (Entry.Slot) typeState.getValue();
		final long titleState = slot2.timeInterval();
		c.startReplaceGroup(2016924664);
		ec = c.changedLong(titleState);
		Object occupation = c.rememberedValue();

		// 1073741823 is Integer.MAX_VALUE divided by two, rounded down. A counter result of 3
		// gives page 1073741826 and a result of -2 gives page 1073741821. shiftSlot subtracts the
		// same offset.
		if (ec || occupation == empty) {
			final PagerDateTime today = SlotAnchors.anchorSlot(slot2).toPagerDateTime();
			final PagerDateTime selectedDate = slot2.toPagerDateTime();
			// Pages are counted from a large middle offset so the pager can move both ways
			final int newInitialPage = (slot2 instanceof Entry.DaySlot ? DayCounter.between(today, selectedDate).count
					: slot2 instanceof Entry.WeekSlot ? WeekCounter.between(today, selectedDate).count
					: slot2 instanceof Entry.MonthSlot ? MonthCounter.between(today, selectedDate).count
					: YearCounter.between(today, selectedDate).count)
					+ 1073741823;
			final PagerSpec spec = new PagerSpec(10);
			final float defaultOffset = Floats.defaultValue;
			final LazyIntValue pager = new LazyIntValue(newInitialPage, 0.0F, spec);
			// The new pager is remembered before it is assigned, so later compositions cast the
			// same object back to PagerState.
			c.updateRememberedValue(pager);
			occupation = pager;
		}

		final PagerState pagerState = (PagerState) occupation;
		c.endGroup(false);

		final int s = pagerState.getCurrentPage();
		c.startReplaceGroup(2016932952);
		Object pageHolder = c.rememberedValue();
		// pageState is seeded from the first current page only. The TypeEffect below is recreated
		// and re-keyed for each new page, which carries later pages into it.
		if (pageHolder == empty) {
			pageHolder = Lazies.createState(s, policy);
			c.updateRememberedValue(pageHolder);
		}
		final MutableState pageState = (MutableState) pageHolder;
		c.endGroup(false);
		final Integer constraints = s;
		c.startReplaceGroup(2016935541);
		final boolean evaluate2 = c.changedInt(s);
		Object arrowPosition = c.rememberedValue();
		if (evaluate2 || arrowPosition == empty) {
			arrowPosition = new TypeEffect(s, pageState, null);
			c.updateRememberedValue(arrowPosition);
		}

		Function2 function2 = (Function2) arrowPosition;
		c.endGroup(false);
		Intrinsics.sideEffect(c, function2, constraints);
		final long ordering = slot2.timeInterval();
		c.startReplaceGroup(2016944435);
		final boolean evaluate1 = c.changedLong(ordering);
		Object parentPadding = c.rememberedValue();
		// This derived entry is built from the pager state and the slot and is keyed only on the
		// slot's interval. Its current value is read immediately as finalSlot.
		if (evaluate1 || parentPadding == empty) {
			parentPadding = Lazies.createEntry(
					new SlotLambda(7, pagerState, slot2)
			);
			c.updateRememberedValue(parentPadding);
		}

		MapEntry occupationState = (MapEntry) parentPadding;
		c.endGroup(false);
		final Entry.Slot finalSlot = (Entry.Slot) occupationState.getValue();
		PageScaffold.render(
				null,
				null,
				CoroutineBuilders.composable(
						1078491961,
						c,
						new SlotPagerLambda(
								slotRecorderOf,
								finalSlot,
								typeState,
								pagerState,
								slotTakers
						)
				),
				null,
				null,
				null,
				0,
				false,
				null,
				false,
				null,
				0.0F,
				0L,
				0L,
				0L,
				0L,
				0L,
				CoroutineBuilders.composable(
						1045170720,
						c,
						new PaddedContentLambda(pagerState, modifier, slot2, media, slotRecorders)
				),
				c,
				384,
				12582912
		);
		// The stored block captures every original argument, including the unmodified slot, for
		// recomposition.
		final RecomposeScope endRestartGroup = c.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new SlotRenderBlock(
					modifier, slot, media, slotRecorders,
					slotRecorderOf, slotTakers, index
			);
		}
	}

	/**
	 * Draws one tab title that is shown selected exactly when typeState currently holds type.
	 * Selecting it runs a lambda that holds typeState and type.
	 */
	public static final void renderTypeTitle(
			final Modifier modifier,
			final Entry.Slot slot, final SlotType type,
			final MutableState typeState,
			final ComposeContent composer, int index
	) {
		int changedFlag = 1;
		Intrinsics.that(modifier, "modifier");
		Intrinsics.that(type, "type");
		final ComposeContentImpl c = (ComposeContentImpl) composer;
		c.startGroup(-2016016774);
		final SlotType value = (SlotType) typeState.getValue();
		final StringResource value2 = (StringResource) SlotTitles.DAY_TITLE.getValue();
		final StringResource value3 = (StringResource) SlotTitles.WEEK_TITLE.getValue();
		final StringResource value4 = (StringResource) SlotTitles.MONTH_TITLE.getValue();
		final StringResource value5 = (StringResource) SlotTitles.YEAR_TITLE.getValue();
		final String str;

		// Ordinals 0, 1 and 2 resolve the day, week and month titles directly. Ordinal 3 formats
		// the pattern with the title for the slot's own period, using the year title for slots
		// that are not day, week or month. Any other ordinal throws.
		int i = type.ordinal();
		if (i != 0) {
			if (i != 1) {
				if (i != 2) {
					if (i != 3) {
						// The group is opened and closed before the throw, so the composer's group
						// nesting stays balanced.
						c.startReplaceGroup(290097514);
						c.endGroup(false);
						throw new ChainedCauseException(11);
					}
					c.startReplaceGroup(403130721);
					final StringResource dateTitle = (slot instanceof Entry.DaySlot) ? value2 : (slot instanceof Entry.WeekSlot) ? value3 : (slot instanceof Entry.MonthSlot) ? value4 : value5;
					str = Intrinsics.formatString(
							(StringResource) SlotTitles.PATTERN.getValue(),
							new Object[]{Intrinsics.resolveString(dateTitle, c)},
							c
					);
					c.endGroup(false);
				} else {
					c.startReplaceGroup(290113752);
					str = Intrinsics.resolveString(value4, c);
					c.endGroup(false);
				}
			} else {
				c.startReplaceGroup(290111831);
				str = Intrinsics.resolveString(value3, c);
				c.endGroup(false);
			}
		} else {
			c.startReplaceGroup(290109974);
			str = Intrinsics.resolveString(value2, c);
			c.endGroup(false);
		}
		final boolean match2 = value == type;
		c.startReplaceGroup(290118170);
		// With index 0x800, masking gives 0x800, and XOR with 0xc00 gives 0x400. That is not above
		// 2048, so changed is not called, but (index & 0xc00) equals 2048, so stateChanged is 1.
		// The type flag below uses the same test on bits 0x380.
		int stateChanged = (index & 0x1c00 ^ 0xc00) > 2048 && c.changed(typeState) || (index & 0xc00) == 2048 ? 1 : 0;
		int evaluate5 = (((index & 0x380 ^ 0x180) <= 256 || !c.changed(type)) && (index & 0x180) != 256 ? 0 : changedFlag) | stateChanged;
		Object effectKey2 = c.rememberedValue();
		// The select lambda is rebuilt when either flag reports a change, or on the first
		// composition.
		if (evaluate5 != 0 || effectKey2 == ComposerEmpty.EMPTY) {
			effectKey2 = new SlotLambda(9, typeState, type);
			c.updateRememberedValue(effectKey2);
		}
		ResourceSupplier onSelect = (ResourceSupplier) effectKey2;
		c.endGroup(false);
		// index << 6 & 0x380 moves bits 1 to 3 of index into bits 7 to 9. For index 6 that gives
		// 0x180, and the final flags are 0x6180.
		ButtonGroup.render(
				match2,
				onSelect,
				modifier,
				false,
				CoroutineBuilders.composable(-302221344, c, new TitleLambda(str)),
				null,
				null,
				0L,
				0L,
				c,
				index << 6 & 0x380 | 0x6000
		);
		final RecomposeScope endRestartGroup = c.endRestartGroup();
		if (endRestartGroup != null) {
			endRestartGroup.block = new RenderBlock(modifier, slot, type, typeState, index);
		}
	}

	/**
	 * Reverses the initial-page formula by subtracting the middle offset and adding that many
	 * periods to the anchor. For a DaySlot, page 1073741821 gives a shift of -2, so the result is
	 * the anchor date minus two days. Slots that are not day, week or month are shifted by years.
	 */
	public static final Entry.Slot shiftSlot(int shiftIndex, Entry.Slot currentSlot) {
		final PagerDateTime baseDate = SlotAnchors.anchorSlot(currentSlot).toPagerDateTime();
		final int effectiveShift = shiftIndex - 1073741823;
		return currentSlot instanceof Entry.DaySlot ? SlotNavigator.fromDay(baseDate.plusDays(effectiveShift))
				: currentSlot instanceof Entry.WeekSlot ? SlotNavigator.fromWeek(baseDate.plusWeeks(effectiveShift))
				: currentSlot instanceof Entry.MonthSlot ? SlotNavigator.fromMonth(baseDate.plusMonths(effectiveShift))
				: SlotNavigator.fromYear(baseDate.plusYears(effectiveShift));
	}
}
