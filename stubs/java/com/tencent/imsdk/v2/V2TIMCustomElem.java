// Stand-in for the Tencent IM SDK's V2TIMCustomElem: a view of the message's CustomElement.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.CustomElement;

public class V2TIMCustomElem extends V2TIMElem {
    private final CustomElement element;

    V2TIMCustomElem(CustomElement element) { this.element = element; }

    public byte[] getData() { return element.getData(); }
    public String getDescription() { return element.getDescription(); }
    public byte[] getExtension() { return element.getExtension(); }

    @Override
    public int getElementType() { return V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM; }
}
