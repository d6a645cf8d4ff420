package io.sumi.griddiary;

/**
 * Contract for a connection that is opened with options and a callback, sends flagged bit data
 * that can fail with ParserException, and disconnects.
 */
public interface ServiceCallback {
    void connect(Connection channel, ConnectionOptions channelStatus, ConnectionCallback callback);

    void send(int flags, BitReader bitArray) throws ParserException;

    void disconnect();
}
