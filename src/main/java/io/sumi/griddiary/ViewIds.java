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
    public static int buttonMoreActions = R.id.buttonMoreActions;
    public static int buttonNext = R.id.buttonNext;
    public static int buttonPrev = R.id.buttonPrev;
    public static int buttonToday = R.id.buttonToday;
    public static int gridItemList = R.id.gridItemList;
    public static int topArea = R.id.topArea;
    public static int buttonAdd = R.id.buttonAdd;
    public static int buttonDone = R.id.buttonDone;
    public static int buttonEdit = R.id.buttonEdit;
    public static int buttonEditDone = R.id.buttonEditDone;
    public static int buttonRemove = R.id.buttonRemove;
    public static int buttonSort = R.id.buttonSort;
    public static int checked = R.id.checked;
    public static int count = R.id.count;
    public static int divideLine = R.id.divideLine;
    public static int nextIcon = R.id.nextIcon;
    public static int sheetContainer = R.id.sheetContainer;
    public static int title = R.id.title;
    public static int onThisTime = R.id.onThisTime;
    public static int status = R.id.status;
}
