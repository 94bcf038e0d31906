/*
 * Resolves data binding requests for this app's layouts in two directions. getDataBinder turns a
 * layout resource id into a local index from 1 to 281 through INTERNAL_LAYOUT_ID_LOOKUP and
 * requires a tag on the root view. It then passes the index to one of six helpers chosen by (index
 * - 1) / 50, and the helper's case compares the tag with the expected layout string before
 * constructing the matching binding class. getLayoutId maps a tag string back to a resource id
 * through a nested HashMap, and convertBrIdToString names binding variable ids. The indices, the
 * put calls and the case labels must agree layout by layout.
 */
package com.fennorex.quanclubs;

import android.util.SparseArray;
import android.util.SparseIntArray;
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
import com.fennorex.quanclubs.databinding.FragmentWelfarePublicityBindingImpl;
import com.fennorex.quanclubs.databinding.HeadBeginnerQuestionsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadCashbackRecordBindingImpl;
import com.fennorex.quanclubs.databinding.HeadEquityBindingImpl;
import com.fennorex.quanclubs.databinding.HeadEquityOtherBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeMainBindingImpl;
import com.fennorex.quanclubs.databinding.HeadHomeSpaceBindingImpl;
import com.fennorex.quanclubs.databinding.HeadIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.HeadLogisticsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadMarketNewsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadOtherPageBindingImpl;
import com.fennorex.quanclubs.databinding.HeadPublicityDetailsBindingImpl;
import com.fennorex.quanclubs.databinding.HeadReplyBindingImpl;
import com.fennorex.quanclubs.databinding.HeadShareBonusBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderChatRemindBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderGameRecordBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderOrderDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderShareCircleBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderShareCircleDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderTopF8f8f820pxBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderTopMessageDetailBindingImpl;
import com.fennorex.quanclubs.databinding.HeaderViewReplyBindingImpl;
import com.fennorex.quanclubs.databinding.IncludeMarketTitleBindingImpl;
import com.fennorex.quanclubs.databinding.IncludeTaskIntegralBindingImpl;
import com.fennorex.quanclubs.databinding.ItemCircleQuanclubsHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.ItemHeaderGameRecordBindingImpl;
import com.fennorex.quanclubs.databinding.ItemSpecificationHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.ItemStockPotInfoAdapterHeaderBindingImpl;
import com.fennorex.quanclubs.databinding.PopupBrandBindingImpl;
import com.fennorex.quanclubs.databinding.PopupClassificationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Declares the layout ID constants and the lookup table that map generated layout
 * identifiers for the data binder.
 *
 * Maps layout resource ids and root-view tags to the matching binding class, and hands lookups for
 * library layouts on to the mappers named in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Each constant's value appears in two more places: as the value in the put call for the same
   * layout in the static block, and as the case label that builds its binding. Helpers 0 to 4
   * write those labels as bare numbers, so for the first 250 layouts this constant is the only
   * named copy. Renumbering it without also editing the put call and the literal label would send
   * the layout's views to another layout's case, whose tag check would then throw
   * IllegalArgumentException.
   */
  private static final int LAYOUT_ACTIVITYADDADDRESS = 1;

  /**
   * Constant names are the layout names upper-cased with the underscores removed, so
   * activity_address becomes LAYOUT_ACTIVITYADDRESS and activity_add_address becomes
   * LAYOUT_ACTIVITYADDADDRESS. Two layouts whose names differed only in where the underscores fall
   * would need the same field name. Java rejects a second field with that name, so such a clash
   * shows up when the class is built rather than as a wrong binding at runtime.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 2;

  /**
   * The values form the unbroken run 1, 2, 3 up to 281 with no repeats. A repeated value would map
   * two resource ids to one index, and getDataBinder would send both layouts to the single case
   * for that index. That case's tag check accepts only one of them and throws
   * IllegalArgumentException for the other. A gap in the run would cost nothing at lookup time but
   * would leave one case number without a layout.
   */
  private static final int LAYOUT_ACTIVITYADVERTISING = 3;

  private static final int LAYOUT_ACTIVITYADVERTISINGWEB = 4;

  private static final int LAYOUT_ACTIVITYAMENDNAME = 5;

  private static final int LAYOUT_ACTIVITYAMENDPASSWORDONE = 6;

  private static final int LAYOUT_ACTIVITYAMENDPASSWORDTWO = 7;

  private static final int LAYOUT_ACTIVITYAMENDPHONEONE = 8;

  private static final int LAYOUT_ACTIVITYAMENDPHONETHREE = 9;

  private static final int LAYOUT_ACTIVITYAMENDPHONETWO = 10;

  private static final int LAYOUT_ACTIVITYAPPLYMMDS = 11;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 12;

  private static final int LAYOUT_ACTIVITYAUDIOVIDEOPLAYER = 13;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 14;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONONE = 15;

  private static final int LAYOUT_ACTIVITYAUTHENTICATIONTWO = 16;

  private static final int LAYOUT_ACTIVITYBEGINNERDETAILS = 17;

  private static final int LAYOUT_ACTIVITYBEGINNERGUIDANCE = 18;

  private static final int LAYOUT_ACTIVITYBEGINNERQUESTIONS = 19;

  private static final int LAYOUT_ACTIVITYBONUSCHECKING = 20;

  private static final int LAYOUT_ACTIVITYBUYBACKPROGRAM = 21;

  private static final int LAYOUT_ACTIVITYCASHBACKRECORD = 22;

  private static final int LAYOUT_ACTIVITYCHATREMIND = 23;

  private static final int LAYOUT_ACTIVITYCHATREPORTREASON = 24;

  private static final int LAYOUT_ACTIVITYCHATREPORTSEND = 25;

  private static final int LAYOUT_ACTIVITYCHATROOM = 26;

  private static final int LAYOUT_ACTIVITYCHATSHARELIST = 27;

  private static final int LAYOUT_ACTIVITYCHECKSTORE = 28;

  private static final int LAYOUT_ACTIVITYCIRCLEMAIN = 29;

  private static final int LAYOUT_ACTIVITYCOLLECT = 30;

  private static final int LAYOUT_ACTIVITYCOMMODITYEVALUATION = 31;

  private static final int LAYOUT_ACTIVITYCOMMONVOICE = 32;

  private static final int LAYOUT_ACTIVITYCOMMONWEB = 33;

  private static final int LAYOUT_ACTIVITYCOUPON = 34;

  private static final int LAYOUT_ACTIVITYCOUPONUSE = 35;

  private static final int LAYOUT_ACTIVITYCROSSBORDERGOODSCOMMIT = 36;

  private static final int LAYOUT_ACTIVITYDOCUMENTS = 37;

  private static final int LAYOUT_ACTIVITYDOCUMENTSDETAILS = 38;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 39;

  private static final int LAYOUT_ACTIVITYEQUITYOTHER = 40;

  private static final int LAYOUT_ACTIVITYEQUITYTIMES = 41;

  private static final int LAYOUT_ACTIVITYEXHIBITIONDETAIL = 42;

  private static final int LAYOUT_ACTIVITYEXHIBITIONLIST = 43;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 44;

  private static final int LAYOUT_ACTIVITYFILEREADERVIEW = 45;

  private static final int LAYOUT_ACTIVITYFILESELECT = 46;

  private static final int LAYOUT_ACTIVITYFINDPASSWORD = 47;

  private static final int LAYOUT_ACTIVITYFOURPEOPLEGAME = 48;

  private static final int LAYOUT_ACTIVITYGAMERECORD = 49;

  /**
   * Index 50 is the last one in the first block. getDataBinder computes (50 - 1) / 50 = 49 / 50 =
   * 0 with integer division and calls internalGetViewDataBinding0, which has a case for it, while
   * index 51 gives 50 / 50 = 1. A layout can cross this line, for instance when a layout is added
   * earlier in the run and every later index moves up by one. Its case then has to move to the
   * other helper as well, or the helper that is called finds no case and returns null.
   */
  private static final int LAYOUT_ACTIVITYGETADVANCE = 50;

  /**
   * As the first index of the second block, 51 is where internalGetViewDataBinding1's switch
   * begins. Blocks are cut by number alone, so activity_get_advance at 50 and
   * activity_get_cash_rank at 51 are built by different helpers, though they are neighbours in
   * every list here. To find which helper builds a layout, take its index from these constants and
   * compute (index - 1) / 50; its name tells you nothing.
   */
  private static final int LAYOUT_ACTIVITYGETCASHRANK = 51;

  private static final int LAYOUT_ACTIVITYGETPROFIT = 52;

  private static final int LAYOUT_ACTIVITYGIVEREDPACKET = 53;

  private static final int LAYOUT_ACTIVITYGOODSSHOPPINGCART = 54;

  private static final int LAYOUT_ACTIVITYGROUPADD = 55;

  private static final int LAYOUT_ACTIVITYGROUPBUYINGINFO = 56;

  private static final int LAYOUT_ACTIVITYGROUPDETAIL = 57;

  private static final int LAYOUT_ACTIVITYGROUPMANAGE = 58;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERSEARCH = 59;

  private static final int LAYOUT_ACTIVITYGROUPMEMBERS = 60;

  private static final int LAYOUT_ACTIVITYGROUPSIGNINRECORD = 61;

  private static final int LAYOUT_ACTIVITYGUIDE = 62;

  /**
   * activity_home (63), fragment_home (236) and head_home (256) share the word home but are three
   * separate layouts. They have three indices, three tags and three binding classes, and three
   * different helpers build them. The prefix is part of every key in both tables and of every tag
   * string, so one layout's case can never accept a view from another. Passing the wrong resource
   * id for such a view ends in IllegalArgumentException, not in a binding of the wrong class.
   */
  private static final int LAYOUT_ACTIVITYHOME = 63;

  private static final int LAYOUT_ACTIVITYHOMENOTICE = 64;

  private static final int LAYOUT_ACTIVITYHOMENOTICEDETAILS = 65;

  private static final int LAYOUT_ACTIVITYHOMEWELFARE = 66;

  private static final int LAYOUT_ACTIVITYIMMUTEDLIST = 67;

  private static final int LAYOUT_ACTIVITYINPUTRETURNINFORMATION = 68;

  private static final int LAYOUT_ACTIVITYINTEGRALCONVERT = 69;

  private static final int LAYOUT_ACTIVITYLIVECHATROOM = 70;

  private static final int LAYOUT_ACTIVITYLIVEGROUP = 71;

  private static final int LAYOUT_ACTIVITYLIVEPSERSONS = 72;

  private static final int LAYOUT_ACTIVITYLOGIN = 73;

  private static final int LAYOUT_ACTIVITYLOGINMAIN = 74;

  private static final int LAYOUT_ACTIVITYLOGINMESSAGE = 75;

  private static final int LAYOUT_ACTIVITYLOGISTICS = 76;

  private static final int LAYOUT_ACTIVITYMARKETCHAT = 77;

  private static final int LAYOUT_ACTIVITYMARKETINTERACTIVE = 78;

  private static final int LAYOUT_ACTIVITYMARKETNEWS = 79;

  private static final int LAYOUT_ACTIVITYMARKETWEB = 80;

  private static final int LAYOUT_ACTIVITYMODIFYAPPLYREFUND = 81;

  private static final int LAYOUT_ACTIVITYMODIFYGROUPNAME = 82;

  private static final int LAYOUT_ACTIVITYMOMHAND = 83;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 84;

  private static final int LAYOUT_ACTIVITYMYEQUITY = 85;

  private static final int LAYOUT_ACTIVITYMYGROUPS = 86;

  private static final int LAYOUT_ACTIVITYNEGOTIATIONRECORDLIST = 87;

  private static final int LAYOUT_ACTIVITYNOTICEMESSAGEDETAIL = 88;

  private static final int LAYOUT_ACTIVITYNOTICEMESSAGELIST = 89;

  private static final int LAYOUT_ACTIVITYORDER = 90;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 91;

  private static final int LAYOUT_ACTIVITYORDERSPAST = 92;

  private static final int LAYOUT_ACTIVITYOTHERPAGE = 93;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 94;

  private static final int LAYOUT_ACTIVITYPAYMENTPASSWORDSETTING = 95;

  private static final int LAYOUT_ACTIVITYPERSONALINFO = 96;

  private static final int LAYOUT_ACTIVITYPERSONALSHARECIRCLE = 97;

  private static final int LAYOUT_ACTIVITYPOTINFO = 98;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 99;

  /**
   * (100 - 1) / 50 = 99 / 50 = 1, so index 100 still falls in the second block and is handled by
   * internalGetViewDataBinding1. Subtracting 1 before dividing keeps each multiple of 50 at the
   * end of its block. Without it, 100 / 50 = 2 would send index 100 to
   * internalGetViewDataBinding2, which has no case for 100, and getDataBinder would return null
   * for activity_profit_component views.
   */
  private static final int LAYOUT_ACTIVITYPROFITCOMPONENT = 100;

  /**
   * Index 101 opens the third block, since (101 - 1) / 50 = 100 / 50 = 2 selects
   * internalGetViewDataBinding2. That helper handles every index from 101 through 150, and each of
   * those fifty has a case there.
   */
  private static final int LAYOUT_ACTIVITYPUBLICITYCIRCLE = 101;

  private static final int LAYOUT_ACTIVITYPUBLICITYDETAILS = 102;

  private static final int LAYOUT_ACTIVITYQUANPROPERTY = 103;

  private static final int LAYOUT_ACTIVITYRECEIVEREDPACKET = 104;

  private static final int LAYOUT_ACTIVITYREDPACKETRECORD = 105;

  private static final int LAYOUT_ACTIVITYREFUNDLIST = 106;

  private static final int LAYOUT_ACTIVITYREGISTER = 107;

  private static final int LAYOUT_ACTIVITYRETURNSDETAILED = 108;

  private static final int LAYOUT_ACTIVITYRIGHTSPROTECTIONDETAILS = 109;

  private static final int LAYOUT_ACTIVITYSEARCH = 110;

  /**
   * activity_search (110) and activity_search_commodity_list (111) start with the same words, yet
   * they never match each other anywhere in this class. The SparseIntArray and the HashMap look
   * keys up by exact value, and the case bodies compare the whole tag with equals. No lookup here
   * matches by prefix, so a new layout whose name extends an existing one needs no special
   * ordering or handling.
   */
  private static final int LAYOUT_ACTIVITYSEARCHCOMMODITYLIST = 111;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 112;

  private static final int LAYOUT_ACTIVITYSELECTCONTACTS = 113;

  private static final int LAYOUT_ACTIVITYSELECTLOGISTICSCOMPANY = 114;

  private static final int LAYOUT_ACTIVITYSELLBONUS = 115;

  private static final int LAYOUT_ACTIVITYSETREMARKNAME = 116;

  private static final int LAYOUT_ACTIVITYSHAREBONUS = 117;

  private static final int LAYOUT_ACTIVITYSHARECIRCLECOMMODITYRELEASE = 118;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEDETAIL = 119;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEIMAGETEXTRELEASE = 120;

  private static final int LAYOUT_ACTIVITYSHARECIRCLETEXTRELEASE = 121;

  private static final int LAYOUT_ACTIVITYSHARECIRCLEVIDEORELEASE = 122;

  private static final int LAYOUT_ACTIVITYSHARETOCIRCLE = 123;

  private static final int LAYOUT_ACTIVITYSHOPSELECT = 124;

  private static final int LAYOUT_ACTIVITYSHOPPINGCARTINCLUDE = 125;

  private static final int LAYOUT_ACTIVITYSHOPPINGSETTING = 126;

  private static final int LAYOUT_ACTIVITYSHOPPINGSETTLEMENT = 127;

  private static final int LAYOUT_ACTIVITYSIGNINRECORD = 128;

  private static final int LAYOUT_ACTIVITYSMALLGAMEROUND = 129;

  private static final int LAYOUT_ACTIVITYSPLASHMANIS = 130;

  private static final int LAYOUT_ACTIVITYSPLASHTENCENT = 131;

  private static final int LAYOUT_ACTIVITYSPLASHTIMES = 132;

  private static final int LAYOUT_ACTIVITYSTOCKPOTINFO = 133;

  private static final int LAYOUT_ACTIVITYSUPPLIER = 134;

  private static final int LAYOUT_ACTIVITYTASKCENTER = 135;

  private static final int LAYOUT_ACTIVITYTASKINTEGRAL = 136;

  private static final int LAYOUT_ACTIVITYTOCODE = 137;

  private static final int LAYOUT_ACTIVITYTOPMESSAGEDETAIL = 138;

  private static final int LAYOUT_ACTIVITYTOPMESSAGEEDIT = 139;

  private static final int LAYOUT_ACTIVITYTOPMESSAGERELEASE = 140;

  private static final int LAYOUT_ACTIVITYTRANSFERASSISTANT = 141;

  private static final int LAYOUT_ACTIVITYTRIMVIDEO = 142;

  private static final int LAYOUT_ACTIVITYTWOPEOPLEGAME = 143;

  private static final int LAYOUT_ACTIVITYVIDEOALBUM = 144;

  private static final int LAYOUT_ACTIVITYVIDEOCAMERA = 145;

  private static final int LAYOUT_ACTIVITYVIEWMESSAGERECORD = 146;

  private static final int LAYOUT_ACTIVITYVIEWMORELIST = 147;

  private static final int LAYOUT_ACTIVITYVIEWPERSONAL = 148;

  private static final int LAYOUT_ACTIVITYVIEWVIDEO = 149;

  /**
   * Index 150 is the top of the third block, since (150 - 1) / 50 = 2. With 281 layouts split this
   * way the blocks hold 50, 50, 50, 50, 50 and 31 layouts, so the first five helpers are full. A
   * layout added at the end of the run lands in internalGetViewDataBinding5, the only helper with
   * room for more cases before a seventh block would be needed.
   */
  private static final int LAYOUT_ACTIVITYWAITEVALUATION = 150;

  /**
   * Index 151 opens the fourth block: (151 - 1) / 50 = 3 selects internalGetViewDataBinding3,
   * which serves indices 151 to 200. Its first nine cases, 151 to 159, are activity layouts, and
   * the remaining 41, from 160 to 200, are alert layouts.
   */
  private static final int LAYOUT_ACTIVITYWALLET = 151;

  private static final int LAYOUT_ACTIVITYWELFARE = 152;

  /**
   * activity_withdraw (153), activity_withdraw_bank (154), activity_withdraw_wx (155),
   * activity_withdraw_zfb (156) and activity_withdrawing (157) share a stem. activity_withdrawing
   * comes after the three names with an underscore, which matches character order, where the
   * underscore comes before the letter i. Each of the five has its own tag and binding class, and
   * exact equality in every lookup keeps them apart.
   */
  private static final int LAYOUT_ACTIVITYWITHDRAW = 153;

  private static final int LAYOUT_ACTIVITYWITHDRAWBANK = 154;

  private static final int LAYOUT_ACTIVITYWITHDRAWWX = 155;

  private static final int LAYOUT_ACTIVITYWITHDRAWZFB = 156;

  private static final int LAYOUT_ACTIVITYWITHDRAWING = 157;

  private static final int LAYOUT_ACTIVITYZJADREWARDVIDEO = 158;

  private static final int LAYOUT_ACTIVITYZJSPLASH = 159;

  /**
   * alert_advertising takes 160 directly after activity_zj_splash at 159, in the middle of the
   * fourth block. Nothing in this class treats alert layouts differently from activity layouts.
   * Each goes through the same table lookup, the same tag requirement and the same
   * construct-or-throw case, and its index alone picks the helper that builds it.
   */
  private static final int LAYOUT_ALERTADVERTISING = 160;

  private static final int LAYOUT_ALERTBOTTOM = 161;

  private static final int LAYOUT_ALERTBOTTOMCOMMON = 162;

  private static final int LAYOUT_ALERTBOTTOMSHARE = 163;

  private static final int LAYOUT_ALERTCANCELLATION = 164;

  private static final int LAYOUT_ALERTCHATFUNCTIONMENU = 165;

  private static final int LAYOUT_ALERTCHATSHARE = 166;

  private static final int LAYOUT_ALERTCIRCLELIVE = 167;

  private static final int LAYOUT_ALERTCOMMAND = 168;

  private static final int LAYOUT_ALERTCOMMENTREPLY = 169;

  private static final int LAYOUT_ALERTCOMMODITYSHARE = 170;

  private static final int LAYOUT_ALERTCOMMONVIEW = 171;

  private static final int LAYOUT_ALERTCOUPONAPPLYVIEW = 172;

  private static final int LAYOUT_ALERTCOUPONVIEW = 173;

  private static final int LAYOUT_ALERTCROSSBORDERENSURE = 174;

  private static final int LAYOUT_ALERTCUSTOMER = 175;

  private static final int LAYOUT_ALERTDELIVERY = 176;

  private static final int LAYOUT_ALERTDOWNLOADAPK = 177;

  private static final int LAYOUT_ALERTFORAPPLYREFUND = 178;

  private static final int LAYOUT_ALERTGOODSSELECT = 179;

  private static final int LAYOUT_ALERTGROUP = 180;

  private static final int LAYOUT_ALERTGROUPSHAREDIALOG = 181;

  private static final int LAYOUT_ALERTIMAGEDETAIL = 182;

  private static final int LAYOUT_ALERTJOINCIRCLE = 183;

  private static final int LAYOUT_ALERTLIVECONFIRM = 184;

  private static final int LAYOUT_ALERTLOADCONTRACT = 185;

  private static final int LAYOUT_ALERTLONGTEXTVIEW = 186;

  private static final int LAYOUT_ALERTLONGVIEW = 187;

  private static final int LAYOUT_ALERTMAPSEARCHDIALOG = 188;

  private static final int LAYOUT_ALERTMARKETBOTTOM = 189;

  private static final int LAYOUT_ALERTMARKETCLOSEDEAL = 190;

  private static final int LAYOUT_ALERTMARKETCONFIRM = 191;

  private static final int LAYOUT_ALERTMARKETORDER = 192;

  private static final int LAYOUT_ALERTMARKETSHARE = 193;

  private static final int LAYOUT_ALERTMESSAGERECORD = 194;

  private static final int LAYOUT_ALERTMODIFYCARTNUM = 195;

  private static final int LAYOUT_ALERTPARTNER = 196;

  private static final int LAYOUT_ALERTPAYMENTPWDINPUT = 197;

  private static final int LAYOUT_ALERTPOP = 198;

  private static final int LAYOUT_ALERTPRIVACYAGREEMENT = 199;

  /**
   * (200 - 1) / 50 = 3, so 200 is the last index of the fourth block. alert_product_tags is
   * therefore built by internalGetViewDataBinding3, while alert_qr_code_invitation at 201 is built
   * by internalGetViewDataBinding4, even though both are alert layouts next to each other in the
   * list.
   */
  private static final int LAYOUT_ALERTPRODUCTTAGS = 200;

  /**
   * 201 begins the fifth block, (201 - 1) / 50 = 4, served by internalGetViewDataBinding4 through
   * index 250. In that helper, 201 to 221 are alert layouts. 222 to 250 are center_task,
   * common_title_layout, dialog_alert_group_spec, the two footer layouts and the fragment layouts.
   */
  private static final int LAYOUT_ALERTQRCODEINVITATION = 201;

  private static final int LAYOUT_ALERTREDPACKETS = 202;

  private static final int LAYOUT_ALERTREFUNDREASON = 203;

  private static final int LAYOUT_ALERTREFUNDTYPE = 204;

  private static final int LAYOUT_ALERTREPLYBOTTOM = 205;

  private static final int LAYOUT_ALERTSELECTSHARECOMMONDITY = 206;

  private static final int LAYOUT_ALERTSETFONTSIZE = 207;

  private static final int LAYOUT_ALERTSHARECOMMODITY = 208;

  private static final int LAYOUT_ALERTSHAREINVITEFRIENDS = 209;

  private static final int LAYOUT_ALERTSHAREMARKET = 210;

  private static final int LAYOUT_ALERTSHAREPRODUCTVIEW = 211;

  private static final int LAYOUT_ALERTSHOPPINGSHOW = 212;

  private static final int LAYOUT_ALERTSIGN = 213;

  private static final int LAYOUT_ALERTSMALLGAME = 214;

  private static final int LAYOUT_ALERTSPECIFICATION = 215;

  private static final int LAYOUT_ALERTTOCODE = 216;

  private static final int LAYOUT_ALERTTOPNOTICE = 217;

  private static final int LAYOUT_ALERTTOPREMIND = 218;

  private static final int LAYOUT_ALERTUPDATEAPP = 219;

  private static final int LAYOUT_ALERTVIEWREPLY = 220;

  private static final int LAYOUT_ALERTWEBVIEW = 221;

  /**
   * center_task at 222 is the first layout whose name starts with neither activity nor alert. The
   * run of indices continues unchanged across such prefixes, because the numbering knows nothing
   * about the kind of layout. The binding class it leads to is named after the layout in the same
   * way as the others, CenterTaskBindingImpl for center_task.
   */
  private static final int LAYOUT_CENTERTASK = 222;

  private static final int LAYOUT_COMMONTITLELAYOUT = 223;

  private static final int LAYOUT_DIALOGALERTGROUPSPEC = 224;

  private static final int LAYOUT_FOOTERORDERDETAIL = 225;

  private static final int LAYOUT_FOOTERSHOPPINGSETTLEMENT = 226;

  private static final int LAYOUT_FRAGMENTBROWSE = 227;

  private static final int LAYOUT_FRAGMENTCIRCLELIVE = 228;

  private static final int LAYOUT_FRAGMENTCIRCLEMESSAGE = 229;

  private static final int LAYOUT_FRAGMENTCIRCLEQUANCLUBS = 230;

  private static final int LAYOUT_FRAGMENTCITY = 231;

  private static final int LAYOUT_FRAGMENTCLASSIFICATION = 232;

  private static final int LAYOUT_FRAGMENTCOUNTY = 233;

  private static final int LAYOUT_FRAGMENTCOUPON = 234;

  private static final int LAYOUT_FRAGMENTGETADVANCE = 235;

  private static final int LAYOUT_FRAGMENTHOME = 236;

  private static final int LAYOUT_FRAGMENTHOMERECOMMEND = 237;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 238;

  private static final int LAYOUT_FRAGMENTLOGISTICS = 239;

  private static final int LAYOUT_FRAGMENTMARKETHOME = 240;

  private static final int LAYOUT_FRAGMENTMARKETSHARE = 241;

  private static final int LAYOUT_FRAGMENTMINE = 242;

  private static final int LAYOUT_FRAGMENTPROVINCE = 243;

  private static final int LAYOUT_FRAGMENTPUBLICITYCIRCLE = 244;

  private static final int LAYOUT_FRAGMENTSHARECIRCLE = 245;

  private static final int LAYOUT_FRAGMENTSHOPPINGCART = 246;

  private static final int LAYOUT_FRAGMENTSTORESHARE = 247;

  private static final int LAYOUT_FRAGMENTTASKEARNINGS = 248;

  private static final int LAYOUT_FRAGMENTWAITADVANCE = 249;

  /**
   * 250 closes the fifth block: (250 - 1) / 50 = 4. fragment_welfare_equity here is built by
   * internalGetViewDataBinding4 and fragment_welfare_publicity at 251 by
   * internalGetViewDataBinding5, even though their names differ only in the last word.
   */
  private static final int LAYOUT_FRAGMENTWELFAREEQUITY = 250;

  /**
   * 251 is the first index of the sixth block, (251 - 1) / 50 = 5. internalGetViewDataBinding5
   * uses this constant and the 30 after it, up to LAYOUT_POPUPCLASSIFICATION, as case labels by
   * name. For this block the constant itself, not a copied literal, decides which case a layout
   * reaches. Changing its value here moves the case with it, but the matching put call must still
   * be edited by hand.
   */
  private static final int LAYOUT_FRAGMENTWELFAREPUBLICITY = 251;

  private static final int LAYOUT_HEADBEGINNERQUESTIONS = 252;

  private static final int LAYOUT_HEADCASHBACKRECORD = 253;

  private static final int LAYOUT_HEADEQUITY = 254;

  private static final int LAYOUT_HEADEQUITYOTHER = 255;

  private static final int LAYOUT_HEADHOME = 256;

  private static final int LAYOUT_HEADHOMEMAIN = 257;

  private static final int LAYOUT_HEADHOMESPACE = 258;

  private static final int LAYOUT_HEADINTEGRAL = 259;

  private static final int LAYOUT_HEADLOGISTICS = 260;

  private static final int LAYOUT_HEADMARKETNEWS = 261;

  private static final int LAYOUT_HEADOTHERPAGE = 262;

  private static final int LAYOUT_HEADPUBLICITYDETAILS = 263;

  private static final int LAYOUT_HEADREPLY = 264;

  private static final int LAYOUT_HEADSHAREBONUS = 265;

  private static final int LAYOUT_HEADERCHATREMIND = 266;

  private static final int LAYOUT_HEADERGAMERECORD = 267;

  private static final int LAYOUT_HEADERORDERDETAIL = 268;

  private static final int LAYOUT_HEADERSHARECIRCLE = 269;

  private static final int LAYOUT_HEADERSHARECIRCLEDETAIL = 270;

  private static final int LAYOUT_HEADERTOPF8F8F820PX = 271;

  private static final int LAYOUT_HEADERTOPMESSAGEDETAIL = 272;

  private static final int LAYOUT_HEADERVIEWREPLY = 273;

  private static final int LAYOUT_INCLUDEMARKETTITLE = 274;

  private static final int LAYOUT_INCLUDETASKINTEGRAL = 275;

  private static final int LAYOUT_ITEMCIRCLEQUANCLUBSHEADER = 276;

  private static final int LAYOUT_ITEMHEADERGAMERECORD = 277;

  private static final int LAYOUT_ITEMSPECIFICATIONHEADER = 278;

  private static final int LAYOUT_ITEMSTOCKPOTINFOADAPTERHEADER = 279;

  private static final int LAYOUT_POPUPBRAND = 280;

  /**
   * 281 is the highest index. It equals the count of layouts and the initial capacities given to
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. The sixth block spans 251 to 300 in
   * getDataBinder's arithmetic, so up to 19 more layouts numbered 282 to 300 would still reach
   * internalGetViewDataBinding5. Index 301 would give (301 - 1) / 50 = 6, which getDataBinder's
   * switch has no case for, so its views would get null.
   */
  private static final int LAYOUT_POPUPCLASSIFICATION = 281;

  /**
   * Maps each generated layout resource id to its internal layout index.
   *
   * Maps a layout resource id to its local id. The capacity of 281 matches the highest local id. A
   * missing key reads back as 0, which callers treat as "not a layout of this mapper", so local
   * ids must start at 1.
   *
   * The initial capacity of 281 equals the number of layout constants, so one entry per layout
   * fits without the backing arrays being reallocated. The capacity is only a sizing hint:
   * SparseIntArray grows when more keys are put, so a smaller number costs a copy, not a lost
   * entry. If a constant is added, raise this to the new highest value to keep the one-allocation
   * size. Keys are kept sorted and found by binary search, so a lookup over 281 keys takes about 9
   * comparisons (2^9 = 512). The field is static and final, so every instance shares the one
   * table, and the reference is set once during class initialization. SparseIntArray itself is not
   * synchronized, so any put after class initialization needs outside locking if other threads
   * read at the same time.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(281);

  static {
    // This static block runs once, while the class is initialized, so all 281 entries are in place
    // before any getDataBinder call reads the table. Keys are read from the R.layout fields rather
    // than written as numbers, so they follow whatever ids the resource build assigns. A put whose
    // key is already present replaces the old value. If two layouts ever shared a resource id,
    // only the index put last would survive.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_add_address, 1);
    // activity_add_address and activity_address differ by one word, yet their resource ids are
    // separate keys, mapped to 1 and 2. Each value must equal the layout's LAYOUT_ constant and
    // the case label in its helper. Writing 2 here for activity_add_address would route its views
    // to case 2, which expects layout/activity_address_0 and throws IllegalArgumentException with
    // the actual tag in its message.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_address, 2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_advertising, 3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_advertising_web, 4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_name, 5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_password_one, 6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_password_two, 7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_amend_phone_one, 8);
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
    // activity_get_advance is put with 50, the last index the first helper handles. The value has
    // to equal LAYOUT_ACTIVITYGETADVANCE and the literal case 50 in internalGetViewDataBinding0. A
    // 51 here would send the same views through (51 - 1) / 50 = 1 to internalGetViewDataBinding1,
    // whose case 51 expects the activity_get_cash_rank tag and throws.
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
    // SparseIntArray keeps its keys sorted and places each new key by binary search, so the order
    // of these put calls has no effect on what get later returns. Keys that arrive out of
    // ascending order only cost shifting the later entries inside the backing arrays while this
    // block runs. The final table is the same for any order of the 281 calls.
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_withdrawing, 157);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_zj_ad_reward_video, 158);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.activity_zj_splash, 159);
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
    // fragment_welfare_publicity is put with 251, the first value of the sixth block.
    // internalGetViewDataBinding5 matches it through the case label
    // LAYOUT_FRAGMENTWELFAREPUBLICITY rather than a literal. This number and that constant's value
    // must both stay 251 for its views to reach the case that checks
    // layout/fragment_welfare_publicity_0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.fragment_welfare_publicity, 251);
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
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_circle_quanclubs_header, 276);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_header_game_record, 277);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_specification_header, 278);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.item_stock_pot_info_adapter_header, 279);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.popup_brand, 280);
    // popup_classification is the last layout and 281 the last value. internalGetViewDataBinding5
    // matches it via LAYOUT_POPUPCLASSIFICATION. If this literal and that constant ever differed,
    // getDataBinder would pass this number to the helper, find no case for it, and return null for
    // popup_classification views instead of a binding.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.fennorex.quanclubs.R.layout.popup_classification, 281);
  }

  /**
   * Maps a layout id, together with the tag on the layout's root view, to the binding class for that
   * layout. The lookup below covers ids 1 to 50 and checks the tag before it constructs anything.
   */
  // Layout ids 1..50; the tag must name the matching layout resource.
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view, int internalId, Object tag) {
    // The int switched on is the local index from INTERNAL_LAYOUT_ID_LOOKUP, not the resource id
    // getDataBinder received, so a direct call with an R.layout value would not select the
    // intended case. The labels here are literal numbers equal to the LAYOUT_ constants. Renaming
    // a constant leaves this switch working, but changing a constant's value does not update these
    // labels.
    switch(internalId) {
      // equals is called on the string literal with the tag as the argument. A null tag therefore
      // just yields false instead of throwing NullPointerException, and so does a tag that is not
      // a String at all, such as an Integer. getDataBinder rejects null tags before reaching any
      // helper, so a false result here means the view carries a tag for some other layout or of
      // some other type.
      case  1: {
        // The expected tag is layout/ followed by the layout's file name and _0. The same string
        // is a key in InnerLayoutIdLookup.sKeys, so getLayoutId and this check use one spelling
        // per layout. Any tag accepted here also resolves back through getLayoutId to this
        // layout's resource id. Renaming a layout means changing the string in both places and in
        // the exception message below.
        if ("layout/activity_add_address_0".equals(tag)) {
          // A new binding object is constructed each time control reaches this line. Nothing in
          // this class caches bindings, so two getDataBinder calls for the same view produce two
          // separate instances, each given the same component and view.
          return new ActivityAddAddressBindingImpl(component, view);
        }
        // For example, asking for activity_add_address with a view tagged
        // layout/activity_address_0 throws with a message ending in Received:
        // layout/activity_address_0, which names the layout the view was inflated from. The case
        // throws rather than returning null. A wrong view is therefore never confused with a
        // layout outside this mapper, which is what a null from getDataBinder signals.
        throw new IllegalArgumentException("The tag for activity_add_address is invalid. Received: " + tag);
      }
      case  2: {
        // Matching is whole-string. The tag layout/activity_add_address_0 ends in address_0 just
        // as this one does, but equals compares every character, so it fails here and the case
        // throws. The same exactness applies to all 281 cases, which keeps layouts with
        // overlapping names from receiving each other's binding class.
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      case  3: {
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
      // activity_amend_password_one (6) and activity_amend_password_two (7) have binding classes
      // whose names differ only in One and Two. This case builds the Two class only when the tag
      // ends in password_two_0. A view inflated from the password_one layout but passed with this
      // layout's resource id is refused here rather than bound with the wrong class.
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
      // Index 9 goes to activity_amend_phone_three and 10 to activity_amend_phone_two. The run
      // follows the names as character strings, where three comes before two, not the meaning of
      // the words. An index therefore cannot be worked out from a layout's name and must be taken
      // from the LAYOUT_ constant or the put call.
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
      case  50: {
        if ("layout/activity_get_advance_0".equals(tag)) {
          return new ActivityGetAdvanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_get_advance is invalid. Received: " + tag);
      }
    }
    // This is the result for any index the switch above has no case for. getDataBinder returns it
    // to its own caller unchanged, and there null stands for a layout this mapper does not handle.
    // Unlike the wrong-tag path, nothing is thrown or logged, so an index routed to the wrong
    // helper gives no error at all.
    return null;
  }

  /**
   * Maps the layout ids handled here to their generated binding classes. Each case ties one id to
   * one layout name and one binding class, and all three must stay in step: the id alone chooses the
   * case, and the tag only confirms that the view came from the expected layout.
   *
   * Maps layout ids 51 to 100 to their generated binding implementations, checking
   * the view's tag first and throwing if it does not match the expected layout.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // A layout whose index is in 51 to 100 but has no case here does not throw. Control leaves the
    // switch and the helper returns null, which getDataBinder passes on as if the layout belonged
    // to no mapper. The tag check runs only after a case matches, so with no case the view's tag
    // is never examined.
    switch(internalId) {
      // A mismatched tag here throws IllegalArgumentException, a subclass of RuntimeException. A
      // missing tag is reported earlier, by getDataBinder, as a plain RuntimeException. A caller
      // catching only IllegalArgumentException therefore sees the wrong-layout error but not the
      // no-tag error; catching RuntimeException covers both.
      case  51: {
        if ("layout/activity_get_cash_rank_0".equals(tag)) {
          return new ActivityGetCashRankBindingImpl(component, view);
        }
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
      // activity_group_members (60) and activity_group_member_search (59) differ only in a letter
      // s and a suffix. The tag is compared whole, so a root view from either one, passed with the
      // other's resource id, fails this check and throws instead of being bound with the other
      // layout's binding class.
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
      case  100: {
        if ("layout/activity_profit_component_0".equals(tag)) {
          return new ActivityProfitComponentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profit_component is invalid. Received: " + tag);
      }
    }
    // As in the first helper, this returns null only for an index with no case here. A case that
    // does match either returns a binding or throws, so a wrong tag never reaches this line.
    return null;
  }

  /**
   * Resolves a layout's internal id, together with the tag found on the inflated root view, to the
   * generated binding class for that layout. internalGetViewDataBinding2 covers ids 101 to 150 and
   * gives null for any other id. Within that range it gives either a new binding or an
   * IllegalArgumentException, never null.
   *
   * Maps the internal layout ids 101 to 150 to their generated binding classes,
   * after checking the root tag of the inflated view.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // The helper reads nothing but its arguments and the string literals in its cases. It touches
    // no field of this class, so it does not depend on INTERNAL_LAYOUT_ID_LOOKUP having been
    // filled. Translating the resource id is the caller's job, and getDataBinder does it before
    // choosing which of the six helpers to call.
    switch(internalId) {
      // The resource id decides which case runs, and the tag only confirms it. Take a view
      // inflated from activity_publicity_circle but passed with the resource id of
      // fragment_publicity_circle. It goes to case 244 in internalGetViewDataBinding4, whose
      // expected tag is layout/fragment_publicity_circle_0, and throws there rather than reaching
      // this case.
      case  101: {
        if ("layout/activity_publicity_circle_0".equals(tag)) {
          return new ActivityPublicityCircleBindingImpl(component, view);
        }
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
      // The five activity_share_circle layouts, commodity_release, detail, image_text_release,
      // text_release and video_release, hold 118 to 122. The text_release tag is the tail of the
      // image_text_release tag, but equals compares whole strings, so each of the five is accepted
      // only by its own case.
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
      case  150: {
        if ("layout/activity_wait_evaluation_0".equals(tag)) {
          return new ActivityWaitEvaluationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wait_evaluation is invalid. Received: " + tag);
      }
    }
    // Returns null for indices with no case here. The labels are local indices, so the argument
    // has to be the value from INTERNAL_LAYOUT_ID_LOOKUP rather than the resource id getDataBinder
    // received. This helper cannot translate one into the other itself.
    return null;
  }

  /**
   * Resolves a binding from a numeric internal layout id plus the view's tag. This part covers ids
   * 151 to 200 only. Each id maps to exactly one layout name and one binding class, so the three
   * must be kept in step when a layout is renamed or added.
   *
   * Creates the binding for internal layout ids 151 to 200 after checking the view's layout tag.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // component is passed to each binding constructor as given. This class neither checks nor
    // stores it, so a null component reaches the binding unchanged, and any handling of null is
    // left to the binding class.
    switch(internalId) {
      case  151:{
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  152:{
        if ("layout/activity_welfare_0".equals(tag)) {
          return new ActivityWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_welfare is invalid. Received: " + tag);
      }
      case  153:{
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
      case  200:{
        if ("layout/alert_product_tags_0".equals(tag)) {
          return new AlertProductTagsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_product_tags is invalid. Received: " + tag);
      }
    }
    // A null from any of these helpers means the index had no case; a wrong tag never produces
    // null, because every case throws instead. A caller of getDataBinder can therefore read null
    // as a layout outside this mapper, and an exception as a view that does not belong to the
    // requested layout.
    return null;
  }

  /**
   * Generated data binder mapper that maps layout IDs to their binding implementations,
   * checking each layout tag before creating the binding.
   */
  /** Creates bindings for layout IDs in the 201-250 range. */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // view is handed to the binding constructor as given. Apart from the tag that getDataBinder
    // read before calling here, nothing in this class looks at the view, its type or its children.
    // Any mismatch between the view's structure and the binding class could only show up inside
    // the binding's constructor.
    switch(internalId) {
      // alert_qr_code_invitation opens this helper at 201, because (201 - 1) / 50 = 4. Its binding
      // class name, AlertQrCodeInvitationBindingImpl, comes from the layout name: each
      // underscore-separated word is capitalized and the words are joined.
      case  201: {
        if ("layout/alert_qr_code_invitation_0".equals(tag)) {
          return new AlertQrCodeInvitationBindingImpl(component, view);
        }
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
      case  227: {
        if ("layout/fragment_browse_0".equals(tag)) {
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
      // fragment_get_advance and activity_get_advance (50) share everything after the prefix. This
      // one is built here in the fifth block and the other in the first. The prefix is part of the
      // tag, the constant name and the binding class name, so neither layout can stand in for the
      // other.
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
      case  250: {
        if ("layout/fragment_welfare_equity_0".equals(tag)) {
          return new FragmentWelfareEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_equity is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Builds the bindings for local indices 251 to 281, the block getDataBinder selects when (index
   * - 1) / 50 = 5. Unlike the other five helpers it labels its cases with the LAYOUT_ constants,
   * which are compile-time constants, so the switch compares the same integers a literal would. It
   * is the only partly filled block, with 31 cases where the others have 50. Any index from 282 to
   * 300 would also be routed here and fall through to null.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Each label is a static final int initialized from a literal, which makes it a constant
    // expression that Java accepts as a case label. A renumbering that gave two of these constants
    // the same value would stop the class from building, because this switch would then hold
    // duplicate case labels.
    switch(internalId) {
      // LAYOUT_FRAGMENTWELFAREPUBLICITY holds 251, the lowest index this helper is handed, since
      // (251 - 1) / 50 = 5 while 250 gives 4.
      case  LAYOUT_FRAGMENTWELFAREPUBLICITY: {
        if ("layout/fragment_welfare_publicity_0".equals(tag)) {
          return new FragmentWelfarePublicityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welfare_publicity is invalid. Received: " + tag);
      }
      // head_beginner_questions (252) and activity_beginner_questions (19) are separate layouts
      // with separate binding classes. This helper builds the first and
      // internalGetViewDataBinding0 builds the second, since only the index decides the helper.
      case  LAYOUT_HEADBEGINNERQUESTIONS: {
        if ("layout/head_beginner_questions_0".equals(tag)) {
          return new HeadBeginnerQuestionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_beginner_questions is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADCASHBACKRECORD: {
        if ("layout/head_cashback_record_0".equals(tag)) {
          return new HeadCashbackRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_cashback_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEQUITY: {
        if ("layout/head_equity_0".equals(tag)) {
          return new HeadEquityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_equity is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADEQUITYOTHER: {
        if ("layout/head_equity_other_0".equals(tag)) {
          return new HeadEquityOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_equity_other is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOME: {
        if ("layout/head_home_0".equals(tag)) {
          return new HeadHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOMEMAIN: {
        if ("layout/head_home_main_0".equals(tag)) {
          return new HeadHomeMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_main is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADHOMESPACE: {
        if ("layout/head_home_space_0".equals(tag)) {
          return new HeadHomeSpaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_home_space is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADINTEGRAL: {
        if ("layout/head_integral_0".equals(tag)) {
          return new HeadIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADLOGISTICS: {
        if ("layout/head_logistics_0".equals(tag)) {
          return new HeadLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADMARKETNEWS: {
        if ("layout/head_market_news_0".equals(tag)) {
          return new HeadMarketNewsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_market_news is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADOTHERPAGE: {
        if ("layout/head_other_page_0".equals(tag)) {
          return new HeadOtherPageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_other_page is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADPUBLICITYDETAILS: {
        if ("layout/head_publicity_details_0".equals(tag)) {
          return new HeadPublicityDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_publicity_details is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADREPLY: {
        if ("layout/head_reply_0".equals(tag)) {
          return new HeadReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADSHAREBONUS: {
        if ("layout/head_share_bonus_0".equals(tag)) {
          return new HeadShareBonusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for head_share_bonus is invalid. Received: " + tag);
      }
      // header_chat_remind follows the head_ layouts. The names beginning head_ come first, 252 to
      // 265, and the header_ ones start at 266, since the underscore sorts before the letter e.
      // head_reply (264) and header_view_reply (273) are unrelated entries with their own tags,
      // and neither tag can satisfy the other's case.
      case  LAYOUT_HEADERCHATREMIND: {
        if ("layout/header_chat_remind_0".equals(tag)) {
          return new HeaderChatRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_chat_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERGAMERECORD: {
        if ("layout/header_game_record_0".equals(tag)) {
          return new HeaderGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERORDERDETAIL: {
        if ("layout/header_order_detail_0".equals(tag)) {
          return new HeaderOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHARECIRCLE: {
        if ("layout/header_share_circle_0".equals(tag)) {
          return new HeaderShareCircleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_circle is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERSHARECIRCLEDETAIL: {
        if ("layout/header_share_circle_detail_0".equals(tag)) {
          return new HeaderShareCircleDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_share_circle_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOPF8F8F820PX: {
        if ("layout/header_top_f8f8f8_20px_0".equals(tag)) {
          return new HeaderTopF8f8f820pxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_top_f8f8f8_20px is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERTOPMESSAGEDETAIL: {
        if ("layout/header_top_message_detail_0".equals(tag)) {
          return new HeaderTopMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_top_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERVIEWREPLY: {
        if ("layout/header_view_reply_0".equals(tag)) {
          return new HeaderViewReplyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_view_reply is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDEMARKETTITLE: {
        if ("layout/include_market_title_0".equals(tag)) {
          return new IncludeMarketTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_market_title is invalid. Received: " + tag);
      }
      case  LAYOUT_INCLUDETASKINTEGRAL: {
        if ("layout/include_task_integral_0".equals(tag)) {
          return new IncludeTaskIntegralBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for include_task_integral is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCIRCLEQUANCLUBSHEADER: {
        if ("layout/item_circle_quanclubs_header_0".equals(tag)) {
          return new ItemCircleQuanclubsHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_circle_quanclubs_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERGAMERECORD: {
        if ("layout/item_header_game_record_0".equals(tag)) {
          return new ItemHeaderGameRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_header_game_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSPECIFICATIONHEADER: {
        if ("layout/item_specification_header_0".equals(tag)) {
          return new ItemSpecificationHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_specification_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKPOTINFOADAPTERHEADER: {
        if ("layout/item_stock_pot_info_adapter_header_0".equals(tag)) {
          return new ItemStockPotInfoAdapterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_pot_info_adapter_header is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPBRAND: {
        if ("layout/popup_brand_0".equals(tag)) {
          return new PopupBrandBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_brand is invalid. Received: " + tag);
      }
      // popup_brand (280) and popup_classification (281) end the run. Adding a layout after them
      // means giving it 282, a put call with 282, and a case here, since (282 - 1) / 50 = 5 still
      // routes it to this helper. No new helper or getDataBinder case is needed until index 301.
      case  LAYOUT_POPUPCLASSIFICATION: {
        if ("layout/popup_classification_0".equals(tag)) {
          return new PopupClassificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_classification is invalid. Received: " + tag);
      }
    }
    // Indices 282 to 300 would still be routed here by getDataBinder's arithmetic, since (300 - 1)
    // / 50 = 5, and would end on this line with null until each has a case above. This is the only
    // helper such indices can reach, because the other five blocks are full.
    return null;
  }

  /**
   * Builds the binding for one inflated root view. The resource id is first turned into a local
   * index, and an id the table does not hold returns null without the view being touched. For a
   * known id the view must carry a tag, and the index picks one of six helpers. That helper's case
   * either constructs a new binding or throws IllegalArgumentException when the tag names a
   * different layout. Exceptions from the binding constructors pass through unchanged, since
   * nothing here catches them.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get does a binary search over the 281 sorted keys and returns 0 when layoutId is absent.
    // Every stored value lies from 1 to 281, so the result is either 0 or a valid local index,
    // which the check below and the block arithmetic rely on.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Testing > 0 rather than != 0 also turns away negative values, which no put call stores. On
    // the false branch neither the view nor its tag is read, so for an unknown layoutId even a
    // null view returns null here without an exception.
    if(localizedLayoutId > 0) {
      // getTag returns the view's single untyped tag. The helpers compare it to a String with
      // equals. A tag set to some other object, or to the string of another layout, ends in
      // IllegalArgumentException from the helper's case, while a matching tag leads to a new
      // binding.
      final Object tag = view.getTag();
      // A missing tag is reported here as a plain RuntimeException before any helper is called, so
      // the helpers' messages never end in Received: null. A view with a known layout id but no
      // tag fails on this line, whichever block its index belongs to.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each internalGetViewDataBinding method handles a block of 50 layouts
      switch((localizedLayoutId-1)/50) {
        // A worked trace: index 1 gives (1 - 1) / 50 = 0 and index 50 gives 49 / 50 = 0, so both
        // land here. Index 51 gives 1, index 150 gives 2, index 200 gives 3, index 201 gives 4,
        // and the top index 281 gives 280 / 50 = 5. Integer division drops the remainder, so every
        // index from 1 to 300 maps to one of the six cases.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // The helper receives the local index unchanged, not its offset within the block, which is
        // why internalGetViewDataBinding1 labels its cases 51 to 100 rather than 1 to 50. The same
        // holds for every case in this switch: localizedLayoutId and tag are passed through
        // exactly as computed above.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 4: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        // By this arithmetic the last case covers indices 251 to 300, though
        // internalGetViewDataBinding5 has cases only up to 281. There is no case for block 6 or
        // above, so an index of 301 or more would leave this switch and reach the null return
        // below.
        case 5: {
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a layoutId missing from INTERNAL_LAYOUT_ID_LOOKUP, and for a known index whose
    // block number has no case. With indices ending at 281 the block number is at most 5, so with
    // the tables as filled, this null means layoutId is not one of this mapper's layouts.
    return null;
  }

  /**
   * Variant for a layout inflated into several root views. The layout id is resolved and the first
   * view's tag is required, as in the single-view method, but no helper is called. Every path ends
   * in null, except the exception for a known layout whose first view has no tag, so this method
   * builds no binding for any of the 281 layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the table is read, so views[0] below is never
    // indexed past the end of an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same lookup as in the single-view method; an unknown id skips the tag check entirely and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is examined and the remaining elements are never read. When the layout id is
      // known, a null first element makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      // Same rejection and message as in the single-view method, so both entry points report a
      // tagless root view the same way.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached whenever no exception was thrown, whether the id was known or not, so the result
    // does not tell the caller which of the two it was.
    return null;
  }

  /**
   * Looks up the resource id for a root view tag. The first call with a non-null tag reads
   * InnerLayoutIdLookup.sKeys and so runs that holder's 281 put calls once; later calls only hash
   * the string and probe the map. The returned id is the same kind of value getDataBinder expects
   * as layoutId.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before sKeys is read, so this path never initializes the holder.
    // HashMap would accept null as a key and find nothing, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // Keys must match exactly. layout/activity_home_0 returns the id of R.layout.activity_home,
    // but get returns null for activity_home_0 without the prefix, for layout/activity_home
    // without the suffix, and for the same name in other letter case.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The conditional unboxes tmpVal only when it is non-null, so an absent key yields 0 instead
    // of a NullPointerException. 0 works as the no-layout answer because Android resource ids are
    // never 0, so it cannot be mistaken for one of the stored ids.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a binding variable id, taken straight from InnerBrLookup.sKeys
   * with no fallback or caching. The first call reads that holder's field and so runs its static
   * block, adding its one entry before the lookup happens.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, and this value is returned unchanged, so
    // callers receive null for any id not put in InnerBrLookup.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh one-element list holding a new instance of the base adapters mapper from
   * androidx.databinding.library. Each call makes a new list and a new mapper, so callers never
   * share the result and repeated calls do not accumulate entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single element added below, so the backing array needs no resizing.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The class name is written out in full because it has the same simple name,
    // DataBinderMapperImpl, as this class. Java does not allow importing a type whose simple name
    // equals that of a type declared in the same file, so the qualified name is the only way to
    // refer to it here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup tables between string keys and layout ids, and between int ids and names. They live in
   * nested holder classes, so each table is filled only when its own holder is first used, not when
   * this class loads.
   *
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
     *
     * With the default load factor of 0.75, an initial capacity of 281 rounds up to 512 buckets,
     * giving a resize threshold of 384. All 281 tags fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(281);

    static {
      // Keys are the same tag strings the helpers test with equals, and values are the same
      // R.layout ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP. A value from here fed back into
      // getDataBinder therefore reaches the case that checks this same tag. Changing the spelling
      // on only one side would make that round trip throw IllegalArgumentException.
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
      // layout/activity_coupon_0, layout/activity_coupon_use_0 and layout/fragment_coupon_0 are
      // three separate keys. getLayoutId returns a different resource id for each, and
      // getDataBinder then reaches case 34, 35 or 234. HashMap matches whole keys, so no tag can
      // be found through another's spelling.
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
      sKeys.put("layout/center_task_0", com.fennorex.quanclubs.R.layout.center_task);
      sKeys.put("layout/common_title_layout_0", com.fennorex.quanclubs.R.layout.common_title_layout);
      sKeys.put("layout/dialog_alert_group_spec_0", com.fennorex.quanclubs.R.layout.dialog_alert_group_spec);
      sKeys.put("layout/footer_order_detail_0", com.fennorex.quanclubs.R.layout.footer_order_detail);
      sKeys.put("layout/footer_shopping_settlement_0", com.fennorex.quanclubs.R.layout.footer_shopping_settlement);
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
      sKeys.put("layout/item_circle_quanclubs_header_0", com.fennorex.quanclubs.R.layout.item_circle_quanclubs_header);
      // layout/item_header_game_record_0, layout/header_game_record_0 and
      // layout/activity_game_record_0 all end in game_record_0 but are three keys for three
      // resource ids. A new put call must copy the whole layout name between layout/ and _0.
      // Dropping item_ here would give the existing header_game_record key, and since a repeated
      // key replaces the earlier value, that layout's entry would be overwritten.
      sKeys.put("layout/item_header_game_record_0", com.fennorex.quanclubs.R.layout.item_header_game_record);
      sKeys.put("layout/item_specification_header_0", com.fennorex.quanclubs.R.layout.item_specification_header);
      sKeys.put("layout/item_stock_pot_info_adapter_header_0", com.fennorex.quanclubs.R.layout.item_stock_pot_info_adapter_header);
      sKeys.put("layout/popup_brand_0", com.fennorex.quanclubs.R.layout.popup_brand);
      // After this put the map holds 281 entries, one per tag, matching the 281 indices in
      // INTERNAL_LAYOUT_ID_LOOKUP. A layout added to only one of the two tables would break one
      // direction. If added only here, getLayoutId would find it but getDataBinder would return
      // null for it. If added only there, getDataBinder would build it but getLayoutId would
      // return 0 for its tag.
      sKeys.put("layout/popup_classification_0", com.fennorex.quanclubs.R.layout.popup_classification);
    }
  }

  /**
   * Read only by convertBrIdToString. Its sKeys has the same simple name as the field in
   * InnerLayoutIdLookup but is a separate map of a different type, SparseArray<String>, keyed by
   * int. Code in this class reaches each one through its holder's name.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 leaves room for one entry beyond the single put below. SparseArray grows on
     * demand, so the figure limits nothing, and further puts here would all be kept.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 is the only entry and holds the string _all. convertBrIdToString(0) returns exactly
      // this string, and for any other key the map has no entry.
      sKeys.put(0, "_all");
    }
  }
}
