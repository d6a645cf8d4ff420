package io.sumi.griddiary;

/** Told how a provider's sign-in ended. */
public interface RequestListener {
    void onResult(AuthResult result);
}
