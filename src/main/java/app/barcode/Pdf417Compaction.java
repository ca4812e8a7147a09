/*
 * Turns bytes, digit strings and text into base-900 values appended as chars to a StringBuilder.
 * appendBytes packs 6-byte groups into 5 values, appendNumeric converts digit chunks with
 * BigInteger, and encodeText walks characters through four numbered submodes, emitting values
 * below 30 that it then packs in pairs. The static block builds reverse lookups from the two
 * alphabet tables, which isMixed and encodeText read.
 */
package app.barcode;

import java.math.BigInteger;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Pdf417Compaction {
  public static final byte[] upperAlphabet = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 38, 13, 9, 44, 58, 35, 45, 46, 36, 47, 43, 37, 42, 61, 94, 0, 32, 0, 0, 0};

  public static final byte[] lowerAlphabet = {59, 60, 62, 64, 91, 92, 93, 95, 96, 126, 33, 13, 9, 44, 58, 10, 45, 46, 36, 47, 34, 124, 42, 40, 41, 63, 123, 125, 39, 0};

  /**
   * Reverse lookups from a character code 0 to 127 to its position in the matching alphabet, or -1
   * when absent; a char of 128 or more makes the lookups in isMixed and encodeText throw.
   */
  public static final byte[] upperIndex = new byte[128];
  public static final byte[] lowerIndex = new byte[128];
  public static final Charset latin1Charset = StandardCharsets.ISO_8859_1;

  static {
    Arrays.fill(upperIndex, (byte) -1);

    int j;
    for (j = 0; j < upperAlphabet.length; ++j) {
      byte index = upperAlphabet[j];
      // Zero entries are skipped, so character 0 stays at -1 in both tables.
      if (index > 0) {
        upperIndex[index] = (byte) j;
      }
    }

    Arrays.fill(lowerIndex, (byte) -1);

    for (j = 0; j < lowerAlphabet.length; ++j) {
      byte index = lowerAlphabet[j];
      if (index > 0) {
        lowerIndex[index] = (byte) j;
      }
    }
  }

  /**
   * Writes one leading marker chosen by length and mode, then the packed groups, then leftover
   * bytes one value each. Example: 8 bytes take the third marker since 8 % 6 != 0, give five
   * values for the first six bytes, then two raw values 0 to 255. An empty range takes the second
   * marker because 0 % 6 == 0.
   */
  public static void appendBytes(byte[] msg, int offset, int len, int mode, StringBuilder sb) {
    if (len == 1 && mode == 0) {
      sb.append('\u0391');
    } else if (len % 6 == 0) {
      sb.append('\u039c');
    } else {
      sb.append('\u0385');
    }

    // Each group of 6 bytes becomes 5 base-900 codewords, most significant first.
    char[] chars = new char[5];
    int pos;
    for (pos = offset; offset + len - pos >= 6; pos += 6) {
      // Six bytes form a 48-bit number, which a long holds exactly and five base-900 digits cover,
      // since 900^5 exceeds 2^48.
      long t = 0L;
      int digit = 0;

      int k;
      for (k = 0; k < 6; ++k) {
        t = (t << 8) + (long) (msg[pos + k] & 255);
      }

      while (digit < 5) {
        chars[digit] = (char) (int) (t % 900L);
        t /= 900L;
        ++digit;
      }

      // Remainders come out least significant first, so they are appended in reverse.
      for (k = 4; k >= 0; --k) {
        sb.append(chars[k]);
      }
    }

    while (pos < offset + len) {
      sb.append((char) (msg[pos] & 255));
      ++pos;
    }

  }

  /**
   * Converts the len digits starting at offset in chunks of at most 44; each chunk gets a leading
   * '1' so its leading zeros survive the conversion, and its base-900 digits are appended most
   * significant first. Example: "05" becomes 105, one value 105. A non-digit makes the BigInteger
   * constructor throw.
   */
  public static void appendNumeric(String s, int offset, int len, StringBuilder sb) {
    StringBuilder tmp = new StringBuilder(len / 3 + 1);
    BigInteger num900 = BigInteger.valueOf(900L);
    BigInteger zero = BigInteger.valueOf(0L);

    int partLen;
    for (int idx = 0; idx < len; idx += partLen) {
      tmp.setLength(0);
      partLen = Math.min(44, len - idx);
      String part = '1' + s.substring(offset + idx, offset + idx + partLen);

      BigInteger quotient;
      for (BigInteger bigint = new BigInteger(part); !bigint.equals(zero); bigint = quotient) {
        tmp.append((char) bigint.mod(num900).intValue());
        quotient = bigint.divide(num900);
      }

      for (int i = tmp.length(); --i >= 0; ) {
        sb.append(tmp.charAt(i));
      }
    }

  }

  /**
   * Emits values below 30 into tmp, latching with 27, 28 or 25, and returns the submode in force
   * at the end so the next call can continue from it. Example: "Ab" from submode 0 gives 0, 27, 1,
   * packed to 27 and 59, returning 1.
   */
  public static int encodeText(CharSequence input, int startpos, int count, StringBuilder sb, int initialSubmode) {
    StringBuilder tmp = new StringBuilder(count);
    int submode = initialSubmode;
    int idx = 0;

    while (true) {
      // The index advances only after a break; a continue after a latch reprocesses the same
      // character in the new submode.
      int ch = input.charAt(startpos + idx);
      switch (submode) {
        case 0:
          if (isUpper((char) ch)) {
            if (ch == 32) {
              tmp.append('\u001a');
            } else {
              tmp.append((char) (ch - 65));
            }
            break;
          } else {
            if (isLower((char) ch)) {
              tmp.append('\u001b');
              submode = 1;
              continue;
            }
            if (isMixed((char) ch)) {
              tmp.append('\u001c');
              submode = 2;
              continue;
            }
            tmp.append('\u001d');
            tmp.append((char) lowerIndex[ch]);
            break;
          }
        case 1:
          if (isLower((char) ch)) {
            if (ch == 32) {
              tmp.append('\u001a');
            } else {
              tmp.append((char) (ch - 97));
            }
            break;
          } else if (isUpper((char) ch)) {
            tmp.append('\u001b');
            tmp.append((char) (ch - 65));
            break;
          } else {
            if (isMixed((char) ch)) {
              tmp.append('\u001c');
              submode = 2;
              continue;
            }
            tmp.append('\u001d');
            tmp.append((char) lowerIndex[ch]);
            break;
          }
        case 2:
          if (isMixed((char) ch)) {
            tmp.append((char) upperIndex[ch]);
            break;
          } else {
            if (isUpper((char) ch)) {
              tmp.append('\u001c');
              submode = 0;
              continue;
            }
            if (isLower((char) ch)) {
              tmp.append('\u001b');
              submode = 1;
              continue;
            }
            // Looks one character ahead: if it is also in lowerIndex, latching to submode 3 with
            // 25 is chosen over a one-character 29 shift.
            if (startpos + idx + 1 < count) {
              char nch = input.charAt(startpos + idx + 1);
              if (lowerIndex[nch] != -1) {
                submode = 3;
                tmp.append('\u0019');
                continue;
              }
            }

            tmp.append('\u001d');
            tmp.append((char) lowerIndex[ch]);
            break;
          }
        // Submode 3 stays put for every character in lowerIndex; any other character emits 29,
        // returns to submode 0 and is reprocessed there.
        default:
          if (lowerIndex[ch] == -1) {
            tmp.append('\u001d');
            submode = 0;
            continue;
          }
          tmp.append((char) lowerIndex[ch]);
      }

      ++idx;
      if (idx >= count) {
        char h = 0;
        int len = tmp.length();

        // Pack pairs of sub-mode values into single codewords (h * 30 + next).
        for (int i = 0; i < len; ++i) {
          boolean odd = (i & 1) != 0;
          if (odd) {
            h = (char) (h * 30 + tmp.charAt(i));
            sb.append(h);
          } else {
            h = tmp.charAt(i);
          }
        }

        // An odd count pads the last pair with 29.
        if ((len & 1) != 0) {
          sb.append((char) (h * 30 + 29));
        }
        break;
      }
    }
    return submode;
  }

  public static boolean isMixed(char c) {
    return upperIndex[c] != -1;
  }

  public static boolean isDigit(char c) {
    return c >= '0' && c <= '9';
  }

  /**
   * Space counts as both lower and upper, so submodes 0 and 1 encode it as 26 without a latch.
   */
  public static boolean isLower(char ch) {
    return ch == 32 || ch >= 97 && ch <= 122;
  }

  public static boolean isUpper(char ch) {
    return ch == 32 || ch >= 65 && ch <= 90;
  }
}
