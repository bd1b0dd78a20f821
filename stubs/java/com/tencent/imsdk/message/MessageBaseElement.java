// Stand-in for the Tencent IM SDK's MessageBaseElement: one element of a message body.
package com.tencent.imsdk.message;

import java.io.Serializable;

public abstract class MessageBaseElement implements Serializable {
    public abstract int getElementType();
}
