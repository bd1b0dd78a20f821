package app.chatroom5

/** Marks an activity that hosts the room page, so room popups and the float view treat it as the room. */
interface ExternalPage
