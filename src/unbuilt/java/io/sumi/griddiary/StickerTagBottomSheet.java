/*
 * A bottom sheet fragment with tabs over a view pager, a done button and a more button. It is
 * backed by a SyncBundle view model scoped to the host activity. onCreate copies the sticker list,
 * tag list and unique id from the arguments into the view model's first, second and third values.
 * onViewCreated then observes first and second for as long as the view lives. createContentView
 * must run before onViewCreated and getSheetContainer, because both read binding.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.view.BottomSheetViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class StickerTagBottomSheet extends BaseFragment2 implements MagnifierNodeMarker {

    /**
     * Set only by createContentView. Its sheetContainer, tabs, viewPager, buttonDone and
     * buttonMore fields hold the inflated views, and each use casts them back to their types.
     */
    public EmailVerifyDialog binding;
    /**
     * Read from the "extras.show.tag" argument; it is false when the argument is absent.
     */
    public boolean showTagOnOpen;

    @Override
    public boolean isDraggable() {
        return false;
    }

    /**
     * Throws NullPointerException through checkNotNull if binding has not been set yet.
     */
    @Override
    public View getSheetContainer() {
        EmailVerifyDialog emailVerifyDialog = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog);
        LinearLayout linearLayout = (LinearLayout) emailVerifyDialog.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(linearLayout, "sheetContainer");
        return linearLayout;
    }

    /**
     * With no arguments or no host activity, nothing is stored in the view model.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.showTagOnOpen = arguments.getBoolean("extras.show.tag");
            FragmentActivity activity = getActivity();
            if (activity != null) {
                ViewModelStore viewModelStore = activity.getViewModelStore();
                ViewModelFactory defaultViewModelProviderFactory =
                        activity.getDefaultViewModelProviderFactory();
                CreationExtras viewModelProvider = MessageBuilder2.createViewModelProvider(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
                ModelProvider createHolder = FilePathUtils.createHolder(viewModelProvider, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, viewModelProvider);
                KotlinClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SyncBundle.class);
                String qualifiedName = orCreateKotlinClass.getQualifiedName();
                // A null qualified name means a local or anonymous class, which cannot key a view
                // model.
                if (qualifiedName != null) {
                    // This key matches AndroidX ViewModelProvider's default key for the class. It
                    // therefore returns the same activity-scoped instance that other code gets
                    // from the default provider, creating it on first use.
                    SyncBundle viewModel = (SyncBundle) createHolder.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                    // Argument keys that are missing store null.
                    viewModel.first.setValue(arguments.getStringArrayList("extras.stickers"));
                    viewModel.second.setValue(arguments.getStringArrayList("extras.tags"));
                    viewModel.third.setValue(arguments.getString("extras.unique.id"));
                    return;
                }
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
    }

    @Override
    public View createContentView() {
        View viewInflate = getLayoutInflater().inflate(R.layout.bottom_sheet_sticker_and_tag, null, false);
        // i always holds the ID currently being looked up, so the exception below names the first
        // required view that was not found. If tabs is missing, for example, the message names the
        // tabs resource.
        int i = R.id.buttonDone;
        TextView textView = (TextView) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonDone);
        if (textView != null) {
            i = R.id.buttonMore;
            ImageButton imageButton = (ImageButton) ViewUtils.findViewByIdRecursive(viewInflate, R.id.buttonMore);
            if (imageButton != null) {
                i = R.id.sheetContainer;
                LinearLayout linearLayout = (LinearLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.sheetContainer);
                if (linearLayout != null) {
                    i = R.id.tabs;
                    TabLayout tabLayout2 = (TabLayout) ViewUtils.findViewByIdRecursive(viewInflate, R.id.tabs);
                    if (tabLayout2 != null) {
                        i = R.id.viewPager;
                        BottomSheetViewPager bottomSheetViewPager = (BottomSheetViewPager) ViewUtils.findViewByIdRecursive(viewInflate, R.id.viewPager);
                        if (bottomSheetViewPager != null) {
                            // The layout root must be a FrameLayout, or this cast throws
                            // ClassCastException.
                            this.binding = new EmailVerifyDialog((FrameLayout) viewInflate, textView, imageButton, linearLayout, tabLayout2, bottomSheetViewPager, 6);
                            return (FrameLayout) viewInflate;
                        }
                    }
                }
            }
        }
        String strConcat = "Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i));
        throw new NullPointerException(strConcat);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The same activity-scoped SyncBundle as in onCreate. Observing with the view lifecycle
        // owner removes the observers when the view is destroyed, so a recreated view does not add
        // a second pair.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            ViewModelStore viewModelStore = activity.getViewModelStore();
            ViewModelFactory defaultViewModelProviderFactory = activity.getDefaultViewModelProviderFactory();
            CreationExtras viewModelProvider = MessageBuilder2.createViewModelProvider(activity, viewModelStore, "store", defaultViewModelProviderFactory, "factory");
            ModelProvider createHolder = FilePathUtils.createHolder(viewModelProvider, "defaultCreationExtras", viewModelStore, defaultViewModelProviderFactory, viewModelProvider);
            KotlinClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(SyncBundle.class);
            String qualifiedName = orCreateKotlinClass.getQualifiedName();
            if (qualifiedName != null) {
                SyncBundle viewModel = (SyncBundle) createHolder.get(orCreateKotlinClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
                viewModel.first.observe(getViewLifecycleOwner(), new LambdaObserver(new BundleObserver(viewModel, 0), 2));
                viewModel.second.observe(getViewLifecycleOwner(), new LambdaObserver(new BundleObserver(viewModel, 1), 2));
            } else {
                throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
            }
        }
        EmailVerifyDialog emailVerifyDialog = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog);
        ((BottomSheetViewPager) emailVerifyDialog.viewPager).setAdapter(new ScreenPagerAdapter(this, getChildFragmentManager(), 6));
        EmailVerifyDialog emailVerifyDialog2 = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog2);
        TabLayout tabLayout = (TabLayout) emailVerifyDialog2.tabs;
        EmailVerifyDialog emailVerifyDialog3 = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog3);
        // With autoRefresh false, the tabs are built from the adapter's current pages and are not
        // rebuilt when the adapter changes later.
        tabLayout.setupWithViewPager((BottomSheetViewPager) emailVerifyDialog3.viewPager, false);
        // The fragment itself receives tab-selection events, which drive onTabSelected below.
        EmailVerifyDialog emailVerifyDialog4 = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog4);
        ((TabLayout) emailVerifyDialog4.tabs).addOnTabSelectedListener(this);
        EmailVerifyDialog emailVerifyDialog5 = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog5);
        ((TextView) emailVerifyDialog5.buttonDone).setOnClickListener(new ClickDispatcher6(this, 25));
        // Only when the arguments asked for it, RunnableLoader runs 200 ms later on a Handler
        // bound to the calling thread's looper.
        if (this.showTagOnOpen) {
            new Handler().postDelayed(new RunnableLoader(this, 7), 200L);
        }
        EmailVerifyDialog emailVerifyDialog6 = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog6);
        View buttonMore = (ImageButton) emailVerifyDialog6.buttonMore;
        buttonMore.setOnClickListener(new ClickDispatcher7(buttonMore, 1, this));
    }

    /**
     * Reselecting a tab changes nothing.
     */
    @Override
    public void onTabReselected(Item m) {
    }

    /**
     * 8 and 0 are View.GONE and View.VISIBLE. The more button is removed from the layout on
     * position 0 and shown on any other tab or for a null item.
     */
    @Override
    public void onTabSelected(Item m) {
        EmailVerifyDialog emailVerifyDialog = this.binding;
        Intrinsics.checkNotNull(emailVerifyDialog);
        ((ImageButton) emailVerifyDialog.buttonMore).setVisibility(m != null && m.position == 0 ? 8 : 0);
    }
}
