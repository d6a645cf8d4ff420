/*
 * A bottom sheet for editing a reminder: it inflates its layout, binds the views, and wires the
 * close, save and photo buttons. It also reads the chosen time from the time picker and takes in
 * images returned from a picker or camera. onCreateView fills binding, and every later step reads
 * binding through a getter that asserts it is non-null, so no getter or onViewCreated code may run
 * before onCreateView. Image results are stored in pendingPhotoUri and shown in the photo view.
 * The camera uri lives in static state on Toasts, which this fragment reads and then clears.
 */
package io.sumi.griddiary;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import io.sumi.griddiary2.R;

import java.io.File;
import java.sql.Time;
import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class PickerSheetFragment extends DialogFragmentBase {
    public ViewModel viewModel;
    public PickerSheetListener listener;
    /**
     * Computed on the first getDefaultHour call by the lazy delegate and reused after that; the
     * value comes from the initializer built with this fragment.
     */
    public final Lazy defaultHour$delegate = LazyKt.lazy(new LazyInitializer(this, 5));
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Null until onCreateView succeeds; the getters below throw through checkNotNull if they are
     * called before that.
     */
    public FragmentBinding binding;
    /**
     * Holds the file uri of the first image that resolved in onActivityResult; a result with no
     * usable file leaves the earlier value in place.
     */
    public Uri pendingPhotoUri;

    public PickerSheetFragment() {
        // Registered in the constructor because activity result launchers must be registered
        // before the fragment is created.
        ActivityResultLauncher pickImageLauncher = this.registerForActivityResult(new ActivityResultContracts(1), new ActivityResultCallback(this, 6));
        Intrinsics.checkNotNullExpressionValue(pickImageLauncher, "registerForActivityResult(...)");
        this.pickImageLauncher = pickImageLauncher;
    }

    public final int getDefaultHour() {
        // The delegate holds a boxed number, so it is cast to Number and unboxed here.
        return ((Number) this.defaultHour$delegate.getValue()).intValue();
    }

    /**
     * Builds a time of day with the deprecated three-int Time constructor; for example, a picker
     * showing 14:05 gives 14:05:00.
     */
    public final Time getPickedTime() {
        int sdkInt = Build.VERSION.SDK_INT;
        int hour;
        // getHour and getMinute exist from API 23; older devices use the deprecated current hour
        // and minute calls.
        if (sdkInt >= 23) {
            hour = this.getTimePicker().getHour();
        } else {
            Number currentHour = this.getTimePicker().getCurrentHour();
            // Fails fast if the old API returns null, instead of letting intValue throw on it.
            Intrinsics.checkNotNull(currentHour);
            hour = currentHour.intValue();
        }

        int minute;
        if (sdkInt >= 23) {
            minute = this.getTimePicker().getMinute();
        } else {
            Number currentMinute = this.getTimePicker().getCurrentMinute();
            Intrinsics.checkNotNull(currentMinute);
            minute = currentMinute.intValue();
        }

        // Seconds are always zero.
        return new Time(hour, minute, 0);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(inflater, "inflater");
        // Inflated with attachToRoot false because onCreateView must return the view without a
        // parent; the fragment attaches it itself.
        View v = inflater.inflate(R.layout.bottom_sheet_reminder_edit, container, false);
        // id tracks the last view looked up, so the error below names the first missing view.
        int id = R.id.buttonClose;
        ImageButton closeButton = (ImageButton) ViewLookup.findChildViewById(v, R.id.buttonClose);
        if (closeButton != null) {
            id = R.id.buttonSave;
            ImageButton saveButton = (ImageButton) ViewLookup.findChildViewById(v, R.id.buttonSave);
            if (saveButton != null) {
                id = R.id.reminderArea;
                ConstraintLayout reminderArea = (ConstraintLayout) ViewLookup.findChildViewById(v, R.id.reminderArea);
                if (reminderArea != null) {
                    id = R.id.reminderPhoto;
                    ImageView reminderPhoto = (ImageView) ViewLookup.findChildViewById(v, R.id.reminderPhoto);
                    if (reminderPhoto != null) {
                        id = R.id.sheetContainer;
                        LinearLayout sheetContainer = (LinearLayout) ViewLookup.findChildViewById(v, R.id.sheetContainer);
                        if (sheetContainer != null) {
                            id = R.id.timePicker;
                            TimePicker timePicker = (TimePicker) ViewLookup.findChildViewById(v, R.id.timePicker);
                            if (timePicker != null) {
                                id = R.id.titleEdit;
                                AppCompatEditText titleEdit = (AppCompatEditText) ViewLookup.findChildViewById(v, R.id.titleEdit);
                                if (titleEdit != null) {
                                    id = R.id.topTitle;
                                    TextView topTitle = (TextView) ViewLookup.findChildViewById(v, R.id.topTitle);
                                    if (topTitle != null) {
                                        // The cast requires the layout's top element to be a
                                        // FrameLayout, and the binding is built only once all
                                        // eight child views are found.
                                        FrameLayout root = (FrameLayout) v;
                                        this.binding = new FragmentBinding(root, closeButton, saveButton, reminderArea,
                                                reminderPhoto, sheetContainer, timePicker, titleEdit, topTitle);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if only saveButton is missing, id still holds R.id.buttonSave, and the
        // message ends with that resource name.
        String message = "Missing required view with ID: ".concat(v.getResources().getResourceName(id));
        throw new NullPointerException(message);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Checks.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        DialogHolder.attach(view);
        // Setup runs as a coroutine on the main dispatcher, so it may finish after this method
        // returns.
        Application.launch(CoroutineScope.of(Dispatchers.main), null, null, new PickerSetupCoroutine(this, view, null), 3);
        // onCreateView has already stored the binding, so this assertion holds during normal
        // lifecycle order.
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.closeButton).setOnClickListener(new PickerClickListener(this, 0));
        binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ((ImageButton) binding.saveButton).setOnClickListener(new PickerClickListener(this, 1));
        View reminderPhoto = this.getReminderPhoto();
        reminderPhoto.setOnClickListener(new ButtonClickListener(reminderPhoto, 27, this));
    }

    @Override
    public final boolean isFullScreen() {
        return false;
    }

    @Override
    public final View getSheetContainer() {
        // Hands the base dialog the container view from the binding; like the other getters, it
        // needs onCreateView to have run.
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        LinearLayout sheetContainer = (LinearLayout) binding.sheetContainer;
        Intrinsics.checkNotNullExpressionValue(sheetContainer, "sheetContainer");
        return sheetContainer;
    }

    @Override
    public final void onAttach(Context context) {
        Checks.checkParameterNotNull(context, "context");
        super.onAttach(context);
        // The listener stays null unless the host context implements PickerSheetListener.
        if (context instanceof PickerSheetListener) {
            this.listener = (PickerSheetListener) context;
        }

    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Checks.checkParameterNotNull(permissions, "permissions");
        Checks.checkParameterNotNull(grantResults, "grantResults");
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The picker opens only when every grant result is 0; an empty result array also opens it.
        if (requestCode == 1000) {
            // Scans for the first nonzero grant result. For example, {0, -1} gives firstDenied -1
            // and nothing opens, while {0, 0} leaves it null and opens the picker.
            int length = grantResults.length;
            int index = 0;

            Integer firstDenied;
            while (true) {
                if (index >= length) {
                    firstDenied = null;
                    break;
                }

                int result = grantResults[index];
                if (result != 0) {
                    firstDenied = result;
                    break;
                }

                ++index;
            }

            if (firstDenied == null) {
                // The launcher was assigned in the constructor, and it is checked for null before
                // the pick is launched.
                ActivityResultLauncher launcher = this.pickImageLauncher;
                if (launcher != null) {
                    Toasts.launchPickImage(this, launcher);
                }
            }
        }

    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Context ctx = this.getContext();
        if (ctx != null) {
            // Only request code 1111 is handled. Every other code goes straight to clearing the
            // camera uri below.
            if (1111 == requestCode) {
                // Starts true, so a cancelled or failed result, or one where a picked image wins
                // over the camera capture, discards the camera file.
                boolean deleteCameraFile = true;
                // -1 is the OK result code; any other result leaves deleteCameraFile true.
                if (resultCode == -1) {
                    ArrayList<Uri> picked = new ArrayList<>();
                    if (data != null) {
                        ClipData clip = data.getClipData();
                        // Multiple selections come in the clip data, a single one in getData.
                        if (clip != null) {
                            int count = clip.getItemCount();

                            for (int i = 0; i < count; ++i) {
                                Uri uri = clip.getItemAt(i).getUri();
                                Intrinsics.checkNotNullExpressionValue(uri, "getUri(...)");
                                picked.add(uri);
                            }
                        } else {
                            Uri uri = data.getData();
                            if (uri != null) {
                                picked.add(uri);
                            }
                        }
                    }

                    // Read from static state on Toasts, which is also cleared at the end of this
                    // method.
                    Uri cameraUri = Toasts.cameraUri;
                    // The camera capture is used only when nothing was picked; in that case its
                    // file is kept instead of deleted.
                    if (cameraUri != null && picked.isEmpty()) {
                        picked.add(cameraUri);
                        deleteCameraFile = false;
                    }

                    ArrayList<Uri> files = new ArrayList<>();
                    // Uris that cannot be resolved to a file are dropped; only the first file is
                    // shown and stored.
                    for (Uri uri : picked) {
                        // Toasts.getFile turns the content uri into a file; a null result means
                        // the uri is skipped.
                        File file = Toasts.getFile(ctx, uri);
                        Uri fileUri;
                        if (file != null) {
                            fileUri = Uri.fromFile(file);
                        } else {
                            fileUri = null;
                        }
                        if (fileUri != null) {
                            files.add(fileUri);
                        }
                    }

                    // firstOrNull gives null for an empty list. With no resolved file, neither
                    // pendingPhotoUri nor the image view changes.
                    Uri firstFile = (Uri) CollectionsKt.firstOrNull(files);
                    if (firstFile != null) {
                        this.pendingPhotoUri = firstFile;
                        ((ImageRequest) com.bumptech.glide.Glide.with(this.getReminderPhoto()).load(firstFile)
                                .transform(DiskCacheStrategy.DEFAULT_MODE, new Options())).into(this.getReminderPhoto());
                    }
                }

                // For example, if a gallery image was picked while a camera uri was set, picked is
                // not empty, the flag stays true and the unused camera file is deleted.
                if (deleteCameraFile) {
                    Uri cameraUri = Toasts.cameraUri;
                    if (cameraUri != null) {
                        // Errors while deleting are ignored, so cleanup never breaks handling of
                        // the result.
                        try {
                            ctx.getContentResolver().delete(cameraUri, null, null);
                        } catch (Throwable e) {
                        }
                    }
                }
            }

            // Cleared for any request code once a context is present, so a stale camera uri is not
            // reused.
            Toasts.cameraUri = null;
        }

    }

    /**
     * Each getter re-reads binding rather than caching the view, so each one fails with the same
     * assertion if the view was never created.
     */
    public final ImageView getReminderPhoto() {
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        ImageView reminderPhoto = (ImageView) binding.reminderPhoto;
        Intrinsics.checkNotNullExpressionValue(reminderPhoto, "reminderPhoto");
        return reminderPhoto;
    }

    /**
     * getPickedTime calls this twice, once for the hour and once for the minute.
     */
    public final TimePicker getTimePicker() {
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        TimePicker timePicker = (TimePicker) binding.timePicker;
        Intrinsics.checkNotNullExpressionValue(timePicker, "timePicker");
        return timePicker;
    }

    /**
     * Follows the same binding assertion pattern for the title field.
     */
    public final AppCompatEditText getTitleEdit() {
        FragmentBinding binding = this.binding;
        Intrinsics.checkNotNull(binding);
        AppCompatEditText titleEdit = (AppCompatEditText) binding.titleEdit;
        Intrinsics.checkNotNullExpressionValue(titleEdit, "titleEdit");
        return titleEdit;
    }
}
