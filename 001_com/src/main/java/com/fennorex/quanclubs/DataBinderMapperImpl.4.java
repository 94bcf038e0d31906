package com.fennorex.quanclubs;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennorex.quanclubs.databinding.ActivityGetCashRankBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGetProfitBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGiveRedPacketBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGoodsShoppingCartBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupAddBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupBuyingInfoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupManageBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupMemberSearchBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupMembersBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGroupSigninRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGuideBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityHomeBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityHomeNoticeBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityHomeNoticeDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityHomeWelfareBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityImMutedListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityInputReturnInformationBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityIntegralConvertBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLiveChatRoomBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLiveGroupBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLivePsersonsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLoginBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLoginMainBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLoginMessageBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityLogisticsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMarketChatBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMarketInteractiveBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMarketNewsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMarketWebBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityModifyApplyRefundBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityModifyGroupNameBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMomHandBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMyCollectionBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMyEquityBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityMyGroupsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityNegotiationRecordListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityNoticeMessageDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityNoticeMessageListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityOrderBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityOrderDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityOrdersPastBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityOtherPageBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPaySuccessBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPaymentPasswordSettingBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPersonalInfoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPersonalShareCircleBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPotInfoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityProductDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityProfitComponentBindingImpl;

