package com.fennorex.quanclubs;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fennorex.quanclubs.databinding.ActivityWalletBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWelfareBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWithdrawBankBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWithdrawBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWithdrawWxBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWithdrawZfbBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityWithdrawingBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityZjAdRewardVideoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityZjSplashBindingImpl;
import com.fennorex.quanclubs.databinding.AlertAdvertisingBindingImpl;
import com.fennorex.quanclubs.databinding.AlertBottomBindingImpl;
import com.fennorex.quanclubs.databinding.AlertBottomCommonBindingImpl;
import com.fennorex.quanclubs.databinding.AlertBottomShareBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCancellationBindingImpl;
import com.fennorex.quanclubs.databinding.AlertChatFunctionMenuBindingImpl;
import com.fennorex.quanclubs.databinding.AlertChatShareBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCircleLiveBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCommandBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCommentReplyBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCommodityShareBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCommonViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCouponApplyViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCouponViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCrossBorderEnsureBindingImpl;
import com.fennorex.quanclubs.databinding.AlertCustomerBindingImpl;
import com.fennorex.quanclubs.databinding.AlertDeliveryBindingImpl;
import com.fennorex.quanclubs.databinding.AlertDownloadApkBindingImpl;
import com.fennorex.quanclubs.databinding.AlertForApplyRefundBindingImpl;
import com.fennorex.quanclubs.databinding.AlertGoodsSelectBindingImpl;
import com.fennorex.quanclubs.databinding.AlertGroupBindingImpl;
import com.fennorex.quanclubs.databinding.AlertGroupShareDialogBindingImpl;
import com.fennorex.quanclubs.databinding.AlertImageDetailBindingImpl;
import com.fennorex.quanclubs.databinding.AlertJoinCircleBindingImpl;
import com.fennorex.quanclubs.databinding.AlertLiveConfirmBindingImpl;
import com.fennorex.quanclubs.databinding.AlertLoadContractBindingImpl;
import com.fennorex.quanclubs.databinding.AlertLongTextViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertLongViewBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMapSearchDialogBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMarketBottomBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMarketCloseDealBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMarketConfirmBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMarketOrderBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMarketShareBindingImpl;
import com.fennorex.quanclubs.databinding.AlertMessageRecordBindingImpl;
import com.fennorex.quanclubs.databinding.AlertModifyCartnumBindingImpl;
import com.fennorex.quanclubs.databinding.AlertPartnerBindingImpl;
import com.fennorex.quanclubs.databinding.AlertPaymentPwdInputBindingImpl;
import com.fennorex.quanclubs.databinding.AlertPopBindingImpl;
import com.fennorex.quanclubs.databinding.AlertPrivacyAgreementBindingImpl;
import com.fennorex.quanclubs.databinding.AlertProductTagsBindingImpl;

