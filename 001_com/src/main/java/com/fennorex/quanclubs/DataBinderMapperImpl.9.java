package com.fennorex.quanclubs;

import android.util.SparseArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

/**
 * Lookup tables between string keys and layout ids, and between int ids and names. They live in
 * nested holder classes, so each table is filled only when its own holder is first used, not when
 * this class loads.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The JVM initializes this holder once, on first access to sKeys, and holds its initialization
   * lock while the static block runs. A thread that reads sKeys after that sees all 281 entries.
   * That guarantee covers only the writes made in the static block, so a put from anywhere else
   * would need its own synchronization, because HashMap is not synchronized.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 281 equals the number of put calls below. HashMap rounds it up to a table of
     * 512 buckets, and with the default load factor of 0.75 the resize threshold is 512 * 0.75 =
     * 384. All 281 entries therefore fit without a rehash, and about 103 more (384 - 281) could be
     * added before the first resize. Going past that costs one resize but does not change lookup
     * results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);

    static {
      // Each key is "layout/" plus the layout's resource name plus "_0", and each value is the
      // matching R.layout id. Lookups match the whole string exactly, so a key with a different
      // prefix, suffix or case finds nothing, and HashMap.get returns null for it. The key text
      // and the R.layout field must name the same layout. A mismatched pair compiles and runs, but
      // it returns the wrong id for that key without any error. A key entered twice would also
      // pass silently: the later put replaces the earlier value, and the map ends up holding fewer
      // than 281 entries. The keys below are all distinct.
      sKeys.put("layout/activity_add_address_0", com.fennorex.quanclubs.R.layout.activity_add_address);
      sKeys.put("layout/activity_address_0", com.fennorex.quanclubs.R.layout.activity_address);
      sKeys.put("layout/activity_advertising_0", com.fennorex.quanclubs.R.layout.activity_advertising);
      sKeys.put("layout/activity_advertising_web_0", com.fennorex.quanclubs.R.layout.activity_advertising_web);
      sKeys.put("layout/activity_amend_name_0", com.fennorex.quanclubs.R.layout.activity_amend_name);
      sKeys.put("layout/activity_amend_password_one_0", com.fennorex.quanclubs.R.layout.activity_amend_password_one);
      sKeys.put("layout/activity_amend_password_two_0", com.fennorex.quanclubs.R.layout.activity_amend_password_two);
      sKeys.put("layout/activity_amend_phone_one_0", com.fennorex.quanclubs.R.layout.activity_amend_phone_one);
      sKeys.put("layout/activity_amend_phone_three_0", com.fennorex.quanclubs.R.layout.activity_amend_phone_three);
      sKeys.put("layout/activity_amend_phone_two_0", com.fennorex.quanclubs.R.layout.activity_amend_phone_two);
      sKeys.put("layout/activity_apply_mmds_0", com.fennorex.quanclubs.R.layout.activity_apply_mmds);
      sKeys.put("layout/activity_apply_refund_0", com.fennorex.quanclubs.R.layout.activity_apply_refund);
      sKeys.put("layout/activity_audio_video_player_0", com.fennorex.quanclubs.R.layout.activity_audio_video_player);
      sKeys.put("layout/activity_authentication_0", com.fennorex.quanclubs.R.layout.activity_authentication);
      sKeys.put("layout/activity_authentication_one_0", com.fennorex.quanclubs.R.layout.activity_authentication_one);
      sKeys.put("layout/activity_authentication_two_0", com.fennorex.quanclubs.R.layout.activity_authentication_two);
      sKeys.put("layout/activity_beginner_details_0", com.fennorex.quanclubs.R.layout.activity_beginner_details);
      sKeys.put("layout/activity_beginner_guidance_0", com.fennorex.quanclubs.R.layout.activity_beginner_guidance);
      sKeys.put("layout/activity_beginner_questions_0", com.fennorex.quanclubs.R.layout.activity_beginner_questions);
      sKeys.put("layout/activity_bonus_checking_0", com.fennorex.quanclubs.R.layout.activity_bonus_checking);
      sKeys.put("layout/activity_buyback_program_0", com.fennorex.quanclubs.R.layout.activity_buyback_program);
      sKeys.put("layout/activity_cashback_record_0", com.fennorex.quanclubs.R.layout.activity_cashback_record);
      sKeys.put("layout/activity_chat_remind_0", com.fennorex.quanclubs.R.layout.activity_chat_remind);
      sKeys.put("layout/activity_chat_report_reason_0", com.fennorex.quanclubs.R.layout.activity_chat_report_reason);
      sKeys.put("layout/activity_chat_report_send_0", com.fennorex.quanclubs.R.layout.activity_chat_report_send);
      sKeys.put("layout/activity_chat_room_0", com.fennorex.quanclubs.R.layout.activity_chat_room);
      sKeys.put("layout/activity_chat_share_list_0", com.fennorex.quanclubs.R.layout.activity_chat_share_list);
      sKeys.put("layout/activity_check_store_0", com.fennorex.quanclubs.R.layout.activity_check_store);
      sKeys.put("layout/activity_circle_main_0", com.fennorex.quanclubs.R.layout.activity_circle_main);
      sKeys.put("layout/activity_collect_0", com.fennorex.quanclubs.R.layout.activity_collect);
      sKeys.put("layout/activity_commodity_evaluation_0", com.fennorex.quanclubs.R.layout.activity_commodity_evaluation);
      sKeys.put("layout/activity_common_voice_0", com.fennorex.quanclubs.R.layout.activity_common_voice);
      sKeys.put("layout/activity_common_web_0", com.fennorex.quanclubs.R.layout.activity_common_web);
      sKeys.put("layout/activity_coupon_0", com.fennorex.quanclubs.R.layout.activity_coupon);
      sKeys.put("layout/activity_coupon_use_0", com.fennorex.quanclubs.R.layout.activity_coupon_use);
      sKeys.put("layout/activity_cross_border_goods_commit_0", com.fennorex.quanclubs.R.layout.activity_cross_border_goods_commit);
      sKeys.put("layout/activity_documents_0", com.fennorex.quanclubs.R.layout.activity_documents);
      sKeys.put("layout/activity_documents_details_0", com.fennorex.quanclubs.R.layout.activity_documents_details);
      sKeys.put("layout/activity_edit_address_0", com.fennorex.quanclubs.R.layout.activity_edit_address);
      sKeys.put("layout/activity_equity_other_0", com.fennorex.quanclubs.R.layout.activity_equity_other);
      sKeys.put("layout/activity_equity_times_0", com.fennorex.quanclubs.R.layout.activity_equity_times);
      sKeys.put("layout/activity_exhibition_detail_0", com.fennorex.quanclubs.R.layout.activity_exhibition_detail);
      sKeys.put("layout/activity_exhibition_list_0", com.fennorex.quanclubs.R.layout.activity_exhibition_list);
      sKeys.put("layout/activity_feedback_0", com.fennorex.quanclubs.R.layout.activity_feedback);
      sKeys.put("layout/activity_file_reader_view_0", com.fennorex.quanclubs.R.layout.activity_file_reader_view);
      sKeys.put("layout/activity_file_select_0", com.fennorex.quanclubs.R.layout.activity_file_select);
      sKeys.put("layout/activity_find_password_0", com.fennorex.quanclubs.R.layout.activity_find_password);
      sKeys.put("layout/activity_four_people_game_0", com.fennorex.quanclubs.R.layout.activity_four_people_game);
      sKeys.put("layout/activity_game_record_0", com.fennorex.quanclubs.R.layout.activity_game_record);
      sKeys.put("layout/activity_get_advance_0", com.fennorex.quanclubs.R.layout.activity_get_advance);
      sKeys.put("layout/activity_get_cash_rank_0", com.fennorex.quanclubs.R.layout.activity_get_cash_rank);
      sKeys.put("layout/activity_get_profit_0", com.fennorex.quanclubs.R.layout.activity_get_profit);
      sKeys.put("layout/activity_give_red_packet_0", com.fennorex.quanclubs.R.layout.activity_give_red_packet);
      sKeys.put("layout/activity_goods_shopping_cart_0", com.fennorex.quanclubs.R.layout.activity_goods_shopping_cart);
      sKeys.put("layout/activity_group_add_0", com.fennorex.quanclubs.R.layout.activity_group_add);
      sKeys.put("layout/activity_group_buying_info_0", com.fennorex.quanclubs.R.layout.activity_group_buying_info);
      sKeys.put("layout/activity_group_detail_0", com.fennorex.quanclubs.R.layout.activity_group_detail);
      sKeys.put("layout/activity_group_manage_0", com.fennorex.quanclubs.R.layout.activity_group_manage);
      sKeys.put("layout/activity_group_member_search_0", com.fennorex.quanclubs.R.layout.activity_group_member_search);
      sKeys.put("layout/activity_group_members_0", com.fennorex.quanclubs.R.layout.activity_group_members);
      sKeys.put("layout/activity_group_signin_record_0", com.fennorex.quanclubs.R.layout.activity_group_signin_record);
      sKeys.put("layout/activity_guide_0", com.fennorex.quanclubs.R.layout.activity_guide);
      sKeys.put("layout/activity_home_0", com.fennorex.quanclubs.R.layout.activity_home);
      sKeys.put("layout/activity_home_notice_0", com.fennorex.quanclubs.R.layout.activity_home_notice);
      sKeys.put("layout/activity_home_notice_details_0", com.fennorex.quanclubs.R.layout.activity_home_notice_details);
      sKeys.put("layout/activity_home_welfare_0", com.fennorex.quanclubs.R.layout.activity_home_welfare);
      sKeys.put("layout/activity_im_muted_list_0", com.fennorex.quanclubs.R.layout.activity_im_muted_list);
      sKeys.put("layout/activity_input_return_information_0", com.fennorex.quanclubs.R.layout.activity_input_return_information);
      sKeys.put("layout/activity_integral_convert_0", com.fennorex.quanclubs.R.layout.activity_integral_convert);
      sKeys.put("layout/activity_live_chat_room_0", com.fennorex.quanclubs.R.layout.activity_live_chat_room);
      sKeys.put("layout/activity_live_group_0", com.fennorex.quanclubs.R.layout.activity_live_group);
      sKeys.put("layout/activity_live_psersons_0", com.fennorex.quanclubs.R.layout.activity_live_psersons);
      sKeys.put("layout/activity_login_0", com.fennorex.quanclubs.R.layout.activity_login);
      sKeys.put("layout/activity_login_main_0", com.fennorex.quanclubs.R.layout.activity_login_main);
      sKeys.put("layout/activity_login_message_0", com.fennorex.quanclubs.R.layout.activity_login_message);
      sKeys.put("layout/activity_logistics_0", com.fennorex.quanclubs.R.layout.activity_logistics);
      sKeys.put("layout/activity_market_chat_0", com.fennorex.quanclubs.R.layout.activity_market_chat);
      sKeys.put("layout/activity_market_interactive_0", com.fennorex.quanclubs.R.layout.activity_market_interactive);
      sKeys.put("layout/activity_market_news_0", com.fennorex.quanclubs.R.layout.activity_market_news);
      sKeys.put("layout/activity_market_web_0", com.fennorex.quanclubs.R.layout.activity_market_web);
      sKeys.put("layout/activity_modify_apply_refund_0", com.fennorex.quanclubs.R.layout.activity_modify_apply_refund);
      sKeys.put("layout/activity_modify_group_name_0", com.fennorex.quanclubs.R.layout.activity_modify_group_name);
      sKeys.put("layout/activity_mom_hand_0", com.fennorex.quanclubs.R.layout.activity_mom_hand);
      sKeys.put("layout/activity_my_collection_0", com.fennorex.quanclubs.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_equity_0", com.fennorex.quanclubs.R.layout.activity_my_equity);
      sKeys.put("layout/activity_my_groups_0", com.fennorex.quanclubs.R.layout.activity_my_groups);
      sKeys.put("layout/activity_negotiation_record_list_0", com.fennorex.quanclubs.R.layout.activity_negotiation_record_list);
      sKeys.put("layout/activity_notice_message_detail_0", com.fennorex.quanclubs.R.layout.activity_notice_message_detail);
      sKeys.put("layout/activity_notice_message_list_0", com.fennorex.quanclubs.R.layout.activity_notice_message_list);
      sKeys.put("layout/activity_order_0", com.fennorex.quanclubs.R.layout.activity_order);
      sKeys.put("layout/activity_order_detail_0", com.fennorex.quanclubs.R.layout.activity_order_detail);
      sKeys.put("layout/activity_orders_past_0", com.fennorex.quanclubs.R.layout.activity_orders_past);
      sKeys.put("layout/activity_other_page_0", com.fennorex.quanclubs.R.layout.activity_other_page);
      sKeys.put("layout/activity_pay_success_0", com.fennorex.quanclubs.R.layout.activity_pay_success);
      sKeys.put("layout/activity_payment_password_setting_0", com.fennorex.quanclubs.R.layout.activity_payment_password_setting);
      sKeys.put("layout/activity_personal_info_0", com.fennorex.quanclubs.R.layout.activity_personal_info);
      sKeys.put("layout/activity_personal_share_circle_0", com.fennorex.quanclubs.R.layout.activity_personal_share_circle);
      sKeys.put("layout/activity_pot_info_0", com.fennorex.quanclubs.R.layout.activity_pot_info);
      sKeys.put("layout/activity_product_details_0", com.fennorex.quanclubs.R.layout.activity_product_details);
      sKeys.put("layout/activity_profit_component_0", com.fennorex.quanclubs.R.layout.activity_profit_component);
      sKeys.put("layout/activity_publicity_circle_0", com.fennorex.quanclubs.R.layout.activity_publicity_circle);
      sKeys.put("layout/activity_publicity_details_0", com.fennorex.quanclubs.R.layout.activity_publicity_details);
      sKeys.put("layout/activity_quan_property_0", com.fennorex.quanclubs.R.layout.activity_quan_property);
      sKeys.put("layout/activity_receive_red_packet_0", com.fennorex.quanclubs.R.layout.activity_receive_red_packet);
      sKeys.put("layout/activity_red_packet_record_0", com.fennorex.quanclubs.R.layout.activity_red_packet_record);
      sKeys.put("layout/activity_refund_list_0", com.fennorex.quanclubs.R.layout.activity_refund_list);
      sKeys.put("layout/activity_register_0", com.fennorex.quanclubs.R.layout.activity_register);
      sKeys.put("layout/activity_returns_detailed_0", com.fennorex.quanclubs.R.layout.activity_returns_detailed);
      sKeys.put("layout/activity_rights_protection_details_0", com.fennorex.quanclubs.R.layout.activity_rights_protection_details);
      sKeys.put("layout/activity_search_0", com.fennorex.quanclubs.R.layout.activity_search);
      sKeys.put("layout/activity_search_commodity_list_0", com.fennorex.quanclubs.R.layout.activity_search_commodity_list);
      sKeys.put("layout/activity_select_address_0", com.fennorex.quanclubs.R.layout.activity_select_address);
      sKeys.put("layout/activity_select_contacts_0", com.fennorex.quanclubs.R.layout.activity_select_contacts);
      sKeys.put("layout/activity_select_logistics_company_0", com.fennorex.quanclubs.R.layout.activity_select_logistics_company);
      sKeys.put("layout/activity_sell_bonus_0", com.fennorex.quanclubs.R.layout.activity_sell_bonus);
      sKeys.put("layout/activity_set_remark_name_0", com.fennorex.quanclubs.R.layout.activity_set_remark_name);
      sKeys.put("layout/activity_share_bonus_0", com.fennorex.quanclubs.R.layout.activity_share_bonus);
      sKeys.put("layout/activity_share_circle_commodity_release_0", com.fennorex.quanclubs.R.layout.activity_share_circle_commodity_release);
      sKeys.put("layout/activity_share_circle_detail_0", com.fennorex.quanclubs.R.layout.activity_share_circle_detail);
      sKeys.put("layout/activity_share_circle_image_text_release_0", com.fennorex.quanclubs.R.layout.activity_share_circle_image_text_release);
      sKeys.put("layout/activity_share_circle_text_release_0", com.fennorex.quanclubs.R.layout.activity_share_circle_text_release);
      sKeys.put("layout/activity_share_circle_video_release_0", com.fennorex.quanclubs.R.layout.activity_share_circle_video_release);
      sKeys.put("layout/activity_share_to_circle_0", com.fennorex.quanclubs.R.layout.activity_share_to_circle);
      sKeys.put("layout/activity_shop_select_0", com.fennorex.quanclubs.R.layout.activity_shop_select);
      sKeys.put("layout/activity_shopping_cart_include_0", com.fennorex.quanclubs.R.layout.activity_shopping_cart_include);
      sKeys.put("layout/activity_shopping_setting_0", com.fennorex.quanclubs.R.layout.activity_shopping_setting);
      sKeys.put("layout/activity_shopping_settlement_0", com.fennorex.quanclubs.R.layout.activity_shopping_settlement);
      sKeys.put("layout/activity_signin_record_0", com.fennorex.quanclubs.R.layout.activity_signin_record);
      sKeys.put("layout/activity_small_game_round_0", com.fennorex.quanclubs.R.layout.activity_small_game_round);
      sKeys.put("layout/activity_splash_manis_0", com.fennorex.quanclubs.R.layout.activity_splash_manis);
      sKeys.put("layout/activity_splash_tencent_0", com.fennorex.quanclubs.R.layout.activity_splash_tencent);
      sKeys.put("layout/activity_splash_times_0", com.fennorex.quanclubs.R.layout.activity_splash_times);
      sKeys.put("layout/activity_stock_pot_info_0", com.fennorex.quanclubs.R.layout.activity_stock_pot_info);
      sKeys.put("layout/activity_supplier_0", com.fennorex.quanclubs.R.layout.activity_supplier);
      sKeys.put("layout/activity_task_center_0", com.fennorex.quanclubs.R.layout.activity_task_center);
      sKeys.put("layout/activity_task_integral_0", com.fennorex.quanclubs.R.layout.activity_task_integral);
      sKeys.put("layout/activity_to_code_0", com.fennorex.quanclubs.R.layout.activity_to_code);
      sKeys.put("layout/activity_top_message_detail_0", com.fennorex.quanclubs.R.layout.activity_top_message_detail);
      sKeys.put("layout/activity_top_message_edit_0", com.fennorex.quanclubs.R.layout.activity_top_message_edit);
      sKeys.put("layout/activity_top_message_release_0", com.fennorex.quanclubs.R.layout.activity_top_message_release);
      sKeys.put("layout/activity_transfer_assistant_0", com.fennorex.quanclubs.R.layout.activity_transfer_assistant);
      sKeys.put("layout/activity_trim_video_0", com.fennorex.quanclubs.R.layout.activity_trim_video);
      sKeys.put("layout/activity_two_people_game_0", com.fennorex.quanclubs.R.layout.activity_two_people_game);
      sKeys.put("layout/activity_video_album_0", com.fennorex.quanclubs.R.layout.activity_video_album);
      sKeys.put("layout/activity_video_camera_0", com.fennorex.quanclubs.R.layout.activity_video_camera);
      sKeys.put("layout/activity_view_message_record_0", com.fennorex.quanclubs.R.layout.activity_view_message_record);
      sKeys.put("layout/activity_view_more_list_0", com.fennorex.quanclubs.R.layout.activity_view_more_list);
      sKeys.put("layout/activity_view_personal_0", com.fennorex.quanclubs.R.layout.activity_view_personal);
      sKeys.put("layout/activity_view_video_0", com.fennorex.quanclubs.R.layout.activity_view_video);
      sKeys.put("layout/activity_wait_evaluation_0", com.fennorex.quanclubs.R.layout.activity_wait_evaluation);
      sKeys.put("layout/activity_wallet_0", com.fennorex.quanclubs.R.layout.activity_wallet);
      sKeys.put("layout/activity_welfare_0", com.fennorex.quanclubs.R.layout.activity_welfare);
      sKeys.put("layout/activity_withdraw_0", com.fennorex.quanclubs.R.layout.activity_withdraw);
      sKeys.put("layout/activity_withdraw_bank_0", com.fennorex.quanclubs.R.layout.activity_withdraw_bank);
      sKeys.put("layout/activity_withdraw_wx_0", com.fennorex.quanclubs.R.layout.activity_withdraw_wx);
      sKeys.put("layout/activity_withdraw_zfb_0", com.fennorex.quanclubs.R.layout.activity_withdraw_zfb);
      sKeys.put("layout/activity_withdrawing_0", com.fennorex.quanclubs.R.layout.activity_withdrawing);
      sKeys.put("layout/activity_zj_ad_reward_video_0", com.fennorex.quanclubs.R.layout.activity_zj_ad_reward_video);
      sKeys.put("layout/activity_zj_splash_0", com.fennorex.quanclubs.R.layout.activity_zj_splash);
      // The entries are sorted by name only to make them easier to read. Order in a HashMap has no
      // effect on lookup, so a new entry can go anywhere in this block.
      sKeys.put("layout/alert_advertising_0", com.fennorex.quanclubs.R.layout.alert_advertising);
      sKeys.put("layout/alert_bottom_0", com.fennorex.quanclubs.R.layout.alert_bottom);
      sKeys.put("layout/alert_bottom_common_0", com.fennorex.quanclubs.R.layout.alert_bottom_common);
      sKeys.put("layout/alert_bottom_share_0", com.fennorex.quanclubs.R.layout.alert_bottom_share);
      sKeys.put("layout/alert_cancellation_0", com.fennorex.quanclubs.R.layout.alert_cancellation);
      sKeys.put("layout/alert_chat_function_menu_0", com.fennorex.quanclubs.R.layout.alert_chat_function_menu);
      sKeys.put("layout/alert_chat_share_0", com.fennorex.quanclubs.R.layout.alert_chat_share);
      sKeys.put("layout/alert_circle_live_0", com.fennorex.quanclubs.R.layout.alert_circle_live);
      sKeys.put("layout/alert_command_0", com.fennorex.quanclubs.R.layout.alert_command);
      sKeys.put("layout/alert_comment_reply_0", com.fennorex.quanclubs.R.layout.alert_comment_reply);
      sKeys.put("layout/alert_commodity_share_0", com.fennorex.quanclubs.R.layout.alert_commodity_share);
      sKeys.put("layout/alert_common_view_0", com.fennorex.quanclubs.R.layout.alert_common_view);
      sKeys.put("layout/alert_coupon_apply_view_0", com.fennorex.quanclubs.R.layout.alert_coupon_apply_view);
      sKeys.put("layout/alert_coupon_view_0", com.fennorex.quanclubs.R.layout.alert_coupon_view);
      sKeys.put("layout/alert_cross_border_ensure_0", com.fennorex.quanclubs.R.layout.alert_cross_border_ensure);
      sKeys.put("layout/alert_customer_0", com.fennorex.quanclubs.R.layout.alert_customer);
      sKeys.put("layout/alert_delivery_0", com.fennorex.quanclubs.R.layout.alert_delivery);
      sKeys.put("layout/alert_download_apk_0", com.fennorex.quanclubs.R.layout.alert_download_apk);
      sKeys.put("layout/alert_for_apply_refund_0", com.fennorex.quanclubs.R.layout.alert_for_apply_refund);
      sKeys.put("layout/alert_goods_select_0", com.fennorex.quanclubs.R.layout.alert_goods_select);
      sKeys.put("layout/alert_group_0", com.fennorex.quanclubs.R.layout.alert_group);
      sKeys.put("layout/alert_group_share_dialog_0", com.fennorex.quanclubs.R.layout.alert_group_share_dialog);
      sKeys.put("layout/alert_image_detail_0", com.fennorex.quanclubs.R.layout.alert_image_detail);
      sKeys.put("layout/alert_join_circle_0", com.fennorex.quanclubs.R.layout.alert_join_circle);
      sKeys.put("layout/alert_live_confirm_0", com.fennorex.quanclubs.R.layout.alert_live_confirm);
      sKeys.put("layout/alert_load_contract_0", com.fennorex.quanclubs.R.layout.alert_load_contract);
      sKeys.put("layout/alert_long_text_view_0", com.fennorex.quanclubs.R.layout.alert_long_text_view);
      sKeys.put("layout/alert_long_view_0", com.fennorex.quanclubs.R.layout.alert_long_view);
      sKeys.put("layout/alert_map_search_dialog_0", com.fennorex.quanclubs.R.layout.alert_map_search_dialog);
      sKeys.put("layout/alert_market_bottom_0", com.fennorex.quanclubs.R.layout.alert_market_bottom);
      sKeys.put("layout/alert_market_close_deal_0", com.fennorex.quanclubs.R.layout.alert_market_close_deal);
      sKeys.put("layout/alert_market_confirm_0", com.fennorex.quanclubs.R.layout.alert_market_confirm);
      sKeys.put("layout/alert_market_order_0", com.fennorex.quanclubs.R.layout.alert_market_order);
      sKeys.put("layout/alert_market_share_0", com.fennorex.quanclubs.R.layout.alert_market_share);
      sKeys.put("layout/alert_message_record_0", com.fennorex.quanclubs.R.layout.alert_message_record);
      sKeys.put("layout/alert_modify_cartnum_0", com.fennorex.quanclubs.R.layout.alert_modify_cartnum);
      sKeys.put("layout/alert_partner_0", com.fennorex.quanclubs.R.layout.alert_partner);
      sKeys.put("layout/alert_payment_pwd_input_0", com.fennorex.quanclubs.R.layout.alert_payment_pwd_input);
      sKeys.put("layout/alert_pop_0", com.fennorex.quanclubs.R.layout.alert_pop);
      sKeys.put("layout/alert_privacy_agreement_0", com.fennorex.quanclubs.R.layout.alert_privacy_agreement);
      sKeys.put("layout/alert_product_tags_0", com.fennorex.quanclubs.R.layout.alert_product_tags);
      sKeys.put("layout/alert_qr_code_invitation_0", com.fennorex.quanclubs.R.layout.alert_qr_code_invitation);
      sKeys.put("layout/alert_red_packets_0", com.fennorex.quanclubs.R.layout.alert_red_packets);
      sKeys.put("layout/alert_refund_reason_0", com.fennorex.quanclubs.R.layout.alert_refund_reason);
      sKeys.put("layout/alert_refund_type_0", com.fennorex.quanclubs.R.layout.alert_refund_type);
      sKeys.put("layout/alert_reply_bottom_0", com.fennorex.quanclubs.R.layout.alert_reply_bottom);
      sKeys.put("layout/alert_select_share_commondity_0", com.fennorex.quanclubs.R.layout.alert_select_share_commondity);
      sKeys.put("layout/alert_set_font_size_0", com.fennorex.quanclubs.R.layout.alert_set_font_size);
      sKeys.put("layout/alert_share_commodity_0", com.fennorex.quanclubs.R.layout.alert_share_commodity);
      sKeys.put("layout/alert_share_invite_friends_0", com.fennorex.quanclubs.R.layout.alert_share_invite_friends);
      sKeys.put("layout/alert_share_market_0", com.fennorex.quanclubs.R.layout.alert_share_market);
      sKeys.put("layout/alert_share_product_view_0", com.fennorex.quanclubs.R.layout.alert_share_product_view);
      sKeys.put("layout/alert_shopping_show_0", com.fennorex.quanclubs.R.layout.alert_shopping_show);
      sKeys.put("layout/alert_sign_0", com.fennorex.quanclubs.R.layout.alert_sign);
      sKeys.put("layout/alert_small_game_0", com.fennorex.quanclubs.R.layout.alert_small_game);
      sKeys.put("layout/alert_specification_0", com.fennorex.quanclubs.R.layout.alert_specification);
      sKeys.put("layout/alert_to_code_0", com.fennorex.quanclubs.R.layout.alert_to_code);
      sKeys.put("layout/alert_top_notice_0", com.fennorex.quanclubs.R.layout.alert_top_notice);
      sKeys.put("layout/alert_top_remind_0", com.fennorex.quanclubs.R.layout.alert_top_remind);
      sKeys.put("layout/alert_update_app_0", com.fennorex.quanclubs.R.layout.alert_update_app);
      sKeys.put("layout/alert_view_reply_0", com.fennorex.quanclubs.R.layout.alert_view_reply);
      sKeys.put("layout/alert_web_view_0", com.fennorex.quanclubs.R.layout.alert_web_view);
      // These are the layouts whose names do not start with activity_ or alert_. They follow the
      // same key rule: "layout/" + name + "_0", paired with the R.layout field of that same name.
      sKeys.put("layout/center_task_0", com.fennorex.quanclubs.R.layout.center_task);
      sKeys.put("layout/common_title_layout_0", com.fennorex.quanclubs.R.layout.common_title_layout);
      sKeys.put("layout/dialog_alert_group_spec_0", com.fennorex.quanclubs.R.layout.dialog_alert_group_spec);
      sKeys.put("layout/footer_order_detail_0", com.fennorex.quanclubs.R.layout.footer_order_detail);
      sKeys.put("layout/footer_shopping_settlement_0", com.fennorex.quanclubs.R.layout.footer_shopping_settlement);
      // Fragment layouts use the same key format as activity layouts. The map does not distinguish
      // kinds of layout, only the exact key string.
      sKeys.put("layout/fragment_browse_0", com.fennorex.quanclubs.R.layout.fragment_browse);
      sKeys.put("layout/fragment_circle_live_0", com.fennorex.quanclubs.R.layout.fragment_circle_live);
      sKeys.put("layout/fragment_circle_message_0", com.fennorex.quanclubs.R.layout.fragment_circle_message);
      sKeys.put("layout/fragment_circle_quanclubs_0", com.fennorex.quanclubs.R.layout.fragment_circle_quanclubs);
      sKeys.put("layout/fragment_city_0", com.fennorex.quanclubs.R.layout.fragment_city);
      sKeys.put("layout/fragment_classification_0", com.fennorex.quanclubs.R.layout.fragment_classification);
      sKeys.put("layout/fragment_county_0", com.fennorex.quanclubs.R.layout.fragment_county);
      sKeys.put("layout/fragment_coupon_0", com.fennorex.quanclubs.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_get_advance_0", com.fennorex.quanclubs.R.layout.fragment_get_advance);
      sKeys.put("layout/fragment_home_0", com.fennorex.quanclubs.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_recommend_0", com.fennorex.quanclubs.R.layout.fragment_home_recommend);
      sKeys.put("layout/fragment_integral_0", com.fennorex.quanclubs.R.layout.fragment_integral);
      sKeys.put("layout/fragment_logistics_0", com.fennorex.quanclubs.R.layout.fragment_logistics);
      sKeys.put("layout/fragment_market_home_0", com.fennorex.quanclubs.R.layout.fragment_market_home);
      sKeys.put("layout/fragment_market_share_0", com.fennorex.quanclubs.R.layout.fragment_market_share);
      sKeys.put("layout/fragment_mine_0", com.fennorex.quanclubs.R.layout.fragment_mine);
      sKeys.put("layout/fragment_province_0", com.fennorex.quanclubs.R.layout.fragment_province);
      sKeys.put("layout/fragment_publicity_circle_0", com.fennorex.quanclubs.R.layout.fragment_publicity_circle);
      sKeys.put("layout/fragment_share_circle_0", com.fennorex.quanclubs.R.layout.fragment_share_circle);
      sKeys.put("layout/fragment_shopping_cart_0", com.fennorex.quanclubs.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_store_share_0", com.fennorex.quanclubs.R.layout.fragment_store_share);
      sKeys.put("layout/fragment_task_earnings_0", com.fennorex.quanclubs.R.layout.fragment_task_earnings);
      sKeys.put("layout/fragment_wait_advance_0", com.fennorex.quanclubs.R.layout.fragment_wait_advance);
      sKeys.put("layout/fragment_welfare_equity_0", com.fennorex.quanclubs.R.layout.fragment_welfare_equity);
      sKeys.put("layout/fragment_welfare_publicity_0", com.fennorex.quanclubs.R.layout.fragment_welfare_publicity);
      // The head_ and header_ entries are separate names, not variants of each other. For example,
      // "layout/head_home_0" and "layout/header_chat_remind_0" are unrelated keys, and each maps
      // only to its own R.layout field.
      sKeys.put("layout/head_beginner_questions_0", com.fennorex.quanclubs.R.layout.head_beginner_questions);
      sKeys.put("layout/head_cashback_record_0", com.fennorex.quanclubs.R.layout.head_cashback_record);
      sKeys.put("layout/head_equity_0", com.fennorex.quanclubs.R.layout.head_equity);
      sKeys.put("layout/head_equity_other_0", com.fennorex.quanclubs.R.layout.head_equity_other);
      sKeys.put("layout/head_home_0", com.fennorex.quanclubs.R.layout.head_home);
      sKeys.put("layout/head_home_main_0", com.fennorex.quanclubs.R.layout.head_home_main);
      sKeys.put("layout/head_home_space_0", com.fennorex.quanclubs.R.layout.head_home_space);
      sKeys.put("layout/head_integral_0", com.fennorex.quanclubs.R.layout.head_integral);
      sKeys.put("layout/head_logistics_0", com.fennorex.quanclubs.R.layout.head_logistics);
      sKeys.put("layout/head_market_news_0", com.fennorex.quanclubs.R.layout.head_market_news);
      sKeys.put("layout/head_other_page_0", com.fennorex.quanclubs.R.layout.head_other_page);
      sKeys.put("layout/head_publicity_details_0", com.fennorex.quanclubs.R.layout.head_publicity_details);
      sKeys.put("layout/head_reply_0", com.fennorex.quanclubs.R.layout.head_reply);
      sKeys.put("layout/head_share_bonus_0", com.fennorex.quanclubs.R.layout.head_share_bonus);
      sKeys.put("layout/header_chat_remind_0", com.fennorex.quanclubs.R.layout.header_chat_remind);
      sKeys.put("layout/header_game_record_0", com.fennorex.quanclubs.R.layout.header_game_record);
      sKeys.put("layout/header_order_detail_0", com.fennorex.quanclubs.R.layout.header_order_detail);
      sKeys.put("layout/header_share_circle_0", com.fennorex.quanclubs.R.layout.header_share_circle);
      sKeys.put("layout/header_share_circle_detail_0", com.fennorex.quanclubs.R.layout.header_share_circle_detail);
      sKeys.put("layout/header_top_f8f8f8_20px_0", com.fennorex.quanclubs.R.layout.header_top_f8f8f8_20px);
      sKeys.put("layout/header_top_message_detail_0", com.fennorex.quanclubs.R.layout.header_top_message_detail);
      sKeys.put("layout/header_view_reply_0", com.fennorex.quanclubs.R.layout.header_view_reply);
      sKeys.put("layout/include_market_title_0", com.fennorex.quanclubs.R.layout.include_market_title);
      sKeys.put("layout/include_task_integral_0", com.fennorex.quanclubs.R.layout.include_task_integral);
      // Layout names that contain "header" in the middle, as in these item_ entries, still follow
      // the same key rule. The prefix is always "layout/" and the suffix is always "_0", whatever
      // the name contains.
      sKeys.put("layout/item_circle_quanclubs_header_0", com.fennorex.quanclubs.R.layout.item_circle_quanclubs_header);
      sKeys.put("layout/item_header_game_record_0", com.fennorex.quanclubs.R.layout.item_header_game_record);
      sKeys.put("layout/item_specification_header_0", com.fennorex.quanclubs.R.layout.item_specification_header);
      sKeys.put("layout/item_stock_pot_info_adapter_header_0", com.fennorex.quanclubs.R.layout.item_stock_pot_info_adapter_header);
      sKeys.put("layout/popup_brand_0", com.fennorex.quanclubs.R.layout.popup_brand);
      sKeys.put("layout/popup_classification_0", com.fennorex.quanclubs.R.layout.popup_classification);
    }
  }

  /**
   * Holder for the int-to-name table. Like the layout holder, its static block runs once, under
   * the JVM's class initialization lock, the first time sKeys is touched.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps int keys to values without boxing them. It keeps its keys sorted and finds
     * them by binary search, so lookup order does not depend on insertion order. The capacity of 2
     * leaves room for one entry beyond the single put below before the backing arrays have to
     * grow. SparseArray is not synchronized either, so the one-time initializer is what makes this
     * entry visible to every reader.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only key in this table. SparseArray.get returns null for any other int key, so
      // an id that is missing here gets no name rather than an exception. Putting a second value
      // under 0 would replace "_all" instead of adding an entry.
      sKeys.put(0, "_all");
    }
  }
}
