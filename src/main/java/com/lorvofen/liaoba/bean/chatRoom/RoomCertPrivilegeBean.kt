/*
 * Pairs a name resource id with an icon resource id; both default to 0.
 */
package com.lorvofen.liaoba.bean.chatRoom

class RoomCertPrivilegeBean(var nameRes: Int = 0, var iconRes: Int = 0)
