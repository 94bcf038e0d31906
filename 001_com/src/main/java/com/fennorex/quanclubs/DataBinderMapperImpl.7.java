package com.fennorex.quanclubs;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennorex.quanclubs.databinding.AlertQrCodeInvitationBindingImpl;
import com.fennorex.quanclubs.databinding.AlertRedPacketsBindingImpl;
import com.fennorex.quanclubs.databinding.AlertRefundReasonBindingImpl;
import com.fennorex.quanclubs.databinding.AlertRefundTypeBindingImpl;
import com.fennorex.quanclubs.databinding.AlertReplyBottomBindingImpl;
import com.fennorex.quanclubs.databinding.AlertSelectShareCommondityBindingImpl;
import com.fennorex.quanclubs.databinding.AlertSetFontSizeBindingImpl;
import com.fennorex.quanclubs.databinding.AlertShareCommodityBindingImpl;
import com.fennorex.quanclubs.databinding.AlertShareInviteFriendsBindingImpl;
import com.fennorex.quanclubs.databinding.AlertShareMarketBindingImpl;
import com.fennorex.quanclubs.databinding.AlertShareProductViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertShoppingShowBindingImpl;
import com.fennorex.quanclubs.databinding.AlertSignBindingImpl;
import com.fennorex.quanclubs.databinding.AlertSmallGameBindingImpl;
import com.fennorex.quanclubs.databinding.AlertSpecificationBindingImpl;
import com.fennorex.quanclubs.databinding.AlertToCodeBindingImpl;
import com.fennorex.quanclubs.databinding.AlertTopNoticeBindingImpl;
import com.fennorex.quanclubs.databinding.AlertTopRemindBindingImpl;
import com.fennorex.quanclubs.databinding.AlertUpdateAppBindingImpl;
import com.fennorex.quanclubs.databinding.AlertViewReplyBindingImpl;
import com.fennorex.quanclubs.databinding.AlertWebViewBindingImpl;
import com.fennorex.quanclubs.databinding.CenterTaskBindingImpl;
import com.fennorex.quanclubs.databinding.CommonTitleLayoutBindingImpl;
import com.fennorex.quanclubs.databinding.DialogAlertGroupSpecBindingImpl;
import com.fennorex.quanclubs.databinding.FooterOrderDetailBindingImpl;
import com.fennorex.quanclubs.databinding.FooterShoppingSettlementBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentBrowseBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCircleLiveBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCircleMessageBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCircleQuanclubsBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCityBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentClassificationBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCountyBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentCouponBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentGetAdvanceBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentHomeBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentHomeRecommendBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentLogisticsBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentMarketHomeBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentMarketShareBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentMineBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentProvinceBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentPublicityCircleBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentShareCircleBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentShoppingCartBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentStoreShareBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentTaskEarningsBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentWaitAdvanceBindingImpl;
import com.fennorex.quanclubs.databinding.FragmentWelfareEquityBindingImpl;

