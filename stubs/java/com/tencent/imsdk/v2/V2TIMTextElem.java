// Stand-in for the Tencent IM SDK's V2TIMTextElem: a view of the message's TextElement.
package com.tencent.imsdk.v2;

import com.tencent.imsdk.message.TextElement;

public class V2TIMTextElem extends V2TIMElem {
    private final TextElement element;

    V2TIMTextElem(TextElement element) { this.element = element; }

    public String getText() { return element.getTextContent(); }
    public void setText(String text) { element.setTextContent(text); }

    @Override
    public int getElementType() { return V2TIMMessage.V2TIM_ELEM_TYPE_TEXT; }
}
