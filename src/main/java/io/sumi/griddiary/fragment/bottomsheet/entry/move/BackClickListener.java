package io.sumi.griddiary.fragment.bottomsheet.entry.move;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary2.R;

// Навигация назад (кнопка)
public final class BackClickListener implements View.OnClickListener {
    /**
     * Kept to animate the pressed button after navigating.
     */
    public final View buttonView;
    public final EntryMoveNavFragment fragment;

    public BackClickListener(View view, EntryMoveNavFragment entryMoveNavFragment) {
        this.buttonView = view;
        this.fragment = entryMoveNavFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        // The nav host is looked up on each click, so a removed host means the click only
        // animates. It sits in the sheet's layout, so the sheet's child manager holds it.
        FragmentManager fragmentManager = this.fragment.getChildFragmentManager();
        if (fragmentManager != null) {
            Fragment navFragment = fragmentManager.findFragmentById(R.id.entryMoveNav);
            if (navFragment != null) {
                // navigateUp on the nested graph steps back one screen inside the sheet, not out
                // of it.
                NavHostFragment.findNavController(navFragment).navigateUp();
            }
        }
        ViewUtils.animateClick(this.buttonView);
    }
}
