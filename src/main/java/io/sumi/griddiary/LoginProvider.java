/*
 * Names two login sources: an unknown one and Android Firebase.
 */
package io.sumi.griddiary;

public enum LoginProvider {
    UNKNOWN,
    ANDROID_FIREBASE
}
