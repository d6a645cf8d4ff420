/*
 * A Fragment whose main state is the picked sticker list. onCreate seeds it from the activity's
 * TagViewModel, and refreshSelection writes it back. onCreate also works out hasOther from the
 * signed-in user, and onViewCreated shows the stickers in a grid of five columns through a
 * StickerGridAdapter that is handed the fragment.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.sumi.griddiary2.R;
import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The sticker page of the sticker and tag sheet: weather, mood and other stickers in one grid
 * (StickerGridAdapter); a tap picks or drops one (StickerClickListener), and the picked names go
 * to the activity's TagViewModel, which the sheet hands on to the entry.
 */
public final class StickerPickerFragment extends Fragment {
    /** The picked sticker names, in the order they were picked. */
    public final ArrayList<String> selectedStickers = new ArrayList<>();
    /** The names the grid marks as picked: the same list. */
    public final ArrayList<String> selectedNames = selectedStickers;
    /**
     * Whether every other sticker shows. For a premium member it does; anyone else gets otherCount
     * tiles of them, the last a "more" tile, which asks for premium (six, StickerGridAdapter's
     * example: five other stickers and the more tile).
     */
    public boolean hasOther;
    public int otherCount = 6;

    public static StickerPickerFragment create() {
        StickerPickerFragment fragment = new StickerPickerFragment();
        // An empty argument bundle is set, so getArguments is not null.
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Login.DataBasic user = SessionHolder2.currentUser;
        // Four conditions must all hold: a signed-in user, membership_status exactly "premium", a
        // non-null expires_at, and IntrinsicMeasureUtils.isSet true for it with DateFormats.iso.
        // With no signed-in user, hasOther is false.
        hasOther = user != null && Intrinsics.areEqual(user.getMembership_status(), "premium")
                && user.getExpires_at() != null && IntrinsicMeasureUtils.isSet(DateFormats.iso, user.getExpires_at());
        // The model is scoped to the activity, so every fragment of that activity that asks for
        // TagViewModel gets the same instance, and its value outlives this fragment.
        TagViewModel model = model();
        // Names are only appended here. A recreated fragment has a new, empty list, so it seeds
        // from the model again. A null value leaves the list empty.
        if (model != null && model.getStickersLive().getValue() != null) {
            selectedStickers.addAll(model.getStickersLive().getValue());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sticker_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(android.R.id.list);
        // Each row holds five tiles.
        list.setLayoutManager(new GridLayoutManager(view.getContext(), 5));
        list.setAdapter(new StickerGridAdapter(this));
    }

    /** Hands the picked names on to the activity's TagViewModel. */
    public void refreshSelection() {
        TagViewModel model = model();
        if (model != null) {
            // A copy is posted, so later changes to selectedStickers do not alter the value that
            // observers already hold. LiveData.setValue must be called on the main thread.
            List<String> picked = new ArrayList<>(selectedStickers);
            model.getStickersLive().setValue(picked);
        }
    }

    private TagViewModel model() {
        FragmentActivity activity = getActivity();
        // getActivity is null before the fragment is attached and after it is detached, and then
        // callers neither read nor write the model.
        return activity == null ? null : new ViewModelProvider(activity).get(TagViewModel.class);
    }
}
