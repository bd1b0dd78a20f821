package barcode.writer;

/**
 * Shared {@code StacklessException} instance; a fresh one is handed out only during test runs.
 */
public final class SharedStacklessException extends StacklessException {

  private static final SharedStacklessException INSTANCE = new SharedStacklessException();
  static {
    // The shared instance gets its empty trace once, at class load.
    INSTANCE.setStackTrace(NO_STACK_TRACE);
  }

  private SharedStacklessException() {
    // do nothing
  }

  public static SharedStacklessException getInstance() {
    // Test runs get a new instance per call; otherwise every caller receives the same object.
    return isTestRun ? new SharedStacklessException() : INSTANCE ;
  }
}
