package qr;

/**
 * Error correction levels, each with its encoded value.
 */
public enum ErrorCorrectionLevel {

  /**
   * The encoded values do not follow declaration order, so ordinal() never equals bits.
   */
  L(0x01),
  M(0x00),
  Q(0x03),
  H(0x02);

  public final int bits;

  ErrorCorrectionLevel(int bits) {
    this.bits = bits;
  }

}
