package io.sumi.griddiary;

/** A sign-in provider's settings, as an {@link AbstractRequest} keeps them. */
public interface RequestHandler {
}
