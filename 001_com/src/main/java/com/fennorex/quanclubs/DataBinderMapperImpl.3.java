package com.fennorex.quanclubs;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennorex.quanclubs.databinding.ActivityAddAddressBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAddressBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAdvertisingBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAdvertisingWebBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendNameBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendPasswordOneBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendPasswordTwoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneOneBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneThreeBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAmendPhoneTwoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityApplyMmdsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityApplyRefundBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAudioVideoPlayerBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationOneBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityAuthenticationTwoBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityBeginnerDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityBeginnerGuidanceBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityBeginnerQuestionsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityBonusCheckingBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityBuybackProgramBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCashbackRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityChatRemindBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityChatReportReasonBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityChatReportSendBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityChatRoomBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityChatShareListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCheckStoreBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCircleMainBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCollectBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCommodityEvaluationBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCommonVoiceBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCommonWebBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCouponBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCouponUseBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityCrossBorderGoodsCommitBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityDocumentsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityDocumentsDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityEditAddressBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityEquityOtherBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityEquityTimesBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityExhibitionDetailBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityExhibitionListBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityFeedbackBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityFileReaderViewBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityFileSelectBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityFindPasswordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityFourPeopleGameBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGameRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ActivityGetAdvanceBindingImpl;

