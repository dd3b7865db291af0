/*
 * Decodes a UPC/EAN add-on from one row. It finds the add-on start guard, tries the five-digit
 * reader first and, if that throws any ReaderException, reads two digits itself into the shared
 * UpcDecodeBuffer. The two-digit result must have a value modulo 4 that matches its L/G parity,
 * and it is reported as the issue number. The buffers are reused on every call, so calls on one
 * instance must not overlap.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;

public final class UpcEanExtension2Reader {

    public static final int[] PARITY_PATTERN_2 = {1, 1, 2};

    public final UpcEanExtension5Reader fiveDigitReader = new UpcEanExtension5Reader();
    public final UpcDecodeBuffer buffer = new UpcDecodeBuffer();

    public Result decodeRow(int rowNumber, int rowOffset, BitArray row) throws NotFoundException {
        // A missing guard throws NotFoundException straight out, before either decoder is tried;
        // the returned array holds the guard's start and end positions.
        int[] extensionStartRange = UPCEANReader.findGuardPattern(row, rowOffset, false, PARITY_PATTERN_2, new int[3]);

        int end = row.getSize();
        try {
            return fiveDigitReader.decodeRow(row, rowNumber, extensionStartRange);
        } catch (ReaderException ignored) {
            StringBuilder result = buffer.digits;
            result.setLength(0);

            int[] counters = buffer.digitCounts;
            counters[0] = 0;
            counters[1] = 0;
            counters[2] = 0;
            counters[3] = 0;

            rowOffset = extensionStartRange[1];

            int checkParity = 0;
            for (int x = 0; x < 2 && rowOffset < end; x++) {
                int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
                result.append((char) ('0' + bestMatch % 10));
                for (int counter : counters) {
                    rowOffset += counter;
                }
                if (bestMatch >= 10) {
                    // A G-coded digit (bestMatch 10 to 19) sets bit 1 for the first digit and bit
                    // 0 for the second.
                    checkParity |= 1 << (1 - x);
                }
                if (x != 1) {
                    // Read off separator if not last
                    rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
                }
            }

            // This catches a row that ran out before two digits were read.
            if (result.length() != 2) {
                throw NotFoundException.getNotFoundInstance();
            }

            // Example: "13" gives 13 % 4 = 1, so only the second digit may be G-coded; "12" gives
            // 0, so both digits must be L-coded.
            if (Integer.parseInt(result.toString()) % 4 != checkParity) {
                throw NotFoundException.getNotFoundInstance();
            }

            String resultString = result.toString();

            EnumMap<ResultMetadataType, Object> metadata = null;
            int length = resultString.length();
            if (length != 2) {
                metadata = null;
            } else {
                metadata = new EnumMap<>(ResultMetadataType.class);
                // Integer.valueOf drops a leading zero, so "05" is stored as 5.
                metadata.put(ResultMetadataType.ISSUE_NUMBER, Integer.valueOf(resultString));
            }

            // The left point is the middle of the guard; the right point is where the last digit
            // ended.
            float left = (float) (extensionStartRange[0] + extensionStartRange[1]) / 2.0f;
            float right = (float) rowOffset;
            float rowNumberAsFloat = (float) rowNumber;
            Result theResult = new Result(
                    resultString,
                    null, // no natural byte representation for these barcodes
                    new ResultPoint[]{
                            new ResultPoint(left, rowNumberAsFloat),
                            new ResultPoint(right, rowNumberAsFloat)},
                    BarcodeFormat.UPC_EAN_EXTENSION);
            if (metadata != null) {
                theResult.putAllMetadata(metadata);
            }
            return theResult;
        }
    }

}