/**
 * Resolves a binding from a numeric internal layout id plus the view's tag. This part covers ids
 * 151 to 200 only. Each id maps to exactly one layout name and one binding class, so the three
 * must be kept in step when a layout is renamed or added.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // An id outside 151 to 200 matches no case and falls through to the null return at the end. It
    // never throws. Any id that does match either yields a binding or throws; it never returns
    // null.
    switch(internalId) {
      // Every case has the same shape: an exact tag test, then the constructor, then a throw. Any
      // case added later should keep that shape, so the id still decides which class is built and
      // the tag only confirms it. Java rejects a duplicate case label, so reusing an id fails to
      // compile rather than shadowing another layout.
      case  151:{
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // instead of a NullPointerException. Because tag is an Object, a tag that is not a String
        // also fails the test, even if its text would match. The whole string must match,
        // including the "layout/" prefix and the "_0" suffix. A tag naming the same layout with
        // any other suffix is rejected.
        if ("layout/activity_wallet_0".equals(tag)) {
          // A new binding is built on every call, and no instance is cached here. Calling twice
          // for the same view yields two separate binding objects wrapping that view.
          return new ActivityWalletBindingImpl(component, view);
        }
        // Throwing here, rather than returning null, separates two cases. A known id whose view
        // carries the wrong or missing tag throws; an id this method does not handle returns null.
        // The message includes the received tag, which prints as "null" when the view had none.
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  152:{
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      case  153:{
        // This test must be an exact match, not a prefix check. Otherwise
        // "layout/activity_withdraw_0" would be confused with the longer withdraw layouts in cases
        // 154 to 157. Those names begin with the same "activity_withdraw" text but differ before
        // the suffix.
        if ("layout/activity_withdraw_0".equals(tag)) {
          return new ActivityWithdrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw is invalid. Received: " + tag);
      }
      case  154:{
        if ("layout/activity_withdraw_bank_0".equals(tag)) {
          return new ActivityWithdrawBankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_bank is invalid. Received: " + tag);
      }
      case  155:{
        if ("layout/activity_withdraw_wx_0".equals(tag)) {
          return new ActivityWithdrawWxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_wx is invalid. Received: " + tag);
      }
      case  156:{
        if ("layout/activity_withdraw_zfb_0".equals(tag)) {
          return new ActivityWithdrawZfbBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_zfb is invalid. Received: " + tag);
      }
      case  157:{
        if ("layout/activity_withdrawing_0".equals(tag)) {
          return new ActivityWithdrawingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdrawing is invalid. Received: " + tag);
      }
      case  158:{
        // The name in the tag, the name in the exception message and the binding class all come
        // from the same layout. If the layout file is renamed, all three and the import must
        // change together, or this case will throw for every inflated view.
        if ("layout/activity_zj_ad_reward_video_0".equals(tag)) {
          return new ActivityZjAdRewardVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zj_ad_reward_video is invalid. Received: " + tag);
      }
      case  159:{
        if ("layout/activity_zj_splash_0".equals(tag)) {
          return new ActivityZjSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zj_splash is invalid. Received: " + tag);
      }
      case  160:{
        if ("layout/alert_advertising_0".equals(tag)) {
          return new AlertAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_advertising is invalid. Received: " + tag);
      }
      case  161:{
        if ("layout/alert_bottom_0".equals(tag)) {
          return new AlertBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom is invalid. Received: " + tag);
      }
      case  162:{
        if ("layout/alert_bottom_common_0".equals(tag)) {
          return new AlertBottomCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom_common is invalid. Received: " + tag);
      }
      case  163:{
        if ("layout/alert_bottom_share_0".equals(tag)) {
          return new AlertBottomShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_bottom_share is invalid. Received: " + tag);
      }
      case  164:{
        if ("layout/alert_cancellation_0".equals(tag)) {
          return new AlertCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_cancellation is invalid. Received: " + tag);
      }
      case  165:{
        if ("layout/alert_chat_function_menu_0".equals(tag)) {
          return new AlertChatFunctionMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_chat_function_menu is invalid. Received: " + tag);
      }
      case  166:{
        if ("layout/alert_chat_share_0".equals(tag)) {
          // The ids continue without a gap from the activity layouts into the alert layouts. The
          // id order therefore follows the layout names alphabetically, not their kind, and
          // inserting a layout shifts the names that later ids refer to.
          return new AlertChatShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_chat_share is invalid. Received: " + tag);
      }
      case  167:{
        if ("layout/alert_circle_live_0".equals(tag)) {
          return new AlertCircleLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_circle_live is invalid. Received: " + tag);
      }
      case  168:{
        if ("layout/alert_command_0".equals(tag)) {
          return new AlertCommandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_command is invalid. Received: " + tag);
      }
      case  169:{
        if ("layout/alert_comment_reply_0".equals(tag)) {
          return new AlertCommentReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_comment_reply is invalid. Received: " + tag);
      }
      case  170:{
        if ("layout/alert_commodity_share_0".equals(tag)) {
          return new AlertCommodityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_commodity_share is invalid. Received: " + tag);
      }
      case  171:{
        if ("layout/alert_common_view_0".equals(tag)) {
          return new AlertCommonViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_common_view is invalid. Received: " + tag);
      }
      case  172:{
        if ("layout/alert_coupon_apply_view_0".equals(tag)) {
          return new AlertCouponApplyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_coupon_apply_view is invalid. Received: " + tag);
      }
      case  173:{
        if ("layout/alert_coupon_view_0".equals(tag)) {
          return new AlertCouponViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_coupon_view is invalid. Received: " + tag);
      }
      case  174:{
        if ("layout/alert_cross_border_ensure_0".equals(tag)) {
          return new AlertCrossBorderEnsureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_cross_border_ensure is invalid. Received: " + tag);
      }
      case  175:{
        if ("layout/alert_customer_0".equals(tag)) {
          return new AlertCustomerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_customer is invalid. Received: " + tag);
      }
      case  176:{
        if ("layout/alert_delivery_0".equals(tag)) {
          return new AlertDeliveryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_delivery is invalid. Received: " + tag);
      }
      case  177:{
        if ("layout/alert_download_apk_0".equals(tag)) {
          return new AlertDownloadApkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_download_apk is invalid. Received: " + tag);
      }
      case  178:{
        if ("layout/alert_for_apply_refund_0".equals(tag)) {
          return new AlertForApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_for_apply_refund is invalid. Received: " + tag);
      }
      case  179:{
        if ("layout/alert_goods_select_0".equals(tag)) {
          return new AlertGoodsSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_goods_select is invalid. Received: " + tag);
      }
      case  180:{
        if ("layout/alert_group_0".equals(tag)) {
          return new AlertGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_group is invalid. Received: " + tag);
      }
      case  181:{
        if ("layout/alert_group_share_dialog_0".equals(tag)) {
          return new AlertGroupShareDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_group_share_dialog is invalid. Received: " + tag);
      }
      case  182:{
        if ("layout/alert_image_detail_0".equals(tag)) {
          return new AlertImageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_image_detail is invalid. Received: " + tag);
      }
      case  183:{
        if ("layout/alert_join_circle_0".equals(tag)) {
          return new AlertJoinCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_join_circle is invalid. Received: " + tag);
      }
      case  184:{
        if ("layout/alert_live_confirm_0".equals(tag)) {
          return new AlertLiveConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_live_confirm is invalid. Received: " + tag);
      }
      case  185:{
        if ("layout/alert_load_contract_0".equals(tag)) {
          return new AlertLoadContractBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_load_contract is invalid. Received: " + tag);
      }
      case  186:{
        if ("layout/alert_long_text_view_0".equals(tag)) {
          return new AlertLongTextViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_long_text_view is invalid. Received: " + tag);
      }
      case  187:{
        if ("layout/alert_long_view_0".equals(tag)) {
          return new AlertLongViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_long_view is invalid. Received: " + tag);
      }
      case  188:{
        if ("layout/alert_map_search_dialog_0".equals(tag)) {
          return new AlertMapSearchDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_map_search_dialog is invalid. Received: " + tag);
      }
      case  189:{
        if ("layout/alert_market_bottom_0".equals(tag)) {
          return new AlertMarketBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_market_bottom is invalid. Received: " + tag);
      }
      case  190:{
        if ("layout/alert_market_close_deal_0".equals(tag)) {
          return new AlertMarketCloseDealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_market_close_deal is invalid. Received: " + tag);
      }
      case  191:{
        if ("layout/alert_market_confirm_0".equals(tag)) {
          return new AlertMarketConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_market_confirm is invalid. Received: " + tag);
      }
      case  192:{
        if ("layout/alert_market_order_0".equals(tag)) {
          return new AlertMarketOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_market_order is invalid. Received: " + tag);
      }
      case  193:{
        if ("layout/alert_market_share_0".equals(tag)) {
          return new AlertMarketShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_market_share is invalid. Received: " + tag);
      }
      case  194:{
        if ("layout/alert_message_record_0".equals(tag)) {
          return new AlertMessageRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_message_record is invalid. Received: " + tag);
      }
      case  195:{
        if ("layout/alert_modify_cartnum_0".equals(tag)) {
          return new AlertModifyCartnumBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_modify_cartnum is invalid. Received: " + tag);
      }
      case  196:{
        if ("layout/alert_partner_0".equals(tag)) {
          return new AlertPartnerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_partner is invalid. Received: " + tag);
      }
      case  197:{
        if ("layout/alert_payment_pwd_input_0".equals(tag)) {
          return new AlertPaymentPwdInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_payment_pwd_input is invalid. Received: " + tag);
      }
      case  198:{
        if ("layout/alert_pop_0".equals(tag)) {
          return new AlertPopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_pop is invalid. Received: " + tag);
      }
      case  199:{
        if ("layout/alert_privacy_agreement_0".equals(tag)) {
          return new AlertPrivacyAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_privacy_agreement is invalid. Received: " + tag);
      }
      // Case 200 is the upper edge of this method's range. Adding a case beyond it here would
      // leave the range in the method comment wrong, so the two must be updated together.
      case  200:{
        if ("layout/alert_product_tags_0".equals(tag)) {
          return new AlertProductTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_product_tags is invalid. Received: " + tag);
      }
    }
    // Reached only when no case matched internalId, as described at the switch. A valid tag has no
    // effect on this path. A null result means this method has no layout for the id, not that a
    // tag check failed.
    return null;
  }

}
