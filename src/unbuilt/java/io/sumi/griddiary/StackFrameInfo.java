/*
 * Value object for one stack frame: a program counter, a symbol, an optional file name, an offset
 * and an importance level. equals and hashCode both use all five fields, so equal frames hash
 * alike, and toString prints them in a Frame{...} form. symbol must not be null, because equals
 * and hashCode call methods on it directly, while fileName may be null.
 */
package io.sumi.griddiary;

public final class StackFrameInfo extends AbstractPlaceholder {
    public final long programCounter;
    public final String symbol;
    public final String fileName;
    public final long offset;
    public final int importance;

    public StackFrameInfo(
            long programCounter, String symbol, String fileName, long offset, int importance) {
        this.programCounter = programCounter;
        this.symbol = symbol;
        this.fileName = fileName;
        this.offset = offset;
        this.importance = importance;
    }

    @Override
    public final boolean equals(Object o) {
          if (o == this) {
              return true;
          }
          if (o instanceof StackFrameInfo) {
              AbstractPlaceholder that =  (AbstractPlaceholder) o;
              // fileName counts as equal when both are null or both hold equal strings; symbol is
              // compared with equals on this object's value.
              return programCounter == ((StackFrameInfo) that).programCounter
                  && symbol.equals(((StackFrameInfo) that).symbol)
                  && (fileName == null
                      ? ((StackFrameInfo) that).fileName == null
                      : fileName.equals(((StackFrameInfo) that).fileName))
                  && offset == ((StackFrameInfo) that).offset
                  && importance == ((StackFrameInfo) that).importance;
          }
          return false;
    }

    @Override
    public final int hashCode() {
          int h$ = 1;
          h$ *= 1000003;
          // Each long is folded to an int by XOR-ing its high and low 32 bits; for example,
          // 0x1_0000_0002 folds to 1 ^ 2 = 3. Each step then multiplies by 1000003 before the next
          // field is mixed in.
          h$ ^= (int) ((programCounter >>> 32) ^ programCounter);
          h$ *= 1000003;
          h$ ^= symbol.hashCode();
          h$ *= 1000003;
          h$ ^= (fileName == null) ? 0 : fileName.hashCode();
          h$ *= 1000003;
          h$ ^= (int) ((offset >>> 32) ^ offset);
          h$ *= 1000003;
          h$ ^= importance;
          return h$;
    }

    @Override
    public final String toString() {
          // For example, pc 16, symbol main, a null file, offset 0 and importance 1 print as
          // Frame{pc=16, symbol=main, file=null, offset=0, importance=1}.
          return "Frame{"
                + "pc="
                + programCounter
                + ", "
                + "symbol="
                + symbol
                + ", "
                + "file="
                + fileName
                + ", "
                + "offset="
                + offset
                + ", "
                + "importance="
                + importance
                + "}";
    }
}
