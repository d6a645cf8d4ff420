/*
 * Exposes the top-left width×height region of a row-major luminance buffer that is dataWidth
 * pixels wide, without copying anything up front. getRow copies one row of the region and
 * getMatrix builds the whole region.
 */
package io.sumi.griddiary;

public final class CroppedLuminanceSource extends LuminanceSource {
    public final byte[] data;
    public final int dataHeight;
    public final int dataWidth;

    public CroppedLuminanceSource(byte[] data, int dataWidth, int dataHeight, int width, int height) {
        super(width, height);
        // Rejects a crop wider or taller than the source; the region always starts at the buffer's
        // origin.
        if (width <= dataWidth) {
            if (height <= dataHeight) {
                this.data = data;
                this.dataWidth = dataWidth;
                this.dataHeight = dataHeight;
                return;
            }
        }
        throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
    }

    @Override
    public final byte[] getRow(int y, byte[] row) {
        if (y < 0 || y >= this.height) {
            throw new IllegalArgumentException("Requested row is outside the image: ".concat(String.valueOf(y)));
        }
        int width = this.width;
        // Reuses the caller's row buffer when it is large enough, otherwise allocates a new one.
        if (row == null || row.length < width) {
            row = new byte[width];
        }
        // Source rows are dataWidth bytes apart, e.g. y=2 with dataWidth=640 starts at byte 1280.
        int offset = this.dataWidth * y;
        System.arraycopy(this.data, offset, row, 0, width);
        return row;
    }

    @Override
    public final byte[] getMatrix() {
        byte[] data = this.data;
        int dataWidth = this.dataWidth;
        int width = this.width;
        int height = this.height;
        // An uncropped region returns the backing array itself, so writes to the result change the
        // source.
        if (width == dataWidth && height == this.dataHeight) {
            return data;
        }
        int area = width * height;
        byte[] matrix = new byte[area];
        // Equal widths make the region's rows contiguous, so one copy of width*height bytes
        // suffices.
        if (width == dataWidth) {
            System.arraycopy(data, 0, matrix, 0, area);
            return matrix;
        }
        int inputOffset = 0;
        for (int y = 0; y < height; y++) {
            System.arraycopy(data, inputOffset, matrix, y * width, width);
            inputOffset += dataWidth;
        }
        return matrix;
    }
}
