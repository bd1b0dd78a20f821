// Stand-in for the Tencent IM SDK's CustomElement.
package com.tencent.imsdk.message;

public class CustomElement extends MessageBaseElement {
    private byte[] data, extension, sound;
    private String description;

    public byte[] getData() { return data; }
    public void setData(byte[] data) { this.data = data; }
    public byte[] getExtension() { return extension; }
    public void setExtension(byte[] extension) { this.extension = extension; }
    public byte[] getSound() { return sound; }
    public void setSound(byte[] sound) { this.sound = sound; }
    public String getDescription() { return description; }
    public void setDescription(String description) { this.description = description; }

    @Override
    public int getElementType() { return 2; }
}
