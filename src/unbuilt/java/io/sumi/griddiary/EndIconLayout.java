/*
 * Builds the trailing area of a TextInputLayout as a horizontal row. The row holds a suffix text
 * view, a frame that wraps the end icon button, and an error icon button. The constructor reads
 * styled attributes by index, applies tint, size, scale type and suffix, picks the initial end
 * icon mode, and registers an edit text attacher with the text input layout. Each end icon mode
 * gets its behavior from an EndIconDelegate, which is created on first use and cached per mode.
 * Changing modes tears down the old delegate before setting up the new one. The visibility helpers
 * recompute the frame, the suffix and the whole row together, then ask the text input layout to
 * refresh.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

import io.sumi.griddiary2.R;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class EndIconLayout extends LinearLayout {
    public final CheckableImageButton endIconView;
    public final TextInputLayout textInputLayout;
    public final FrameLayout endIconFrame;
    public final CheckableImageButton errorIconView;
    public final EndIconDelegates endIconDelegates;
    /**
     * Starts at 0, which is TextInputLayout.END_ICON_NONE, so a first setEndIconMode call with
     * that value returns early and sets nothing up.
     */
    public int endIconMode = 0;
    /**
     * setEndIconMode throws if this set holds any element, so it must stay empty whenever the mode
     * changes.
     */
    public final LinkedHashSet endIconChangedListeners =
            new LinkedHashSet<>();
    public final EndLayoutCallback endLayoutCallback = new EndLayoutCallback(this, 2);
    public ColorStateList endIconTintList;
    public PorterDuff.Mode endIconTintMode;
    /**
     * Starts at 0; the constructor applies minimum sizes only when the resolved size differs from
     * this value.
     */
    public int endIconSize;
    public ImageView.ScaleType endIconScaleType;
    public View.OnLongClickListener endIconLongClickListener;
    public View.OnLongClickListener defaultLongClickListener;
    public ColorStateList errorIconTintList;
    public PorterDuff.Mode errorIconTintMode;
    public boolean hintEnabled;
    public final AppCompatTextView suffixTextView;

    public CharSequence suffixText;

    public EditText editText;

    /**
     * Holds the current delegate's touch exploration listener; it is cleared and replaced on every
     * mode change.
     */
    public TaskConsumer accessibilityHelper;

    public final AccessibilityManager accessibilityManager;

    public EndIconLayout(
            TextInputLayout textInputLayout, TaskScheduler attributes) {
        // Uses the text input layout's context, so resources and theme match the host field.
        super(textInputLayout.getContext());
        EditTextAttacher mHintPlumb = new EditTextAttacher(this);

        accessibilityManager =
                (AccessibilityManager) getContext().getSystemService(Context.ACCESSIBILITY_SERVICE);

        this.textInputLayout = textInputLayout;

        // Starts hidden; updateVisibility later shows the row once any child has something to
        // display.
        setVisibility(GONE);
        setOrientation(HORIZONTAL);
        setLayoutParams(
                new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));

        // Setup the end icon frame.
        endIconFrame = new FrameLayout(getContext());
        endIconFrame.setVisibility(GONE);
        endIconFrame.setLayoutParams(
                new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));

        // Setup the error and end icon views.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // The error icon is a direct child of the row, while the end icon lives inside the frame,
        // so updateVisibility can hide the frame and let the error icon take its place.
        errorIconView = createIconButton(this, inflater, R.id.text_input_error_icon);
        endIconView = createIconButton(endIconFrame, inflater, R.id.text_input_end_icon);

        // Must be built before the attributes are read, because setEndIconMode below calls
        // getEndIconDelegate, which reads this holder.
        endIconDelegates = new EndIconDelegates(this, attributes);

        suffixTextView = new AppCompatTextView(getContext(), null);

        // The numeric indexes used below are positions in this styled attribute array.
        TypedArray typedArray = (TypedArray) attributes.secondary;

        if (typedArray.hasValue(38)) {
            errorIconTintList =
                    Logger3.getColorStateList(getContext(), attributes, 38);
        }
        if (typedArray.hasValue(39)) {
            errorIconTintMode =
                    DiaryHelpers.toPorterDuffMode(typedArray.getInt(39, -1),
                            null);
        }
        if (typedArray.hasValue(37)) {
            setErrorIconDrawable(attributes.getDrawableCompat(37));
        }
        errorIconView.setContentDescription(
                getResources().getText(R.string.error_icon_content_description));
        errorIconView.setImportantForAccessibility(IMPORTANT_FOR_ACCESSIBILITY_NO);
        errorIconView.setClickable(false);
        errorIconView.setPressable(false);
        errorIconView.setFocusable(false);

        // Without the password toggle attribute, read the end icon tint attributes.
        if (!typedArray.hasValue(53)) {
            if (typedArray.hasValue(32)) {
                endIconTintList =
                        Logger3.getColorStateList(getContext(), attributes, 32);
            }
            if (typedArray.hasValue(33)) {
                endIconTintMode =
                        DiaryHelpers.toPorterDuffMode(typedArray.getInt(33, -1),
                                null);
            }
        }

        // An explicit end icon mode attribute wins. The password toggle attribute at 53 is
        // consulted only when index 30 is absent.
        if (typedArray.hasValue(30)) {
            setEndIconMode(
                    typedArray.getInt(30, TextInputLayout.END_ICON_NONE));
            if (typedArray.hasValue(27)) {
                CharSequence endIconContentDescription = typedArray.getText(27);
                // The descriptions are compared by reference, so equal text held in a different
                // object is still set.
                if (endIconView.getContentDescription() != endIconContentDescription) {
                    endIconView.setContentDescription(endIconContentDescription);
                }
            }
            // When index 26 is absent, the icon stays checkable.
            endIconView.setCheckable(
                    typedArray.getBoolean(26, true));
        } else if (typedArray.hasValue(53)) {
            // In this branch, the end icon tint comes only from the toggle attributes 54 and 55,
            // because the earlier tint block is skipped whenever 53 is present.
            if (typedArray.hasValue(54)) {
                endIconTintList =
                        Logger3.getColorStateList(
                                getContext(), attributes, 54);
            }
            if (typedArray.hasValue(55)) {
                endIconTintMode =
                        DiaryHelpers.toPorterDuffMode(
                                typedArray.getInt(55, -1),
                                null);
            }
            // A true toggle attribute selects password toggle mode, and false selects none.
            setEndIconMode(
                    typedArray.getBoolean(53, false)
                            ? TextInputLayout.END_ICON_PASSWORD_TOGGLE
                            : TextInputLayout.END_ICON_NONE);
            CharSequence toggleContentDescription = typedArray.getText(51);
            if (endIconView.getContentDescription() != toggleContentDescription) {
                endIconView.setContentDescription(toggleContentDescription);
            }
        }
        // When index 29 is absent, the size falls back to the Material minimum touch target
        // dimension.
        int endIconMinSize =
                typedArray.getDimensionPixelSize(
                        29,
                        getResources().getDimensionPixelSize(R.dimen.mtrl_min_touch_target_size));
        if (endIconMinSize < 0) {
            throw new IllegalArgumentException("endIconSize cannot be less than 0");
        }
        // Because endIconSize starts at 0, a resolved size of 0 skips this block and leaves the
        // minimum sizes untouched. Any other size is applied to both icon buttons.
        if (endIconMinSize != endIconSize) {
            endIconSize = endIconMinSize;
            endIconView.setMinimumWidth(endIconMinSize);
            endIconView.setMinimumHeight(endIconMinSize);
            errorIconView.setMinimumWidth(endIconMinSize);
            errorIconView.setMinimumHeight(endIconMinSize);
        }
        if (typedArray.hasValue(31)) {
            ImageView.ScaleType scaleType =
                    ModifierKt.toScaleType(
                            typedArray.getInt(31, -1));
            endIconScaleType = scaleType;
            endIconView.setScaleType(scaleType);
            errorIconView.setScaleType(scaleType);
        }

        // Setup the suffix view.
        suffixTextView.setVisibility(View.GONE);
        suffixTextView.setId(R.id.textinput_suffix_text);
        suffixTextView.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        80.0f));
        suffixTextView.setAccessibilityLiveRegion(ACCESSIBILITY_LIVE_REGION_POLITE);
        SetUtils.applyTextAppearance(suffixTextView, typedArray.getResourceId(72, 0));
        if (typedArray.hasValue(73)) {
            suffixTextView.setTextColor(attributes.getColorStateAttr(73));
        }
        CharSequence suffix = typedArray.getText(71);
        // Null or empty suffix text is stored as null so the visibility checks treat it as absent,
        // while the view still receives the raw text.
        suffixText = !TextUtils.isEmpty(suffix) ? suffix : null;
        suffixTextView.setText(suffix);
        // Must run after suffixText is assigned, because the suffix visibility is derived from
        // that field and hintEnabled.
        updateSuffixVisibility();

        // Add the views.
        endIconFrame.addView(endIconView);
        addView(suffixTextView);
        addView(endIconFrame);
        addView(errorIconView);

        // The attacher is registered so that later edit text attachments reach this row. If the
        // text input layout already has an edit text, the attacher is applied to it at once.
        textInputLayout.K.add(mHintPlumb);
        if (textInputLayout.extends__2 != null) {
            mHintPlumb.attachEditText(textInputLayout);
        }

        addOnAttachStateChangeListener(
                new AttachStateListener(this, 2));
    }

    /**
     * The drawable is set before refreshIconState runs, because the error icon is shown only when
     * it has a drawable. The stored error tint is applied afterwards.
     */
    public final void setErrorIconDrawable(Drawable errorIconDrawable) {
        errorIconView.setImageDrawable(errorIconDrawable);
        refreshIconState();
        ColorStateList colorStateList = errorIconTintList;
        PorterDuff.Mode mode = errorIconTintMode;
        ModifierKt.applyIconTint(textInputLayout, errorIconView, colorStateList, mode);
    }

    /**
     * Reports whether the error icon is VISIBLE. The end icon's own state is checked by
     * isEndIconVisibleNow.
     */
    public final boolean isEndIconVisible() {
        return errorIconView.getVisibility() == VISIBLE;
    }

    /**
     * Does nothing until an edit text is attached. Only non-null delegate listeners are installed,
     * so a delegate that returns null leaves any existing focus listener in place.
     */
    public final void attachEditTextListeners(EndIconDelegate delegate) {
        if (editText == null) {
            return;
        }
        if (delegate.getOnEditTextFocusChangeListener() != null) {
            editText.setOnFocusChangeListener(delegate.getOnEditTextFocusChangeListener());
        }
        if (delegate.getOnIconViewFocusChangeListener() != null) {
            endIconView.setOnFocusChangeListener(delegate.getOnIconViewFocusChangeListener());
        }
    }

    public final void updateVisibility() {
        // The frame shows only when the end icon is VISIBLE and the error icon is not, so a
        // visible error icon replaces the end icon.
        int endIconFrameVisibility = endIconView.getVisibility() == VISIBLE && !isEndIconVisible() ? VISIBLE : GONE;
        endIconFrame.setVisibility(endIconFrameVisibility);
        int suffixVisibility = suffixText != null && !hintEnabled ? VISIBLE : GONE;
        // This line reads the frame visibility that was just set, through isEndIconVisibleNow, so
        // the two steps must stay in this order. The row shows if the end icon, the error icon or
        // the suffix shows.
        setVisibility(isEndIconVisibleNow() || isEndIconVisible() || suffixVisibility == VISIBLE ? VISIBLE : GONE);
    }

    public final void refreshIconState() {
        TextInputLayout textInputLayout = this.textInputLayout;
        Drawable errorIconDrawable = errorIconView.getDrawable();
        // The error icon shows only with a drawable and only when both conditions on the text
        // input layout hold.
        errorIconView.setVisibility(
                errorIconDrawable != null && textInputLayout.strictfp__2.import__2 && textInputLayout.final__2()
                        ? VISIBLE
                        : GONE);
        // Runs after the error icon's visibility changes, because the frame, the row and the
        // suffix padding all depend on it.
        updateVisibility();
        updateSuffixPadding();
        if (endIconMode == TextInputLayout.END_ICON_NONE) {
            textInputLayout.import__2();
        }
    }

    /**
     * Syncs the icon's checked and activated states with the delegate. The tint drawable state is
     * refreshed when the caller forces it with true or when either state changed.
     */
    public final void updateEndIconState(boolean hasStartIcon) {
        EndIconDelegate delegate = getEndIconDelegate();
        boolean activated = delegate.isIconCheckable();
        boolean needsRefresh = false;
        // needsRefresh is assigned only for checkable delegates. The checked state is flipped when
        // the button's extends__2 flag differs from the delegate's answer.
        if (activated && (needsRefresh = endIconView.extends__2 != delegate.isIconChecked())) {
            endIconView.setChecked(!endIconView.extends__2);
        }

        // The activated state is synced only for TouchTracker delegates.
        if (delegate instanceof TouchTracker && endIconView.isActivated() != delegate.isIconActivated()) {
            endIconView.setActivated(!endIconView.isActivated());
            needsRefresh = true;
        }

        if (hasStartIcon || needsRefresh) {
            ModifierKt.refreshIconDrawableState(textInputLayout, endIconView, endIconTintList);
        }
    }

    public final void updateSuffixPadding() {
        TextInputLayout textInputLayout = this.textInputLayout;
        // Without an edit text there is no padding to mirror, so nothing changes.
        if (textInputLayout.extends__2 == null) {
            return;
        }

        boolean isEndIconShown = isEndIconVisibleNow() || isEndIconVisible();

        // When either icon shows, it occupies the end edge, so the suffix gets no end padding.
        // Otherwise it copies the edit text's end padding, while the start padding is a fixed
        // dimension and the top and bottom paddings are copied.
        int endPadding = isEndIconShown
                ? 0
                : textInputLayout.extends__2.getPaddingEnd();
        suffixTextView.setPaddingRelative(
                getContext().getResources().getDimensionPixelSize(R.dimen.material_input_text_to_prefix_suffix_padding),
                textInputLayout.extends__2.getPaddingTop(),
                endPadding,
                textInputLayout.extends__2.getPaddingBottom());
    }

    /**
     * Delegates are created on first use and cached by mode. For example, the first call in
     * password toggle mode builds a PasswordToggleDelegate and stores it under that mode, and
     * later calls return the same object.
     */
    public final EndIconDelegate getEndIconDelegate() {
        int mode = endIconMode;
        EndIconDelegates holder = endIconDelegates;
        SparseArray endIconDelegateSparseArray = (SparseArray) holder.delegates;
        EndIconDelegate delegate = (EndIconDelegate) endIconDelegateSparseArray.get(mode);
        if (delegate == null) {
            EndIconLayout layout = (EndIconLayout) holder.endLayout;
            switch (mode) {
                case TextInputLayout.END_ICON_CLEAR_TEXT:
                    delegate = new ClearTextDelegate(layout);
                    break;
                case TextInputLayout.END_ICON_PASSWORD_TOGGLE:
                    delegate = new PasswordToggleDelegate(layout, holder.toggleIcon);
                    break;
                case TextInputLayout.END_ICON_CUSTOM:
                    // Custom and none modes both use EndIconTeardown and differ only in the
                    // integer passed.
                    delegate = new EndIconTeardown(layout, 0);
                    break;
                case TextInputLayout.END_ICON_NONE:
                    delegate = new EndIconTeardown(layout, 1);
                    break;
                case TextInputLayout.END_ICON_DROPDOWN_MENU:
                    delegate = new TouchTracker(layout);
                    break;
                default:
                    {
                    // Any mode outside the five known constants throws.
                    throw new IllegalArgumentException("Invalid end icon mode: " + mode);
                }
            }
            endIconDelegateSparseArray.append(mode, delegate);
        }
        return delegate;
    }

    public final void setEndIconMode(@TextInputLayout.EndIconMode int endIconMode) {
        // Setting the current mode again is a no-op, so no delegate is torn down or set up again.
        if (this.endIconMode == endIconMode) {
            return;
        }

        // The previous delegate is looked up before the mode field changes, because the lookup is
        // keyed by that field.
        EndIconDelegate previousIconDelegate = getEndIconDelegate();
        TaskConsumer accessibilityHelper = this.accessibilityHelper;
        AccessibilityManager accessibilityManager = this.accessibilityManager;
        if (accessibilityHelper != null && accessibilityManager != null) {
            accessibilityManager.removeTouchExplorationStateChangeListener(
                    new TouchExplorationListenerAdapter(accessibilityHelper));
        }
        this.accessibilityHelper = null;
        previousIconDelegate.tearDown();

        this.endIconMode = endIconMode;

        // A registered listener is not expected here; the helper supplies the error to throw.
        Iterator iterator = endIconChangedListeners.iterator();
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedElement(iterator);
        }
        // The end icon shows for every mode except none.
        setEndIconVisible(endIconMode != TextInputLayout.END_ICON_NONE);

        EndIconDelegate delegate = getEndIconDelegate();
        // A nonzero custom icon resource from the delegate holder overrides the delegate's default
        // icon.
        int resId = endIconDelegates.customIconResId == 0 ? delegate.getIconDrawableResId() : endIconDelegates.customIconResId;

        // A resource id of 0 means no drawable. Tint and drawable state are applied only when a
        // drawable exists.
        Drawable endIconDrawable = resId != 0 ? ColorFactory.getDrawableById(getContext(), resId) : null;
        endIconView.setImageDrawable(endIconDrawable);
        TextInputLayout textInputLayout = this.textInputLayout;
        if (endIconDrawable != null) {
            ModifierKt.applyIconTint(
                    textInputLayout, endIconView, endIconTintList, endIconTintMode);
            ModifierKt.refreshIconDrawableState(textInputLayout, endIconView, endIconTintList);
        }

        int contentDescriptionResId = delegate.getIconContentDescriptionResId();
        CharSequence contentDescription = contentDescriptionResId != 0 ? getResources().getText(contentDescriptionResId) : null;
        // The descriptions are compared by reference, so a new but equal text object is still set.
        if (endIconView.getContentDescription() != contentDescription) {
            endIconView.setContentDescription(contentDescription);
        }
        endIconView.setCheckable(delegate.isIconCheckable());

        // At this point the mode field already holds the new value and the old delegate has been
        // torn down.
        if (!delegate.isBoxBackgroundModeSupported(textInputLayout.getBoxBackgroundMode())) {
            throw new IllegalStateException("The current box background mode " + textInputLayout.getBoxBackgroundMode() + " is not supported by the end icon mode " + endIconMode);
        }
        delegate.setUp();

        // The new listener is added to the accessibility manager only while this view is attached
        // to a window.
        this.accessibilityHelper = delegate.getTouchExplorationStateChangeListener();
        if (this.accessibilityHelper != null && accessibilityManager != null) {
            if (isAttachedToWindow()) {
                accessibilityManager.addTouchExplorationStateChangeListener(
                        new TouchExplorationListenerAdapter(this.accessibilityHelper));
            }
        }

        View.OnClickListener onClickListener = delegate.getOnIconClickListener();
        // The long click listener is the stored endIconLongClickListener whichever delegate is
        // active; only the click listener comes from the delegate.
        View.OnLongClickListener listenerToUse =
                endIconLongClickListener;
        endIconView.setOnClickListener(onClickListener);
        ModifierKt.setIconOnLongClickListener(endIconView, listenerToUse);

        // If an edit text is already attached, the new delegate receives it at once along with its
        // focus listeners.
        if (editText != null) {
            delegate.onEditTextAttached(editText);
            attachEditTextListeners(delegate);
        }
        ModifierKt.applyIconTint(
                textInputLayout, endIconView, endIconTintList, endIconTintMode);
        // Passing true forces a refresh of the tint drawable state even if neither checked nor
        // activated changed.
        updateEndIconState(true);
    }

    public final CheckableImageButton createIconButton(
            ViewGroup parent, LayoutInflater layoutInflater, int endIconViewId) {
        // Inflating with the parent but without attaching lets the parent generate margin layout
        // params, which the compact layout branch below relies on; the caller adds the button
        // itself.
        CheckableImageButton button =
                (CheckableImageButton)
                        layoutInflater.inflate(R.layout.design_text_input_end_icon, parent, false);
        button.setId(endIconViewId);
        // On API 22 and below, the button gets a custom background built with a 4 dp value
        // converted to pixels.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            Context context = button.getContext();
            int sizePx = (int) DiaryHelpers.dpToPx(button.getContext(), 4);
            button.setBackground(IconBackgrounds.create(context, sizePx));
        }
        if (Logger3.isCompactLayout(getContext())) {
            MarginLayoutParams mlp = (MarginLayoutParams) button.getLayoutParams();
            mlp.setMarginStart(0);
        }
        return button;
    }

    /**
     * Adds the row's end padding, the suffix's end padding and, when an icon shows, the end icon's
     * measured width plus its start margin. For example, 0 + 8 + (48 + 4) = 60, or 8 with no icon.
     */
    public final int getSuffixTextOffset() {
        int prefixSuffixWidth = isEndIconVisibleNow() || isEndIconVisible()
                ? (endIconView.getMeasuredWidth()
                + ((MarginLayoutParams) endIconView.getLayoutParams()).getMarginStart())
                : 0;
        return getPaddingEnd()
                + suffixTextView.getPaddingEnd()
                + prefixSuffixWidth;
    }

    public final void updateSuffixVisibility() {
        int suffixVisibility = suffixTextView.getVisibility();
        final boolean needsMark2Visibility = suffixText != null && !hintEnabled;
        int newSuffixVisibility = needsMark2Visibility ? VISIBLE : GONE;
        // The delegate is notified only when the suffix view's visibility actually changes.
        if (suffixVisibility != newSuffixVisibility) {
            EndIconDelegate delegate = getEndIconDelegate();
            delegate.onSuffixVisibilityChanged(needsMark2Visibility);
        }
        // updateVisibility reads suffixText and hintEnabled rather than the suffix view, so it
        // already sees the new state before the view is updated.
        updateVisibility();
        suffixTextView.setVisibility(newSuffixVisibility);
        textInputLayout.import__2();
    }

    public final void setEndIconVisible(boolean visible) {
        // Because isEndIconVisibleNow also requires the frame to be VISIBLE, a call with false
        // while the frame is hidden changes nothing. A call with true sets the icon VISIBLE and
        // lets updateVisibility show the frame.
        if (isEndIconVisibleNow() != visible) {
            endIconView.setVisibility(visible ? VISIBLE : GONE);
            updateVisibility();
            updateSuffixPadding();
            textInputLayout.import__2();
        }
    }

    public final boolean isEndIconVisibleNow() {
        return endIconFrame.getVisibility() == VISIBLE && endIconView.getVisibility() == VISIBLE;
    }
}
