package barcode.writer;

/**
 * Thrown when a barcode cannot be encoded by a Writer.
 *
 */
public final class WriterException extends Exception {

  public WriterException() {
    super();
  }

  public WriterException(String message) {
    super(message);
  }

  /**
   * With only a cause, the message becomes the cause's toString.
   */
  public WriterException(Throwable cause) {
    super(cause);
  }

}
