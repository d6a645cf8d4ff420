/*
 * Resamples and time-stretches 16-bit PCM by feeding frames into a SonicStream and copying its
 * processed frames out through a reused direct buffer. decode checks the format and fixes the
 * output format, and flush builds or clears the stream when processing is active. queueInput
 * pushes samples in, getOutput drains them, and signalEndOfInput pads with silence to push out the
 * tail. queueInput needs a stream, so an active flush must come after decode and before any input.
 */
package io.sumi.griddiary;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * A {@link BufferCodec} that changes the speed, pitch and sample rate of 16-bit audio.
 */
public final class SonicStretcher implements BufferCodec {

  /**
   * After reset both rates are 1; values within 1e-4 of 1 count as unchanged in hasOutput.
   */
  public float speedRate;
  public float pitchRate;

  public InputFormat inputFormat;
  public InputFormat outputFormat;
  /**
   * Copies of the current formats, taken by flush when processing is active.
   */
  public InputFormat previousInputFormat;
  public InputFormat previousOutputFormat;
  /**
   * Buffer handed out by the next getOutput call, which then swaps it back to EMPTY_BUFFER.
   */
  public ByteBuffer outputBuffer;
  /**
   * Set by decode so the next active flush builds a new SonicStream instead of clearing the old
   * one; cleared only by reset.
   */
  public boolean hasPendingRate;
  /**
   * Reused staging buffer that getOutput fills with processed samples and returns; inputShortView
   * is a short view over it and is recreated whenever the buffer is replaced.
   */
  public ByteBuffer inputBuffer;
  public ShortBuffer inputShortView;
  public SonicStream stretcher;

  // Requested output sample rate, or -1 to keep the input sample rate.
  public int channelCount;

  /**
   * Grows by each queued buffer's remaining bytes, while outputBytes grows by each drained chunk;
   * flush and reset set both back to 0.
   */
  public long inputBytes;

  public long outputBytes;
  /**
   * Set by signalEndOfInput and cleared by flush and reset.
   */
  public boolean flushed;

  @Override
  public boolean needsInput() {
    // Output size is frames × channels × 2 bytes per 16-bit sample, so the second test holds only
    // when no processed frames remain. With no stream, the result follows flushed alone.
    return flushed && (stretcher == null || stretcher.outputFrameCount * stretcher.channelCount * 2 == 0);
  }

  @Override
  public InputFormat decode(InputFormat rawInputFormat) throws
      UnsupportedInputFormatException {
    // Only encoding 2 is accepted; any other value throws before any field changes.
    if (rawInputFormat.encoding != 2) {
      throw new UnsupportedInputFormatException(rawInputFormat);
    }
    // For example, an input at 44100 with channelCount -1 gives 44100 out, while channelCount
    // 48000 gives 48000 out; the channel count is copied and the encoding stays 2.
    int outputSampleRate = channelCount == -1 ? rawInputFormat.sampleRate : channelCount;
    inputFormat = rawInputFormat;
    outputFormat = new InputFormat(outputSampleRate, rawInputFormat.channelCount, 2);
    hasPendingRate = true;
    return outputFormat;
  }

  @Override
  public void flush() {
    // When processing is inactive the stream is neither built nor cleared, but the buffers,
    // counters and flag below are still reset.
    if (hasOutput()) {
      previousInputFormat = inputFormat;
      previousOutputFormat = outputFormat;
      if (hasPendingRate) {
        stretcher = new SonicStream(speedRate, pitchRate, inputFormat.sampleRate,
            inputFormat.channelCount, outputFormat.sampleRate);
      } else if (stretcher != null) {
        stretcher.inputFrameCount = 0;
        stretcher.outputFrameCount = 0;
        stretcher.pitchFrameCount = 0;
        stretcher.oldRatePosition = 0;
        stretcher.newRatePosition = 0;
        stretcher.pendingCopyFrameCount = 0;
        stretcher.prevPeriod = 0;
        stretcher.prevMinDiff = 0;
        stretcher.minDiff = 0;
        stretcher.maxDiff = 0;
      }
    }
    outputBuffer = BufferCodec.EMPTY_BUFFER;
    inputBytes = 0;
    outputBytes = 0;
    flushed = false;
  }

  @Override
  public ByteBuffer getOutput() {
    SonicStream stretcher = this.stretcher;
    if (stretcher != null) {
      int channels = stretcher.channelCount;
      // For example, 100 stereo frames need 100 × 2 × 2 = 400 bytes.
      int outputSize = stretcher.outputFrameCount * channels * 2;
      if (outputSize > 0) {
        if (inputBuffer.capacity() < outputSize) {
          inputBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
          inputShortView = inputBuffer.asShortBuffer();
        } else {
          inputBuffer.clear();
          inputShortView.clear();
        }
        // Copy as many whole frames as fit, then move the remaining frames to the front.
        int frames = Math.min(inputShortView.remaining() / channels, stretcher.outputFrameCount);
        int samples = frames * channels;
        inputShortView.put(stretcher.outputSamples, 0, samples);
        // Because the staging buffer holds at least outputSize bytes, every pending frame fits, so
        // outputFrameCount reaches 0 here and the arraycopy moves nothing.
        stretcher.outputFrameCount -= frames;
        System.arraycopy(stretcher.outputSamples, samples, stretcher.outputSamples, 0,
            stretcher.outputFrameCount * channels);
        outputBytes += outputSize;
        inputBuffer.limit(outputSize);
        outputBuffer = inputBuffer;
      }
    }
    // Returns the pending buffer once; a second call with no new output returns EMPTY_BUFFER.
    ByteBuffer outputBuffer = this.outputBuffer;
    this.outputBuffer = BufferCodec.EMPTY_BUFFER;
    return outputBuffer;
  }

