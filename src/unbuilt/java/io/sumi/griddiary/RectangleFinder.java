/*
 * Holds two unrelated jobs that share one set of fields. The pixel-matrix constructors place a box
 * around a start point, and findCorners grows that box until each border lies on clear pixels. It
 * then locates four corner points with diagonal probes built from scanLine and sampleAlongLine.
 * decodeFormat instead parses an MPEG audio frame header and stores its results in the same
 * fields, so either job overwrites the other's state.
 */
package io.sumi.griddiary;

public final class RectangleFinder {
   /**
    * Holds a PixelMatrix for corner finding, or the MIME type that decodeFormat picks.
    */
   public Object matrix;
   public int minX;
   public int maxX;
   public int minY;
   public int maxY;
   public int height;
   public int width;

   /**
    * Places a square of side about initSize around the start point: initSize 10 at x 50, y 40
    * gives minX 45, maxX 55, minY 35 and maxY 45. If the box fails the bounds test here, the
    * shared PreallocatedCancellation instance is thrown.
    */
   public RectangleFinder(PixelMatrix image, int initSize, int x, int y) throws PreallocatedCancellation {
      this.matrix = image;
      this.width = image.width;
      this.height = image.height;
      int halfSize = initSize / 2;
      this.minX = x - halfSize;
      this.maxX = x + halfSize;
      this.minY = y - halfSize;
      this.maxY = y + halfSize;
      if (this.minY >= 0 && this.minX >= 0 && this.maxY < this.width && this.maxX < this.height) {
      } else {
         throw PreallocatedCancellation.INSTANCE;
      }
   }

   /**
    * Builds a starting box of size 10, passing half the image height as x and half the width as y.
    */
   public RectangleFinder(PixelMatrix image) throws PreallocatedCancellation {
      this(image, 10, image.height / 2, image.width / 2);
   }

   /**
    * Leaves every field at its default zero or null until decodeFormat or a direct assignment sets
    * it.
    */
   public RectangleFinder() {
   }

   /**
    * Tests an inclusive run of pixels and stops at the first set one. With isVertical false, each
    * probe is image.get(constValue, i), so the first coordinate stays fixed; with true, each probe
    * is image.get(i, constValue).
    */
   public boolean scanLine(int startValue, int endValue, int constValue, boolean isVertical) {
      PixelMatrix image = (PixelMatrix) this.matrix;
      int i;
      if (isVertical) {
         for(i = startValue; i <= endValue; ++i) {
            if (image.get(i, constValue)) {
               return true;
            }
         }
      } else {
         for(i = startValue; i <= endValue; ++i) {
            if (image.get(constValue, i)) {
               return true;
            }
         }
      }

      return false;
   }

   /**
    * Walks from the first point toward the second in steps of about one pixel, rounds each sample,
    * and returns the first set pixel. From (0,5) to (5,0) the length 7.07 rounds to 7, so dx is
    * 5/7 and seven samples are taken. The end point itself is never tested, and a rounded length
    * of 0 takes no samples and returns null.
    */
   public Point sampleAlongLine(float x1, float y1, float x2, float y2) {
      int distance = NumberUtils.round(NumberUtils.distance(x1, y1, x2, y2));
      float dx = (x2 - x1) / (float)distance;
      float dy = (y2 - y1) / (float)distance;

      for(int i = 0; i < distance; ++i) {
         int nextXInt = NumberUtils.round((float)i * dx + x1);
         int nextYInt = NumberUtils.round((float)i * dy + y1);
         if (((PixelMatrix) this.matrix).get(nextXInt, nextYInt)) {
            return new Point(nextXInt, nextYInt);
         }
      }

      return null;
   }

