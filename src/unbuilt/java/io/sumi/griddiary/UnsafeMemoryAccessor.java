/*
 * Adapts sun.misc.Unsafe access into typed reads and writes. Bytes and booleans go through
 * UnsafeAccess according to the platform byte order, and floats and doubles are built on the
 * getInt, getLong, putInt and putLong calls. In every method the case 0 branch and the default
 * branch run the same code, so variant does not change behaviour.
 */
package io.sumi.griddiary;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessBase {
  public UnsafeMemoryAccessor(final Unsafe unsafe, int variant) {
    super(unsafe);
    this.variant = variant;
  }

  /**
   * Set at construction and read by each switch below.
   */
  public final int variant;

  @Override
  public void putByte(Object target, long offset, byte value) {
    switch(variant){
      case 0:{
        // Big-endian hosts use putByte; all others use putByteFallback.
        if (UnsafeAccess.IS_BIG_ENDIAN) {
          UnsafeAccess.putByte(target, offset, value);
        } else {
          UnsafeAccess.putByteFallback(target, offset, value);
        }
          break;
      }
      default: {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
          UnsafeAccess.putByte(target, offset, value);
        } else {
          UnsafeAccess.putByteFallback(target, offset, value);
        }
          break;
      }
    }
  }

  @Override
  public boolean getBoolean(Object target, long offset) {
    switch(variant){
      case 0:{
        // Reads the aligned 4-byte word holding offset and shifts the wanted byte down. On
        // big-endian hosts the byte at offset%4 == 0 is the top one, so the shift is (3 -
        // offset%4)*8. Example: offset 6 reads the word at 4 and shifts by 16 on little-endian, or
        // by 8 on big-endian.
        return UnsafeAccess.IS_BIG_ENDIAN
                ? (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> ((~offset & 3) << 3)) != 0
                : (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> ((offset & 3) << 3)) != 0;
      }
      default: {
        return UnsafeAccess.IS_BIG_ENDIAN
                ? (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> ((~offset & 3) << 3)) != 0
                : (byte) (UnsafeAccess.MEMORY_ACCESSOR.getInt(target, offset & ~3L) >>> ((offset & 3) << 3)) != 0;
      }
    }
  }

  @Override
  public void putBoolean(Object target, long offset, boolean value) {
    switch(variant){
      case 0:{
        if (UnsafeAccess.IS_BIG_ENDIAN) {
          // True is stored as byte 1 and false as 0, and getBoolean reads any nonzero byte as
          // true.
          UnsafeAccess.putByte(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
          UnsafeAccess.putByteFallback(target, offset, value ? (byte) 1 : (byte) 0);
        }
          break;
      }
      default: {
        if (UnsafeAccess.IS_BIG_ENDIAN) {
          UnsafeAccess.putByte(target, offset, value ? (byte) 1 : (byte) 0);
        } else {
          UnsafeAccess.putByteFallback(target, offset, value ? (byte) 1 : (byte) 0);
        }
          break;
      }
    }
  }

  @Override
  public float getFloat(Object licenses, long l) {
    switch(variant){
      case 0:{
        // Reinterprets the four bytes from getInt as a float instead of converting the number.
        return Float.intBitsToFloat(getInt(licenses, l));
      }
      default: {
        return Float.intBitsToFloat(getInt(licenses, l));
      }
    }
  }

  @Override
  public double getDouble(Object hiddenCalendars, long l) {
    switch(variant){
      case 0:{
        return Double.longBitsToDouble(getLong(hiddenCalendars, l));
      }
      default: {
        return Double.longBitsToDouble(getLong(hiddenCalendars, l));
      }
    }
  }

  @Override
  public void putFloat(Object journals, long l, float v) {
    switch(variant){
      case 0:{
        // floatToIntBits collapses every NaN to one canonical pattern before writing.
        putInt(journals, l, Float.floatToIntBits(v));
        break;
      }
      default: {
        putInt(journals, l, Float.floatToIntBits(v));
          break;
      }
    }
  }

  @Override
  public void putDouble(Object journals, long l, double v) {
    switch(variant){
      case 0:{
        // doubleToLongBits likewise writes every NaN as one canonical pattern.
        putLong(journals, l, Double.doubleToLongBits(v));
        break;
      }
      default:
        putLong(journals, l, Double.doubleToLongBits(v));
        break;
    }
  }


}
