// Stand-in for the SUD SDK's ISudFSTAPP: the app's handle on a loaded game.
package tech.renlefen.mgp.core;

import android.view.View;

import java.nio.ByteBuffer;

public interface ISudFSTAPP {
    View getGameView();

    boolean destroyMG();

    void startMG();

    void stopMG();

    void pauseMG();

    void playMG();

    void reloadMG();

    void updateCode(String code, ISudListenerNotifyStateChange listener);

    void notifyStateChange(String state, String dataJson, ISudListenerNotifyStateChange listener);

    String getGameState(String state);

    String getPlayerState(String userId, String state);

    void pushAudio(ByteBuffer buffer, int size);
}
