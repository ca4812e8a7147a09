/*
 * Keeps one row buffer per block, each sized (pixelStride + 4) * 17 + 1, plus a cursor index, and
 * flattens the blocks into a byte matrix widened by scale and repeated by height.
 */
package app.barcode;

import holder.RowHolder;

public final class BlockBuffer {
  public final RowHolder[] blocks;
  public final int count;
  public final int stride;
  /**
   * Starts at -1, so currentBlock throws until a caller sets a valid block index.
   */
  public int current;

  public BlockBuffer(int plotCount, int pixelStride) {
    this.blocks = new RowHolder[plotCount];

    int i = 0;
    for (int length = this.blocks.length; i < length; i++) {
      this.blocks[i] = new RowHolder<>((pixelStride + 4) * 17 + 1, 2);
    }

    this.stride = pixelStride * 17;
    this.count = plotCount;
    this.current = -1;
  }

  public RowHolder currentBlock() {
    return this.blocks[this.current];
  }

  public byte[][] toByteMatrix(int scale, int height) {
    byte[][] matrix = new byte[this.count * height][this.stride * scale];

    // Rows are filled bottom-up, each block repeated `height` times and each cell widened by `scale`.
    for (int row = 0, rows = this.count * height; row < rows; ++row) {
      RowHolder block = this.blocks[row / height];
      int plotWidth = scale * ((byte[]) block.row).length;
      byte[] newRow = new byte[plotWidth];

      for (int col = 0; col < plotWidth; ++col) {
        newRow[col] = ((byte[]) block.row)[col / scale];
      }

      // Example: with count 2 and height 3, rows 0 to 2 copy block 0 into matrix rows 5 to 3, so
      // block 0 lands at the bottom.
      matrix[rows - row - 1] = newRow;
    }

    return matrix;
  }
}
