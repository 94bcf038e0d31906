package com.fennorex.quanclubs;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennorex.quanclubs.databinding.ActivityPublicityCircleBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityPublicityDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityQuanPropertyBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityReceiveRedPacketBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityRedPacketRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityRefundListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityRegisterBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityReturnsDetailedBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityRightsProtectionDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySearchBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySearchCommodityListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySelectAddressBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySelectContactsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySelectLogisticsCompanyBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySellBonusBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySetRemarkNameBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareBonusBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareCircleCommodityReleaseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareCircleDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareCircleImageTextReleaseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareCircleTextReleaseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareCircleVideoReleaseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShareToCircleBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShopSelectBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShoppingCartIncludeBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShoppingSettingBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityShoppingSettlementBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySigninRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySmallGameRoundBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySplashManisBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySplashTencentBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySplashTimesBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityStockPotInfoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivitySupplierBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTaskCenterBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTaskIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityToCodeBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTopMessageDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTopMessageEditBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTopMessageReleaseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTransferAssistantBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTrimVideoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityTwoPeopleGameBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityVideoAlbumBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityVideoCameraBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityViewMessageRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityViewMoreListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityViewPersonalBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityViewVideoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWaitEvaluationBindingImpl;

