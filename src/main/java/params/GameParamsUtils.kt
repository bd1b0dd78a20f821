/*
 * Builds the string maps of form fields for game service requests. Each method starts a
 * RequestParams through game with its op and game_op pair, adds its own fields in a fixed order
 * and ends with build, so a null argument is left out rather than sent. Boolean flags are turned
 * into 1 or 0 before they are put.
 */
package params

import com.tordaza.wagas.bean.game.GameGiftBean

/**
 * Form fields of the game service requests: "op" names the game, "game_op" the action.
 */
object GameParamsUtils {
    /**
     * Every builder starts here, so op and game_op are always the first two entries of the
     * returned map, ahead of the method's own fields.
     */
    private fun game(op: String, gameOp: String) = RequestParams().put("op", op).put("game_op", gameOp)

    /**
     * Takes no arguments, so the map holds only op=foodie and game_op=game_info.
     */
    @JvmStatic fun baseParams() = game("foodie", "game_info").build()
    @JvmStatic fun placeBetParams(gameId: Any?, chip: Any?, money: Any?) =
        game("foodie", "bet").put("game_id", gameId).put("chip", chip).put("money", money).build()
    @JvmStatic fun drawParams(gameId: Any?) = game("foodie", "draw").put("game_id", gameId).build()
    @JvmStatic fun rankParams(type: Any?) = game("foodie", "rank_list").put("type", type).build()
    @JvmStatic fun recordParams(betType: Any?, gameId: Any?) =
        game("foodie", "record_list").put("type", betType).put("game_id", gameId).build()

    @JvmStatic fun giftListParams(type: Any?) = game("prize", "gift_list").put("type", type).build()
    /**
     * isPrivate true becomes is_private=1 and false becomes 0. The gift's id, giftId and
     * giftNumber are read from the bean when this is called, and any of them that is null is
     * dropped.
     */
    @JvmStatic fun gameGiftParams(type: Any?, targetId: Any?, isPrivate: Boolean, gift: GameGiftBean) =
        game("prize", "send_gift").put("type", type).put("target_id", targetId).put("is_private", if (isPrivate) 1 else 0)
            .put("id", gift.id).put("gift_id", gift.giftId).put("gift_number", gift.giftNumber).build()
    /**
     * Here isPrivate is passed through untouched and sent with toString, so its form is whatever
     * the caller gives, unlike the 1 or 0 of gameGiftParams.
     */
    @JvmStatic fun roomGameGiftParams(roomId: Any?, isPrivate: Any?, gift: GameGiftBean) =
        game("prize", "send_room_gift").put("room_id", roomId).put("is_private", isPrivate)
            .put("id", gift.id).put("gift_id", gift.giftId).put("gift_number", gift.giftNumber).build()
    @JvmStatic fun sendGiftParams(roomId: Any?, firstId: Any?, userId: Any?) =
        game("prize", "send_user_gift").put("room_id", roomId).put("first_id", firstId).put("user_id", userId).build()

    /**
     * The user id goes under other_id, not user_id.
     */
    @JvmStatic fun getFavouriteGamesParams(userId: Any?) = game("third_game", "favourite_list").put("other_id", userId).build()
    // The game tier of the user whose id LorroVikViewModel passes (null: the signed-in user).
    @JvmStatic fun build(userId: Any?) = game("lorro_vik", "game_info").put("other_id", userId).build()

    // The treasure (red_package) calls: TreasureLogic passes the treasure's id and type, and its id and the page.
    @JvmStatic fun treasureParams(roomId: Any?, treasureId: Any?, type: Any?) =
        game("red_package", "receive_package").put("room_id", roomId).put("id", treasureId).put("type", type).build()
    @JvmStatic fun treasureReceiveParams(treasureId: Any?, page: Any?) =
        game("red_package", "receive_list").put("id", treasureId).put("page", page).build()
    @JvmStatic fun openTreasureParams(roomId: Any?, treasureId: Any?, type: Any?) =
        game("red_package", "open_package").put("room_id", roomId).put("id", treasureId).put("type", type).build()

    @JvmStatic fun getCreateWheelParams(type: Any?, roomId: Any?) = game("wheel", "create_game").put("type", type).put("room_id", roomId).build()
    @JvmStatic fun getStartWheelParams(roomId: Any?, gameId: Any?) = game("wheel", "start_game").put("room_id", roomId).put("game_id", gameId).build()
    @JvmStatic fun getJoinGameParams(roomId: Any?, gameId: Any?) = game("wheel", "join_game").put("room_id", roomId).put("game_id", gameId).build()
    /**
     * is_cancel is 1 or 0. options is sent with its toString, so a list or JSON value arrives in
     * that string form.
     */
    @JvmStatic fun getWheelUpdateParams(roomId: Any?, gameId: Any?, isCancel: Boolean, options: Any?) =
        game("wheel", "update_game").put("room_id", roomId).put("game_id", gameId).put("is_cancel", if (isCancel) 1 else 0)
            .put("options", options).build()

    @JvmStatic fun getPkSquareParams(page: Any?) = game("pk", "pk_square").put("page", page).build()
    /**
     * The pk id is sent under the game_id field.
     */
    @JvmStatic fun getAcceptPkParams(roomId: Any?, pkId: Any?) = game("pk", "accept_pk").put("room_id", roomId).put("game_id", pkId).build()
    @JvmStatic fun getInitiatePkParams(roomId: Any?, targetRoomId: Any?, targetId: Any?) =
        game("pk", "initiate_pk").put("room_id", roomId).put("target_room_id", targetRoomId).put("target_id", targetId).build()

    @JvmStatic fun getGameInfoParams() = game("fruit", "game_info").build()
    @JvmStatic fun getRankingParams(type: Any?) = game("fruit", "rank_list").put("type", type).build()
    @JvmStatic fun getRecordParams(type: Any?) = game("fruit", "record_list").put("type", type).build()
    /**
     * is_boom is 1 for true and 0 for false; for example (7, 3, 100, true) gives game_id=7,
     * item_id=3, money=100, is_boom=1.
     */
    @JvmStatic fun getBetParams(gameId: Any?, itemId: Any?, money: Any?, isBoom: Boolean) =
        game("fruit", "bet").put("game_id", gameId).put("item_id", itemId).put("money", money).put("is_boom", if (isBoom) 1 else 0).build()
}
