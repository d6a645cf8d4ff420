package io.sumi.griddiary;

/**
 * Declares nothing of its own; all behaviour comes from BuildSettings.
 */
public final class FilteredInputField extends BuildSettings {
}