/**
 * Resolves a layout's internal id, together with the tag found on the inflated root view, to the
 * generated binding class for that layout. internalGetViewDataBinding2 covers ids 101 to 150 and
 * gives null for any other id. Within that range it gives either a new binding or an
 * IllegalArgumentException, never null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps the internal layout ids 101 to 150 to their generated binding classes,
   * after checking the root tag of the inflated view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // None of the cases has a break. Each one ends in a return or a throw, so control never falls
    // into the next case. A case edited so that it neither returns nor throws would run straight
    // into the following case's tag check and throw that layout's exception instead.
    switch(internalId) {
      // The ids rise by one per layout in the same alphabetical order as the layout names, from
      // activity_publicity_circle at 101 to activity_wait_evaluation at 150. Each case ties
      // together four things: an id, a tag literal, a binding class and the layout name in the
      // error text. All four must change together, or an id will build the wrong binding or report
      // the wrong layout.
      case  101: {
        // The literal is compared with String.equals against the tag, so a null tag or a tag that
        // is not a String fails the test and reaches the throw below rather than raising a
        // NullPointerException. Matching is exact and case-sensitive, and only the "_0" form is
        // accepted. A tag such as "layout/activity_publicity_circle_1" is rejected for id 101.
        if ("layout/activity_publicity_circle_0".equals(tag)) {
          // The binding is constructed only after the tag check passes, so a view whose root
          // carries another layout's tag never reaches this constructor. The component and the
          // view are handed over exactly as received. This method neither reads nor checks them.
          return new ActivityPublicityCircleBindingImpl(component, view);
        }
        // A wrong tag is treated as an error rather than a null result. The id already names a
        // layout in this range, and returning null here would look the same to the caller as an
        // unknown id. The received tag is appended to the message, so a null tag produces a
        // message ending in "Received: null".
        throw new IllegalArgumentException("The tag for activity_publicity_circle is invalid. Received: " + tag);
      }
      case  102: {
        if ("layout/activity_publicity_details_0".equals(tag)) {
          return new ActivityPublicityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publicity_details is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/activity_quan_property_0".equals(tag)) {
          return new ActivityQuanPropertyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_quan_property is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/activity_receive_red_packet_0".equals(tag)) {
          return new ActivityReceiveRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_receive_red_packet is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/activity_red_packet_record_0".equals(tag)) {
          return new ActivityRedPacketRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet_record is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/activity_refund_list_0".equals(tag)) {
          return new ActivityRefundListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund_list is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  108: {
        if ("layout/activity_returns_detailed_0".equals(tag)) {
          return new ActivityReturnsDetailedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_returns_detailed is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/activity_rights_protection_details_0".equals(tag)) {
          return new ActivityRightsProtectionDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rights_protection_details is invalid. Received: " + tag);
      }
      // For example, internalId 110 with tag "layout/activity_search_0" returns a new
      // ActivitySearchBindingImpl. The same id with "layout/activity_search_commodity_list_0"
      // throws, even though that tag is valid for id 111. The id and the tag must agree; neither
      // one alone selects the class.
      case  110: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  111: {
        if ("layout/activity_search_commodity_list_0".equals(tag)) {
          return new ActivitySearchCommodityListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_commodity_list is invalid. Received: " + tag);
      }
      case  112: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/activity_select_contacts_0".equals(tag)) {
          return new ActivitySelectContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_contacts is invalid. Received: " + tag);
      }
      case  114: {
        if ("layout/activity_select_logistics_company_0".equals(tag)) {
          return new ActivitySelectLogisticsCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_logistics_company is invalid. Received: " + tag);
      }
      case  115: {
        if ("layout/activity_sell_bonus_0".equals(tag)) {
          return new ActivitySellBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sell_bonus is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/activity_set_remark_name_0".equals(tag)) {
          return new ActivitySetRemarkNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_remark_name is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/activity_share_bonus_0".equals(tag)) {
          return new ActivityShareBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_bonus is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/activity_share_circle_commodity_release_0".equals(tag)) {
          return new ActivityShareCircleCommodityReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_circle_commodity_release is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/activity_share_circle_detail_0".equals(tag)) {
          return new ActivityShareCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_circle_detail is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/activity_share_circle_image_text_release_0".equals(tag)) {
          return new ActivityShareCircleImageTextReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_circle_image_text_release is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/activity_share_circle_text_release_0".equals(tag)) {
          return new ActivityShareCircleTextReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_circle_text_release is invalid. Received: " + tag);
      }
      case  122: {
        if ("layout/activity_share_circle_video_release_0".equals(tag)) {
          return new ActivityShareCircleVideoReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_circle_video_release is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/activity_share_to_circle_0".equals(tag)) {
          return new ActivityShareToCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_to_circle is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/activity_shop_select_0".equals(tag)) {
          return new ActivityShopSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shop_select is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/activity_shopping_cart_include_0".equals(tag)) {
          return new ActivityShoppingCartIncludeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_cart_include is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/activity_shopping_setting_0".equals(tag)) {
          return new ActivityShoppingSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_setting is invalid. Received: " + tag);
      }
      case  127: {
        if ("layout/activity_shopping_settlement_0".equals(tag)) {
          return new ActivityShoppingSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shopping_settlement is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/activity_signin_record_0".equals(tag)) {
          return new ActivitySigninRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin_record is invalid. Received: " + tag);
      }
      case  129: {
        if ("layout/activity_small_game_round_0".equals(tag)) {
          return new ActivitySmallGameRoundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_small_game_round is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/activity_splash_manis_0".equals(tag)) {
          return new ActivitySplashManisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_manis is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/activity_splash_tencent_0".equals(tag)) {
          return new ActivitySplashTencentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_tencent is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/activity_splash_times_0".equals(tag)) {
          return new ActivitySplashTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_times is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/activity_stock_pot_info_0".equals(tag)) {
          return new ActivityStockPotInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stock_pot_info is invalid. Received: " + tag);
      }
      case  134: {
        if ("layout/activity_supplier_0".equals(tag)) {
          return new ActivitySupplierBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/activity_task_center_0".equals(tag)) {
          return new ActivityTaskCenterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_center is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/activity_task_integral_0".equals(tag)) {
          return new ActivityTaskIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_task_integral is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/activity_to_code_0".equals(tag)) {
          return new ActivityToCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_to_code is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/activity_top_message_detail_0".equals(tag)) {
          return new ActivityTopMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_message_detail is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/activity_top_message_edit_0".equals(tag)) {
          return new ActivityTopMessageEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_message_edit is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/activity_top_message_release_0".equals(tag)) {
          return new ActivityTopMessageReleaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_top_message_release is invalid. Received: " + tag);
      }
      case  141: {
        if ("layout/activity_transfer_assistant_0".equals(tag)) {
          return new ActivityTransferAssistantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_transfer_assistant is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/activity_trim_video_0".equals(tag)) {
          return new ActivityTrimVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_trim_video is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/activity_two_people_game_0".equals(tag)) {
          return new ActivityTwoPeopleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_two_people_game is invalid. Received: " + tag);
      }
      case  144: {
        if ("layout/activity_video_album_0".equals(tag)) {
          return new ActivityVideoAlbumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_album is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/activity_video_camera_0".equals(tag)) {
          return new ActivityVideoCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_video_camera is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/activity_view_message_record_0".equals(tag)) {
          return new ActivityViewMessageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_message_record is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/activity_view_more_list_0".equals(tag)) {
          return new ActivityViewMoreListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_more_list is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/activity_view_personal_0".equals(tag)) {
          return new ActivityViewPersonalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_personal is invalid. Received: " + tag);
      }
      case  149: {
        if ("layout/activity_view_video_0".equals(tag)) {
          return new ActivityViewVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_video is invalid. Received: " + tag);
      }
      // This is the last case in the range. If it ever stopped returning or throwing, control
      // would leave the switch and the method would return null for a valid id.
      case  150: {
        if ("layout/activity_wait_evaluation_0".equals(tag)) {
          return new ActivityWaitEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_evaluation is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 101 to 150, because every case above either returns or throws.
    // A null result tells the caller that this range has no binding for the id. It does not mean
    // the tag was bad, and the component, view and tag are never examined on this path.
    return null;
  }

}
