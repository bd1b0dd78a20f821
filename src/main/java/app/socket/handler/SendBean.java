package app.socket.handler;

import com.lorvofen.liaoba.socket.bean.BaseBeanData;

import util.SignUtils;

/**
 * A message sent on the socket: its name and its JSON body. toMessageStr wraps them in the
 * envelope, signed with the user's token (MD5 of data + token).
 */
public abstract class SendBean {
    public abstract String beanToData();

    public abstract String getMessageName();

    public BaseBeanData toMessageStr(String token) {
        BaseBeanData bean = new BaseBeanData();
        bean.setMessage_id(getMessageName());
        bean.setData(beanToData());
        bean.setSign(SignUtils.INSTANCE.sign(bean.getData() + token));
        return bean;
    }
}