/**
 * Generated data binder mapper that maps layout IDs to their binding implementations,
 * checking each layout tag before creating the binding.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /** Creates bindings for layout IDs in the 201-250 range. */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Only IDs 201 through 250 are handled here, in the alphabetical order of their layout names
    // from alert_qr_code_invitation to fragment_welfare_equity. Each case number must stay paired
    // with the same layout as the ID constants the mapper uses elsewhere. If one case drifts, a
    // view gets the wrong binding class or an exception, even though its tag is fine.
    switch(internalId) {
      // Every case has the same shape: compare the tag, construct on a match, otherwise throw.
      // There is no fallthrough between cases, because each block either returns or throws.
      case  201: {
        // The expected tag is "layout/" plus the layout name plus "_0". The check calls equals on
        // the literal, so a null or non-String tag gives false and reaches the throw instead of a
        // NullPointerException. The match is exact and case-sensitive, so any other suffix or
        // prefix is rejected.
        if ("layout/alert_qr_code_invitation_0".equals(tag)) {
          // The binding is built only after the tag matches, so its constructor always receives a
          // view from this layout. The component is passed on unchanged and may be whatever the
          // caller supplied.
          return new AlertQrCodeInvitationBindingImpl(component, view);
        }
        // A mismatched tag means the view does not come from the layout this ID stands for, so the
        // method refuses to build a binding over it. The message names the layout without the
        // "layout/" prefix or "_0" suffix and includes the received tag, which prints as "null"
        // when the tag is absent.
        throw new IllegalArgumentException("The tag for alert_qr_code_invitation is invalid. Received: " + tag);
      }
      case  202: {
        if ("layout/alert_red_packets_0".equals(tag)) {
          return new AlertRedPacketsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_red_packets is invalid. Received: " + tag);
      }
      case  203: {
        if ("layout/alert_refund_reason_0".equals(tag)) {
          return new AlertRefundReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_refund_reason is invalid. Received: " + tag);
      }
      case  204: {
        if ("layout/alert_refund_type_0".equals(tag)) {
          return new AlertRefundTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_refund_type is invalid. Received: " + tag);
      }
      case  205: {
        if ("layout/alert_reply_bottom_0".equals(tag)) {
          return new AlertReplyBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_reply_bottom is invalid. Received: " + tag);
      }
      case  206: {
        // The spelling "commondity" appears in the tag literal, the binding class name and the
        // message. Renaming it in one place only would make this tag check fail for that layout.
        if ("layout/alert_select_share_commondity_0".equals(tag)) {
          return new AlertSelectShareCommondityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_select_share_commondity is invalid. Received: " + tag);
      }
      case  207: {
        if ("layout/alert_set_font_size_0".equals(tag)) {
          return new AlertSetFontSizeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_set_font_size is invalid. Received: " + tag);
      }
      case  208: {
        if ("layout/alert_share_commodity_0".equals(tag)) {
          return new AlertShareCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share_commodity is invalid. Received: " + tag);
      }
      case  209: {
        if ("layout/alert_share_invite_friends_0".equals(tag)) {
          return new AlertShareInviteFriendsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share_invite_friends is invalid. Received: " + tag);
      }
      case  210: {
        if ("layout/alert_share_market_0".equals(tag)) {
          return new AlertShareMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share_market is invalid. Received: " + tag);
      }
      case  211: {
        if ("layout/alert_share_product_view_0".equals(tag)) {
          return new AlertShareProductViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_share_product_view is invalid. Received: " + tag);
      }
      case  212: {
        if ("layout/alert_shopping_show_0".equals(tag)) {
          return new AlertShoppingShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_shopping_show is invalid. Received: " + tag);
      }
      case  213: {
        if ("layout/alert_sign_0".equals(tag)) {
          return new AlertSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_sign is invalid. Received: " + tag);
      }
      case  214: {
        if ("layout/alert_small_game_0".equals(tag)) {
          return new AlertSmallGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_small_game is invalid. Received: " + tag);
      }
      case  215: {
        if ("layout/alert_specification_0".equals(tag)) {
          return new AlertSpecificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_specification is invalid. Received: " + tag);
      }
      case  216: {
        if ("layout/alert_to_code_0".equals(tag)) {
          return new AlertToCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_to_code is invalid. Received: " + tag);
      }
      case  217: {
        if ("layout/alert_top_notice_0".equals(tag)) {
          return new AlertTopNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_top_notice is invalid. Received: " + tag);
      }
      case  218: {
        if ("layout/alert_top_remind_0".equals(tag)) {
          return new AlertTopRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_top_remind is invalid. Received: " + tag);
      }
      case  219: {
        if ("layout/alert_update_app_0".equals(tag)) {
          return new AlertUpdateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_update_app is invalid. Received: " + tag);
      }
      case  220: {
        if ("layout/alert_view_reply_0".equals(tag)) {
          return new AlertViewReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_view_reply is invalid. Received: " + tag);
      }
      case  221: {
        if ("layout/alert_web_view_0".equals(tag)) {
          return new AlertWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_web_view is invalid. Received: " + tag);
      }
      case  222: {
        // Not every layout here starts with "alert_" or "fragment_". center_task,
        // common_title_layout, dialog_alert_group_spec and the two footer layouts sit among them
        // because the order follows the layout name alone.
        if ("layout/center_task_0".equals(tag)) {
          return new CenterTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for center_task is invalid. Received: " + tag);
      }
      case  223: {
        if ("layout/common_title_layout_0".equals(tag)) {
          return new CommonTitleLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for common_title_layout is invalid. Received: " + tag);
      }
      case  224: {
        if ("layout/dialog_alert_group_spec_0".equals(tag)) {
          return new DialogAlertGroupSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alert_group_spec is invalid. Received: " + tag);
      }
      case  225: {
        if ("layout/footer_order_detail_0".equals(tag)) {
          return new FooterOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_order_detail is invalid. Received: " + tag);
      }
      case  226: {
        if ("layout/footer_shopping_settlement_0".equals(tag)) {
          return new FooterShoppingSettlementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for footer_shopping_settlement is invalid. Received: " + tag);
      }
      // Footer layouts are checked the same way as full screens. A footer view inflated from a
      // different layout is rejected here instead of being bound with the wrong class.
      case  227: {
        if ("layout/fragment_browse_0".equals(tag)) {
          // From here to the end of the switch, every case handles a fragment_ layout. The tag
          // rule is the same: the literal must be the exact layout name with the "layout/" prefix
          // and the "_0" suffix.
          return new FragmentBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_browse is invalid. Received: " + tag);
      }
      case  228: {
        if ("layout/fragment_circle_live_0".equals(tag)) {
          return new FragmentCircleLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_live is invalid. Received: " + tag);
      }
      case  229: {
        if ("layout/fragment_circle_message_0".equals(tag)) {
          return new FragmentCircleMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_message is invalid. Received: " + tag);
      }
      case  230: {
        if ("layout/fragment_circle_quanclubs_0".equals(tag)) {
          return new FragmentCircleQuanclubsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_circle_quanclubs is invalid. Received: " + tag);
      }
      case  231: {
        if ("layout/fragment_city_0".equals(tag)) {
          return new FragmentCityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_city is invalid. Received: " + tag);
      }
      case  232: {
        if ("layout/fragment_classification_0".equals(tag)) {
          return new FragmentClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_classification is invalid. Received: " + tag);
      }
      case  233: {
        if ("layout/fragment_county_0".equals(tag)) {
          return new FragmentCountyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_county is invalid. Received: " + tag);
      }
      case  234: {
        if ("layout/fragment_coupon_0".equals(tag)) {
          return new FragmentCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
      }
      case  235: {
        if ("layout/fragment_get_advance_0".equals(tag)) {
          return new FragmentGetAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_get_advance is invalid. Received: " + tag);
      }
      case  236: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  237: {
        if ("layout/fragment_home_recommend_0".equals(tag)) {
          return new FragmentHomeRecommendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_recommend is invalid. Received: " + tag);
      }
      case  238: {
        if ("layout/fragment_integral_0".equals(tag)) {
          return new FragmentIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
      }
      case  239: {
        if ("layout/fragment_logistics_0".equals(tag)) {
          return new FragmentLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_logistics is invalid. Received: " + tag);
      }
      case  240: {
        if ("layout/fragment_market_home_0".equals(tag)) {
          return new FragmentMarketHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_home is invalid. Received: " + tag);
      }
      case  241: {
        if ("layout/fragment_market_share_0".equals(tag)) {
          return new FragmentMarketShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_share is invalid. Received: " + tag);
      }
      case  242: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  243: {
        if ("layout/fragment_province_0".equals(tag)) {
          return new FragmentProvinceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_province is invalid. Received: " + tag);
      }
      case  244: {
        if ("layout/fragment_publicity_circle_0".equals(tag)) {
          return new FragmentPublicityCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_publicity_circle is invalid. Received: " + tag);
      }
      case  245: {
        if ("layout/fragment_share_circle_0".equals(tag)) {
          return new FragmentShareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_circle is invalid. Received: " + tag);
      }
      case  246: {
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      case  247: {
        if ("layout/fragment_store_share_0".equals(tag)) {
          return new FragmentStoreShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_store_share is invalid. Received: " + tag);
      }
      case  248: {
        if ("layout/fragment_task_earnings_0".equals(tag)) {
          return new FragmentTaskEarningsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_task_earnings is invalid. Received: " + tag);
      }
      case  249: {
        if ("layout/fragment_wait_advance_0".equals(tag)) {
          return new FragmentWaitAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wait_advance is invalid. Received: " + tag);
      }
      // 250 is the last ID this method accepts. Any higher ID skips every case and returns null
      // below.
      case  250: {
        if ("layout/fragment_welfare_equity_0".equals(tag)) {
          return new FragmentWelfareEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_equity is invalid. Received: " + tag);
      }
    }
    // Any ID outside 201 to 250 falls through to here and gets null instead of an exception. A
    // null result therefore means "not handled in this block", while a known ID with a bad tag
    // always throws. Turning this into a throw would make IDs outside this range fail here.
    return null;
  }
}
