/*
 * A mutable holder for note, sticker and tag models, each null until assigned.
 */
package io.sumi.griddiary;

public final class ModelHolder {

    public NoteModel noteModel;
    public MultiHolder stickerModel;
    public MultiHolder tagModel;
}
