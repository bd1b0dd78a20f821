// Stand-in for Agora RTC 3.x IAudioEffectManager: effects are accepted but not played (no audio).
package io.agora.rtc;

public class IAudioEffectManager {
    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return filePath == null || filePath.isEmpty() ? -2 : 0;
    }
}
