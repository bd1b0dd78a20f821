package app.chatroom3;

/**
 * 填充模式
 */
public enum FillMode {
    /**
     * 无填充
     */
    Empty,
    /**
     * Fill and Ban carry no comment.
     */
    Fill,
    Ban,
    /**
     * 关闭
     */
    Close
}
