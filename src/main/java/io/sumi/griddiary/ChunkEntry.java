/*
 * Immutable value made of three longs: first chunk, samples per chunk and sample description
 * index. It defines value-based equality, hashing and a readable string form, so equal entries
 * compare equal and can serve as hash keys.
 */
package io.sumi.griddiary;

@SuppressWarnings("SimplifiableIfStatement")
public final class ChunkEntry {

  public final long firstChunk;
  public final long samplesPerChunk;
  public final long sampleDescriptionIndex;

  public ChunkEntry(long firstChunk, long samplesPerChunk, long sampleDescriptionIndex) {
    this.firstChunk = firstChunk;
    this.samplesPerChunk = samplesPerChunk;
    this.sampleDescriptionIndex = sampleDescriptionIndex;
  }

  /**
   * Requires the exact same runtime class and then compares all three fields.
   */
  @Override
  public boolean equals(final Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    final ChunkEntry entry = (ChunkEntry) o;
    if (firstChunk != entry.firstChunk) return false;
    if (sampleDescriptionIndex != entry.sampleDescriptionIndex) return false;
      return samplesPerChunk == entry.samplesPerChunk;

  }

  @Override
  public int hashCode() {
    // Folds each 64-bit field into 32 bits by XOR of its high and low halves, then combines the
    // results with multiplier 31; e.g. firstChunk 1 gives 1, then samplesPerChunk 2 gives
    // 31*1+2=33.
    int result = (int) (firstChunk ^ (firstChunk >>> 32));
    result = 31 * result + (int) (samplesPerChunk ^ (samplesPerChunk >>> 32));
      result = 31 * result + (int) (sampleDescriptionIndex ^ (sampleDescriptionIndex
              >>> 32));
    return result;
  }

  @Override
  public String toString() {
    final StringBuilder sb = new StringBuilder();
    // Prints the label "Entry" rather than the class name, e.g. Entry{firstChunk=1,
    // samplesPerChunk=2, sampleDescriptionIndex=1}.
    sb.append("Entry");
    sb.append("{firstChunk=").append(firstChunk);
    sb.append(", samplesPerChunk=").append(samplesPerChunk);
    sb.append(", sampleDescriptionIndex=").append(sampleDescriptionIndex);
    sb.append('}');
    return sb.toString();
  }
}
