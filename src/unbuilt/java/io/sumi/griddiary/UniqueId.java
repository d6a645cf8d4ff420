/*
 * Builds an identifier from the current time in seconds and leftover milliseconds, a static
 * counter and the process id, each packed as big-endian bytes. Logger3.encode turns these bytes
 * into text, the first 12 characters of a seed fixed when the class loads are appended, and the
 * whole string is uppercased.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class UniqueId {
    public static final String seed = Logger3.digest(UUID.randomUUID().toString() + System.currentTimeMillis());
    public static final AtomicLong counter = new AtomicLong(0);
    public final String value;

    /**
     * Keeps only the low 16 bits, so 1005 gives the bytes 0x03 and 0xED. A ByteBuffer is
     * big-endian by default, so the bytes are high-first before order is set.
     */
    public static byte[] toBigEndianShort(long value) {
        ByteBuffer buffer = ByteBuffer.allocate(2);
        buffer.putShort((short) value);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        return buffer.array();
    }

    public UniqueId() {
        Date dt = new Date();
        long time = dt.getTime();
        // Splits epoch milliseconds into whole seconds, stored as 4 bytes, and the leftover 0–999
        // ms, stored as 2 bytes.
        long timeSeed = time / 1000;
        long timeOther = time % 1000;

        ByteBuffer buffer = ByteBuffer.allocate(4);
        // The int cast keeps the low 32 bits of the seconds count.
        buffer.putInt((int) timeSeed);
        buffer.order(ByteOrder.BIG_ENDIAN);
        buffer.position(0);
        byte[] timeBytes = buffer.array();

        byte timeValue1 = timeBytes[0];
        byte timeValue2 = timeBytes[1];
        byte timeValue3 = timeBytes[2];
        byte timeValue4 = timeBytes[3];

        byte[] timeOtherBytes = toBigEndianShort(timeOther);
        byte timeOtherValue1 = timeOtherBytes[0];
        byte timeOtherValue2 = timeOtherBytes[1];

        // Only the low 16 bits of the counter are kept, so this part repeats every 65536 ids in a
        // process.
        long count = counter.incrementAndGet();
        byte[] countBytes = toBigEndianShort(count);
        byte countValue1 = countBytes[0];
        byte countValue2 = countBytes[1];

        short pid = Integer.valueOf(android.os.Process.myPid()).shortValue();
        byte[] pidBytes = toBigEndianShort(pid);
        byte pidValue1 = pidBytes[0];
        byte pidValue2 = pidBytes[1];

        byte[] ba = new byte[]{
                timeValue1, timeValue2, timeValue3, timeValue4,
                timeOtherValue1, timeOtherValue2,
                countValue1, countValue2,
                pidValue1, pidValue2};
        String enc = Logger3.encode(ba);
        // Joins the first 20 encoded characters, split at 12 and 16, with 12 seed characters.
        // Substring throws if the encoding is shorter than 20 characters or the seed shorter than
        // 12.
        value = String.format(Locale.US, "%s%s%s%s",
                enc.substring(0,  12),
                enc.substring(12, 16),
                enc.subSequence(16, 20),
                seed.substring(0, 12)).toUpperCase(Locale.US);
    }

    @Override
    public String toString() {
        return value;
    }
}
