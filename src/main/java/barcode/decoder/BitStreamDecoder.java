/*
 * Turns a BitArray into text by reading it as variable-width codes in three modes: numeric, which
 * packs two digits into 7 bits; alphanumeric, with 5- or 6-bit codes; and ISO/IEC 646, with 5-, 7-
 * or 8-bit codes. decode calls decodeSegment in a loop, and each segment reads from the shared
 * position until a terminating code, then passes its text to CharTable.lookup. The mode lives in
 * state and decodeSegment never resets it, so each segment resumes in the mode the previous one
 * ended in. The result buffer is cleared and refilled for each segment.
 */
package barcode.decoder;

import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.common.BitArray;

public final class BitStreamDecoder {
    /**
     * Source bits, read but never modified here.
     */
    public final BitArray bits;
    /**
     * Current read position and mode. Every mode branch shares it, and it carries over from one
     * segment to the next.
     */
    public final DecodeState state;
    /**
     * Scratch buffer for the current segment's text. decodeSegment reuses it and clears it on each
     * call.
     */
    public final StringBuilder result;

    /**
     * Reads count bits starting at pos as an unsigned number, first bit most significant. For bits
     * 1,0,1 with count 3, i=0 sets bit 2 and i=2 sets bit 0, giving 5. The calls in decodeSegment
     * check that the bits exist before reading.
     */
    public static int readBits(int pos, int count, BitArray bits) {
        int value = 0;
        for (int i = 0; i < count; i++) {
            if (bits.get(pos + i)) {
                int bitPos = (count - i) - 1;
                value |= 1 << bitPos;
            }
        }
        return value;
    }

    /**
     * Starts at bit 0 in numeric mode. Because decodeSegment never resets the mode, this is the
     * only place it is initialised.
     */
    public BitStreamDecoder(BitArray bits) {
        this.bits = bits;
        this.state = new DecodeState();
        this.state.position = 0;
        this.state.mode = DecodeState.Mode.NUMERIC;
        this.result = new StringBuilder();
    }

