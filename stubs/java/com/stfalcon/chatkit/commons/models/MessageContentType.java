// Stand-in for the app's ChatKit MessageContentType: marks messages with custom content; Image adds the picture source.
package com.stfalcon.chatkit.commons.models;

public interface MessageContentType extends IMessage {
    interface Image extends IMessage {
        String getImageUrl();

        String getImageLocalPath();
    }
}
