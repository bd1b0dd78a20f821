/*
 * Wraps one VideoChatInfoBean in a holder object.
 */
package videochat

import com.lorvofen.liaoba.bean.videochat.VideoChatInfoBean

class VideoChatHolder(val data: VideoChatInfoBean)
