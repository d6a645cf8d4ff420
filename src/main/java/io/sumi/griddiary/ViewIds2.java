package io.sumi.griddiary;

import io.sumi.griddiary2.R;

/** Another name under which the code reads the app's R.id values. */
public final class ViewIds2 {
    private ViewIds2() {
    }

    public static int buttonAll = R.id.buttonAll;
    public static int buttonClose = R.id.buttonClose;
    public static int buttonContinue = R.id.buttonContinue;
    public static int buttonCreateJournal = R.id.buttonCreateJournal;
    public static int buttonGuideStart = R.id.buttonGuideStart;
    public static int buttonOnly = R.id.buttonOnly;
    public static int buttonSave = R.id.buttonSave;
    public static int buttonSaveApply = R.id.buttonSaveApply;
    public static int buttonStartLogin = R.id.buttonStartLogin;
    public static int description = R.id.description;
    public static int guideIcon = R.id.guideIcon;
    public static int guidePager = R.id.guidePager;
    public static int hintOption = R.id.hintOption;
    public static int icAll = R.id.icAll;
    public static int icOnly = R.id.icOnly;
    public static int indicator = R.id.indicator;
    public static int lottie = R.id.lottie;
    public static int sheetContainer = R.id.sheetContainer;
    public static int stepInfo = R.id.stepInfo;
    public static int stepTitle = R.id.stepTitle;
    public static int title = R.id.title;
    public static int titleEdit = R.id.titleEdit;
    public static int topTitle = R.id.topTitle;
    public static int wizardList = R.id.wizardList;
    public static int buttonAddMore = R.id.buttonAddMore;
    public static int buttonDone = R.id.buttonDone;
    public static int shareArea = R.id.shareArea;
    public static int buttonBack = R.id.buttonBack;
    public static int buttonReset = R.id.buttonReset;
    public static int filterContainer = R.id.filterContainer;
    public static int buttonMagic = R.id.buttonMagic;
    public static int buttonMoreActions = R.id.buttonMoreActions;
    public static int buttonRemove = R.id.buttonRemove;
    public static int buttonStickers = R.id.buttonStickers;
    public static int buttonTags = R.id.buttonTags;
    public static int content = R.id.content;
    public static int contentArea = R.id.contentArea;
    public static int gridItemList = R.id.gridItemList;
    public static int mainTitle = R.id.mainTitle;
    public static int photoBox = R.id.photoBox;
    public static int slotEntryPager = R.id.slotEntryPager;
    public static int stickers = R.id.stickers;
    public static int tags = R.id.tags;
    public static int todayButtons = R.id.todayButtons;
    public static int topArea = R.id.topArea;
    public static int buttonDelete = R.id.buttonDelete;
    public static int promptList = R.id.promptList;
    public static int promptText = R.id.promptText;
    public static int promptTitle = R.id.promptTitle;
    public static int buttonCurrent = R.id.buttonCurrent;
    public static int slotPrev = R.id.slotPrev;
    public static int slotNext = R.id.slotNext;
    public static int calendarPager = R.id.calendarPager;
    public static int titleInfo = R.id.titleInfo;
    public static int calendarView = R.id.calendarView;
    public static int entryMoveGrid = R.id.entryMoveGrid;
    public static int slotTitle = R.id.slotTitle;
    public static int weekHeader = R.id.weekHeader;
    public static int reminderPhoto = R.id.reminderPhoto;
    public static int reminderArea = R.id.reminderArea;
    public static int timePicker = R.id.timePicker;
}
