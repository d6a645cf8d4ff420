/*
 * An exception carrying a required error code, an optional message and an optional rate-limit
 * duration; read decodes those three fields from a field-tagged reader. Presence drives compareTo,
 * equals and toString. errorCode counts as set when it is non-zero and message when it is
 * non-null. rateLimitDuration counts as set only through issetFlags[0], which read sets.
 */
package io.sumi.griddiary;

import java.io.Serializable;

public final class EdamSystemException extends Exception implements Comparable, Serializable, Cloneable {
  public int rateLimitDuration;
  public int errorCode;
  public String message;
  // Whether rateLimitDuration has been assigned.
  public final boolean[] issetFlags = new boolean[1];

  /**
   * Orders by errorCode presence, then its value, then message presence and text, then rate-limit
   * presence and value. An unset field sorts before a set one because false compares below true,
   * e.g. errorCode 0 against 3 gives a negative result.
   */
  @Override
  public final int compareTo(Object other) {
    Class<EdamSystemException> type = EdamSystemException.class;
    EdamSystemException that = (EdamSystemException) other;
    int lastComparison;
    if (!type.equals(that.getClass())) {
      lastComparison = EdamSystemException.class.getName().compareTo(EdamSystemException.class.getName());
    } else {
      lastComparison = Boolean.valueOf(isSetErrorCode()).compareTo(Boolean.valueOf(that.isSetErrorCode()));
      // When errorCode is unset on both sides its value is not compared; message and the rate
      // limit below short-circuit the same way.
      if (lastComparison == 0 && (!isSetErrorCode() || (lastComparison = EnumCodes.compare(errorCode, that.errorCode)) == 0)) {
        lastComparison = Boolean.valueOf(isSetMessage()).compareTo(Boolean.valueOf(that.isSetMessage()));
        if (lastComparison == 0 && (!isSetMessage() || (lastComparison = message.compareTo(that.message)) == 0)) {
          boolean[] issetFlags = this.issetFlags;
          lastComparison = Boolean.valueOf(issetFlags[0]).compareTo(Boolean.valueOf(that.issetFlags[0]));
          if (lastComparison == 0) {
            if (issetFlags[0]) {
              lastComparison = RuntimeChecks.compareValues(rateLimitDuration, that.rateLimitDuration);
              if (lastComparison != 0) {
                return lastComparison;
              }
            }
            lastComparison = 0;
          }
        }
      }
    }
    return lastComparison;
  }

  @Override
  public final boolean equals(Object that) {
    boolean equal = false;
    if (that == null) {
      return false;
    }
    if (that instanceof EdamSystemException) {
      EdamSystemException other = (EdamSystemException) that;
      boolean thisPresentErrorCode = isSetErrorCode();
      boolean thatPresentErrorCode = other.isSetErrorCode();
      // Each field matches only when both sides lack it or both hold equal values.
      if (!thisPresentErrorCode && !thatPresentErrorCode
          || thisPresentErrorCode && thatPresentErrorCode && EnumCodes.areEqual(errorCode, other.errorCode)) {
        boolean thisPresentMessage = isSetMessage();
        boolean thatPresentMessage = other.isSetMessage();
        if (!thisPresentMessage && !thatPresentMessage
            || thisPresentMessage && thatPresentMessage && message.equals(other.message)) {
          boolean thisPresentRateLimit = issetFlags[0];
          boolean thatPresentRateLimit = other.issetFlags[0];
          if (!thisPresentRateLimit && !thatPresentRateLimit
              || thisPresentRateLimit && thatPresentRateLimit && rateLimitDuration == other.rateLimitDuration) {
            equal = true;
          }
        }
      }
    }
    return equal;
  }

  public final boolean isSetMessage() {
    return message != null;
  }

  @Override
  public final String getMessage() {
    return message;
  }

  @Override
  public final int hashCode() {
    // Every instance hashes to 0, which stays consistent with equals.
    return 0;
  }

  /**
   * Zero is the unset marker, so a code whose value is 0 cannot be told apart from an unset one.
   */
  public final boolean isSetErrorCode() {
    return errorCode != 0;
  }

  /**
   * Loops over field headers until a header of type 0. Each field is assigned by its id; an
   * unknown id, or a known id with an unexpected type, is passed to SetUtils.skip. A field absent
   * from the input keeps its current value.
   */
  public final void read(Node3 iprot) throws ProcessingException {
    while (true) {
      FieldHeader schemeField = iprot.readFieldBegin();
      byte type = schemeField.type;
      if (type == 0) {
        // Only errorCode is required. Reaching the end without it throws
        // ProtocolViolationException, and the fields already read stay assigned.
        if (!isSetErrorCode()) {
          throw new ProtocolViolationException("Required field 'errorCode' is unset! Struct:" + toString());
        }
        return;
      }
      short fieldId = schemeField.fieldId;
      if (fieldId == 1) {
        if (type == 8) {
          errorCode = HashUtil.fromValue(iprot.readInt());
        } else {
          SetUtils.skip(iprot, type);
        }
      } else if (fieldId == 2) {
        if (type == 11) {
          message = iprot.readString();
        } else {
          SetUtils.skip(iprot, type);
        }
      } else if (fieldId == 3) {
        if (type == 8) {
          rateLimitDuration = iprot.readInt();
          // A rateLimitDuration of 0 is a valid value, so presence is tracked by the flag rather
          // than by the value.
          issetFlags[0] = true;
        } else {
          SetUtils.skip(iprot, type);
        }
      } else {
        SetUtils.skip(iprot, type);
      }
    }
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder("EDAMSystemException(errorCode:");
    int errorCode = this.errorCode;
    // An errorCode of 0 prints as null, matching isSetErrorCode; message and rateLimitDuration are
    // left out entirely when unset.
    if (errorCode == 0) {
      sb.append("null");
    } else {
      sb.append(HashUtil.toName(errorCode));
    }
    if (isSetMessage()) {
      sb.append(", message:");
      String message = this.message;
      if (message == null) {
        sb.append("null");
      } else {
        sb.append(message);
      }
    }
    if (issetFlags[0]) {
      sb.append(", rateLimitDuration:");
      sb.append(rateLimitDuration);
    }
    return sb.append(")").toString();
  }
}