  @Override
  public boolean hasOutput() {
    // For example, speed 1.00005 with pitch 1 and equal sample rates counts as inactive, so flush
    // builds no stream.
    return outputFormat.sampleRate != -1
        && (Math.abs(speedRate - 1f) >= 1e-4f
        || Math.abs(pitchRate - 1f) >= 1e-4f
        || outputFormat.sampleRate != inputFormat.sampleRate);
  }

  @Override
  public void queueInput(ByteBuffer inputBuffer) {
    // Empty buffers return at once, without changing the counters or the stream.
    if (!inputBuffer.hasRemaining()) {
      return;
    }
    SonicStream stretcher = this.stretcher;
    // Throws NullPointerException when no stream exists yet, that is, before an active flush.
    Objects.requireNonNull(stretcher);
    ShortBuffer inputShorts = inputBuffer.asShortBuffer();
    int readIntputBytes = inputBuffer.remaining();
    inputBytes += readIntputBytes;
    int channels = stretcher.channelCount;
    // A trailing partial frame is left out of the frame count: 5 shorts in stereo give 2 frames.
    int frames = inputShorts.remaining() / channels;
    stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples,
        stretcher.inputFrameCount, frames);
    inputShorts.get(stretcher.inputSamples, stretcher.inputFrameCount * channels, frames * channels * 2 / 2);
    stretcher.inputFrameCount += frames;
    stretcher.processStreamInput();
    // The short view has its own position, so the byte buffer is advanced explicitly past every
    // byte counted above.
    inputBuffer.position(inputBuffer.position() + readIntputBytes);
  }

  @Override
  public void reset() {
    // Restores defaults: unit rates, unset formats, requested rate -1 and no stream; only a later
    // decode and active flush build a new stream.
    speedRate = 1f;
    pitchRate = 1f;
    inputFormat = InputFormat.NOT_SET;
    outputFormat = InputFormat.NOT_SET;
    previousInputFormat = InputFormat.NOT_SET;
    previousOutputFormat = InputFormat.NOT_SET;
    inputBuffer = BufferCodec.EMPTY_BUFFER;
    inputShortView = inputBuffer.asShortBuffer();
    outputBuffer = BufferCodec.EMPTY_BUFFER;
    channelCount = -1;
    hasPendingRate = false;
    stretcher = null;
    inputBytes = 0;
    outputBytes = 0;
    flushed = false;
  }

  @Override
  public void signalEndOfInput() {
    SonicStream stretcher = this.stretcher;
    if (stretcher != null) {
      int inputFrames = stretcher.inputFrameCount;
      float speed = stretcher.speed;
      float pitch = stretcher.pitch;
      float rate = stretcher.rate * pitch;
      // Estimates the frames the queued input should yield: input frames divided by speed/pitch,
      // plus pitch frames, divided by rate × pitch, rounded by adding 0.5. For example, 1000
      // frames at speed 2, pitch 1 and rate 1 add 500 frames.
      int expectedOutputFrames = stretcher.outputFrameCount
          + (int) ((inputFrames / (speed / pitch) + stretcher.pitchFrameCount) / rate + 0.5F);
      // Pad the input with silence so that all queued frames get processed.
      int paddingFrames = stretcher.maxRequiredFrameCount * 2;
      stretcher.inputSamples = stretcher.ensureSpaceForAdditionalFrames(stretcher.inputSamples,
          inputFrames, paddingFrames + inputFrames);
      int i = 0;
      while (true) {
        int channels = stretcher.channelCount;
        if (i >= paddingFrames * channels) {
          break;
        }
        stretcher.inputSamples[channels * inputFrames + i] = 0;
        i++;
      }
      stretcher.inputFrameCount = paddingFrames + stretcher.inputFrameCount;
      stretcher.processStreamInput();
      // The silence can produce extra frames, so output is cut back to the estimate and the
      // padding does not lengthen the tail.
      if (stretcher.outputFrameCount > expectedOutputFrames) {
        stretcher.outputFrameCount = expectedOutputFrames;
      }
      // Input, copy and pitch counts are cleared so the padding is not processed again.
      stretcher.inputFrameCount = 0;
      stretcher.pendingCopyFrameCount = 0;
      stretcher.pitchFrameCount = 0;
    }
    // Set even when no stream exists, so needsInput can report true right away.
    flushed = true;
  }
}
