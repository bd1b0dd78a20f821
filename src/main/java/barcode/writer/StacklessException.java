package barcode.writer;

/**
 * An exception type that carries no stack trace.
 */
public abstract class StacklessException extends Exception {

  /**
   * Set when running under the Surefire test runner.
   */
  protected static final boolean isTestRun =
      System.getProperty("surefire.test.class.path") != null;

  /**
   * One empty array shared by subclasses when setting their stack trace.
   */
  protected static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  StacklessException() {
    // do nothing
  }

  /**
   * No trace is recorded, so construction skips walking the stack.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
