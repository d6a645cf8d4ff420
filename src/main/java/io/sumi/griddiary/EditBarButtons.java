/*
 * Holds every view of the edit bar in one object, so click handling and state updates reach them
 * by field instead of looking them up again. EditBarClickListener matches a clicked view against
 * these fields by identity, and EditBarController toggles the undo and redo fields. Every field is
 * final and is set only by the constructor.
 */
package io.sumi.griddiary;

import android.view.View;

/** The views of the edit bar layout, looked up once. */
public final class EditBarButtons {
    /**
     * normalArea, styleArea, mdAdd, buttonMore, buttonStyle and buttonStyleClose are not among the
     * views that EditBarClickListener maps to actions. No field is checked for null here.
     */
    public final View buttonDone, buttonMore, buttonNext, buttonPrev, buttonRedo, buttonUndo, mdAdd, mdBold, mdCode,
            mdImage, mdItalic, mdLine, mdList, mdOList, mdQuote, mdStrike, buttonStyle, buttonStyleClose, mdTitle,
            mdTitle2, mdTitle3, mdTodo, mdUnderline, normalArea, styleArea;

    /**
     * Every parameter is a View, so a swapped argument still compiles but routes clicks to the
     * wrong action; callers must keep this exact order.
     */
    public EditBarButtons(View buttonDone, View buttonMore, View buttonNext, View buttonPrev, View buttonRedo,
                          View buttonUndo, View mdAdd, View mdBold, View mdCode, View mdImage, View mdItalic,
                          View mdLine, View mdList, View mdOList, View mdQuote, View mdStrike, View buttonStyle,
                          View buttonStyleClose, View mdTitle, View mdTitle2, View mdTitle3, View mdTodo,
                          View mdUnderline, View normalArea, View styleArea) {
        this.buttonDone = buttonDone;
        this.buttonMore = buttonMore;
        this.buttonNext = buttonNext;
        this.buttonPrev = buttonPrev;
        this.buttonRedo = buttonRedo;
        this.buttonUndo = buttonUndo;
        this.mdAdd = mdAdd;
        this.mdBold = mdBold;
        this.mdCode = mdCode;
        this.mdImage = mdImage;
        this.mdItalic = mdItalic;
        this.mdLine = mdLine;
        this.mdList = mdList;
        this.mdOList = mdOList;
        this.mdQuote = mdQuote;
        this.mdStrike = mdStrike;
        this.buttonStyle = buttonStyle;
        this.buttonStyleClose = buttonStyleClose;
        this.mdTitle = mdTitle;
        this.mdTitle2 = mdTitle2;
        this.mdTitle3 = mdTitle3;
        this.mdTodo = mdTodo;
        this.mdUnderline = mdUnderline;
        this.normalArea = normalArea;
        this.styleArea = styleArea;
    }
}
