package com.lorvofen.liaoba;

/**
 * Drawable resource ID constants for group, home, live, message, mine, noble,
 * post, room and skill icons.
 */
public final class R$drawable {

    /**
     * Each ID packs a package byte, a type byte and a 16-bit entry index as 0xPPTTEEEE. Here the
     * package is 0x7f, the type is 0x08 and the entry is 0x0b76, which is 2934. Every constant in
     * this class shares the 0x7f08 prefix. Entries are numbered in name order, so adding, removing
     * or renaming a drawable shifts the IDs of all names that sort after it. These are
     * compile-time constants, so Java copies the values into every class that reads them. A class
     * built against older values keeps them until it is recompiled. A raw ID saved to storage or
     * sent elsewhere may name a different drawable after a rebuild.
     */
    public static final int icon_group_member_operation_kick_out=0x7f080b76;
    public static final int icon_group_member_operation_mute=0x7f080b77;
    public static final int icon_group_member_operation_mute_black=0x7f080b78;
    public static final int icon_group_member_operation_mute_nor=0x7f080b79;
    public static final int icon_group_member_operation_mute_nor_black=0x7f080b7a;
    public static final int icon_group_member_operation_mute_pre=0x7f080b7b;
    public static final int icon_group_member_operation_mute_pre_black=0x7f080b7c;
    public static final int icon_group_member_operation_report=0x7f080b7d;
    public static final int icon_group_member_operation_role=0x7f080b7e;
    public static final int icon_group_member_operation_role_black=0x7f080b7f;
    public static final int icon_group_mention=0x7f080b80;
    public static final int icon_group_message=0x7f080b81;
    public static final int icon_group_notify_edit=0x7f080b82;
    public static final int icon_group_operation_more=0x7f080b83;
    public static final int icon_group_question_delete=0x7f080b84;
    public static final int icon_group_recommend_and_add=0x7f080b85;
    public static final int icon_group_role_admin=0x7f080b86;
    public static final int icon_group_role_admin_new=0x7f080b87;
    public static final int icon_group_role_admin_s=0x7f080b88;
    public static final int icon_group_role_agency_woner=0x7f080b89;
    public static final int icon_group_role_member=0x7f080b8a;
    public static final int icon_group_role_member_s=0x7f080b8b;
    public static final int icon_group_role_owner=0x7f080b8c;
    public static final int icon_group_role_owner_s=0x7f080b8d;
    public static final int icon_group_share=0x7f080b8e;
    public static final int icon_group_user_report=0x7f080b8f;
    public static final int icon_head=0x7f080b90;
    public static final int icon_headwear_premium=0x7f080b91;
    public static final int icon_help_gray=0x7f080b92;
    public static final int icon_hide_password=0x7f080b93;
    public static final int icon_home_activity_more=0x7f080b94;
    public static final int icon_home_create_room=0x7f080b95;
    public static final int icon_home_discovery_room_activity_subscribed=0x7f080b96;
    public static final int icon_home_empty_room=0x7f080b97;
    public static final int icon_home_game_calculator=0x7f080b98;
    public static final int icon_home_game_create_game=0x7f080b99;
    public static final int icon_home_game_domino=0x7f080b9a;
    public static final int icon_home_game_drum=0x7f080b9b;
    public static final int icon_home_game_ludo=0x7f080b9c;
    public static final int icon_home_game_mora=0x7f080b9d;
    public static final int icon_home_game_okey=0x7f080b9e;
    public static final int icon_home_game_online_empty=0x7f080b9f;
    public static final int icon_home_game_quick_join=0x7f080ba0;
    public static final int icon_home_game_ranking_list=0x7f080ba1;
    /**
     * Each game tag is followed by its _pre entry, for example domino at 0x7f080ba2 and domino_pre
     * at 0x7f080ba3. icon_home_game_tag_magic_ludo has no _pre entry, so the plus-1 pairing does
     * not apply to it.
     */
    public static final int icon_home_game_tag_domino=0x7f080ba2;
    public static final int icon_home_game_tag_domino_pre=0x7f080ba3;
    public static final int icon_home_game_tag_drum=0x7f080ba4;
    public static final int icon_home_game_tag_drum_pre=0x7f080ba5;
    public static final int icon_home_game_tag_ludo=0x7f080ba6;
    public static final int icon_home_game_tag_ludo_pre=0x7f080ba7;
    /**
     * icon_home_game_tag_magic_ludo sorts after ludo_pre, which puts it between the ludo and okey
     * pairs.
     */
    public static final int icon_home_game_tag_magic_ludo=0x7f080ba8;
    public static final int icon_home_game_tag_okey=0x7f080ba9;
    public static final int icon_home_game_tag_okey_pre=0x7f080baa;
    public static final int icon_home_game_tag_table=0x7f080bab;
    public static final int icon_home_game_tag_table_pre=0x7f080bac;
    public static final int icon_home_game_tag_uno=0x7f080bad;
    public static final int icon_home_game_tag_uno_pre=0x7f080bae;
    public static final int icon_home_game_turn_custom=0x7f080baf;
    public static final int icon_home_game_turn_gift=0x7f080bb0;
    public static final int icon_home_game_turn_lucky=0x7f080bb1;
    public static final int icon_home_game_turn_specific=0x7f080bb2;
    public static final int icon_home_game_wheel=0x7f080bb3;
    public static final int icon_home_hot_country_more=0x7f080bb4;
    public static final int icon_home_hot_couple_headwear=0x7f080bb5;
    public static final int icon_home_hot_rank_headwear_top1=0x7f080bb6;
    public static final int icon_home_hot_rank_headwear_top2=0x7f080bb7;
    public static final int icon_home_hot_rank_headwear_top3=0x7f080bb8;
    public static final int icon_home_mine_recommend_online_user_point=0x7f080bb9;
    public static final int icon_home_mine_recommend_online_user_stroke=0x7f080bba;
    public static final int icon_home_more_activity=0x7f080bbb;
    public static final int icon_home_more_activity_room=0x7f080bbc;
    public static final int icon_home_new_room_arrow=0x7f080bbd;
    public static final int icon_home_recommend_live_tag=0x7f080bbe;
    public static final int icon_home_recomment_gather=0x7f080bbf;
    public static final int icon_home_recomment_hot=0x7f080bc0;
    public static final int icon_home_recomment_top=0x7f080bc1;
    public static final int icon_home_room=0x7f080bc2;
    public static final int icon_home_room_add=0x7f080bc3;
    public static final int icon_home_room_white=0x7f080bc4;
    public static final int icon_hot_comment=0x7f080bc5;
    public static final int icon_hot_topic=0x7f080bc6;
    public static final int icon_id=0x7f080bc7;
    public static final int icon_input_gift=0x7f080bc8;
    public static final int icon_intimacy=0x7f080bc9;
    public static final int icon_item_room_activity_s=0x7f080bca;
    public static final int icon_item_room_charm_s=0x7f080bcb;
    public static final int icon_item_special_friend_lock=0x7f080bcc;
    public static final int icon_keyboard_hint=0x7f080bcd;
    public static final int icon_level_appeal=0x7f080bce;
    public static final int icon_level_game=0x7f080bcf;
    public static final int icon_level_gather=0x7f080bd0;
    public static final int icon_level_guild=0x7f080bd1;
    public static final int icon_level_invite=0x7f080bd2;
    public static final int icon_level_medal=0x7f080bd3;
    public static final int icon_level_picture=0x7f080bd4;
    public static final int icon_level_tag=0x7f080bd5;
    public static final int icon_level_treasure=0x7f080bd6;
    public static final int icon_like_room=0x7f080bd7;
    public static final int icon_like_star_activity=0x7f080bd8;
    public static final int icon_list_comment=0x7f080bd9;
    public static final int icon_list_like_nor_s=0x7f080bda;
    /**
     * The _1 suffix sorts directly after the plain name, so icon_list_like_nor_s_1 is
     * icon_list_like_nor_s plus 1, 0x7f080bdb after 0x7f080bda.
     */
    public static final int icon_list_like_nor_s_1=0x7f080bdb;
    public static final int icon_list_like_prer_s=0x7f080bdc;
    public static final int icon_live_operation_kick_out=0x7f080bdd;
    public static final int icon_live_operation_mute=0x7f080bde;
    public static final int icon_live_operation_muted=0x7f080bdf;
    public static final int icon_live_operation_role=0x7f080be0;
    public static final int icon_live_operation_stop_live=0x7f080be1;
    public static final int icon_live_s=0x7f080be2;
    public static final int icon_local_task_check_in=0x7f080be3;
    public static final int icon_local_task_couple=0x7f080be4;
    public static final int icon_local_task_game=0x7f080be5;
    public static final int icon_local_task_invite_friend=0x7f080be6;
    public static final int icon_location_square=0x7f080be7;
    public static final int icon_lock=0x7f080be8;
    public static final int icon_lucky_fruit_active=0x7f080be9;
    public static final int icon_lucky_fruit_rank_gold=0x7f080bea;
    public static final int icon_ludo_b=0x7f080beb;
    public static final int icon_ludo_s=0x7f080bec;
    public static final int icon_magic_ludo_s=0x7f080bed;
    public static final int icon_mall_id=0x7f080bee;
    public static final int icon_mall_special_relation=0x7f080bef;
    public static final int icon_me_arrow=0x7f080bf0;
    public static final int icon_medal_topic_admin=0x7f080bf1;
    public static final int icon_message_album=0x7f080bf2;
    public static final int icon_message_flash_photo=0x7f080bf3;
    public static final int icon_message_gift=0x7f080bf4;
    public static final int icon_message_live_room_share=0x7f080bf5;
    public static final int icon_message_toolbar_video_call=0x7f080bf6;
    public static final int icon_message_video_call=0x7f080bf7;
    /**
     * icon_message_video_call, _1 and _2 are consecutive, 0x7f080bf7 to 0x7f080bf9, only while no
     * other name falls between them in string order.
     */
    public static final int icon_message_video_call_1=0x7f080bf8;
    public static final int icon_message_video_call_2=0x7f080bf9;
    public static final int icon_mind=0x7f080bfa;
    public static final int icon_mine_arrow=0x7f080bfb;
    public static final int icon_mine_couple_zone=0x7f080bfc;
    public static final int icon_mine_family=0x7f080bfd;
    public static final int icon_mine_feedback=0x7f080bfe;
    public static final int icon_mine_guild=0x7f080bff;
    public static final int icon_mine_guild_room=0x7f080c00;
    public static final int icon_mine_invitation=0x7f080c01;
    public static final int icon_mine_medal=0x7f080c02;
    public static final int icon_mine_noble=0x7f080c03;
    public static final int icon_mine_premium=0x7f080c04;
    public static final int icon_mine_privileges=0x7f080c05;
    public static final int icon_mine_rank=0x7f080c06;
    public static final int icon_mine_s_vip=0x7f080c07;
    public static final int icon_mine_setting=0x7f080c08;
    public static final int icon_mine_stage=0x7f080c09;
    public static final int icon_month=0x7f080c0a;
    public static final int icon_mood_rank_cp=0x7f080c0b;
    public static final int icon_mood_rank_cp_white=0x7f080c0c;
    public static final int icon_mora_b=0x7f080c0d;
    public static final int icon_mora_room_type=0x7f080c0e;
    public static final int icon_more=0x7f080c0f;
    public static final int icon_more_16dp=0x7f080c10;
    public static final int icon_more_16dp_white=0x7f080c11;
    public static final int icon_more_b=0x7f080c12;
    public static final int icon_more_h=0x7f080c13;
    public static final int icon_mute=0x7f080c14;
    public static final int icon_nearby_group_join=0x7f080c15;
    public static final int icon_nearby_group_online_num=0x7f080c16;
    public static final int icon_network_test=0x7f080c17;
    public static final int icon_network_test_complete=0x7f080c18;
    public static final int icon_new_comment=0x7f080c19;
    public static final int icon_new_gift=0x7f080c1a;
    public static final int icon_new_like=0x7f080c1b;
    public static final int icon_new_posts=0x7f080c1c;
    public static final int icon_new_user_recommend_hot=0x7f080c1d;
    /**
     * Names sort as strings, not by number, so the noble privilege IDs are not in level order. The
     * order runs 1, 10 to 19 with their _light entries, then 1_light, 2, 20 to 29, 2_light, 3, 30,
     * 30_light, 3_light, then 4 to 9. icon_noble_privilege1 is 0x7f080c1e but
     * icon_noble_privilege2 is 0x7f080c34, 22 entries later, so a level cannot be turned into an
     * ID by adding it to a base. Map each level to its named constant instead.
     */
    public static final int icon_noble_privilege1=0x7f080c1e;
    public static final int icon_noble_privilege10=0x7f080c1f;
    public static final int icon_noble_privilege10_light=0x7f080c20;
    public static final int icon_noble_privilege11=0x7f080c21;
    public static final int icon_noble_privilege11_light=0x7f080c22;
    public static final int icon_noble_privilege12=0x7f080c23;
    public static final int icon_noble_privilege12_light=0x7f080c24;
    public static final int icon_noble_privilege13=0x7f080c25;
    public static final int icon_noble_privilege13_light=0x7f080c26;
    public static final int icon_noble_privilege14=0x7f080c27;
    public static final int icon_noble_privilege14_light=0x7f080c28;
    public static final int icon_noble_privilege15=0x7f080c29;
    public static final int icon_noble_privilege15_light=0x7f080c2a;
    public static final int icon_noble_privilege16=0x7f080c2b;
    public static final int icon_noble_privilege16_light=0x7f080c2c;
    public static final int icon_noble_privilege17=0x7f080c2d;
    public static final int icon_noble_privilege17_light=0x7f080c2e;
    public static final int icon_noble_privilege18=0x7f080c2f;
    public static final int icon_noble_privilege18_light=0x7f080c30;
    public static final int icon_noble_privilege19=0x7f080c31;
    public static final int icon_noble_privilege19_light=0x7f080c32;
    /**
     * icon_noble_privilege1_light is 0x7f080c33. That is 21 entries after icon_noble_privilege1 at
     * 0x7f080c1e, not 1, because 10 to 19 and their _light entries sort in between. Code that
     * takes the plain ID and adds 1 to get the light variant would land on another drawable.
     */
    public static final int icon_noble_privilege1_light=0x7f080c33;
    public static final int icon_noble_privilege2=0x7f080c34;
    public static final int icon_noble_privilege20=0x7f080c35;
    public static final int icon_noble_privilege20_light=0x7f080c36;
    public static final int icon_noble_privilege21=0x7f080c37;
    public static final int icon_noble_privilege21_light=0x7f080c38;
    public static final int icon_noble_privilege22=0x7f080c39;
    public static final int icon_noble_privilege22_light=0x7f080c3a;
    public static final int icon_noble_privilege23=0x7f080c3b;
    public static final int icon_noble_privilege23_light=0x7f080c3c;
    public static final int icon_noble_privilege24=0x7f080c3d;
    public static final int icon_noble_privilege24_light=0x7f080c3e;
    public static final int icon_noble_privilege25=0x7f080c3f;
    public static final int icon_noble_privilege25_light=0x7f080c40;
    public static final int icon_noble_privilege26=0x7f080c41;
    public static final int icon_noble_privilege26_light=0x7f080c42;
    public static final int icon_noble_privilege27=0x7f080c43;
    public static final int icon_noble_privilege27_light=0x7f080c44;
    public static final int icon_noble_privilege28=0x7f080c45;
    public static final int icon_noble_privilege28_light=0x7f080c46;
    public static final int icon_noble_privilege29=0x7f080c47;
    public static final int icon_noble_privilege29_light=0x7f080c48;
    /**
     * icon_noble_privilege2_light is 0x7f080c49, while icon_noble_privilege2 is 0x7f080c34, a gap
     * of 21. The same string sort places 20 to 29 and their _light entries between them.
     */
    public static final int icon_noble_privilege2_light=0x7f080c49;
    public static final int icon_noble_privilege3=0x7f080c4a;
    public static final int icon_noble_privilege30=0x7f080c4b;
    public static final int icon_noble_privilege30_light=0x7f080c4c;
    /**
     * icon_noble_privilege3_light is 0x7f080c4d, 3 after icon_noble_privilege3 at 0x7f080c4a,
     * because 30 and 30_light sort between them.
     */
    public static final int icon_noble_privilege3_light=0x7f080c4d;
    /**
     * From 4 to 9 each _light entry happens to be the plain entry plus 1, for example 0x7f080c4e
     * and 0x7f080c4f. This holds only while no other name sorts between a pair. Adding a level
     * such as 40 would break it for 4.
     */
    public static final int icon_noble_privilege4=0x7f080c4e;
    public static final int icon_noble_privilege4_light=0x7f080c4f;
    public static final int icon_noble_privilege5=0x7f080c50;
    public static final int icon_noble_privilege5_light=0x7f080c51;
    public static final int icon_noble_privilege6=0x7f080c52;
    public static final int icon_noble_privilege6_light=0x7f080c53;
    public static final int icon_noble_privilege7=0x7f080c54;
    public static final int icon_noble_privilege7_light=0x7f080c55;
    public static final int icon_noble_privilege8=0x7f080c56;
    public static final int icon_noble_privilege8_light=0x7f080c57;
    public static final int icon_noble_privilege9=0x7f080c58;
    public static final int icon_noble_privilege9_light=0x7f080c59;
    public static final int icon_noble_tv_right=0x7f080c5a;
    /**
     * icon_null is an ordinary drawable with its own ID, 0x7f080c5b. It is not the Android "no
     * resource" value, which is 0. Passing this constant shows whatever that drawable holds rather
     * than clearing an image.
     */
    public static final int icon_null=0x7f080c5b;
    public static final int icon_num_gather_receive=0x7f080c5c;
    public static final int icon_num_gather_receive_guild=0x7f080c5d;
    public static final int icon_okey_b=0x7f080c5e;
    public static final int icon_okey_s=0x7f080c5f;
    public static final int icon_order_reason=0x7f080c60;
    public static final int icon_order_time=0x7f080c61;
    public static final int icon_people=0x7f080c62;
    public static final int icon_permission_private=0x7f080c63;
    public static final int icon_permission_public=0x7f080c64;
    public static final int icon_permission_review=0x7f080c65;
    public static final int icon_photo_add=0x7f080c66;
    public static final int icon_pic=0x7f080c67;
    public static final int icon_pk_b=0x7f080c68;
    public static final int icon_pk_s=0x7f080c69;
    public static final int icon_post_camera=0x7f080c6a;
    public static final int icon_post_camera_1=0x7f080c6b;
    public static final int icon_post_create=0x7f080c6c;
    public static final int icon_post_detail_room=0x7f080c6d;
    public static final int icon_post_mic=0x7f080c6e;
    public static final int icon_post_mic_1=0x7f080c6f;
    public static final int icon_post_mic_nor=0x7f080c70;
    public static final int icon_post_mic_pre=0x7f080c71;
    /**
     * The left and right post rank icons interleave as 1_l, 1_r, 2_l, 2_r, 3_l, 3_r. The left icon
     * for rank n is therefore 0x7f080c72 + 2*(n-1) while the names stay as they are. For n = 3
     * that gives 0x7f080c76.
     */
    public static final int icon_post_rank_1_l=0x7f080c72;
    public static final int icon_post_rank_1_r=0x7f080c73;
    public static final int icon_post_rank_2_l=0x7f080c74;
    public static final int icon_post_rank_2_r=0x7f080c75;
    public static final int icon_post_rank_3_l=0x7f080c76;
    public static final int icon_post_rank_3_r=0x7f080c77;
    public static final int icon_post_rank_gift=0x7f080c78;
    public static final int icon_post_rank_gift_1=0x7f080c79;
    public static final int icon_post_rank_gift_2=0x7f080c7a;
    public static final int icon_post_rank_gift_3=0x7f080c7b;
    public static final int icon_post_rank_like=0x7f080c7c;
    public static final int icon_post_rank_like_1=0x7f080c7d;
    public static final int icon_post_rank_like_2=0x7f080c7e;
    public static final int icon_post_rank_like_3=0x7f080c7f;
    public static final int icon_post_rank_tag_gift=0x7f080c80;
    public static final int icon_post_rank_tag_like=0x7f080c81;
    public static final int icon_post_record=0x7f080c82;
    public static final int icon_post_share_room=0x7f080c83;
    public static final int icon_post_tag_recommend=0x7f080c84;
    public static final int icon_post_tag_top=0x7f080c85;
    public static final int icon_post_vote=0x7f080c86;
    public static final int icon_post_vote_del=0x7f080c87;
    public static final int icon_post_vote_edit=0x7f080c88;
    public static final int icon_post_vote_option_add=0x7f080c89;
    public static final int icon_post_vote_option_del=0x7f080c8a;
    public static final int icon_premium_medal=0x7f080c8b;
    public static final int icon_prize_b=0x7f080c8c;
    public static final int icon_prop_mall_active=0x7f080c8d;
    public static final int icon_prop_mall_preview=0x7f080c8e;
    public static final int icon_prop_new=0x7f080c8f;
    public static final int icon_prop_of_my=0x7f080c90;
    public static final int icon_proposal_add=0x7f080c91;
    public static final int icon_proposal_relation_line=0x7f080c92;
    public static final int icon_proposal_ring=0x7f080c93;
    public static final int icon_query=0x7f080c94;
    public static final int icon_question=0x7f080c95;
    public static final int icon_rang_gold=0x7f080c96;
    public static final int icon_rank_active=0x7f080c97;
    public static final int icon_rank_post_top_1=0x7f080c98;
    public static final int icon_rank_post_top_2=0x7f080c99;
    public static final int icon_rank_post_top_3=0x7f080c9a;
    /**
     * icon_ranking_top1 to top3 are consecutive, 0x7f080c9b to 0x7f080c9d, only because nothing
     * else sorts between them. A name such as icon_ranking_top10 would sort between top1 and top2
     * and shift top2 and top3 by one.
     */
    public static final int icon_ranking_top1=0x7f080c9b;
    public static final int icon_ranking_top2=0x7f080c9c;
    public static final int icon_ranking_top3=0x7f080c9d;
    public static final int icon_read_post_detail=0x7f080c9e;
    public static final int icon_read_white=0x7f080c9f;
    public static final int icon_recharge_agency=0x7f080ca0;
    public static final int icon_recharge_agency_gold=0x7f080ca1;
    public static final int icon_recharge_contact=0x7f080ca2;
    public static final int icon_recharge_contact_agent_new=0x7f080ca3;
    public static final int icon_recharge_contact_copy=0x7f080ca4;
    public static final int icon_recharge_website=0x7f080ca5;
    public static final int icon_record_completed=0x7f080ca6;
    public static final int icon_record_del=0x7f080ca7;
    public static final int icon_refresh=0x7f080ca8;
    public static final int icon_refresh_black=0x7f080ca9;
    /**
     * Role icons sort by role before size, giving admin 11dp, admin 15dp, member 15dp, owner 11dp,
     * owner 15dp. There is no fixed step between one size and the next.
     */
    public static final int icon_role_admin_11dp=0x7f080caa;
    public static final int icon_role_admin_15dp=0x7f080cab;
    public static final int icon_role_member_15dp=0x7f080cac;
    public static final int icon_role_owner_11dp=0x7f080cad;
    public static final int icon_role_owner_15dp=0x7f080cae;
    public static final int icon_rong_message_rule=0x7f080caf;
    public static final int icon_room_19dp=0x7f080cb0;
    public static final int icon_room_19dp_white=0x7f080cb1;
    public static final int icon_room_activity_rank=0x7f080cb2;
    public static final int icon_room_crystal_1=0x7f080cb3;
    public static final int icon_room_crystal_2=0x7f080cb4;
    public static final int icon_room_crystal_3=0x7f080cb5;
    public static final int icon_room_live_dialog_close=0x7f080cb6;
    public static final int icon_room_live_entrance=0x7f080cb7;
    public static final int icon_room_live_member_block=0x7f080cb8;
    public static final int icon_room_live_member_num=0x7f080cb9;
    /**
     * Member ranks 1 to 3 are consecutive, 0x7f080cba to 0x7f080cbc, under the same sort rule as
     * the other numbered groups.
     */
    public static final int icon_room_live_member_rank_1=0x7f080cba;
    public static final int icon_room_live_member_rank_2=0x7f080cbb;
    public static final int icon_room_live_member_rank_3=0x7f080cbc;
    public static final int icon_room_live_operation_more=0x7f080cbd;
    public static final int icon_room_live_user_report=0x7f080cbe;
    /**
     * The meal icons sort by name, giving 1000w, 100w, 10w, 300w, 30w, 500w. A higher ID does not
     * mean a larger amount. icon_room_meal_10w is 0x7f080cc1, above icon_room_meal_1000w at
     * 0x7f080cbf.
     */
    public static final int icon_room_meal_1000w=0x7f080cbf;
    public static final int icon_room_meal_100w=0x7f080cc0;
    public static final int icon_room_meal_10w=0x7f080cc1;
    public static final int icon_room_meal_300w=0x7f080cc2;
    public static final int icon_room_meal_30w=0x7f080cc3;
    public static final int icon_room_meal_500w=0x7f080cc4;
    /**
     * Month ranks 1 to 3 are consecutive, 0x7f080cc5 to 0x7f080cc7. A rank10 name would sort
     * between rank1 and rank2.
     */
    public static final int icon_room_month_rank1=0x7f080cc5;
    public static final int icon_room_month_rank2=0x7f080cc6;
    public static final int icon_room_month_rank3=0x7f080cc7;
    public static final int icon_room_subscribed=0x7f080cc8;
    public static final int icon_room_subscription=0x7f080cc9;
    public static final int icon_room_subscription_nor=0x7f080cca;
    public static final int icon_room_subscription_pre=0x7f080ccb;
    public static final int icon_room_tag_live=0x7f080ccc;
    public static final int icon_rule_help_18dp=0x7f080ccd;
    public static final int icon_say_hi=0x7f080cce;
    public static final int icon_say_hi_notice=0x7f080ccf;
    public static final int icon_say_hi_snap=0x7f080cd0;
    public static final int icon_search=0x7f080cd1;
    public static final int icon_search_19dp=0x7f080cd2;
    public static final int icon_search_19dp_white=0x7f080cd3;
    public static final int icon_select_nor=0x7f080cd4;
    public static final int icon_select_pre=0x7f080cd5;
    public static final int icon_select_recording=0x7f080cd6;
    public static final int icon_select_stream=0x7f080cd7;
    public static final int icon_selected=0x7f080cd8;
    public static final int icon_ser=0x7f080cd9;
    public static final int icon_ser2=0x7f080cda;
    public static final int icon_ser_white=0x7f080cdb;
    public static final int icon_ser_x=0x7f080cdc;
    public static final int icon_ser_x2=0x7f080cdd;
    public static final int icon_set_treasure_gold=0x7f080cde;
    public static final int icon_sex_unknow=0x7f080cdf;
    public static final int icon_share=0x7f080ce0;
    public static final int icon_share_follow=0x7f080ce1;
    public static final int icon_share_follow_s=0x7f080ce2;
    public static final int icon_share_private=0x7f080ce3;
    public static final int icon_share_private_s=0x7f080ce4;
    public static final int icon_share_public=0x7f080ce5;
    public static final int icon_share_public_s=0x7f080ce6;
    public static final int icon_shiftout=0x7f080ce7;
    public static final int icon_sign_premium_arrow=0x7f080ce8;
    /**
     * The silver sizes also follow string order, giving 13, 16, 19, 29, 41 and then 8.
     * icon_silver_8dp is the highest ID, 0x7f080cee, though it is the smallest size.
     */
    public static final int icon_silver_13dp=0x7f080ce9;
    public static final int icon_silver_16dp=0x7f080cea;
    public static final int icon_silver_19dp=0x7f080ceb;
    public static final int icon_silver_29dp=0x7f080cec;
    public static final int icon_silver_41dp=0x7f080ced;
    public static final int icon_silver_8dp=0x7f080cee;
    public static final int icon_silver_exchange=0x7f080cef;
    public static final int icon_skill_guard_pk=0x7f080cf0;
    public static final int icon_skill_guard_time=0x7f080cf1;
    public static final int icon_skill_hit=0x7f080cf2;
}
