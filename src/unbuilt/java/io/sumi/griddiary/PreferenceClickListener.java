/*
 * Handles a click on one prompt item of a CustomPromptFragment, with mode choosing the action.
 * Mode 0 adds the item to the obscured prompts and saves the new list in a per-user preference
 * document in the Couchbase Lite database. Every other mode passes the clicked view and the item
 * to the fragment's SlotBinder when one is set.
 */
package io.sumi.griddiary;

import android.view.View;

import com.couchbase.lite.Database;
import com.couchbase.lite.UnsavedRevision;

import io.sumi.gridkit.auth.types.Login;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PreferenceClickListener implements View.OnClickListener {
	public final int mode;
	public final CustomPromptFragment owner;
	public final String item;

	public PreferenceClickListener(CustomPromptFragment fragment, String str, int i) {

		this.mode = i;
		this.owner = fragment;
		this.item = str;
	}

	@Override

	public final void onClick(View view) {
		switch (mode) {
			case 0:
                CustomPromptFragment this$0 = owner;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                String item = this.item;
                Intrinsics.checkNotNullParameter(item, "$item");
                // A new list copies the current value before adding to it; a null value starts
                // from an empty list.
                ArrayList arrayList = new ArrayList();
                PreferenceViewModel preferenceViewModel = this$0.preferenceViewModel;
                if (preferenceViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("preferenceViewModel");
                    throw null;
                }
                List<String> list = (List<String>) preferenceViewModel.obscuredPrompts.getValue();
                arrayList.addAll(list != null ? (Collection) list : EmptyEntries.INSTANCE);
                // An item already in the list is not added twice, but the list is still saved.
                if (!arrayList.contains(item)) {
                    arrayList.add(item);
                }
                Login.DataBasic data = SessionHolder2.currentUser;
                String defaultOwner = "demo.owner";
                // Document id is preference- plus the user id, e.g. preference-42 for user 42, or
                // preference-demo.owner when no user is set.
                String strConcat = "preference-" + (data != null ? data.getId() : "demo.owner");
                Intrinsics.checkNotNullParameter(strConcat, "id");
                Database database = AppDatabaseHolder.database;
                if (database == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("database");
                    throw null;
                }
                UnsavedRevision revision = HashUtils.createRevision(database, strConcat, "createRevision(...)");
                Map<String, Object> properties = revision.getProperties();
                Login.DataBasic data2 = SessionHolder2.currentUser;
                // The owner property uses the same user id, or the same demo.owner fallback as the
                // id.
                properties.put("owner", data2 != null ? data2.getId() : defaultOwner);
                properties.put("obscuredPrompts", arrayList);
                new RevisionSaver(revision, properties).save(null);
                return;
			default:
				CustomPromptFragment this$02 = owner;
				Intrinsics.checkNotNullParameter(this$02, "this$0");
				String item2 = this.item;
				Intrinsics.checkNotNullParameter(item2, "$item");
				SlotBinder listener = this$02.listener;
				// With no listener set, the click does nothing.
				if (listener != null) {
					Intrinsics.checkNotNull(view);
					listener.bindSlot(view, item2, null, this$02.getSlotType());
					return;
				}
				return;
		}
    }
}
