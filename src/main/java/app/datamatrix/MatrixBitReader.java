package app.datamatrix;

import com.google.zxing.FormatException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.decoder.Version;

/**
 * Reads the modules of a Data Matrix symbol after removing the alignment patterns
 * that surround its data regions.
 */
public final class MatrixBitReader {
  /**
   * Version resolved from the matrix height and width; decides the region layout used below.
   */
  public final Version version;
  public final BitMatrix dataBits;
  public final BitMatrix visitedBits;

  /**
   * Copies the data regions of the symbol into one matrix without the alignment lines.
   *
   * @param bitMatrix the symbol's bit matrix
   * @throws FormatException for invalid dimension or version
   */
  public MatrixBitReader(BitMatrix bitMatrix) throws FormatException {
    int height = bitMatrix.getHeight();
    // Rejects odd heights and heights outside 8 to 144 before the version lookup, so only even
    // sizes in that range reach it.
    if (height < 8 || height > 144 || (height & 0x01) != 0) {
      throw FormatException.getFormatInstance();
    }

    this.version = Version.getVersionForDimensions(bitMatrix.getHeight(), bitMatrix.getWidth());
    final int totalRows = version.getSymbolSizeRows();
    final int totalCols = version.getSymbolSizeColumns();

    // Only the row count is compared here; the column count is taken from the version as it
    // stands.
    if (bitMatrix.getHeight() != totalRows) {
      throw new IllegalArgumentException("Dimension of bitMatrix must match the version size");
    }

    int dataRegionSizeRows = version.getDataRegionSizeRows();
    int dataRegionSizeColumns = version.getDataRegionSizeColumns();

    // Number of data regions stacked vertically, e.g. 24 rows with 22-row regions gives 1, as
    // integer division drops the alignment lines.
    int widthOfRegionsInRow = totalRows / dataRegionSizeRows;
    int widthOfRegionsInColumn = totalCols / dataRegionSizeColumns;
    // Width of the merged matrix: regions across times region width, so alignment columns are left
    // out.
    int bitsRowSize = widthOfRegionsInColumn * dataRegionSizeColumns;
    int bitsColumnSize = widthOfRegionsInRow * dataRegionSizeRows;

    BitMatrix bitsWithoutMappingLines = new BitMatrix(bitsRowSize, bitsColumnSize);

    // copy each data region, skipping the one-module alignment lines around it
    for (int regionRowIndex = 0; regionRowIndex < widthOfRegionsInRow; regionRowIndex++) {
      int rowSizeOffset = regionRowIndex * dataRegionSizeRows;
      for (int regionColumnIndex = 0; regionColumnIndex < widthOfRegionsInColumn; regionColumnIndex++) {
        int columnSizeOffset = regionColumnIndex * dataRegionSizeColumns;
        for (int i = 0; i < dataRegionSizeRows; i++) {
          // Each region occupies its own size plus 2 modules in the symbol, and its first data row
          // sits 1 module in; e.g. region row 1 of 14-row regions, i = 0, reads row 17.
          int readRowOffset = regionRowIndex * (dataRegionSizeRows + 2) + 1 + i;
          int writeRowOffset = rowSizeOffset + i;
          for (int j = 0; j < dataRegionSizeColumns; j++) {
            int readColumnOffset = regionColumnIndex * (dataRegionSizeColumns + 2) + 1 + j;
            // BitMatrix.get takes (x, y), so the column goes first.
            if (bitMatrix.get(readColumnOffset, readRowOffset)) {
              bitsWithoutMappingLines.set(columnSizeOffset + j, writeRowOffset);
            }
          }
        }
      }
    }

    this.dataBits = bitsWithoutMappingLines;
    // Starts all clear and is the same size as dataBits; each module read is recorded here.
    this.visitedBits = new BitMatrix(dataBits.getWidth(), dataBits.getHeight());
  }

  /**
   * Reads one module of the data matrix and marks it as visited. Negative coordinates wrap
   * around to the opposite edge.
   *
   * @param rowBytes the matrix row index
   * @param columnBytes the matrix column index
   * @param rows the number of rows in the data matrix
   * @param columns the number of columns in the data matrix
   *
   * @return true if the module is set, else false
   */
  public final boolean readModuleBit(int rowBytes,
                                int columnBytes,
                                int rows,
                                int columns) {

    int rowSizeOffset = rowBytes;
    int colSizeOffset = columnBytes;

    // A negative row wraps to the bottom edge and moves the column by 4 - ((rows + 4) mod 8), e.g.
    // rows 10 adds 2; the row case is applied before the column case.
    if (rowSizeOffset < 0) {
      rowSizeOffset += rows;
      colSizeOffset += 4 - ((rows + 4) & 0x7);
    }
    // A negative column wraps to the right edge and moves the row by 4 - ((columns + 4) mod 8);
    // runs after the row wrap, so both can apply.
    if (colSizeOffset < 0) {
      colSizeOffset += columns;
      rowSizeOffset += 4 - ((columns + 4) & 0x7);
    }

    // Marks the module as visited before its value is returned, so every read is recorded.
    visitedBits.set(colSizeOffset, rowSizeOffset);
    return dataBits.get(colSizeOffset, rowSizeOffset);
  }

  /**
   * Reads the eight modules of the standard codeword shape ending at the given position,
   * most significant bit first.
   *
   * @param netRow the matrix row index
   * @param netColumn the matrix column index
   * @param rows the number of rows in the data matrix
   * @param columns the number of columns in the data matrix
   *
   * @return the codeword at these addresses
   */
  public final int readCodeword(int netRow, int netColumn, int rows, int columns) {
    // Bits are shifted in one at a time, so the first module read ends up as bit 7 and the result
    // is in 0 to 255.
    int codeWord = 0;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow - 2, netColumn - 2, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow - 2, netColumn - 1, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow - 1, netColumn - 2, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow - 1, netColumn - 1, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow - 1, netColumn, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow, netColumn - 2, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord = readModuleBit(netRow, netColumn - 1, rows, columns)
            ? codeWord | 0x01
            : codeWord;
    codeWord <<= 1;
    codeWord =
            readModuleBit(netRow, netColumn, rows, columns)
                    ? codeWord | 0x01
                    : codeWord;
    return codeWord;
  }
}
