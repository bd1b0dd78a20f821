package barcode.writer;

/**
 * These are a set of hints that you may pass to Writers to specify their behavior.
 *
 */
public enum EncodeHintType {

  /**
   * Specifies what degree of error correction to use.
   */
  ERROR_CORRECTION,

  /**
   * Specifies what character encoding to use where applicable.
   */
  CHARACTER_SET,

  /**
   * Specifies what data matrix shape to use.
   */
  DATA_MATRIX_SHAPE,

  /**
   * Specifies a minimum barcode size.
   */
  @Deprecated
  MIN_SIZE,

  /**
   * Specifies a maximum barcode size.
   */
  @Deprecated
  MAX_SIZE,

  /**
   * Specifies the margin to use.
   */
  MARGIN,

  /**
   * Specifies whether to use compact mode for PDF417.
   */
  PDF417_COMPACT,

  /**
   * Specifies what compaction mode to use for PDF417.
   */
  PDF417_COMPACTION,

  /**
   * Specifies the dimensions to use for PDF417.
   */
  PDF417_DIMENSIONS,

  /**
   * Specifies the required number of layers for an Aztec code.
   */
  AZTEC_LAYERS,


  /**
   * Specifies the required version of QR Code.
   */
  QR_VERSION,

  /**
   * Specifies whether the data should be encoded to the GS1 standard.
   */
  GS1_FORMAT,

}
