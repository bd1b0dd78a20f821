/*
 * Assigns fixed int ids, from 0 to 23, to property names as public static constants. The class
 * holds no other state and has no methods, and each id appears only once. The DataBinderMapperImpl
 * in this package refers to id 0 by name.
 */
package com.lorvofen.feature.live;

public class BR {
  /**
   * Id 0 is the only id that DataBinderMapperImpl's InnerBrLookup maps back to a name, as "_all".
   */
  public static final int _all = 0;

  public static final int RoomChatSetting = 1;

  public static final int activity = 2;

  public static final int announcement = 3;

  public static final int controller = 4;

  public static final int countryChatRoomListViewModel = 5;

  public static final int coupleHouse = 6;

  public static final int create = 7;

  public static final int dialog = 8;

  public static final int fragment = 9;

  public static final int group = 10;

  public static final int groupChatLimitString = 11;

  public static final int groupVerifyForString = 12;

  public static final int introduction = 13;

  public static final int model = 14;

  public static final int name = 15;

  public static final int question = 16;

  public static final int recommend = 17;

  public static final int roomList = 18;

  public static final int setting = 19;

  public static final int transfer = 20;

  public static final int view = 21;

  public static final int viewModel = 22;

  public static final int viewModelChild = 23;
}
