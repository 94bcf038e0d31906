package com.fennorex.quanclubs;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Holds one static table that turns a generated layout resource id into a small consecutive index,
 * numbered 1 through 281. The table is filled once, during class initialization. Nothing in this
 * class writes to it afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps each generated layout resource id to its internal layout index.
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  static {
    // Numbering starts at 1, not 0, because SparseIntArray.get(key) returns 0 for a key it does
    // not hold. Since 0 is never stored, a 0 result can only mean the id is not a mapped layout.
    // The capacity given above is 281, exactly the number of entries, so these puts fill the
    // backing arrays without growing them. Entries are listed in ASCII order of layout name and
    // numbered by position. For example, activity_add_address is 1, activity_home is 63 and
    // popup_classification is 281. SparseIntArray keeps its own keys sorted by resource id, so the
    // order of these lines decides only the numbers handed out, not how lookups behave.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_add_address, 1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_address, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_advertising, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_advertising_web, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_name, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_password_one, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_password_two, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_phone_one, 8);
    // Order is by name, not by step. "three" sorts before "two", so this layout gets 9 and the one
    // on the next line gets 10.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_phone_three, 9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_phone_two, 10);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_apply_mmds, 11);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_apply_refund, 12);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_audio_video_player, 13);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_authentication, 14);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_authentication_one, 15);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_authentication_two, 16);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_beginner_details, 17);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_beginner_guidance, 18);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_beginner_questions, 19);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_bonus_checking, 20);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_buyback_program, 21);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_cashback_record, 22);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_chat_remind, 23);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_chat_report_reason, 24);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_chat_report_send, 25);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_chat_room, 26);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_chat_share_list, 27);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_check_store, 28);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_circle_main, 29);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_collect, 30);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_commodity_evaluation, 31);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_common_voice, 32);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_common_web, 33);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_coupon, 34);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_coupon_use, 35);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_cross_border_goods_commit, 36);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_documents, 37);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_documents_details, 38);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_edit_address, 39);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_equity_other, 40);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_equity_times, 41);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_exhibition_detail, 42);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_exhibition_list, 43);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_feedback, 44);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_file_reader_view, 45);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_file_select, 46);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_find_password, 47);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_four_people_game, 48);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_game_record, 49);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_get_advance, 50);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_get_cash_rank, 51);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_get_profit, 52);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_give_red_packet, 53);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_goods_shopping_cart, 54);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_add, 55);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_buying_info, 56);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_detail, 57);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_manage, 58);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_member_search, 59);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_members, 60);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_group_signin_record, 61);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_guide, 62);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_home, 63);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_home_notice, 64);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_home_notice_details, 65);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_home_welfare, 66);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_im_muted_list, 67);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_input_return_information, 68);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_integral_convert, 69);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_live_chat_room, 70);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_live_group, 71);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_live_psersons, 72);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_login, 73);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_login_main, 74);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_login_message, 75);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_logistics, 76);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_market_chat, 77);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_market_interactive, 78);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_market_news, 79);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_market_web, 80);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_modify_apply_refund, 81);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_modify_group_name, 82);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_mom_hand, 83);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_my_collection, 84);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_my_equity, 85);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_my_groups, 86);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_negotiation_record_list, 87);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_notice_message_detail, 88);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_notice_message_list, 89);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_order, 90);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_order_detail, 91);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_orders_past, 92);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_other_page, 93);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_pay_success, 94);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_payment_password_setting, 95);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_personal_info, 96);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_personal_share_circle, 97);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_pot_info, 98);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_product_details, 99);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_profit_component, 100);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_publicity_circle, 101);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_publicity_details, 102);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_quan_property, 103);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_receive_red_packet, 104);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_red_packet_record, 105);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_refund_list, 106);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_register, 107);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_returns_detailed, 108);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_rights_protection_details, 109);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_search, 110);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_search_commodity_list, 111);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_select_address, 112);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_select_contacts, 113);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_select_logistics_company, 114);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_sell_bonus, 115);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_set_remark_name, 116);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_bonus, 117);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_circle_commodity_release, 118);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_circle_detail, 119);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_circle_image_text_release, 120);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_circle_text_release, 121);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_circle_video_release, 122);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_share_to_circle, 123);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_shop_select, 124);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_shopping_cart_include, 125);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_shopping_setting, 126);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_shopping_settlement, 127);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_signin_record, 128);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_small_game_round, 129);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_splash_manis, 130);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_splash_tencent, 131);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_splash_times, 132);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_stock_pot_info, 133);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_supplier, 134);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_task_center, 135);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_task_integral, 136);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_to_code, 137);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_top_message_detail, 138);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_top_message_edit, 139);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_top_message_release, 140);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_transfer_assistant, 141);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_trim_video, 142);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_two_people_game, 143);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_video_album, 144);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_video_camera, 145);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_view_message_record, 146);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_view_more_list, 147);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_view_personal, 148);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_view_video, 149);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_wait_evaluation, 150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_wallet, 151);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_welfare, 152);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdraw, 153);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdraw_bank, 154);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdraw_wx, 155);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdraw_zfb, 156);
    // This entry follows activity_withdraw_zfb because '_' sorts before 'i' in ASCII. Names that
    // share a prefix therefore group with their underscore variants first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdrawing, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_zj_ad_reward_video, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_zj_splash, 159);
    // The alert_ entries continue straight on from the last activity_ entry at 159. There is no
    // gap between prefix groups, so every value from 1 to 281 is used exactly once.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_advertising, 160);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_bottom, 161);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_bottom_common, 162);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_bottom_share, 163);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_cancellation, 164);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_chat_function_menu, 165);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_chat_share, 166);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_circle_live, 167);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_command, 168);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_comment_reply, 169);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_commodity_share, 170);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_common_view, 171);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_coupon_apply_view, 172);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_coupon_view, 173);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_cross_border_ensure, 174);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_customer, 175);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_delivery, 176);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_download_apk, 177);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_for_apply_refund, 178);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_goods_select, 179);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_group, 180);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_group_share_dialog, 181);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_image_detail, 182);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_join_circle, 183);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_live_confirm, 184);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_load_contract, 185);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_long_text_view, 186);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_long_view, 187);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_map_search_dialog, 188);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_market_bottom, 189);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_market_close_deal, 190);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_market_confirm, 191);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_market_order, 192);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_market_share, 193);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_message_record, 194);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_modify_cartnum, 195);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_partner, 196);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_payment_pwd_input, 197);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_pop, 198);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_privacy_agreement, 199);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_product_tags, 200);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_qr_code_invitation, 201);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_red_packets, 202);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_refund_reason, 203);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_refund_type, 204);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_reply_bottom, 205);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_select_share_commondity, 206);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_set_font_size, 207);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_share_commodity, 208);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_share_invite_friends, 209);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_share_market, 210);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_share_product_view, 211);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_shopping_show, 212);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_sign, 213);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_small_game, 214);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_specification, 215);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_to_code, 216);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_top_notice, 217);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_top_remind, 218);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_update_app, 219);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_view_reply, 220);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.alert_web_view, 221);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.center_task, 222);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.common_title_layout, 223);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.dialog_alert_group_spec, 224);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.footer_order_detail, 225);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.footer_shopping_settlement, 226);
    // The fragment_ entries likewise carry on without a gap, from 227 through 251.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_browse, 227);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_circle_live, 228);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_circle_message, 229);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_circle_quanclubs, 230);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_city, 231);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_classification, 232);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_county, 233);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_coupon, 234);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_get_advance, 235);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_home, 236);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_home_recommend, 237);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_integral, 238);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_logistics, 239);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_market_home, 240);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_market_share, 241);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_mine, 242);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_province, 243);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_publicity_circle, 244);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_share_circle, 245);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_shopping_cart, 246);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_store_share, 247);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_task_earnings, 248);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_wait_advance, 249);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_welfare_equity, 250);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_welfare_publicity, 251);
    // The head_ entries come before the header_ entries below because "head_" sorts ahead of
    // "heade" ('_' is lower than 'e').
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_beginner_questions, 252);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_cashback_record, 253);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_equity, 254);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_equity_other, 255);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_home, 256);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_home_main, 257);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_home_space, 258);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_integral, 259);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_logistics, 260);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_market_news, 261);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_other_page, 262);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_publicity_details, 263);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_reply, 264);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.head_share_bonus, 265);
    // The header_ entries resume at 266, straight after head_share_bonus at 265.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_chat_remind, 266);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_game_record, 267);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_order_detail, 268);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_share_circle, 269);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_share_circle_detail, 270);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_top_f8f8f8_20px, 271);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_top_message_detail, 272);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.header_view_reply, 273);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.include_market_title, 274);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.include_task_integral, 275);
    // These item_ entries sit after include_ and before popup_ purely by name. Their numbers, 276
    // to 279, come from that position.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_circle_quanclubs_header, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_header_game_record, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_specification_header, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_stock_pot_info_adapter_header, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.popup_brand, 280);
    // This last entry sets the upper bound: 281 is both the highest index and the initial capacity
    // passed to the table. A new layout placed mid-list in name order pushes every later index up
    // by one. Any code that depends on a particular number then sees a different layout. Each key
    // must appear only once, because a second put with the same resource id overwrites the first.
    // That would leave its old index unused. No entry may use 0, or the "not found" result from
    // get() could no longer be told apart from a real mapping. When adding entries, raise the
    // capacity to the new count so the table stays sized exactly for its contents.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.popup_classification, 281);
  }

}