    /**
     * True when the bits from position match the 5-bit pattern 00100, where any part of the
     * pattern past the end counts as matching, so a trailing 0, 00 or 001 also qualifies. It is
     * false when position is at or past the end.
     */
    public final boolean isTerminator(int position) {
        if (position + 1 > this.bits.getSize()) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            if (i + position >= this.bits.getSize()) {
                break;
            }
            // Only the middle bit must be set; the other four must be clear.
            if (i == 2) {
                if (!this.bits.get(position + 2)) {
                    return false;
                }
            } else if (this.bits.get(position + i)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends each segment's looked-up text to stringBuilder and returns the whole buffer. The
     * loop stops once a segment ends where it started, meaning nothing more could be read, and
     * that last segment's text is still appended first. A null lookup adds nothing but does not
     * stop the loop.
     */
    public final String decode(StringBuilder stringBuilder, int position) throws NotFoundException, FormatException {
        String pending = null;
        while (true) {
            SegmentResult segmentResult = decodeSegment(position, pending);
            String parsed = CharTable.lookup(segmentResult.value);
            if (parsed != null) {
                stringBuilder.append(parsed);
            }
            // A digit left over from a numeric pair is carried into the next segment as its first
            // character.
            pending = segmentResult.hasExtra ? String.valueOf(segmentResult.extra) : null;
            if (position == segmentResult.position) {
                break;
            }
            position = segmentResult.position;
        }
        return stringBuilder.toString();
    }

    /**
     * Reads one segment from position, starting the text with prefix when one is given. It returns
     * the new position and the text, plus a carried digit when a numeric pair ends the segment
     * halfway. It stops on a terminating code, or when a pass through the current mode leaves the
     * position unchanged.
     */
    public final SegmentResult decodeSegment(int position, String prefix) throws FormatException {
        this.result.setLength(0);
        if (prefix != null) {
            this.result.append(prefix);
        }
        this.state.position = position;
        SegmentResult segmentResult = null;
        boolean terminated;
        // Each pass decodes in the current mode until that mode can go no further, may latch to
        // another mode, and then goes round again in the new mode.
        do {
            int startPosition = this.state.position;
            if (this.state.mode == DecodeState.Mode.ALPHA) {
                while (true) {
                    int blockStart = this.state.position;
                    boolean stillAlpha = false;
                    // Alphanumeric mode continues if the next 5 bits read 5–15 or, failing that,
                    // the next 6 bits read 16–62. With too few bits left it does not continue.
                    if (blockStart + 5 <= this.bits.getSize()) {
                        int value = readBits(blockStart, 5, this.bits);
                        if (5 <= value && value < 16) {
                            stillAlpha = true;
                        } else if (blockStart + 6 <= this.bits.getSize()) {
                            value = readBits(blockStart, 6, this.bits);
                            stillAlpha = 16 <= value && value < 63;
                        }
                    }
                    if (stillAlpha) {
                        int charPosition = this.state.position;
                        int shiftValue1 = readBits(charPosition, 5, this.bits);
                        char letter;
                        // The 5-bit value 15 is the segment terminator.
                        if (shiftValue1 == 15) {
                            letter = '$';
                            charPosition += 5;
                        } else if (5 <= shiftValue1 && shiftValue1 < 15) {
                            // Values 5–14 map to '0'–'9': 5 + 43 = 48 and 14 + 43 = 57.
                            letter = (char) (shiftValue1 + 43);
                            charPosition += 5;
                        } else {
                            int shiftValue2 = readBits(charPosition, 6, this.bits);
                            if (32 <= shiftValue2 && shiftValue2 < 58) {
                                // 6-bit values 32–57 map to 'A'–'Z': 32 + 33 = 65 and 57 + 33 =
                                // 90.
                                letter = (char) (shiftValue2 + 33);
                                charPosition += 6;
                            } else {
                                // Values 58–62 are punctuation. Any other 6-bit value fails with
                                // IllegalStateException, not FormatException.
                                switch (shiftValue2) {
                                    case 58:
                                        letter = '*';
                                        break;
                                    case 59:
                                        letter = ',';
                                        break;
                                    case 60:
                                        letter = '-';
                                        break;
                                    case 61:
                                        letter = '.';
                                        break;
                                    case 62:
                                        letter = '/';
                                        break;
                                    default:
                                        throw new IllegalStateException("Decoding invalid alphanumeric value: " + shiftValue2);
                                }
                                charPosition += 6;
                            }
                        }
                        CharResult charResult = new CharResult(charPosition, letter);
                        this.state.position = charResult.position;
                        // The terminator is consumed but not added to the text, and it ends the
                        // segment.
                        if (charResult.value == '$') {
                            segmentResult = new SegmentResult(this.state.position, this.result.toString());
                            terminated = true;
                            break;
                        }
                        this.result.append(charResult.value);
                        continue;
                    }
                    // Three zero bits switch to numeric mode, otherwise the latch pattern switches to ISO/IEC 646
                    int latchStart = this.state.position;
                    int latchEnd = latchStart + 3;
                    boolean zeroLatch = false;
                    if (latchEnd <= this.bits.getSize()) {
                        zeroLatch = true;
                        for (int index = latchStart; index < latchEnd; index++) {
                            if (this.bits.get(index)) {
                                zeroLatch = false;
                                break;
                            }
                        }
                    }
                    // 000 latches to numeric and is checked before the 00100 pattern. If neither
                    // matches, the position stays put, the next pass reads nothing, and the outer
                    // loop stops.
                    if (zeroLatch) {
                        this.state.position += 3;
                        this.state.mode = DecodeState.Mode.NUMERIC;
                    } else if (isTerminator(this.state.position)) {
                        // Skips the 5-bit latch, clamping to size when the pattern runs to or past
                        // the end.
                        if (this.state.position + 5 < this.bits.getSize()) {
                            this.state.position += 5;
                        } else {
                            this.state.position = this.bits.getSize();
                        }
                        this.state.mode = DecodeState.Mode.ISO_IEC_646;
                    }
                    // Leaving without a terminator lets the outer do-while decide whether to go
                    // round again.
                    segmentResult = null;
                    terminated = false;
                    break;
                }
            } else if (this.state.mode == DecodeState.Mode.ISO_IEC_646) {
                while (true) {
                    int blockStart = this.state.position;
                    boolean stillIso = false;
                    // ISO/IEC 646 mode continues on a 5-bit value of 5–15, a 7-bit value of 64–115
                    // or an 8-bit value of 232–252.
                    if (blockStart + 5 <= this.bits.getSize()) {
                        int value = readBits(blockStart, 5, this.bits);
                        if (5 <= value && value < 16) {
                            stillIso = true;
                        } else if (blockStart + 7 <= this.bits.getSize()) {
                            value = readBits(blockStart, 7, this.bits);
                            if (64 <= value && value < 116) {
                                stillIso = true;
                            } else if (blockStart + 8 <= this.bits.getSize()) {
                                value = readBits(blockStart, 8, this.bits);
                                stillIso = 232 <= value && value < 253;
                            }
                        }
                    }
                    if (stillIso) {
                        int charPosition = this.state.position;
                        int value = readBits(charPosition, 5, this.bits);
                        char letter;
                        // Uses the same terminator and digit codes as alphanumeric mode.
                        if (value == 15) {
                            letter = '$';
                            charPosition += 5;
                        } else if (5 <= value && value < 15) {
                            letter = (char) (value + 43);
                            charPosition += 5;
                        } else {
                            value = readBits(charPosition, 7, this.bits);
                            if (64 <= value && value < 90) {
                                // 7-bit values 64–89 give 'A'–'Z' (64 + 1 = 65), and 90–115 give
                                // 'a'–'z' (90 + 7 = 97, 115 + 7 = 122).
                                letter = (char) (value + 1);
                                charPosition += 7;
                            } else if (90 <= value && value < 116) {
                                letter = (char) (value + 7);
                                charPosition += 7;
                            } else {
                                switch (readBits(charPosition, 8, this.bits)) {
                                    case 232:
                                        letter = '!';
                                        break;
                                    case 233:
                                        letter = '\"';
                                        break;
                                    case 234:
                                        letter = '%';
                                        break;
                                    case 235:
                                        letter = '&';
                                        break;
                                    case 236:
                                        letter = '\'';
                                        break;
                                    case 237:
                                        letter = '(';
                                        break;
                                    case 238:
                                        letter = ')';
                                        break;
                                    case 239:
                                        letter = '*';
                                        break;
                                    case 240:
                                        letter = '+';
                                        break;
                                    case 241:
                                        letter = ',';
                                        break;
                                    case 242:
                                        letter = '-';
                                        break;
                                    case 243:
                                        letter = '.';
                                        break;
                                    case 244:
                                        letter = '/';
                                        break;
                                    case 245:
                                        letter = ':';
                                        break;
                                    case 246:
                                        letter = ';';
                                        break;
                                    case 247:
                                        letter = '<';
                                        break;
                                    case 248:
                                        letter = '=';
                                        break;
                                    case 249:
                                        letter = '>';
                                        break;
                                    case 250:
                                        letter = '?';
                                        break;
                                    case 251:
                                        letter = '_';
                                        break;
                                    case 252:
                                        letter = ' ';
                                        break;
                                    default:
                                        // Unlike alphanumeric mode, an unknown 8-bit code here is
                                        // reported as FormatException.
                                        throw FormatException.getFormatInstance();
                                }
                                charPosition += 8;
                            }
                        }
                        CharResult charResult = new CharResult(charPosition, letter);
                        this.state.position = charResult.position;
                        if (charResult.value == '$') {
                            segmentResult = new SegmentResult(this.state.position, this.result.toString());
                            terminated = true;
                            break;
                        }
                        this.result.append(charResult.value);
                        continue;
                    }
                    // Three zero bits switch to numeric mode, otherwise the latch pattern switches back to alphanumeric
                    int latchStart = this.state.position;
                    int latchEnd = latchStart + 3;
                    boolean zeroLatch = false;
                    if (latchEnd <= this.bits.getSize()) {
                        zeroLatch = true;
                        for (int index = latchStart; index < latchEnd; index++) {
                            if (this.bits.get(index)) {
                                zeroLatch = false;
                                break;
                            }
                        }
                    }
                    // Latching works as in alphanumeric mode, except that the 00100 pattern
                    // returns to alphanumeric.
                    if (zeroLatch) {
                        this.state.position += 3;
                        this.state.mode = DecodeState.Mode.NUMERIC;
                    } else if (isTerminator(this.state.position)) {
                        if (this.state.position + 5 < this.bits.getSize()) {
                            this.state.position += 5;
                        } else {
                            this.state.position = this.bits.getSize();
                        }
                        this.state.mode = DecodeState.Mode.ALPHA;
                    }
                    segmentResult = null;
                    terminated = false;
                    break;
                }
            } else {
                while (true) {
                    int blockStart = this.state.position;
                    boolean stillNumeric;
                    // With at least 7 bits left, numeric mode continues if any of the next 4 bits
                    // is set, which makes the 7-bit value at least 8. With only 4–6 bits left it
                    // continues whatever their values.
                    if (blockStart + 7 <= this.bits.getSize()) {
                        stillNumeric = false;
                        for (int j = blockStart; j < blockStart + 3; ++j) {
                            if (this.bits.get(j)) {
                                stillNumeric = true;
                                break;
                            }
                        }
                        if (!stillNumeric) {
                            stillNumeric = this.bits.get(blockStart + 3);
                        }
                    } else {
                        stillNumeric = blockStart + 4 <= this.bits.getSize();
                    }
                    if (stillNumeric) {
                        int numericStart = this.state.position;
                        BlockResult blockResult;
                        // For a short tail, a 4-bit value v gives digit v − 1 with no second
                        // digit, and 0 gives the end marker 10/10. For 0101 (5) the digit is 4.
                        if (numericStart + 7 > this.bits.getSize()) {
                            int value = readBits(numericStart, 4, this.bits);
                            if (value == 0) {
                                blockResult = new BlockResult(this.bits.getSize(), 10, 10);
                            } else {
                                blockResult = new BlockResult(this.bits.getSize(), value - 1, 10);
                            }
                        } else {
                            // For a full block, the 7-bit value minus 8 splits into two base-11
                            // digits. Value 20 gives 12, and 12 / 11 = 1 with 12 % 11 = 1, so
                            // "11". Value 118 gives 110, which is 10 and 0.
                            int offset = readBits(numericStart, 7, this.bits) - 8;
                            int remainder = offset % 11;
                            blockResult = new BlockResult(numericStart + 7, offset / 11, remainder);
                        }

                        this.state.position = blockResult.position;
                        int second = blockResult.extra;
                        // A first value of 10 ends the segment
                        if (blockResult.value == 10) {
                            // 10 followed by 10 ends the segment cleanly. Any other second digit
                            // is returned as extra, so decode carries it into the next segment.
                            if (second == 10) {
                                segmentResult = new SegmentResult(blockResult.position, this.result.toString());
                            } else {
                                segmentResult = new SegmentResult(blockResult.position, this.result.toString(), second);
                            }
                            terminated = true;
                            break;
                        }
                        this.result.append(blockResult.value);
                        // A second digit of 10 also ends the segment, after the first digit has
                        // been appended. For example, value 18 gives 0 and 10.
                        if (second != 10) {
                            this.result.append(second);
                            continue;
                        }
                        segmentResult = new SegmentResult(this.state.position, this.result.toString());
                        terminated = true;
                        break;
                    }
                    // Up to four zero bits switch to alphanumeric mode
                    int latchStart = this.state.position;
                    // Numeric mode latches to alphanumeric when the remaining bits, up to 4 of
                    // them, are all zero. Near the end fewer than 4 zeros are enough, and the
                    // position still advances by 4.
                    if (latchStart + 1 <= this.bits.getSize()) {
                        boolean latch = true;
                        for (int i = 0; i < 4 && i + latchStart < this.bits.getSize(); ++i) {
                            if (this.bits.get(i + latchStart)) {
                                latch = false;
                                break;
                            }
                        }
                        if (latch) {
                            this.state.mode = DecodeState.Mode.ALPHA;
                            this.state.position += 4;
                        }
                    }
                    segmentResult = null;
                    terminated = false;
                    break;
                }
            }
            // Stops when a pass neither moved nor terminated, so an unreadable position cannot
            // loop forever.
            boolean positionChanged = startPosition != this.state.position;
            if (!positionChanged && !terminated) {
                break;
            }
        } while (!terminated);
        // The returned position is the final read position, and any carried digit is kept.
        if (segmentResult != null && segmentResult.hasExtra) {
            return new SegmentResult(this.state.position, this.result.toString(), segmentResult.extra);
        } else {
            return new SegmentResult(this.state.position, this.result.toString());
        }
    }
}
