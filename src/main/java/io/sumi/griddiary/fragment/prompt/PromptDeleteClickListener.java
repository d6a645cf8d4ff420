package io.sumi.griddiary.fragment.prompt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.couchbase.lite.Document;

import io.sumi.griddiary.GridDiaryApp;
import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary.ViewUtils;
import io.sumi.griddiary.couchbase.models.Prompt;

public final class PromptDeleteClickListener implements View.OnClickListener {
    public final Prompt prompt;
    public final View button;

    @Override
    public final void onClick(View it) {
        // Does nothing if the document is already gone. Checked database exceptions are rethrown
        // unchecked so onClick need not declare them.
        try {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            Document document = GridDiaryApp.instance.getDatabase().getExistingDocument(this.prompt.getId());
            if (document != null) {
                document.delete();
            }
            // Only the button is animated; the row itself goes away when the live query reports
            // the deletion.
            ViewUtils.handleClick(this.button);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public PromptDeleteClickListener(View button, Prompt prompt, PromptFragment.CustomPromptSection section, RecyclerView.ViewHolder holder) {
        this.button = button;
        this.prompt = prompt;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so any throwable passes through unchanged; the return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
