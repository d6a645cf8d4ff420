/*
 * Immutable key pairing a TimedSpec with an index and an offset; createController wraps the
 * source's controller in a RepeatingController with those two values.
 */
package io.sumi.griddiary;

public final class TimedKey implements ControllerSpec {
    public final int index;
    public final long offset;
    public final TimedSpec source;

    public TimedKey(TimedSpec source, int index, long offset) {
        this.source = source;
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final AnimationController createController(ValueConverter converter) {
        return new RepeatingController(this.source.createController(converter), this.index, this.offset);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof TimedKey)) {
            return false;
        }
        TimedKey timedKey = (TimedKey) obj;
        return timedKey.source.equals(this.source) && timedKey.index == this.index && timedKey.offset == this.offset;
    }

    @Override
    public final int hashCode() {
        int result = this.source.hashCode() * 31;
        int mode = this.index;
        // Mixes the source, the index (through ModeCodes.hashOf) and both halves of offset with
        // factor 31, covering the same three fields that equals compares.
        return ((int) (this.offset ^ (this.offset >>> 32))) + ((result + ModeCodes.hashOf(mode)) * 31);
    }
}
