/*
 * Holds charset settings, creates encoders and makes copies of itself. createEncoder stores each
 * new encoder in the thread-local holder and estimates the bytes needed per character from the
 * charset name. clone makes a shallow copy, looks up the charset and ErrorAction again by name,
 * and shares the ThreadLocal with the original.
 */
package io.sumi.griddiary;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;

public final class CharsetState implements Cloneable {
  public Charset charset;
  public ThreadLocal encoderHolder;
  public int maxBytesPerChar;
  public ErrorAction coderResult;
  public boolean replaceOnError;
  public int defaultReplacement;
  public int replacementLength;

  public CharsetEncoder createEncoder() {
    var encoder = charset.newEncoder();
    encoderHolder.set(encoder);

    var charsetName = encoder.charset().name();
    // For example, US-ASCII gives 1, UTF-8 gives 2 and ISO-8859-1 gives 3.
    maxBytesPerChar = charsetName.equals("US-ASCII") ? 1
            : charsetName.startsWith("UTF-") ? 2 : 3;
    return encoder;
  }

  public CharsetState clone() {
    try {
      var clone = (CharsetState) super.clone();
      clone.charset = Charset.forName(charset.name());
      clone.coderResult = ErrorAction.valueOf(coderResult.name());
      return clone;
    } catch (CloneNotSupportedException e) {
      throw new RuntimeException(e);
    }
  }
}
