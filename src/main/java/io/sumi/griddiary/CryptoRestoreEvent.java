package io.sumi.griddiary;

/**
 * Posted on the event bus when the end-to-end password has been restored on this device.
 * Empty class with no fields or methods.
 */
public final class CryptoRestoreEvent {}
