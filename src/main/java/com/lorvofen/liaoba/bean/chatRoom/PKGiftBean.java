/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.lorvofen.liaoba.bean.chatRoom;

public class PKGiftBean {


}
