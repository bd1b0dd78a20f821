// Stand-in for the Tencent IM SDK's V2TIMElem: base of the message elements.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.MessageBaseElement;

public abstract class V2TIMElem extends MessageBaseElement {

    public static class V2ProgressInfo {
        private final long currentSize, totalSize;

        V2ProgressInfo(long currentSize, long totalSize) {
            this.currentSize = currentSize;
            this.totalSize = totalSize;
        }

        public long getCurrentSize() { return currentSize; }
        public long getTotalSize() { return totalSize; }
    }
}
