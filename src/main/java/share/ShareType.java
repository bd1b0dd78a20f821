package share;

/** Where a share goes: in the app (fans, room, group, invitation) or out to another app (MORE: the system chooser). */
public enum ShareType {
    FANS, ROOM, GROUP, INVITATION, FACEBOOK, FACEBOOK_MESSAGER, WHATSAPP, TWITTER, MORE
}