   public Point[] findCorners() throws PreallocatedCancellation {
      int minX = this.minX;
      int maxX = this.maxX;
      int minY = this.minY;
      int maxY = this.maxY;
      boolean shouldRetry = true;
      boolean foundPointRight = false;
      boolean foundPointBottom = false;
      boolean foundPointLeft = false;
      boolean foundPointTop = false;
      boolean sizeExceeded = false;

      // grow the box outwards while a border still crosses a set pixel
      while (shouldRetry) {
         // The flag is cleared on each pass and set again only when some border moved because it
         // still hit a set pixel, so the outer loop ends after a pass in which no edge grew that
         // way.
         shouldRetry = false;

         // Until a set pixel has been seen on this edge, the edge moves outward even across clear
         // lines. After that, it moves only while its line keeps hitting pixels. The found flags
         // persist between passes, so later passes only take in pixels that are newly touched.
         boolean rightBorderNotWhite = true;
         while ((rightBorderNotWhite || !foundPointRight) && maxX < this.height) {
            rightBorderNotWhite = this.scanLine(minY, maxY, maxX, false);
            if (rightBorderNotWhite) {
               ++maxX;
               foundPointRight = true;
               shouldRetry = true;
            } else if (!foundPointRight) {
               ++maxX;
            }
         }

         // Running past the image on any side ends the search, and the throw below follows.
         if (maxX >= this.height) {
            sizeExceeded = true;
            break;
         }

         boolean bottomBorderNotWhite = true;
         while ((bottomBorderNotWhite || !foundPointBottom) && maxY < this.width) {
            bottomBorderNotWhite = this.scanLine(minX, maxX, maxY, true);
            if (bottomBorderNotWhite) {
               ++maxY;
               foundPointBottom = true;
               shouldRetry = true;
            } else if (!foundPointBottom) {
               ++maxY;
            }
         }

         if (maxY >= this.width) {
            sizeExceeded = true;
            break;
         }

         boolean leftBorderNotWhite = true;
         while ((leftBorderNotWhite || !foundPointLeft) && minX >= 0) {
            leftBorderNotWhite = this.scanLine(minY, maxY, minX, false);
            if (leftBorderNotWhite) {
               --minX;
               foundPointLeft = true;
               shouldRetry = true;
            } else if (!foundPointLeft) {
               --minX;
            }
         }

         if (minX < 0) {
            sizeExceeded = true;
            break;
         }

         boolean topBorderNotWhite = true;
         while ((topBorderNotWhite || !foundPointTop) && minY >= 0) {
            topBorderNotWhite = this.scanLine(minX, maxX, minY, true);
            if (topBorderNotWhite) {
               --minY;
               foundPointTop = true;
               shouldRetry = true;
            } else if (!foundPointTop) {
               --minY;
            }
         }

         if (minY < 0) {
            sizeExceeded = true;
            break;
         }
      }

      if (sizeExceeded) {
         throw PreallocatedCancellation.INSTANCE;
      }

      int diffX = maxX - minX;
      int diffY;

      // sample short diagonals near each corner of the box
      Point pointTL = null;
      // Each probe is a short diagonal that cuts off the corner at offset diffY. The offset grows
      // by one until the diagonal meets a set pixel or reaches the box width diffX.
      for(diffY = 1; pointTL == null && diffY < diffX; ++diffY) {
         pointTL = this.sampleAlongLine((float)minX, (float)(maxY - diffY), (float)(minX + diffY), (float)maxY);
      }

      // Check for if point not found
      if (pointTL == null) {
         throw PreallocatedCancellation.INSTANCE;
      }

      Point pointBL = null;
      for(diffY = 1; pointBL == null && diffY < diffX; ++diffY) {
         pointBL = this.sampleAlongLine((float)minX, (float)(minY + diffY), (float)(minX + diffY), (float)minY);
      }

      // Check for if point not found
      if (pointBL == null) {
         throw PreallocatedCancellation.INSTANCE;
      }

      Point pointBR = null;
      for(diffY = 1; pointBR == null && diffY < diffX; ++diffY) {
         pointBR = this.sampleAlongLine((float)maxX, (float)(minY + diffY), (float)(maxX - diffY), (float)minY);
      }

      // Check for if point not found
      if (pointBR == null) {
         throw PreallocatedCancellation.INSTANCE;
      }

      Point pointTR = null;
      for(diffY = 1; pointTR == null && diffY < diffX; ++diffY) {
         pointTR = this.sampleAlongLine((float)maxX, (float)(maxY - diffY), (float)(maxX - diffY), (float)maxY);
      }

      // Check for if point not found
      if (pointTR == null) {
         throw PreallocatedCancellation.INSTANCE;
      }

      Point[] result;
      // The direction in which each found point is nudged by one pixel depends on whether the
      // top-right hit's x lies below half of height. In both branches the array order is
      // bottom-left, top-left, bottom-right, top-right.
      if (pointTR.x < (float)this.height / 2.0F) {
         result = new Point[]{new Point(pointBL.x - 1.0F, pointBL.y + 1.0F), new Point(pointTL.x + 1.0F, pointTL.y + 1.0F), new Point(pointBR.x - 1.0F, pointBR.y - 1.0F), new Point(pointTR.x + 1.0F, pointTR.y - 1.0F)};
      } else {
         result = new Point[]{new Point(pointBL.x + 1.0F, pointBL.y + 1.0F), new Point(pointTL.x + 1.0F, pointTL.y - 1.0F), new Point(pointBR.x - 1.0F, pointBR.y + 1.0F), new Point(pointTR.x - 1.0F, pointTR.y - 1.0F)};
      }
      return result;
   }

