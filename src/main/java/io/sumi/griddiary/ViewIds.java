package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** Another name under which the code reads the app's R.id values. */
public final class ViewIds {
    private ViewIds() {
    }

    public static int alertMessage = R.id.alertMessage;
    public static int alertTitle = R.id.alertTitle;
    public static int bottomSheetContainer = R.id.bottomSheetContainer;
    public static int buttonFirst = R.id.buttonFirst;
    public static int buttonSecondary = R.id.buttonSecondary;
    public static int buttonThird = R.id.buttonThird;
}
