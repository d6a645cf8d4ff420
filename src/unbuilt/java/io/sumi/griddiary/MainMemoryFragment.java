/*
 * Fragment that shows one diary entry in a compose view. onCreate reads the entry ID and an
 * optional ID array from the arguments. onCreateView inflates the layout, checks that the compose
 * view, quote area and quote line exist, and wraps them in a binding. onViewCreated then loads the
 * entry document and, if it exists, sets compose content from the entry and puts a click listener
 * on the root view. It relies on the binding set by onCreateView.
 */
package io.sumi.griddiary;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import com.couchbase.lite.Database;
import com.couchbase.lite.Document;

import io.sumi.griddiary.couchbase.models.Entry;
import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class MainMemoryFragment extends Fragment {
    public GenericBinding binding;
    public String entryId;
    public String[] entryIds;

    public MainMemoryFragment() {
        super();
        // Starts as an empty array, so the field is non-null even when the arguments carry no ID
        // list.
        this.entryIds = new String[0];
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.entryId = arguments.getString("entry.id");
            String[] stringArray = arguments.getStringArray("entry.id.list");
            if (stringArray != null) {
                this.entryIds = stringArray;
            }
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main_memory, container, false);
        // i follows the view being looked up, so the final exception names whichever required view
        // was missing first.
        int i = R.id.composeView;
        ComposeView composeView = (ComposeView) ViewUtils.findViewByIdRecursive(inflate, i);
        if (composeView != null) {
            i = R.id.quoteArea;
            // The quote area is only checked for presence; it is not passed to the binding.
            if (((LinearLayout) ViewUtils.findViewByIdRecursive(inflate, i)) != null) {
                i = R.id.quoteLine;
                View findViewByIdRecursive = ViewUtils.findViewByIdRecursive(inflate, i);
                if (findViewByIdRecursive != null) {
                    this.binding = new GenericBinding((FrameLayout) inflate, composeView, findViewByIdRecursive, 14);
                    return (FrameLayout) inflate;
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Database database = GridDiaryApp.database;
        Document existingDocument = DataHelper2.getDatabase().getExistingDocument(this.entryId);
        // When no document exists for the ID, the view gets no compose content and no click
        // listener.
        if (existingDocument != null) {
            GenericBinding binding = this.binding;
            Intrinsics.checkNotNull(binding);
            Entry entry = SpToPxConverter.fromDocument(existingDocument, "getProperties(...)", Entry.Companion);
            ((ComposeView) binding.contentView).setContent(new ComposableLambdaImpl(-1939603076, new CompletionLambda(entry, 8), true));
            view.setOnClickListener(new ClickListener(18, view, this, entry));
        }
    }
}
