// Stand-in for the Tencent IM SDK's SoundElement (download fields are set by callers through reflection).
package com.tencent.imsdk.message;

public class SoundElement extends MessageBaseElement {
    private int soundDuration, soundFileSize, soundDownloadFlag;
    private String soundDownloadUrl, soundUUID, soundFilePath;

    public int getSoundDuration() { return soundDuration; }
    public void setSoundDuration(int soundDuration) { this.soundDuration = soundDuration; }
    public int getSoundFileSize() { return soundFileSize; }
    public void setSoundFileSize(int soundFileSize) { this.soundFileSize = soundFileSize; }
    public String getSoundDownloadUrl() { return soundDownloadUrl; }
    public String getSoundUUID() { return soundUUID; }
    public String getSoundFilePath() { return soundFilePath; }
    public void setSoundFilePath(String soundFilePath) { this.soundFilePath = soundFilePath; }

    @Override
    public int getElementType() { return 4; }
}
