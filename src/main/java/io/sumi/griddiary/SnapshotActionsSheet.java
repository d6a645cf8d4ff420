/*
 * Bottom sheet offering actions on one snapshot, whose title and position arrive in the fragment
 * arguments. onCreateView inflates the layout and builds the binding that onViewCreated reads, so
 * the binding is only set once the view exists. onViewCreated shows the title, wires the first two
 * buttons to an action listener given the position and an action number, and the third to a close
 * listener. The host becomes listener only if it implements Tagged.
 */
package io.sumi.griddiary;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import io.sumi.griddiary2.R;
import io.sumi.griddiary2.databinding.BottomSheetSnapshotActionsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SnapshotActionsSheet extends DialogFragmentBase {
  public BottomSheetSnapshotActionsBinding binding;
  public Tagged listener;

  @Override
  public final View getContentView() {
    return null;
  }

  @Override
  public final void onAttach(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    super.onAttach(context);
    if (context instanceof Tagged) {
      this.listener = (Tagged) context;
    }
  }

  @Override
  public final void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, bundle);
    Bundle arguments = this.getArguments();
    // Without arguments the title stays unset and no button gets a click listener.
    if (arguments != null) {
      final BottomSheetSnapshotActionsBinding binding = this.binding;
      Intrinsics.checkNotNull(binding);
      String title = arguments.getString("extras.item.title");
      binding.textView.setText(title);
      // Bundle.getInt yields 0 when the key is absent, so a missing position reads as 0.
      final int pos = arguments.getInt("extras.item.pos");
      View firstButton = binding.firstButton;
      firstButton.setOnClickListener(new SnapshotActionClickListener(firstButton, this, pos, 0));
      View secondButton = binding.secondButton;
      secondButton.setOnClickListener(new SnapshotActionClickListener(secondButton, this, pos, 1));
      View thirdButton = binding.thirdButton;
      thirdButton.setOnClickListener(new SnapshotCloseClickListener(thirdButton, 0, this));
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The supplied inflater and container are not used; the layout is inflated without a parent
    // and returned for the fragment to attach.
    View rootView = this.getLayoutInflater().inflate(R.layout.bottom_sheet_snapshot_actions, null, false);
    // id is advanced before each lookup so a failure names the view that was missing; for example,
    // if buttonRestore is absent, id holds R.id.buttonRestore when the message is built.
    int id = R.id.buttonClose;
    Button buttonClose = (Button) ViewLookup.findChildViewById(rootView, R.id.buttonClose);
    if (buttonClose != null) {
      id = R.id.buttonExport;
      Button buttonExport = (Button) ViewLookup.findChildViewById(rootView, R.id.buttonExport);
      if (buttonExport != null) {
        id = R.id.buttonRestore;
        Button buttonRestore = (Button) ViewLookup.findChildViewById(rootView, R.id.buttonRestore);
        if (buttonRestore != null) {
          id = R.id.snapshotTitle;
          TextView snapshotTitle = (TextView) ViewLookup.findChildViewById(rootView, R.id.snapshotTitle);
          if (snapshotTitle != null) {
            // The layout's root must be a FrameLayout or this cast throws.
            FrameLayout root = (FrameLayout)rootView;
            this.binding = new BottomSheetSnapshotActionsBinding(root, buttonClose, buttonExport, buttonRestore, snapshotTitle);
            return root;
          }
        }
      }
    }

    String message = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id));
    throw new NullPointerException(message);
  }
}
