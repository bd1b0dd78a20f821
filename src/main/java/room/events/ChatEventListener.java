/*
 * Callbacks a chat socket client invokes for tokens, text and notices, unicast and broadcast
 * beans, crystal messages, connection closure, errors, login results and other string payloads.
 * Each event reaches its own method already split by type.
 */
package room.events;

import com.lorvofen.liaoba.bean.broadcastbanner.LorroVikBroadcastMessageBean;
import com.lorvofen.liaoba.socket.bean.send.UnicastBean;
import com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean;

public interface ChatEventListener {
     void onTokenReceived(String token);

     void onMessageReceived(String message);

     void onConnectionClosed();

     void onNotice(String message);

     void onUnicastReceived(UnicastBean unicastBean);

     void onRoomNotice(String notice);

     void onCodeReceived(int data);


    void onCrystalMessage(CrystalMessageStructBean crystalMessageBean);

    void onTextReceived(String text);

    void onLorroVikBroadcast(LorroVikBroadcastMessageBean lorroVikBroadcastBean);
    void onError(String message);
    void onErrorCode(int code);
    void onLoginResult(int code);
    /**
     * Same CrystalMessageStructBean type as onCrystalMessage, written fully qualified.
     */
    void onImmediately(com.lorvofen.liaoba.socket.bean.struct.CrystalMessageStructBean content);
    void onPackageExtension(String extension);
    void onSendToPerson(String data);
    void onSingleBroadcast(String data);
    void onSolviRa(String data);
}
