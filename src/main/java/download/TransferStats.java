/*
 * Thread-safe byte counter that records when the first bytes arrived.
 */
package download;

import android.os.SystemClock;

public class TransferStats {
  public long sessionBytes;
  public long totalBytes;
  public long startTime;

  public synchronized void addBytes(long bytes) {
    long now = SystemClock.uptimeMillis();
    // Zero means no bytes yet, so the first call stamps uptimeMillis. Example: addBytes(100) then
    // addBytes(50) leaves both totals at 150.
    if (startTime == 0) {
      startTime = now;
    }
    sessionBytes += bytes;
    totalBytes += bytes;
  }

 }
