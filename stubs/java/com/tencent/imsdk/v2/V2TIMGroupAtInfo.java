// Stand-in for the Tencent IM SDK's V2TIMGroupAtInfo: one @-mention in a group conversation.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupAtInfo implements Serializable {
    private long seq;
    private int atType;

    public long getSeq() { return seq; }
    public int getAtType() { return atType; }
}