/**
 * Maps the layout ids handled here to their generated binding classes. Each case ties one id to
 * one layout name and one binding class, and all three must stay in step: the id alone chooses the
 * case, and the tag only confirms that the view came from the expected layout.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps layout ids 51 to 100 to their generated binding implementations, checking
   * the view's tag first and throwing if it does not match the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch. An id below 51 or above 100 leaves the switch and reaches the
    // null return at the end. An id inside the range either yields a binding or throws, and never
    // falls through to null.
    switch(internalId) {
      // Every case has the same shape: compare the tag with "layout/<name>_0", build the binding
      // on a match, and throw otherwise. Calling equals on the literal keeps a null tag from
      // raising a NullPointerException, so a null tag ends in the throw with "Received: null".
      case  51: {
        // The comparison is exact and case-sensitive. A tag whose layout name agrees but whose
        // suffix differs, for example "layout/activity_get_cash_rank_1", is still rejected here.
        if ("layout/activity_get_cash_rank_0".equals(tag)) {
          return new ActivityGetCashRankBindingImpl(component, view);
        }
        // A mismatched tag throws instead of returning null. That keeps a view from another layout
        // distinct from an id this method does not handle, and the message carries the tag that
        // was actually received.
        throw new IllegalArgumentException("The tag for activity_get_cash_rank is invalid. Received: " + tag);
      }
      case  52: {
        if ("layout/activity_get_profit_0".equals(tag)) {
          return new ActivityGetProfitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_profit is invalid. Received: " + tag);
      }
      case  53: {
        if ("layout/activity_give_red_packet_0".equals(tag)) {
          return new ActivityGiveRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_give_red_packet is invalid. Received: " + tag);
      }
      case  54: {
        if ("layout/activity_goods_shopping_cart_0".equals(tag)) {
          return new ActivityGoodsShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_shopping_cart is invalid. Received: " + tag);
      }
      case  55: {
        if ("layout/activity_group_add_0".equals(tag)) {
          return new ActivityGroupAddBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_add is invalid. Received: " + tag);
      }
      case  56: {
        if ("layout/activity_group_buying_info_0".equals(tag)) {
          return new ActivityGroupBuyingInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_buying_info is invalid. Received: " + tag);
      }
      case  57: {
        if ("layout/activity_group_detail_0".equals(tag)) {
          return new ActivityGroupDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_detail is invalid. Received: " + tag);
      }
      case  58: {
        if ("layout/activity_group_manage_0".equals(tag)) {
          return new ActivityGroupManageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_manage is invalid. Received: " + tag);
      }
      case  59: {
        if ("layout/activity_group_member_search_0".equals(tag)) {
          return new ActivityGroupMemberSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_member_search is invalid. Received: " + tag);
      }
      // The ids follow the character order of the layout names. "activity_group_members" (60)
      // comes after "activity_group_member_search" (59) because '_' sorts before 's'. A maintainer
      // checking the order must compare characters, not whole words.
      case  60: {
        if ("layout/activity_group_members_0".equals(tag)) {
          return new ActivityGroupMembersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_members is invalid. Received: " + tag);
      }
      case  61: {
        if ("layout/activity_group_signin_record_0".equals(tag)) {
          return new ActivityGroupSigninRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_group_signin_record is invalid. Received: " + tag);
      }
      case  62: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  63: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  64: {
        if ("layout/activity_home_notice_0".equals(tag)) {
          return new ActivityHomeNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_notice is invalid. Received: " + tag);
      }
      case  65: {
        if ("layout/activity_home_notice_details_0".equals(tag)) {
          return new ActivityHomeNoticeDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_notice_details is invalid. Received: " + tag);
      }
      case  66: {
        if ("layout/activity_home_welfare_0".equals(tag)) {
          return new ActivityHomeWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_welfare is invalid. Received: " + tag);
      }
      case  67: {
        if ("layout/activity_im_muted_list_0".equals(tag)) {
          return new ActivityImMutedListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_im_muted_list is invalid. Received: " + tag);
      }
      case  68: {
        if ("layout/activity_input_return_information_0".equals(tag)) {
          return new ActivityInputReturnInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_input_return_information is invalid. Received: " + tag);
      }
      case  69: {
        if ("layout/activity_integral_convert_0".equals(tag)) {
          return new ActivityIntegralConvertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_integral_convert is invalid. Received: " + tag);
      }
      case  70: {
        if ("layout/activity_live_chat_room_0".equals(tag)) {
          return new ActivityLiveChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_chat_room is invalid. Received: " + tag);
      }
      case  71: {
        if ("layout/activity_live_group_0".equals(tag)) {
          return new ActivityLiveGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_group is invalid. Received: " + tag);
      }
      case  72: {
        // "psersons" is spelled the same way in the tag, the message and the class name. A tag
        // matches only if it uses this exact spelling.
        if ("layout/activity_live_psersons_0".equals(tag)) {
          return new ActivityLivePsersonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_psersons is invalid. Received: " + tag);
      }
      case  73: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // "activity_login", "activity_login_main" and "activity_login_message" (73 to 75) share a
      // prefix. Each still needs its own full tag; a prefix never matches a longer name.
      case  74: {
        if ("layout/activity_login_main_0".equals(tag)) {
          return new ActivityLoginMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_main is invalid. Received: " + tag);
      }
      case  75: {
        if ("layout/activity_login_message_0".equals(tag)) {
          return new ActivityLoginMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_message is invalid. Received: " + tag);
      }
      // "activity_logistics" (76) follows the login layouts because "login" sorts before "logis"
      // at 'n' versus 's'.
      case  76: {
        if ("layout/activity_logistics_0".equals(tag)) {
          return new ActivityLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics is invalid. Received: " + tag);
      }
      case  77: {
        if ("layout/activity_market_chat_0".equals(tag)) {
          return new ActivityMarketChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_chat is invalid. Received: " + tag);
      }
      case  78: {
        if ("layout/activity_market_interactive_0".equals(tag)) {
          return new ActivityMarketInteractiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_interactive is invalid. Received: " + tag);
      }
      case  79: {
        if ("layout/activity_market_news_0".equals(tag)) {
          return new ActivityMarketNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_news is invalid. Received: " + tag);
      }
      case  80: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      case  81: {
        if ("layout/activity_modify_apply_refund_0".equals(tag)) {
          return new ActivityModifyApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_apply_refund is invalid. Received: " + tag);
      }
      case  82: {
        if ("layout/activity_modify_group_name_0".equals(tag)) {
          return new ActivityModifyGroupNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_modify_group_name is invalid. Received: " + tag);
      }
      case  83: {
        if ("layout/activity_mom_hand_0".equals(tag)) {
          return new ActivityMomHandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mom_hand is invalid. Received: " + tag);
      }
      case  84: {
        if ("layout/activity_my_collection_0".equals(tag)) {
          return new ActivityMyCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
      }
      case  85: {
        if ("layout/activity_my_equity_0".equals(tag)) {
          return new ActivityMyEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_equity is invalid. Received: " + tag);
      }
      case  86: {
        if ("layout/activity_my_groups_0".equals(tag)) {
          return new ActivityMyGroupsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_groups is invalid. Received: " + tag);
      }
      case  87: {
        if ("layout/activity_negotiation_record_list_0".equals(tag)) {
          return new ActivityNegotiationRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_negotiation_record_list is invalid. Received: " + tag);
      }
      case  88: {
        if ("layout/activity_notice_message_detail_0".equals(tag)) {
          return new ActivityNoticeMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_message_detail is invalid. Received: " + tag);
      }
      case  89: {
        if ("layout/activity_notice_message_list_0".equals(tag)) {
          return new ActivityNoticeMessageListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_message_list is invalid. Received: " + tag);
      }
      case  90: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  91: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      // "activity_orders_past" (92) comes after "activity_order_detail" (91) for the same reason
      // as 59 and 60: "order_" sorts before "orders".
      case  92: {
        if ("layout/activity_orders_past_0".equals(tag)) {
          return new ActivityOrdersPastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_orders_past is invalid. Received: " + tag);
      }
      case  93: {
        if ("layout/activity_other_page_0".equals(tag)) {
          return new ActivityOtherPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_other_page is invalid. Received: " + tag);
      }
      // "activity_pay_success" (94) precedes "activity_payment_password_setting" (95), since '_'
      // sorts before 'm' after the shared "pay".
      case  94: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  95: {
        if ("layout/activity_payment_password_setting_0".equals(tag)) {
          return new ActivityPaymentPasswordSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_password_setting is invalid. Received: " + tag);
      }
      case  96: {
        if ("layout/activity_personal_info_0".equals(tag)) {
          return new ActivityPersonalInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_info is invalid. Received: " + tag);
      }
      case  97: {
        if ("layout/activity_personal_share_circle_0".equals(tag)) {
          return new ActivityPersonalShareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_personal_share_circle is invalid. Received: " + tag);
      }
      case  98: {
        if ("layout/activity_pot_info_0".equals(tag)) {
          return new ActivityPotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pot_info is invalid. Received: " + tag);
      }
      case  99: {
        if ("layout/activity_product_details_0".equals(tag)) {
          return new ActivityProductDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
      }
      // 100 is the last id handled here. Any id above it falls past the switch to the null return.
      case  100: {
        if ("layout/activity_profit_component_0".equals(tag)) {
          return new ActivityProfitComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_component is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId is outside 51 to 100, because every case above either returns
    // or throws. A null from this method therefore means the id is not handled here, never that
    // the tag was wrong.
    return null;
  }

}
