/*
 * Abstract bottom sheet with a heading, one text field and close and save buttons; subclasses
 * supply the heading and hint text and may override saveTitle to persist the result. The starting
 * text comes from the extras.title argument read in onCreate, and onViewCreated fills the field,
 * moves the cursor to its end and wires both buttons to TextEditClickListener. A host implementing
 * OnTitleSaveListener is picked up in onAttach and then receives saved text in place of saveTitle.
 */
package io.sumi.griddiary.fragment.bottomsheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;
import io.sumi.griddiary2.R;

import java.util.HashMap;

public abstract class TextEditFragment extends BaseBottomSheetFragment {
    /**
     * Set only when arguments exist, and onViewCreated throws if it is still null.
     */
    public String title;
    public HashMap viewCache8;
    /**
     * Remains null unless the attaching context implements the interface.
     */
    public TextEditFragment.OnTitleSaveListener listener;

    public void clearViewCache() {
        HashMap cache = this.viewCache8;
        if (cache != null) {
            cache.clear();
        }

    }

    public abstract CharSequence getHintText();

    public View getSheetContentView() {
        return (View)((LinearLayout)this.getViewById(R.id.sheetContainer));
    }

    public abstract CharSequence getTitleText();

    public View getViewById(int id) {
        if (this.viewCache8 == null) {
            this.viewCache8 = new HashMap();
        }

        View view = (View)this.viewCache8.get(id);
        if (view == null) {
            View root = this.getView();
            if (root == null) {
                return null;
            }

            view = root.findViewById(id);
            this.viewCache8.put(id, view);
        }

        return view;
    }

    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof TextEditFragment.OnTitleSaveListener) {
            this.listener = (TextEditFragment.OnTitleSaveListener)context;
        }

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            // A missing key gives an empty string, so the field starts blank for new items.
            String initialTitle = arguments.getString("extras.title", "");
            Intrinsics.checkNotNullExpressionValue(initialTitle, "it.getString(EXTRA_TITLE, \"\")");
            this.title = initialTitle;
        }

    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.bottom_sheet_text_edit, container, false);
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TextView topTitle = (TextView)this.getViewById(R.id.topTitle);
        Intrinsics.checkNotNullExpressionValue(topTitle, "topTitle");
        topTitle.setText(this.getTitleText());
        EditText hintEdit = (AppCompatEditText)this.getViewById(R.id.titleEdit);
        Intrinsics.checkNotNullExpressionValue(hintEdit, "titleEdit");
        hintEdit.setHint(this.getHintText());
        LinearLayout sheetContainer = (LinearLayout)this.getViewById(R.id.sheetContainer);
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        setFullHeight(sheetContainer);
        EditText titleEdit = (AppCompatEditText)this.getViewById(R.id.titleEdit);
        String currentTitle = this.title;
        if (currentTitle == null) {
            // Without arguments the title is never set, and view creation stops here with Kotlin's
            // uninitialized-property exception.
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        titleEdit.setText((CharSequence)currentTitle);
        titleEdit = (AppCompatEditText)this.getViewById(R.id.titleEdit);
        currentTitle = this.title;
        if (currentTitle == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
            throw null;
        }

        // The selection goes to the end of the text: for a title of "Work" it is set to 4, placing
        // the cursor after the last letter.
        titleEdit.setSelection(currentTitle.length());
        ((ImageButton)this.getViewById(R.id.buttonClose)).setOnClickListener(new TextEditClickListener(0, this));
        ((ImageButton)this.getViewById(R.id.buttonSave)).setOnClickListener(new TextEditClickListener(1, this));
    }

    /**
     * The default save only checks for null; subclasses override it to store the text.
     */
    public void saveTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
    }

    public interface OnTitleSaveListener {
        void onTitleSaved(String title);
    }
}
