package io.sumi.griddiary;

public interface ItemCallback {

    /**
     * Receives a connection failure.
     */
    void accept(ConnectionFailure throwable);
}
