package io.sumi.griddiary;

/** Posted when the editor font is picked or cleared. */
public final class FontChangedEvent {
}