/**
 * Maps a layout id, together with the tag on the layout's root view, to the binding class for that
 * layout. The lookup below covers ids 1 to 50 and checks the tag before it constructs anything.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout ids 1..50; the tag must name the matching layout resource.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // Each case ties one id to one layout name and one binding class. The tag check stops a wrong
    // pairing from passing silently. If an id were moved onto another layout's case, the view's
    // tag would not match that case's literal. The call would then throw instead of returning a
    // binding of the wrong class.
    switch(internalId) {
      // Example: id 1 with the tag "layout/activity_add_address_0" builds a new
      // ActivityAddAddressBindingImpl around the given component and view. Every call constructs a
      // fresh instance, and nothing in this method is cached.
      case  1: {
        // The literal is the receiver of equals, so a null tag gives false instead of a
        // NullPointerException. A null tag, a tag that is not a String, and any other string all
        // fall through to the throw below.
        if ("layout/activity_add_address_0".equals(tag)) {
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // The message leaves out the "layout/" prefix and the "_0" suffix but appends the received
        // value as it is. A log therefore shows, for example, "Received: null" for a view with no
        // tag, or another layout's tag for a mismatched view.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  2: {
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  3: {
        // The match is exact and case-sensitive. "layout/activity_advertising_0" and
        // "layout/activity_advertising_web_0" share a prefix, but only the whole string selects
        // case 3 or case 4. A tag that differs only in its trailing "_0" part also throws.
        if ("layout/activity_advertising_0".equals(tag)) {
          return new ActivityAdvertisingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertising is invalid. Received: " + tag);
      }
      case  4: {
        if ("layout/activity_advertising_web_0".equals(tag)) {
          return new ActivityAdvertisingWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_advertising_web is invalid. Received: " + tag);
      }
      case  5: {
        if ("layout/activity_amend_name_0".equals(tag)) {
          return new ActivityAmendNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_name is invalid. Received: " + tag);
      }
      case  6: {
        if ("layout/activity_amend_password_one_0".equals(tag)) {
          return new ActivityAmendPasswordOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_password_one is invalid. Received: " + tag);
      }
      case  7: {
        if ("layout/activity_amend_password_two_0".equals(tag)) {
          return new ActivityAmendPasswordTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_password_two is invalid. Received: " + tag);
      }
      case  8: {
        if ("layout/activity_amend_phone_one_0".equals(tag)) {
          return new ActivityAmendPhoneOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_phone_one is invalid. Received: " + tag);
      }
      // The ids follow the alphabetical order of the layout names, which is why "three" gets 9 and
      // "two" gets 10. A layout added to this range must keep four things in step: the id, the tag
      // literal, the message text and the class.
      case  9: {
        if ("layout/activity_amend_phone_three_0".equals(tag)) {
          return new ActivityAmendPhoneThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_phone_three is invalid. Received: " + tag);
      }
      case  10: {
        if ("layout/activity_amend_phone_two_0".equals(tag)) {
          return new ActivityAmendPhoneTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_amend_phone_two is invalid. Received: " + tag);
      }
      case  11: {
        if ("layout/activity_apply_mmds_0".equals(tag)) {
          return new ActivityApplyMmdsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_mmds is invalid. Received: " + tag);
      }
      case  12: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  13: {
        if ("layout/activity_audio_video_player_0".equals(tag)) {
          return new ActivityAudioVideoPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_audio_video_player is invalid. Received: " + tag);
      }
      case  14: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  15: {
        if ("layout/activity_authentication_one_0".equals(tag)) {
          return new ActivityAuthenticationOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_one is invalid. Received: " + tag);
      }
      case  16: {
        if ("layout/activity_authentication_two_0".equals(tag)) {
          return new ActivityAuthenticationTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication_two is invalid. Received: " + tag);
      }
      case  17: {
        if ("layout/activity_beginner_details_0".equals(tag)) {
          return new ActivityBeginnerDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beginner_details is invalid. Received: " + tag);
      }
      case  18: {
        if ("layout/activity_beginner_guidance_0".equals(tag)) {
          return new ActivityBeginnerGuidanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beginner_guidance is invalid. Received: " + tag);
      }
      case  19: {
        if ("layout/activity_beginner_questions_0".equals(tag)) {
          return new ActivityBeginnerQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_beginner_questions is invalid. Received: " + tag);
      }
      case  20: {
        if ("layout/activity_bonus_checking_0".equals(tag)) {
          return new ActivityBonusCheckingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bonus_checking is invalid. Received: " + tag);
      }
      case  21: {
        if ("layout/activity_buyback_program_0".equals(tag)) {
          return new ActivityBuybackProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buyback_program is invalid. Received: " + tag);
      }
      case  22: {
        if ("layout/activity_cashback_record_0".equals(tag)) {
          return new ActivityCashbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashback_record is invalid. Received: " + tag);
      }
      case  23: {
        if ("layout/activity_chat_remind_0".equals(tag)) {
          return new ActivityChatRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_remind is invalid. Received: " + tag);
      }
      case  24: {
        if ("layout/activity_chat_report_reason_0".equals(tag)) {
          return new ActivityChatReportReasonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report_reason is invalid. Received: " + tag);
      }
      case  25: {
        if ("layout/activity_chat_report_send_0".equals(tag)) {
          return new ActivityChatReportSendBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_report_send is invalid. Received: " + tag);
      }
      case  26: {
        if ("layout/activity_chat_room_0".equals(tag)) {
          return new ActivityChatRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_room is invalid. Received: " + tag);
      }
      case  27: {
        if ("layout/activity_chat_share_list_0".equals(tag)) {
          return new ActivityChatShareListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_share_list is invalid. Received: " + tag);
      }
      case  28: {
        if ("layout/activity_check_store_0".equals(tag)) {
          return new ActivityCheckStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_check_store is invalid. Received: " + tag);
      }
      case  29: {
        if ("layout/activity_circle_main_0".equals(tag)) {
          return new ActivityCircleMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_circle_main is invalid. Received: " + tag);
      }
      case  30: {
        if ("layout/activity_collect_0".equals(tag)) {
          return new ActivityCollectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collect is invalid. Received: " + tag);
      }
      case  31: {
        if ("layout/activity_commodity_evaluation_0".equals(tag)) {
          return new ActivityCommodityEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_evaluation is invalid. Received: " + tag);
      }
      case  32: {
        if ("layout/activity_common_voice_0".equals(tag)) {
          return new ActivityCommonVoiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_voice is invalid. Received: " + tag);
      }
      case  33: {
        if ("layout/activity_common_web_0".equals(tag)) {
          return new ActivityCommonWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_common_web is invalid. Received: " + tag);
      }
      case  34: {
        if ("layout/activity_coupon_0".equals(tag)) {
          return new ActivityCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon is invalid. Received: " + tag);
      }
      case  35: {
        if ("layout/activity_coupon_use_0".equals(tag)) {
          return new ActivityCouponUseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_coupon_use is invalid. Received: " + tag);
      }
      case  36: {
        if ("layout/activity_cross_border_goods_commit_0".equals(tag)) {
          return new ActivityCrossBorderGoodsCommitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cross_border_goods_commit is invalid. Received: " + tag);
      }
      case  37: {
        if ("layout/activity_documents_0".equals(tag)) {
          return new ActivityDocumentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents is invalid. Received: " + tag);
      }
      case  38: {
        if ("layout/activity_documents_details_0".equals(tag)) {
          return new ActivityDocumentsDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_documents_details is invalid. Received: " + tag);
      }
      case  39: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  40: {
        if ("layout/activity_equity_other_0".equals(tag)) {
          return new ActivityEquityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equity_other is invalid. Received: " + tag);
      }
      case  41: {
        if ("layout/activity_equity_times_0".equals(tag)) {
          return new ActivityEquityTimesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_equity_times is invalid. Received: " + tag);
      }
      case  42: {
        if ("layout/activity_exhibition_detail_0".equals(tag)) {
          return new ActivityExhibitionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_detail is invalid. Received: " + tag);
      }
      case  43: {
        if ("layout/activity_exhibition_list_0".equals(tag)) {
          return new ActivityExhibitionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_exhibition_list is invalid. Received: " + tag);
      }
      case  44: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  45: {
        if ("layout/activity_file_reader_view_0".equals(tag)) {
          return new ActivityFileReaderViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_reader_view is invalid. Received: " + tag);
      }
      case  46: {
        if ("layout/activity_file_select_0".equals(tag)) {
          return new ActivityFileSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_file_select is invalid. Received: " + tag);
      }
      case  47: {
        if ("layout/activity_find_password_0".equals(tag)) {
          return new ActivityFindPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_find_password is invalid. Received: " + tag);
      }
      case  48: {
        if ("layout/activity_four_people_game_0".equals(tag)) {
          return new ActivityFourPeopleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_four_people_game is invalid. Received: " + tag);
      }
      case  49: {
        if ("layout/activity_game_record_0".equals(tag)) {
          return new ActivityGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_game_record is invalid. Received: " + tag);
      }
      // 50 is the highest id in this switch. An id above it leaves the switch and gets the null
      // return, not an exception.
      case  50: {
        if ("layout/activity_get_advance_0".equals(tag)) {
          return new ActivityGetAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_advance is invalid. Received: " + tag);
      }
    }
    // Reached only for ids that have no case here, such as 0, negative numbers, or 51 and above.
    // Every matching case either returns a binding or throws, so a null result always means the id
    // is outside this switch, never a failed tag match.
    return null;
  }
}