   /**
    * Returns false when any check rejects the header, and no field has been written at that point.
    * On success, width holds the version bits, matrix the MIME type, minX the sample rate, minY
    * the samples per frame, maxY the bitrate, height the frame length and maxX the channel count.
    */
   public boolean decodeFormat(int syncWord) {
      // The word counts as a frame header only when every bit selected by this mask is set.
      if ((syncWord & -2097152) == -2097152) {
         int version = syncWord >>> 19 & 3;
         if (version == 1) {
            return false;
         } else {
            int layer = syncWord >>> 17 & 3;
            if (layer == 0) {
               return false;
            } else {
               // Indexes 0 and 15 are rejected, so bitRate - 1 in the table lookups below stays
               // between 0 and 13.
               int bitRate = syncWord >>> 12 & 15;
               if (bitRate != 0 && bitRate != 15) {
                  int sampleRate = syncWord >>> 10 & 3;
                  if (sampleRate == 3) {
                     return false;
                  } else {
                     this.width = version;
                     this.matrix = ComposeUtilsKt2.mpegMimeTypes[3 - layer];
                     // Version 2 halves the table rate and version 0 quarters it, so a table entry
                     // of 44100 would become 22050 or 11025.
                     sampleRate = ComposeUtilsKt2.mpegSampleRates[sampleRate];
                     if (version == 2) {
                        sampleRate /= 2;
                     } else if (version == 0) {
                        sampleRate /= 4;
                     }

                     this.minX = sampleRate;
                     int padding = syncWord >>> 9 & 1;
                     int samplesPerFrame;
                     // Layer bits 3, 2 and 1 give 384, 1152 and 576 samples, and the 576 becomes
                     // 1152 when version is 3.
                     if (layer != 1) {
                        if (layer != 2) {
                           if (layer != 3) {
                              throw new IllegalArgumentException();
                           } else {
                              samplesPerFrame = 384;
                           }
                        } else {
                           samplesPerFrame = 1152;
                        }
                     } else if (version != 3) {
                        samplesPerFrame = 576;
                     } else {
                        samplesPerFrame = 1152;
                     }

                     this.minY = samplesPerFrame;
                     if (layer == 3) {
                        if (version == 3) {
                           bitRate = ComposeUtilsKt2.mpegLayer1Bitrates[bitRate - 1];
                        } else {
                           bitRate = ComposeUtilsKt2.mpegLayer2Bitrates[bitRate - 1];
                        }

                        this.maxY = bitRate;
                        // The padding bit is added before the multiply by 4, so padding lengthens
                        // this frame by four.
                        this.height = (bitRate * 12 / this.minX + padding) * 4;
                     } else {
                        if (version == 3) {
                           if (layer == 2) {
                              bitRate = ComposeUtilsKt2.mpegLayer3Bitrates[bitRate - 1];
                           } else {
                              bitRate = ComposeUtilsKt2.mpegLayer2LsfBitrates[bitRate - 1];
                           }

                           this.maxY = bitRate;
                           this.height = bitRate * 144 / this.minX + padding;
                        } else {
                           // Outside version 3, layer bits 1 use factor 72 and layer bits 2 use
                           // 144, and both draw on one shared bitrate table; padding adds one to
                           // the length.
                           int factor;
                           if (layer == 1) {
                              factor = 72;
                           } else {
                              factor = 144;
                           }

                           this.maxY = ComposeUtilsKt2.mpegLsfSampleBitrates[bitRate - 1];
                           this.height = factor * this.maxY / this.minX + padding;
                        }
                     }

                     // channel count: mode 3 is mono
                     this.maxX = (syncWord >> 6 & 3) == 3 ? 1 : 2;
                     return true;
                  }
               } else {
                  return false;
               }
            }
         }
      } else {
         return false;
      }
   }
}
