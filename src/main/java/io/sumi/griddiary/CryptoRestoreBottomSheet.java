/*
 * Shows a restore bottom sheet and hands its views to the rest of the app. onAttach keeps the host
 * as CryptoRestoreListener when the host implements it. onCreate registers a
 * CryptoRestoreScanLauncher on this fragment's lifecycle. onCreateView inflates the layout, checks
 * every required child and stores the binding. onViewCreated uses that binding to attach the click
 * listeners. getContentView and getTitleEdit read the same binding, so they only work after
 * onCreateView has returned.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.button.MaterialButton;

import io.sumi.griddiary2.R;
import kotlin.jvm.internal.Intrinsics;

public final class CryptoRestoreBottomSheet extends DialogFragmentBase {
    /**
     * Stays null when the attaching context does not implement CryptoRestoreListener; nothing in
     * this class checks it before use.
     */
    public CryptoRestoreListener listener;
    public CryptoRestoreScanLauncher observer;
    /**
     * Null until onCreateView finishes. The getters call checkNotNull on it, so they throw if used
     * earlier.
     */
    public CryptoRestoreBinding binding;

    @Override
    public final View getContentView() {
        CryptoRestoreBinding binding = this.binding;
        // Throws if called before onCreateView has built the binding.
        Intrinsics.checkNotNull(binding);
        return binding.sheetContainer;
    }

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof CryptoRestoreListener) {
            listener = (CryptoRestoreListener) context;
        }
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireActivity succeeds here because onCreate runs after onAttach. Adding the launcher
        // as an observer gives it this fragment's lifecycle events.
        observer = new CryptoRestoreScanLauncher(this, requireActivity());
        getLifecycle().addObserver(observer);
    }

    @Override public View onCreateView(LayoutInflater inflater,
                                       ViewGroup container, Bundle savedInstanceState) {
        // Uses the fragment's own inflater rather than the inflater argument, and passes no
        // parent. The detached root is returned for the fragment to attach.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_crypto_restore, null, false);

        // Each required child is looked up in turn; the id of the first missing one is reported.
        int id = R.id.buttonClose;
        ImageButton buttonClose = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonClose);
        if (buttonClose != null) {
            id = R.id.buttonPaste;
            MaterialButton buttonPaste = (MaterialButton) ViewLookup.findChildViewById(view, R.id.buttonPaste);
            if (buttonPaste != null) {
                id = R.id.buttonRestore;
                MaterialButton buttonRestore = (MaterialButton) ViewLookup.findChildViewById(view, R.id.buttonRestore);
                if (buttonRestore != null) {
                    id = R.id.buttonSave;
                    ImageButton buttonSave = (ImageButton) ViewLookup.findChildViewById(view, R.id.buttonSave);
                    if (buttonSave != null) {
                        id = R.id.shareButtons;
                        // shareButtons, topInfo and topTitle are only checked for presence; they
                        // are not stored in the binding.
                        if ((FlexboxLayout) ViewLookup.findChildViewById(view, R.id.shareButtons) != null) {
                            id = R.id.sheetContainer;
                            LinearLayout sheetContainer = (LinearLayout) ViewLookup.findChildViewById(view, R.id.sheetContainer);
                            if (sheetContainer != null) {
                                id = R.id.titleEdit;
                                AppCompatTextView titleEdit = (AppCompatTextView) ViewLookup.findChildViewById(view, R.id.titleEdit);
                                if (titleEdit != null) {
                                    id = R.id.topInfo;
                                    if ((LinearLayoutCompat) ViewLookup.findChildViewById(view, R.id.topInfo) != null) {
                                        id = R.id.topTitle;
                                        if ((TextView) ViewLookup.findChildViewById(view, R.id.topTitle) != null) {
                                            // The layout's root must be a FrameLayout, or this
                                            // cast throws.
                                            FrameLayout root = (FrameLayout) view;
                                            binding = new CryptoRestoreBinding(root, buttonClose, buttonPaste,
                                                    buttonRestore, buttonSave, sheetContainer, titleEdit);
                                            return root;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if buttonSave is absent, id still holds R.id.buttonSave, so the message names
        // that resource.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ViewSetup.prepare(view);

        CryptoRestoreBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        binding.closeButton.setOnClickListener(new FragmentClickListener(this, 3));
        binding.saveButton.setOnClickListener(new ViewClickListener(4, this, view));
        MaterialButton buttonRestore = binding.restoreButton;
        // Restore and paste share RestoreSheetButtonListener and are told apart by the last
        // argument, 0 or 1. Each also receives its own button and this fragment.
        buttonRestore.setOnClickListener(new RestoreSheetButtonListener(buttonRestore, this, 0));
        MaterialButton buttonPaste = binding.pasteButton;
        buttonPaste.setOnClickListener(new RestoreSheetButtonListener(buttonPaste, this, 1));
    }

    public final AppCompatTextView getTitleEdit() {
        CryptoRestoreBinding binding = this.binding;
        // Throws if called before onCreateView has built the binding.
        Intrinsics.checkNotNull(binding);
        return binding.titleEdit;
    }
}
