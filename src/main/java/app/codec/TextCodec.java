package app.codec;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class TextCodec {

  public static final byte[] alphabetOne = {};

  public static final byte[] alphabetTwo = {};

  public static final byte[] decodeTableOne = new byte[128];
  public static final byte[] decodeTableTwo = new byte[128];

  public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

  public static void encodeBytes(final byte[] bytes, int length, int codingType,
      final StringBuilder sb) {
    final char[] groups;
    int v;

    if (length == 1 && codingType == 0) {
      v = '\u0391';
    } else if (length % 6 == 0) {
      v = '\u039c';
    } else {
      v = '\u0385';
    }
    sb.append((char) v);
    groups = new char[5];

    codingType = 0;
    // Encode six bytes in five code words
    while (length - codingType >= 6) {
      long l = 0;
      for (int i = 0; i < 6; i++) {
        l = ((l << 8) + (bytes[codingType + i] & 0xff));
      }
      for (int i = 0; i < 5; i++) {
        groups[i] = (char) (l % 900);
        l /= 900;
      }
      // Output five characters
      for (int i = groups.length - 1; i >= 0; i--) {
        sb.append(groups[i]);
      }
      codingType += 6;
    }
    // Encode the rest (remaining encodable input is 5 bytes or less)
    while (codingType < length) {
      sb.append((char) (bytes[codingType] & 0xff));
      codingType++;
    }
  }

  public static void encodeDecimalString(final int begin, final int length, final String bufferAsString,
      final StringBuilder sb) {
    final StringBuilder temporaryStringBuilder = new StringBuilder(length / 3 + 1);
    final BigInteger nineHundred = BigInteger.valueOf(900);
    final BigInteger zero = BigInteger.valueOf(0);
    // Split the input string in blocks of 44 digits
    int index = 0;
    while (index < length) {
      temporaryStringBuilder.setLength(0);
      final int count = Math.min(44, length - index);
      // A leading "1" keeps leading zeros of the block
      final String part = "1" + bufferAsString.substring(begin + index, begin + index + count);
      BigInteger bigint = new BigInteger(part);
      do {
        temporaryStringBuilder.append((char) bigint.mod(nineHundred).intValue());
        bigint = bigint.divide(nineHundred);
      } while (!bigint.equals(zero));
      // Output the base 900 digits in reverse order
      for (int i = temporaryStringBuilder.length() - 1; i >= 0; i--) {
        sb.append(temporaryStringBuilder.charAt(i));
      }
      index += count;
    }
  }

  /**
   * Encode a span of input characters using the text sub-modes
   *
   * @param fromIndex    first character in the buffer
   * @param length       number of characters to encode
   * @param encodingMode 0 upper, 1 lower, 2 mixed, otherwise punctuation
   *
   * @return final encoding mode used in the encoding
   */
  public static int encodeText(final String bufferAsString, final int fromIndex, final int length,
      final StringBuilder sb, int encodingMode) {
    // The main variables used to hold the values being built up for output
    final StringBuilder temporaryStringBuilder = new StringBuilder(length);
    int index = 0;
    while (true) {
      // Get the next character to be encoded
      int ch = bufferAsString.charAt(fromIndex + index);
      // Encode the next input character
      switch (encodingMode) {
        case 0:
          // Handle upper case input
          if (isUpperOrSpace((char) ch)) {
            if (ch != ' ') {
              ch -= 65; // 0x41 'A' corresponds to upper code table value 0x00
              temporaryStringBuilder.append((char) ch);
            } else {
              temporaryStringBuilder.append((char) 26);
            }
          } else if (isLowerOrSpace((char) ch)) {
            // Latch to lowercase letters
            temporaryStringBuilder.append((char) 27);
            encodingMode = 1;
            continue;
          } else if (decodeTableOne[ch] != -1) {
            // Latch to mixed
            temporaryStringBuilder.append((char) 28);
            encodingMode = 2;
            continue;
          } else {
            // Indicate Punctuation Shift
            temporaryStringBuilder.append((char) 29);
            temporaryStringBuilder.append((char) decodeTableTwo[ch]);
          }
          break;
        case 1:
          // Handle lower case input
          if (isLowerOrSpace((char) ch)) {
            if (ch != ' ') {
              ch -= 97; // 0x61 'a' corresponds to lower code table value 0x00
              temporaryStringBuilder.append((char) ch);
            } else {
              temporaryStringBuilder.append((char) 26);
            }
          } else if (isUpperOrSpace((char) ch)) {
            // Shift to an uppercase letter
            temporaryStringBuilder.append((char) 27);
            ch -= 65; // 0x41 'A' corresponds to upper code table value 0x00
            temporaryStringBuilder.append((char) ch);
          } else if (decodeTableOne[ch] != -1) {
            // Latch to mixed
            temporaryStringBuilder.append((char) 28);
            encodingMode = 2;
            continue;
          } else {
            // Indicate Punctuation Shift
            temporaryStringBuilder.append((char) 29);
            temporaryStringBuilder.append((char) decodeTableTwo[ch]);
          }
          break;
        case 2:
          // Handle mixed input
          if (decodeTableOne[ch] != -1) {
            temporaryStringBuilder.append((char) decodeTableOne[ch]);
          } else if (isUpperOrSpace((char) ch)) {
            // Latch to uppercase letters
            temporaryStringBuilder.append((char) 28);
            encodingMode = 0;
            continue;
          } else if (isLowerOrSpace((char) ch)) {
            // Latch to lowercase letters
            temporaryStringBuilder.append((char) 27);
            encodingMode = 1;
            continue;
          } else if (fromIndex + index + 1 < length && decodeTableTwo[bufferAsString.charAt(
              fromIndex + index + 1)] != -1) {
            // Latch to punctuation
            temporaryStringBuilder.append((char) 25);
            encodingMode = 3;
            continue;
          } else {
            // Indicate Punctuation Shift
            temporaryStringBuilder.append((char) 29);
            temporaryStringBuilder.append((char) decodeTableTwo[ch]);
          }
          break;
        default:
          // Handle Punctuation input
          if (decodeTableTwo[ch] != -1) {
            // Just output the punctuation character
            temporaryStringBuilder.append((char) decodeTableTwo[ch]);
          } else {
            // Latch to uppercase letters
            temporaryStringBuilder.append((char) 29);
            encodingMode = 0;
            continue;
          }
      }
      // Next input character
      index++;
      // Quit when all input has been processed
      if (index >= length) {
        break;
      }
    }
    // Step through the values in pairs and combine each pair into one code word
    final int tempLength = temporaryStringBuilder.length();
    int value = 0;
    for (int i = 0; i < tempLength; i++) {
      if (i % 2 != 0) {
        value = (value * 30) + temporaryStringBuilder.charAt(i);
        sb.append((char) value);
      } else {
        value = temporaryStringBuilder.charAt(i);
      }
    }
    // Odd number of values, need to pad
    if (tempLength % 2 != 0) {
      sb.append((char) ((value * 30) + 29)); // 0x1d filler
    }
    return encodingMode;
  }

  public static boolean isLowerOrSpace(final char value) {
    return value >= 0x61 && value <= 0x7a || value == ' ';
  }

  public static boolean isUpperOrSpace(final char value) {
    return value >= 0x41 && value <= 0x5a || value == ' ';
  }

  static {
    Arrays.fill(decodeTableOne, (byte) -1);
    for (int i = 0; i < alphabetOne.length; i++) {
      final byte b = alphabetOne[i];
      if (b > 0) {
        decodeTableOne[b] = (byte) i;
      }
    }
    Arrays.fill(decodeTableTwo, (byte) -1);
    for (int i = 0; i < alphabetTwo.length; i++) {
      final byte b = alphabetTwo[i];
      if (b > 0) {
        decodeTableTwo[b] = (byte) i;
      }
    }
  }
}
