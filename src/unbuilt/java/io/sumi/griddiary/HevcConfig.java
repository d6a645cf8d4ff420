/*
 * Parses an HEVC decoder configuration record from a BitReader into an immutable value. The value
 * holds the NAL length-field size, the start-code-prefixed NAL units and the fields taken from the
 * sequence parameter set. parse makes two passes over the arrays. The first only adds up the
 * buffer size; then the reader is rewound and the second pass copies each unit behind a four-byte
 * start code. Bounds failures are raised as ArrayIndexOutOfBoundsException and rethrown as a
 * malformed ParserException.
 */
package io.sumi.griddiary;

import java.util.Collections;
import java.util.List;

/**
 * 从HEVCDecoderConfigurationRecord解析出的信息
 */
public final class HevcConfig {

  /** NAL单元长度字段的长度 */
  public final int nalUnitLengthFieldLength;
  /** 初始化数据（带起始码的NAL单元） */
  public final List<byte[]> nalUnits;
  /** 压缩视像宽度 */
  public final int width;
  /** 压缩视像高度 */
  public final int height;
  /** 像素长宽比 */
  public final float pixelAspectRatio;
  /** 每秒映像画面 */
  public final int frameRate;
  /** 亮度编码块深度 */
  public final int bitDepthLuma;
  /** 彩度编码块深度 */
  public final int bitDepthChroma;
  /** 彩度采样结构 */
  public final int chromaFormat;
  /** 编解码器字符串 */
  public final String codecs;

  /**
   * HEVC设定
   */
  public HevcConfig(
      List<byte[]> nalUnits,
      int nalUnitLengthFieldLength,
      int width,
      int height,
      int chromaFormat,
      int bitDepthLuma,
      int bitDepthChroma,
      float pixelAspectRatio,
      int frameRate,
      String codecs) {
    this.nalUnits = nalUnits;
    this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
    this.width = width;
    this.height = height;
    this.chromaFormat = chromaFormat;
    this.bitDepthChroma = bitDepthChroma;
    this.bitDepthLuma = bitDepthLuma;
    this.pixelAspectRatio = pixelAspectRatio;
    this.frameRate = frameRate;
    this.codecs = codecs;
  }

  /**
   * 解析HEVC配置
   *
   * @param data 包含HEVC配置的{@link BitReader}.读位置将被改变
   * @return 解析的HEVC配置
   * @throws ParserException 如果数据无法解析
   */
  public static HevcConfig parse(BitReader data) throws ParserException {
    try {
      data.skipBits(21);
      // Only the low two bits are kept, so the field length ranges from 1 to 4; a byte of 0xFF
      // gives 3, which becomes a length of 4.
      int lengthSizeMinusOne = data.readUnsignedByte() & 0x03;

      int numberOfArrays;
      int csdLength = 0;
      numberOfArrays = data.readUnsignedByte();
      // Remembered so that the second pass can rewind to the first array after the sizing pass has
      // read past it.
      int initialPosition = data.offset;
      for (int i = 0; i < numberOfArrays; i++) {
        data.skipBits(1); // array_completeness + reserved + NAL_unit_type
        int numberOfNalUnits = data.readUnsignedExpGolombCode();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedExpGolombCode();
          if (nalUnitLength < 0 || nalUnitLength > data.data.length - data.offset) {
            throw new ArrayIndexOutOfBoundsException("NAL unit length out of range: " + nalUnitLength);
          }
          // Each unit costs four bytes of start code plus its length, so units of 20 and 10 bytes
          // give a buffer of 38.
          csdLength += 4; // start code
          csdLength += nalUnitLength;
          data.skipBits(nalUnitLength);
        }
      }
      // Rewinds to the first array; the buffer now has exactly the size that the copies below
      // need.
      data.setPosition(initialPosition);
      byte[] buffer = new byte[csdLength];
      int width = -1;
      int height = -1;
      int chromaFormat = -1;
      int bitDepthLuma = -1;
      int bitDepthChroma = -1;
      float pixelWidthHeightRatio = 1;
      String codecs = null;
      int frameRate = -1;
      int arrayIndex = 0;

      for (int i = 0; i < numberOfArrays; i++) {
        int nalUnitTypeByte = data.readUnsignedByte();
        int nalUnitType = nalUnitTypeByte & 0x3F;
        int numberOfNalUnits = data.readUnsignedExpGolombCode();
        for (int j = 0; j < numberOfNalUnits; j++) {
          int nalUnitLength = data.readUnsignedExpGolombCode();
          // The last check keeps the start code and the unit inside the buffer sized by the first
          // pass, so a disagreement between the passes fails here instead of overrunning.
          if (nalUnitLength < 0
              || nalUnitLength > data.data.length - data.offset
              || nalUnitLength > buffer.length - arrayIndex - 4) {
            throw new ArrayIndexOutOfBoundsException("NAL unit length out of range: " + nalUnitLength);
          }
          System.arraycopy(ImageFileHelper.START_CODE, 0, buffer, arrayIndex, 4);
          arrayIndex += 4;

          System.arraycopy(data.data, data.offset, buffer, arrayIndex, nalUnitLength);
          // 33: sequence parameter set
          if (nalUnitType == 33 && j == 0) {
            // Only the first unit of a type-33 array is parsed, and it is read from its copy in
            // the buffer, starting just after its start code.
            NalUnitInfo sps = ImageFileHelper.parseNalUnitInfo(arrayIndex, buffer, arrayIndex + nalUnitLength);
            // Stored dimensions are offsets from 8, so a widthMinus8 of 1912 gives 1920. Without a
            // type-33 unit these fields stay -1, the ratio stays 1 and codecs stays null.
            width = sps.widthMinus8 + 8;
            height = sps.heightMinus8 + 8;
            chromaFormat = sps.chromaFormat;
            bitDepthLuma = sps.bitDepthLuma;
            bitDepthChroma = sps.bitDepthChroma;
            pixelWidthHeightRatio = sps.pixelAspectRatio;
            frameRate = sps.frameRate;
            codecs =
                StreamUtils.buildCodecString(
                    sps.profileSpace,
                    sps.tierFlag,
                    sps.profileIdc,
                    sps.compatibilityFlags,
                    sps.constraintFlags,
                    sps.levelIdc);
          }
          arrayIndex += nalUnitLength;
          data.skipBits(nalUnitLength); // nal_unit
        }
      }

      // A record with no units yields an empty list; otherwise all units share one concatenated
      // buffer.
      List<byte[]> initializationData =
          csdLength == 0 ? Collections.emptyList() : Collections.singletonList(buffer);
      return new HevcConfig(
          initializationData,
          lengthSizeMinusOne + 1,
          width,
          height,
          chromaFormat,
          bitDepthLuma,
          bitDepthChroma,
          pixelWidthHeightRatio,
          frameRate,
          codecs);
    } catch (ArrayIndexOutOfBoundsException e) {
      throw ParserException.createForMalformed(e, "Error parsing HEVC config");
    }
  }
}
