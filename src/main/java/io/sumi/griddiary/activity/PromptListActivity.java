/*
 * Shows a tabbed pager of prompt pages, one per SlotType, and opens PromptEditFragment as a sheet
 * to add or edit a prompt. The hidden prompts are read from the signed-in member's preference
 * document into the shared PreferenceViewModel on create and again after every database change.
 * That listener is registered in onCreate and removed in onDestroy. The edit button flips a flag
 * in the activity-scoped PromptEditModeViewModel.
 */
package io.sumi.griddiary.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;
import com.google.android.material.tabs.TabLayout;

import io.sumi.griddiary.BaseActivity;
import io.sumi.griddiary.CurrentUser;
import io.sumi.griddiary.GridDiaryApp;
import io.sumi.griddiary.PreferenceViewModel;
import io.sumi.griddiary.PromptEditFragment;
import io.sumi.griddiary.PromptEditModeViewModel;
import io.sumi.griddiary.couchbase.models.Preference;
import io.sumi.griddiary.fragment.prompt.DayPromptFragment;
import io.sumi.griddiary.fragment.prompt.MonthPromptFragment;
import io.sumi.griddiary.fragment.prompt.PromptFragment;
import io.sumi.griddiary.fragment.prompt.WeekPromptFragment;
import io.sumi.griddiary.fragment.prompt.YearPromptFragment;
import io.sumi.griddiary.types.SlotType;
import io.sumi.griddiary2.R;

import java.util.Collections;

/**
 * The prompts: one page for each slot type (day, week, month and year, in SlotType's order), each
 * a PromptFragment. Add opens the prompt sheet for the page's slot type, a tap on an own prompt
 * opens it there; edit shows each prompt's delete button. The bundled prompts the user has hidden
 * come from the preference document.
 */
public final class PromptListActivity extends BaseActivity implements PromptFragment.PromptSelectionListener {
    public PreferenceViewModel preferenceViewModel;
    /**
     * setValue on LiveData must run on the main thread, so the reload is posted with
     * runOnUiThread.
     */
    private final Database.ChangeListener preferenceListener = event -> runOnUiThread(this::loadPreference);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_prompt_list);
        preferenceViewModel = new ViewModelProvider(this).get(PreferenceViewModel.class);
        // Loaded once before the listener is added, so the ViewModel holds the hidden list before
        // any change arrives.
        loadPreference();
        GridDiaryApp.getInstance().getDatabase().addChangeListener(preferenceListener);

        ViewPager pager = findViewById(R.id.viewPager);
        pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // A page's position is its SlotType ordinal; every type after MONTH, YEAR
                // included, gets a YearPromptFragment.
                switch (SlotType.values()[position]) {
                    case DAY:
                        return DayPromptFragment.Companion.newInstance();
                    case WEEK:
                        return WeekPromptFragment.factory.newInstance();
                    case MONTH:
                        return MonthPromptFragment.Companion.newInstance();
                    default:
                        return YearPromptFragment.factory.newInstance();
                }
            }

            @Override
            public int getCount() {
                // One page per slot type; prompt_slot_types must have at least as many titles, or
                // getPageTitle throws.
                return SlotType.values().length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getResources().getStringArray(R.array.prompt_slot_types)[position];
            }
        });
        ((TabLayout) findViewById(R.id.tabs)).setupWithViewPager(pager);

        // A new prompt goes to the slot type of the page on screen, with no id and an empty text.
        findViewById(R.id.buttonAdd).setOnClickListener(v -> editPrompt(null, "", SlotType.values()[pager.getCurrentItem()]));
        PromptEditModeViewModel editMode = new ViewModelProvider(this).get(PromptEditModeViewModel.class);
        findViewById(R.id.buttonEdit).setOnClickListener(v -> {
            // A null flag counts as off, so the first tap turns edit mode on, and the button's
            // activated state mirrors the flag.
            boolean editing = !Boolean.TRUE.equals(editMode.getEditMode().getValue());
            editMode.getEditMode().setValue(editing);
            v.setActivated(editing);
        });
    }

    /** A tap on a prompt of a page: an own prompt (one with an id) opens in the prompt sheet. */
    @Override
    public void onPromptSelected(View view, String title, String id, SlotType slotType) {
        // Bundled prompts come with a null id and are left alone.
        if (id != null) {
            editPrompt(id, title, slotType);
        }
    }

    /** Opens the prompt sheet: for the prompt with this id and text, or for a new one. */
    private void editPrompt(String id, String title, SlotType slotType) {
        PromptEditFragment sheet = new PromptEditFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extras.item.id", id);
        bundle.putString("extras.title", title);
        // The slot type travels as its ordinal written as text, e.g. ordinal 2 becomes "2".
        bundle.putString("extras.category", String.valueOf(slotType.ordinal()));
        sheet.setArguments(bundle);
        sheet.show(getSupportFragmentManager(), sheet.getTag());
    }

    @Override
    public void onDestroy() {
        // Removed here so the database no longer calls back into a destroyed screen.
        GridDiaryApp.getInstance().getDatabase().removeChangeListener(preferenceListener);
        super.onDestroy();
    }

    /** The hidden bundled prompts of the signed-in member's preference document. */
    private void loadPreference() {
        // Without a preference document the hidden list is empty.
        Document document = GridDiaryApp.getInstance().getDatabase().getExistingDocument("preference-" + CurrentUser.Instance.getId());
        java.util.List<String> hidden = document == null ? Collections.emptyList()
                : Preference.fromRow(document.getProperties()).getObscuredPrompts();
        // Set only when the list differs by List.equals, so unrelated database changes don't wake
        // the observers.
        if (!hidden.equals(preferenceViewModel.getSelectedPrompts().getValue())) {
            preferenceViewModel.getSelectedPrompts().setValue(hidden);
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The intent that opens the prompt list. */
        public final Intent newIntent(Context context) {
            return new Intent(context, PromptListActivity.class);
        }
    }
}
