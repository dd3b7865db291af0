/*
 * Decodes a five-digit UPC/EAN add-on that starts right after a guard whose range the caller
 * supplies. It reads five digits and turns their L/G coding into a five-bit pattern. It looks that
 * pattern up to get the expected check digit and compares it with a weighted sum of the digits.
 * Codes are then read as a suggested price and stored as metadata, except 90000, which stores
 * none. The counter array and builder are reused per call, so calls on one instance must not
 * overlap.
 */
package app.barcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.NotFoundException;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitArray;
import com.google.zxing.oned.UPCEANReader;

import java.util.EnumMap;

public final class UpcEanExtension5Reader {

    /**
     * Indexed by check digit. Each value is the G/L pattern of the five digits, with the first
     * digit in the highest bit and a set bit meaning G-coded.
     */
    public static final int[] PARITY_PATTERNS = {
        0b11000, 0b10100, 0b10010, 0b10001, 0b01100, 0b00110, 0b00011, 0b01010, 0b01001, 0b00101
    };

    public final int[] counters = new int[4];
    public final StringBuilder resultDigits = new StringBuilder();

    public UpcEanExtension5Reader() {
    }

    public Result decodeRow(BitArray row, int rowNumber, int[] extensionStartRange)
            throws NotFoundException {
        StringBuilder result = resultDigits;
        result.setLength(0);

        int[] counters = this.counters;
        counters[0] = 0;
        counters[1] = 0;
        counters[2] = 0;
        counters[3] = 0;
        int end = row.getSize();

        int rowOffset = extensionStartRange[1];

        int checkParity = 0;
        for (int x = 0; x < 5 && rowOffset < end; x++) {
            int bestMatch = UPCEANReader.decodeDigit(row, counters, rowOffset, UPCEANReader.L_AND_G_PATTERNS);
            result.append((char) ('0' + bestMatch % 10));
            for (int counter : counters) {
                rowOffset += counter;
            }
            if (bestMatch >= 10) {
                // Digit x sets bit 4 - x, so the first digit maps to bit 4.
                checkParity |= 1 << (4 - x);
            }
            if (x != 4) {
                // Read off separator if not last
                rowOffset = row.getNextUnset(row.getNextSet(rowOffset));
            }
        }

        if (result.length() != 5) {
            throw NotFoundException.getNotFoundInstance();
        }

        int checkDigit = -1;
        // If no entry matches the parity, checkDigit stays -1 and the read is rejected.
        for (int i = 0; i < 10; i++) {
            if (checkParity == PARITY_PATTERNS[i]) {
                checkDigit = i;
                break;
            }
        }
        if (checkDigit < 0) {
            throw NotFoundException.getNotFoundInstance();
        }

        String actualDigits = result.toString();
        int sum = 0;
        // Digits at indices 3 and 1 are weighted 3, those at 4, 2 and 0 are weighted 1, and the
        // total is tripled. Example "52495": (9+2)*3 = 33, plus 5+4+5 = 47, times 3 = 141, so the
        // check digit must be 1, whose pattern 0b10100 makes digits 0 and 2 G-coded.
        for (int i = actualDigits.length() - 2; i >= 0; i -= 2) {
            sum += (int) actualDigits.charAt(i) - (int) '0';
        }
        sum *= 3;
        for (int i = actualDigits.length() - 1; i >= 0; i -= 2) {
            sum += (int) actualDigits.charAt(i) - (int) '0';
        }
        sum *= 3;
        if (sum % 10 != checkDigit) {
            throw NotFoundException.getNotFoundInstance();
        }

        String resultString = result.toString();

        EnumMap<ResultMetadataType, Object> metadata = null;
        int length = resultString.length();
        if (length == 5) {
            String resultPrice = null;
            String currency = null;
            // The first digit picks the currency symbol. 90000 leaves both values null, so no
            // price is stored. 99991 and 99990 give fixed texts, and any other code gets an empty
            // symbol.
            switch (resultString.charAt(0)) {
                case '0':
                    currency = "£";
                    break;
                case '5':
                    currency = "$";
                    break;
                case '9':
                    switch (resultString) {
                        case "90000":
                            // No suggested retail price
                            break;
                        case "99991":
                            resultPrice = "0.00";
                            break;
                        case "99990":
                            resultPrice = "Used";
                            break;
                        default:
                            currency = "";
                            break;
                    }
                    break;
                default:
                    currency = "";
                    break;
            }
            if (currency != null) {
                String rawAmount = resultString.substring(1);
                // The last four digits are read as cents: "52495" gives 2495, split into 24 and
                // 95, making "$24.95"; "50205" gives 2 and 5, padded to "$2.05".
                int currentUnit = Integer.parseInt(rawAmount);
                int unit = currentUnit / 100;
                int hundred = currentUnit % 100;
                String hundredString = hundred >= 10 ? String.valueOf(hundred) : "0" + hundred;
                resultPrice = currency + unit + "." + hundredString;
            }
            if (resultPrice != null) {
                metadata = new EnumMap<>(ResultMetadataType.class);
                metadata.put(ResultMetadataType.SUGGESTED_PRICE, resultPrice);
            }
        }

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
