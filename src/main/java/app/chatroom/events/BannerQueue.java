/*
 * Keeps a single process-wide holder, made on the first getInstance call under double-checked
 * locking, that owns one broadcast banner queue created on first use.
 */
package app.chatroom.events;

import com.lorvofen.liaoba.bean.broadcastbanner.BroadcastMessageBaseBean;

import queue.BigEffectQueue;

/**
 * Lazily created singleton holding the broadcast banner queue.
 */
public class BannerQueue {

    private BigEffectQueue<BroadcastMessageBaseBean> bannerQueue;

    private static BannerQueue instance;
    public static BannerQueue getInstance(){
        if (instance == null){
            synchronized (BannerQueue.class){
                if (instance == null){
                    instance = new BannerQueue();
                }
            }
        }
        return instance;
    }

    public void  resetBanners(){
        getBannerQueue().reset(null);
    }

    public void stopQueue(){
        // Unlike resetBanners, which goes through the getter, this never creates the queue, so
        // stopping before any use does nothing.
        if (bannerQueue!=null) bannerQueue.stop();
    }
    public BigEffectQueue<BroadcastMessageBaseBean> getBannerQueue(){
        if (bannerQueue == null) bannerQueue = new BigEffectQueue<>();
        return bannerQueue;
    }
}
