/*
 * Reads datagrams from the UDP host and port given by a URI, joining the multicast group when the
 * address is multicast. open resolves the host, binds a socket to that address with an 8-second
 * receive timeout, and reports transfer start and begin. read copies out of one reused packet
 * buffer and receives a new datagram only after the previous one is drained. close leaves the
 * group and closes the socket, and reports transfer end only if open had succeeded, so calls must
 * go open, then reads, then close.
 */
package io.sumi.griddiary;

import android.net.Uri;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.Objects;

/**
 * A UDP data source.
 */
public final class UdpDataSource extends TransferMeter {

    /**
     * The default maximum datagram packet size, in bytes.
     */
    public static final int DEFAULT_MAX_PACKET_SIZE = 2000;

    public final int socketTimeout;
    /**
     * DatagramPacket truncates datagrams longer than these 2000 bytes to the buffer length, and
     * the excess is lost.
     */
    public final byte[] packetBuffer;
    public final DatagramPacket packet;

    public Uri uri;
    public DatagramSocket socket;
    public MulticastSocket multicastSocket;
    public InetAddress address;
    public boolean opened;

    /**
     * Counts the bytes of the current packet not yet returned; zero means the next read must
     * receive a new datagram.
     */
    public int bytesRemaining;

    /**
     * Constructs a new instance.
     */
    public UdpDataSource() {
        super(true);
        this.socketTimeout = 8000;
        packetBuffer = new byte[DEFAULT_MAX_PACKET_SIZE];
        packet = new DatagramPacket(packetBuffer, 0, DEFAULT_MAX_PACKET_SIZE);
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public long open(DataSpec dataSpec) throws UdpDataSourceException {
        uri = dataSpec.uri;
        // A URI without a host fails here, before any transfer is reported or any socket is
        // opened.
        String host = Objects.requireNonNull(uri.getHost());
        int port = uri.getPort();
        // Start is reported before the socket work, but opened is set only after it succeeds, so a
        // failed open never leads close to report an end.
        notifyTransferStart();
        try {
            address = InetAddress.getByName(host);
            InetSocketAddress socketAddress = new InetSocketAddress(address, port);
            if (address.isMulticastAddress()) {
                multicastSocket = new MulticastSocket(socketAddress);
                multicastSocket.joinGroup(address);
                socket = multicastSocket;
            } else {
                socket = new DatagramSocket(socketAddress);
            }
            socket.setSoTimeout(socketTimeout);
        } catch (SecurityException e) {
            // Security failures and other I/O failures map to separate error codes; a 2006 or 2001
            // error leaves opened false.
            throw new UdpDataSourceException(2006, e);
        } catch (IOException e) {
            throw new UdpDataSourceException(2001, e);
        }
        opened = true;
        notifyTransferBegin(dataSpec);
        // Returns -1 instead of a byte count, because open cannot know how many bytes the socket
        // will deliver.
        return -1;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws UdpDataSourceException {
        // A zero-length request returns before any receive call, so it never blocks.
        if (readLength == 0) {
            return 0;
        } else if (bytesRemaining == 0) {
            // We've read all of the data from the current packet. Get another.
            try {
                // Blocks for up to socketTimeout (8000 ms); a timeout maps to its own error code
                // (2002), separate from other I/O failures (2001).
                socket.receive(packet);
            } catch (SocketTimeoutException e) {
                throw new UdpDataSourceException(2002, e);
            } catch (IOException e) {
                throw new UdpDataSourceException(2001, e);
            }
            bytesRemaining = packet.getLength();
            notifyBytesTransferred(bytesRemaining);
        }

        // Return what we can from the current packet.
        int packetOffset = packet.getLength() - bytesRemaining;
        // Example: with a 1500-byte packet and reads of 1000, the first read copies bytes 0-999
        // and leaves 500. The second starts at offset 1500-500=1000 and copies 500, and the third
        // read receives a new datagram.
        int bytesToRead = Math.min(bytesRemaining, readLength);
        System.arraycopy(packetBuffer, packetOffset, buffer, offset, bytesToRead);
        bytesRemaining -= bytesToRead;
        return bytesToRead;
    }

    @Override
    public void close() {
        uri = null;
        if (multicastSocket != null) {
            try {
                // A failure to leave the group is ignored so that the socket is still closed and
                // the fields are reset.
                multicastSocket.leaveGroup(address);
            } catch (IOException e) {
                // Do nothing.
            }
            multicastSocket = null;
        }
        if (socket != null) {
            socket.close();
            socket = null;
        }
        address = null;
        bytesRemaining = 0;
        // The flag makes transfer end reported at most once per successful open, even if close is
        // called again.
        if (opened) {
            opened = false;
            notifyTransferEnd();
        }
    }

}
