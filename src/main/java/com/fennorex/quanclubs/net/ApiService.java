/*
 * Declares the app's HTTP endpoints as Retrofit method signatures. Each method returns an RxJava
 * Observable of ResponseBean, so callers need a Retrofit instance with an RxJava call adapter to
 * turn these declarations into requests. Each annotation holds a full absolute URL, and Retrofit
 * uses it in place of any base URL. There are two styles of endpoint. The select, update and im
 * services share one URL per service, and a cmd query string picks the operation. The path-based
 * services take a JSON-style RequestBody, path segments or paging headers.
 */
package com.fennorex.quanclubs.net;

import com.fennorex.quanclubs.im.model.OrdersDetailBean;
import com.fennorex.quanclubs.im.model.SignGroupUserInfoBean;
import com.fennorex.quanclubs.market.model.MarketNameAndAvatarBean;
import com.fennorex.quanclubs.mvp.model.AdapayBean;
import com.fennorex.quanclubs.mvp.model.AddressAddBean;
import com.fennorex.quanclubs.mvp.model.AddressAddIdCardBean;
import com.fennorex.quanclubs.mvp.model.AddressEditBean;
import com.fennorex.quanclubs.mvp.model.AddressListBean;
import com.fennorex.quanclubs.mvp.model.AddressRemoveBean;
import com.fennorex.quanclubs.mvp.model.AddressToeditBean;
import com.fennorex.quanclubs.mvp.model.AlipayAppBean;
import com.fennorex.quanclubs.mvp.model.BannerSelectOnOffBean;
import com.fennorex.quanclubs.mvp.model.BlockListBean;
import com.fennorex.quanclubs.mvp.model.BottomBean;
import com.fennorex.quanclubs.mvp.model.BuyAddBean;
import com.fennorex.quanclubs.mvp.model.BuyFreightInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupAddBean;
import com.fennorex.quanclubs.mvp.model.BuyGroupOrderInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.BuyWaitPayBean;
import com.fennorex.quanclubs.mvp.model.BuyWalletCallbackBean;
import com.fennorex.quanclubs.mvp.model.CancellationBean;
import com.fennorex.quanclubs.mvp.model.CartAddBean;
import com.fennorex.quanclubs.mvp.model.CartBuyAgainBean;
import com.fennorex.quanclubs.mvp.model.CartCountBean;
import com.fennorex.quanclubs.mvp.model.CartDeleteBean;
import com.fennorex.quanclubs.mvp.model.CartListBean;
import com.fennorex.quanclubs.mvp.model.CartSelectedUpdateBean;
import com.fennorex.quanclubs.mvp.model.CartUpdateBean;
import com.fennorex.quanclubs.mvp.model.CouponActivityApplyBean;
import com.fennorex.quanclubs.mvp.model.CouponActivityInfoBean;
import com.fennorex.quanclubs.mvp.model.CouponListBean;
import com.fennorex.quanclubs.mvp.model.EncodeStrBean;
import com.fennorex.quanclubs.mvp.model.ExhibitionDetailModel;
import com.fennorex.quanclubs.mvp.model.ExhibitionModel;
import com.fennorex.quanclubs.mvp.model.ExpressInfoBean;
import com.fennorex.quanclubs.mvp.model.ExpressQueryBean;
import com.fennorex.quanclubs.mvp.model.FavoritesDeleteBean;
import com.fennorex.quanclubs.mvp.model.FavoritesListBean;
import com.fennorex.quanclubs.mvp.model.FeatureFeatureBean;
import com.fennorex.quanclubs.mvp.model.FlagBean;
import com.fennorex.quanclubs.mvp.model.GameListBean;
import com.fennorex.quanclubs.mvp.model.GameLogBean;
import com.fennorex.quanclubs.mvp.model.GetAgentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetAllFriendUidBean;
import com.fennorex.quanclubs.mvp.model.GetAppInfoBean;
import com.fennorex.quanclubs.mvp.model.GetBonusInfoBean;
import com.fennorex.quanclubs.mvp.model.GetCashRankBean;
import com.fennorex.quanclubs.mvp.model.GetCustomerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetFuLiInfoBean;
import com.fennorex.quanclubs.mvp.model.GetGoodsByIdBean;
import com.fennorex.quanclubs.mvp.model.GetMoneyInfoBean;
import com.fennorex.quanclubs.mvp.model.GetMyEquityInfoBean;
import com.fennorex.quanclubs.mvp.model.GetNewGuysInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoByPhoneBean;
import com.fennorex.quanclubs.mvp.model.GetProfitByWeekBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityCommentInfoBean;
import com.fennorex.quanclubs.mvp.model.GetPublicityTopInfoBean;
import com.fennorex.quanclubs.mvp.model.GetRealNameInfoBean;
import com.fennorex.quanclubs.mvp.model.GetStockRankInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskInfoBean;
import com.fennorex.quanclubs.mvp.model.GetTaskPrizeLogBean;
import com.fennorex.quanclubs.mvp.model.GetWeekProfitBean;
import com.fennorex.quanclubs.mvp.model.GoodsAgentBean;
import com.fennorex.quanclubs.mvp.model.GoodsCategoryListAllBean;
import com.fennorex.quanclubs.mvp.model.GoodsDetailInfoBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateCountBean;
import com.fennorex.quanclubs.mvp.model.GoodsEvaluateListBean;
import com.fennorex.quanclubs.mvp.model.GoodsExtendCountdownBean;
import com.fennorex.quanclubs.mvp.model.GoodsFreightBean;
import com.fennorex.quanclubs.mvp.model.GoodsGroupIdBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchDefaultBean;
import com.fennorex.quanclubs.mvp.model.GoodsSearchSuggestBean;
import com.fennorex.quanclubs.mvp.model.GroupAddressBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsJoinBean;
import com.fennorex.quanclubs.mvp.model.GroupGoodsMemberBean;
import com.fennorex.quanclubs.mvp.model.GroupLinkPhoneBean;
import com.fennorex.quanclubs.mvp.model.GroupMyGroupsBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveMoneyBean;
import com.fennorex.quanclubs.mvp.model.GroupSaveNumberBean;
import com.fennorex.quanclubs.mvp.model.IndexBean;
import com.fennorex.quanclubs.mvp.model.IndexShowGoodsListBean;
import com.fennorex.quanclubs.mvp.model.InviteCodeBean;
import com.fennorex.quanclubs.mvp.model.JackpotBean;
import com.fennorex.quanclubs.mvp.model.JudgeStreamMoreBean;
import com.fennorex.quanclubs.mvp.model.LogListBean;
import com.fennorex.quanclubs.mvp.model.MarketAlipayAppBean;
import com.fennorex.quanclubs.mvp.model.MarketSelectInformationListBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateAddBean;
import com.fennorex.quanclubs.mvp.model.MemberEvaluateGoodsListBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersCloseBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersDeleteBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersFinishUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberOrdersInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundApplyAddBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundCloseUpdateBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundLogListBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendInfoBean;
import com.fennorex.quanclubs.mvp.model.MemberRefundSendUpdateBean;
import com.fennorex.quanclubs.mvp.model.MyFriendBean;
import com.fennorex.quanclubs.mvp.model.NoticeInfoBean;
import com.fennorex.quanclubs.mvp.model.NoticeListBean;
import com.fennorex.quanclubs.mvp.model.OrderListBean;
import com.fennorex.quanclubs.mvp.model.OrdersCodeBean;
import com.fennorex.quanclubs.mvp.model.OrdersCountBean;
import com.fennorex.quanclubs.mvp.model.OssUploadFileBean;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
import com.fennorex.quanclubs.mvp.model.OtherPageBean;
import com.fennorex.quanclubs.mvp.model.PayOrdersBean;
import com.fennorex.quanclubs.mvp.model.PotInfoByTypeBean;
import com.fennorex.quanclubs.mvp.model.PotRankInfoBean;
import com.fennorex.quanclubs.mvp.model.QuanBagLogBean;
import com.fennorex.quanclubs.mvp.model.RebateBean;
import com.fennorex.quanclubs.mvp.model.RedRecordBean;
import com.fennorex.quanclubs.mvp.model.RefreshTokenBean;
import com.fennorex.quanclubs.mvp.model.RefundApplyInfoBean;
import com.fennorex.quanclubs.mvp.model.RefundOrdersBean;
import com.fennorex.quanclubs.mvp.model.RegisterBean;
import com.fennorex.quanclubs.mvp.model.SelectByLastBean;
import com.fennorex.quanclubs.mvp.model.SelectCouponBean;
import com.fennorex.quanclubs.mvp.model.SelectNoticeNoReadBean;
import com.fennorex.quanclubs.mvp.model.SelectOnOffBean;
import com.fennorex.quanclubs.mvp.model.SelectPopupBean;
import com.fennorex.quanclubs.mvp.model.SettingsAddBean;
import com.fennorex.quanclubs.mvp.model.SettingsCountBean;
import com.fennorex.quanclubs.mvp.model.SettingsListBean;
import com.fennorex.quanclubs.mvp.model.SettingsToeditBean;
import com.fennorex.quanclubs.mvp.model.SettleListBean;
import com.fennorex.quanclubs.mvp.model.ShopLoginBean;
import com.fennorex.quanclubs.mvp.model.SignGroupInfoBean;
import com.fennorex.quanclubs.mvp.model.SiteCoefficientBean;
import com.fennorex.quanclubs.mvp.model.StockPotInfoBean;
import com.fennorex.quanclubs.mvp.model.StockValidateBean;
import com.fennorex.quanclubs.mvp.model.SuppLierListBean;
import com.fennorex.quanclubs.mvp.model.SupplierBean;
import com.fennorex.quanclubs.mvp.model.SupplierInfoBean;
import com.fennorex.quanclubs.mvp.model.TokenBean;
import com.fennorex.quanclubs.mvp.model.UnencodeStrBean;
import com.fennorex.quanclubs.mvp.model.UploadAmrBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonBean;
import com.fennorex.quanclubs.mvp.model.UploadCommonManyBean;
import com.fennorex.quanclubs.mvp.model.UploadVideoBean;
import com.fennorex.quanclubs.mvp.model.UseCouponBean;
import com.fennorex.quanclubs.mvp.model.UserInfoBean;
import com.fennorex.quanclubs.mvp.model.UserInitBean;
import com.fennorex.quanclubs.mvp.model.UserSupplierSendBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetDetailsBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetInfoBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetPraiseIDBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetReplayBean;
import com.fennorex.quanclubs.mvp.model.WeiBoGetYesterdayBean;
import com.fennorex.quanclubs.mvp.model.WithDrawRulesBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The shared select, update and im URLs rely entirely on the cmd argument to tell operations
 * apart, so passing the wrong cmd reaches a different operation with no client-side error. Boxed
 * Integer and String query or header values that are null are left out of the request, while
 * primitive int parameters are always sent. QueryMap maps must not hold null keys or values,
 * because Retrofit rejects them. Paging travels as query parameters on the cmd endpoints but as
 * pageNum and pageSize headers on the body-based ones.
 */
public interface ApiService {


    /**
     * 获得任务信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetTaskInfoBean>> getTaskInfo(@Query("cmd") String cmd, @Query("memberId") int memberId);


    /**
     * 获取全球形势数据
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetAppInfoBean>> getAppInfo(@Query("cmd") String cmd);


    /**
     * 玩家增长排行榜
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<PotRankInfoBean>>> getPotRankInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId);

    /**
     * 分奖排行榜
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetStockRankInfoBean>> getStockRankInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId);


    /**
     * 获得福利列表
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetFuLiInfoBean>>> getFuLiInfo(@Query("cmd") String cmd);


    /**
     * 获得历史钱包
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetMoneyInfoBean>> getMoneyInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId);


    /**
     * 最新交易
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<JackpotBean>> jackpot(@Query("cmd") String cmd);

    /**
     * 账户分数
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetBonusInfoBean>> getBonusInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId);


    /**
     * 遗产
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<StockPotInfoBean>> getStockPotInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);


    /**
     * 购买产生的遗产
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<PotInfoByTypeBean>> getPotInfoByType(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize
            , @Query("type") int type);


    /**
     * 现金排行
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetCashRankBean>> getCashInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);

    /**
     * 获得分红信息
     *
     * @return 分红信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetProfitByWeekBean>> getProfitByWeek(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("nIndex") Integer nIndex);


    /**
     * 周分红
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetWeekProfitBean>> getWeekProfit(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);

    /**
     * 获得一级代理信息
     *
     * @return 一级代理
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetAgentInfoBean>> getAgentInfo(@Query("cmd") String cmd
            , @Query("memberId") int memberId);


    /**
     * 系统公告
     *
     * @return 系统公告
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetPublicityTopInfoBean>>> getPublicityTopInfo(@Query("cmd") String cmd
            , @Query("now") String now
            , @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize);

    /**
     * 公告评论
     *
     * @return 公告评论
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetPublicityCommentInfoBean>>> getPublicityCommentInfo(@Query("cmd") String cmd,
                                                                                        @Query("id") String id,
                                                                                        @Query("pageNum") String pageNum
            , @Query("pageSize") String pageSize);


    /**
     * 意见反馈
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> feedback(@Query("cmd") String cmd,
                                              @Query("memberId") String memberId
            , @Query("description") String description
            , @Query("images") String images);


    /**
     * 注册
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<RegisterBean>> register(@Query("cmd") String cmd
            , @Query("mobile") String mobile
            , @Query("passwd") String passwd
            , @Query("sign") String sign);


    /**
     * 重置密码
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> reSetPasswd(@Query("cmd") String cmd
            , @Query("mobile") String mobile
            , @Query("passwd") String passwd
            , @Query("sign") String sign);


    /**
     * 实名认证
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> authenticate(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("name") String name
            , @Query("idno") String idno
            , @Query("front") String front
            , @Query("back") String back
    );


    /**
     * 申请提现
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> applyExtract(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("type") String type
            , @Query("value") String value
            , @Query("account") String account
    );


    /**
     * 修改个人信息
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> reSetPersonInfo(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("type") String type
            , @Query("value") String value
    );


    /**
     * 修改手机号码
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> reSetPhone(@Query("cmd") String cmd
            , @Query("mobile") String mobile
            , @Query("type") String type
            , @Query("sign") String sign
            , @Query("memberId") String memberId
    );


    /**
     * 回复
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> mmdsReplay(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("nID") String nID
            , @Query("sContent") String sContent
    );


    /**
     * 邀请码
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<InviteCodeBean>> inviteCode(@Query("cmd") String cmd
            , @Query("memberId") Integer memberId
            , @Query("inviteCode") String inviteCode);


    /**
     * 一周内注册人列表
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<MyFriendBean>> getWeekFriend(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);


    /**
     * 挖出来的人
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<MyFriendBean>> getFriend(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);


    /**
     * 可能是一级代理的人
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<MyFriendBean>> getNearFriend(@Query("cmd") String cmd
            , @Query("memberId") String memberId
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize);


    /**
     * 任务兑换压然
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> taskExchange(@Query("cmd") String cmd
            , @Query("memberId") int memberId
            , @Query("num") String num);

    /**
     * 观看任务
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean> taskWatch(@Query("cmd") String cmd
            , @Query("memberId") int memberId
            , @Query("type") int type);


    /**
     * 问候语
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetCustomerInfoBean>>> getCustomerInfo(@Query("cmd") String cmd
            , @Query("type") int type);


    /**
     * 获得积分交谈记录
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<QuanBagLogBean>> getQuanBagLog(@Query("cmd") String cmd
            , @Query("memberId") int memberId
            , @Query("pageNum") int pageNum
            , @Query("pageSize") int pageSize);


    /**
     * 生成推荐信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetNewGuysInfoBean>>> getNewGuysInfo(@Query("cmd") String cmd
            , @Query("categoryId") String categoryId);


    /**
     * 根据关键词获取球员信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetPlayerInfoBean>>> getPlayerInfo(@QueryMap HashMap<String, String> map);


    /**
     * 清除欠款
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> bonusSell(@Query("cmd") String cmd, @Query("memberId") String memberId,
                                               @Query("num") String num);


    /**
     * 计算并清除欠款
     */
    @POST("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean> getProfit(@Query("cmd") String cmd, @Query("memberId") String memberId,
                                       @Query("nIndex") Integer nIndex);


    /**
     * 根据电话号码获得用户信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetPlayerInfoByPhoneBean>>> getPlayerInfoByPhone(@Query("cmd") String cmd,
                                                                                  @Query("mobile") String mobile);

    /**
     * 根据电话号码获得用户信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<MyFriendBean.DataBean>>> getFriendByPhone(@Query("cmd") String cmd,
                                                                           @Query("mobile") String mobile,
                                                                           @Query("memberId") String memberId
    );


    /**
     * 获得用户的推荐奖励列表
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<GetTaskPrizeLogBean>> getTaskPrizeLog(@Query("cmd") String cmd,
                                                                  @Query("memberId") String memberId,
                                                                  @Query("pageNum") String pageNum,
                                                                  @Query("pageSize") String pageSize

    );

    /**
     * 我的权益信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetMyEquityInfoBean>>> getMyEquityInfo(@Query("cmd") String cmd, @Query("memberId") String memberId);


    /**
     * 获得实名验证信息
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<List<GetRealNameInfoBean>>> getRealNameInfo(@Query("cmd") String cmd, @Query("memberId") String memberId);



    /**
     * 开启\关闭3D酒红轮播图接口
     */
    @GET("http://api.example/services/userservice/api/v1/weiboBanner/selectOnOff")
    Observable<ResponseBean<BannerSelectOnOffBean>> bannerSelectOnOff();

    /**
     * 版本查询
     */
    @GET("http://api.example/services/userservice/api/v1/shopRelease/appVersion/selectByLast")
    Observable<ResponseBean<SelectByLastBean>> selectByLast();


    /**
     * 启动页广告活动开关
     */
    @GET("http://api.example/services/userservice/api/v1/advScreen/selectOnOff")
    Observable<ResponseBean<SelectOnOffBean>> selectOnOff();

    /**
     * 获取弹窗
     */
    @GET("http://api.example/services/userservice/api/v1/popup/selectPopup")
    Observable<ResponseBean<SelectPopupBean>> selectPopup();


    /**
     * 获取注销列表
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<CancellationBean>> cancellation(@Query("cmd") String cmd,
                                                            @Query("memberId") String memberId);

    /**
     * 群成员信息
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<SignGroupUserInfoBean>>> signGroupUserInfo(@Query("cmd") String cmd,
                                                                            @Query("groupId") String groupId,
                                                                            @Query("uid") String uid,
                                                                            @Query("type") int type,
                                                                            @Query("nPage") int nPage);

    /**
     * 设为管理员
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> signApply(@Query("cmd") String cmd,
                                       @Query("groupId") String groupId,
                                       @Query("uid") int uid);


    /**
     * 群管理开关
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> signSwitch(@Query("cmd") String cmd,
                                        @Query("groupId") String groupId,
                                        @Query("signIn") int signIn,
                                        @Query("uid") int uid);

    /**
     * 群名片
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<SignGroupInfoBean>>> signGroupInfo(@Query("cmd") String cmd,
                                                                    @Query("groupId") String groupId,
                                                                    @Query("type") int type,
                                                                    @Query("nPage") int nPage);

    /**
     * 禁言开关
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> shopSwitch(@Query("cmd") String cmd,
                                        @Query("groupId") String groupId,
                                        @Query("shop") int shop,
                                        @Query("uid") int uid);


    /**
     * 获得进圈状态
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> gameReady(@Query("cmd") String cmd,
                                       @Query("groupId") String groupId,
                                       @Query("uid") String uid);

    /**
     * 进圈
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> gameJoin(@Query("cmd") String cmd,
                                      @Query("groupId") String groupId,
                                      @Query("uid") String uid,
                                      @Query("nOwner") String nOwner);


    /**
     * 退出圈子
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> gameLeave(@Query("cmd") String cmd,
                                       @Query("groupId") String groupId,
                                       @Query("uid") String uid);


    /**
     * 创建圈子赛事
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> gameCreate(@Query("cmd") String cmd,
                                        @Query("groupId") String groupId,
                                        @Query("tInfo") String tInfo,
                                        @Query("uid") String uid);


    /**
     * 发布赛事
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> gameChoice(@Query("cmd") String cmd,
                                        @Query("groupId") String groupId,
                                        @Query("uid") String uid,
                                        @Query("choice") String choice);


    /**
     * 赛事列表
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<GameListBean>>> gameList(@Query("cmd") String cmd,
                                                          @Query("groupId") String groupId,
                                                          @Query("uid") String uid);


    /**
     * 赛事记录
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<GameLogBean>> gameLog(@Query("cmd") String cmd,
                                                  @Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize,
                                                  @Query("uid") String uid);


    /**
     * 发布动态
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoPublish(@Query("cmd") String cmd,
                                          @Query("memberId") String memberId,
                                          @Query("sContent") String sContent);

    /**
     * 点赞
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoPraise(@QueryMap HashMap<String, Object> map);

    /**
     * 取消点赞
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoPraiseDelete(@Query("cmd") String cmd,
                                               @Query("memberId") int memberId,
                                               @Query("nID") int nID);


    /**
     * 删除自己发布的赛事记录
     */
    @POST("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoDelete(@Query("cmd") String cmd,
                                         @Query("memberId") String memberId,
                                         @Query("nID") int nID);



    /**
     * 获取好友列表
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<GetAllFriendUidBean>>> getAllFriendUid(@Query("cmd") String cmd,
                                                                        @Query("memberId") String memberId);


    /**
     * 修改圈子群名称
     */
    @POST("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> changeGroupName(@Query("cmd") String cmd,
                                             @Query("groupId") String groupId,
                                             @Query("uid") String uid,
                                             @Query("sname") String sname);


    /**
     * 删除回复
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoReplayDelete(@Query("cmd") String cmd,
                                               @Query("memberId") int memberId,
                                               @Query("nID") String nID);

    /**
     * 群组查询
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> groupSet(@QueryMap HashMap<String, Object> map);

    /**
     * 点赞用户列表
     */
    @POST("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<WeiBoGetPraiseIDBean>>> weiBoGetPraiseID(@Query("cmd") String cmd,
                                                                          @Query("nID") int nID);


    /**
     * 群聊回复
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> weiBoReplay(@QueryMap HashMap<String, Object> map);


    /**
     * 动态列表
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<WeiBoGetInfoBean>> weiBoGetInfo(@QueryMap HashMap<String, Object> map);


    /**
     * 设置群置顶
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean> setTopMsg(@QueryMap HashMap<String, String> map);

    /**
     * 群回复信息
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<WeiBoGetReplayBean>>> weiBoGetReplay(@QueryMap HashMap<String, Object> map);

    /**
     * 动态详情
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<WeiBoGetDetailsBean>> weiBoGetDetails(@Query("cmd") String cmd, @Query("nID") int nID, @Query("ownId") int ownId);


    /**
     * 昨日动态
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<WeiBoGetYesterdayBean>> weiBoGetYesterday(@Query("cmd") String cmd, @Query("ownId") int ownId);


    /**
     * 上报设备版本信息
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean> signedition(@Query("cmd") String cmd, @Query("deviceId") String deviceId, @Query("sdkInt") int sdkInt);

    /**
     * 用户初始化
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<UserInitBean>> userInit(@Query("cmd") String cmd,
                                                    @Query("memberId") String memberId,
                                                    @Query("deviceId") String deviceId);

    /**
     * 发红包
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<List<String>>> redSend(@Query("cmd") String cmd,
                                                   @Query("groupId") String groupId,
                                                   @Query("uid") String uid,
                                                   @Query("type") String type,
                                                   @Query("money") String money,
                                                   @Query("count") String count,
                                                   @Query("receiveId") String receiveId,
                                                   @Query("describe") String describe);

    /**
     * 红包记录
     */
    @GET("http://api.example/services/imcgr/v1/")
    Observable<ResponseBean<RedRecordBean>> redRecord(@QueryMap Map<String, String> map);

    /**
     * 举报
     */
    @POST("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean> report(@Body RequestBody body);

    /**
     * 发布
     */
    @GET("http://api.example/services/updatecgr/v1/")
    Observable<ResponseBean<Object>> mmdsPublish(@Query("cmd") String cmd,
                                                 @Query("memberId") String memberId,
                                                 @Query("sContent") String sContent,
                                                 @Query("family_address") String family_address,
                                                 @Query("mobile") String mobile,
                                                 @Query("real_name") String real_name,
                                                 @Query("image_urls") String image_urls
    );

    /**
     * 直播流判断
     */
    @GET("http://192.168.10.119:8016/live/streamMore/judgeStreamMore")
    Observable<ResponseBean<JudgeStreamMoreBean>> judgeStreamMore(@Query("endTime") String endTime);

    /**
     * 发送验证码
     */
    @POST("http://api.example/services/userservice/api/v1/sms/sendValidateCode")
    Observable<ResponseBean> sendValidateCode(@Body RequestBody body);

    /**
     * 校验验证码
     */
    @POST("http://api.example/services/userservice/api/v1/sms/validateCode")
    Observable<ResponseBean<String>> validateCode(@Body RequestBody body);

    /**
     * 钱包密码是否存在
     */
    @POST("http://api.example/services/userservice/api/v1/wallet/pwd/exist")
    Observable<ResponseBean<FlagBean>> walletPwdExist(@Body RequestBody body);

    /**
     * 钱包密码校验
     */
    @POST("http://api.example/services/userservice/api/v1/wallet/pwd/right")
    Observable<ResponseBean<FlagBean>> walletPwdRight(@Body RequestBody body);

    /**
     * 设置钱包密码
     */
    @POST("http://api.example/services/userservice/api/v1/wallet/pwd/set")
    Observable<ResponseBean<FlagBean>> walletPwdSet(@Body RequestBody body);

    /**
     * 会员-供应商商品列表
     */
    @GET("http://api.example/services/orderservice/api/v1/stock/doc/supplier/{path}")
    Observable<ResponseBean<SupplierBean>> supplier(@Path("path") String  path,
                                                    @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 广告详情
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/feature")
    Observable<ResponseBean<FeatureFeatureBean>> featureFeature(@Body RequestBody body);

    /**
     * 发送环信消息接口
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/message/messagepush")
    Observable<ResponseBean> messagePush(@Body RequestBody body);

    /**
     * 添加收货地址接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/add")
    Observable<ResponseBean<AddressAddBean>> addressAdd(@Body RequestBody body);

    /**
     * 添加身份证信息接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/addIdCard")
    Observable<ResponseBean<AddressAddIdCardBean>> addressAddIdCard(@Body RequestBody body);

    /**
     * 编辑收货地址接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/edit")
    Observable<ResponseBean<AddressEditBean>> addressEdit(@Body RequestBody body);

    /**
     * 收货地址列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/list")
    Observable<ResponseBean<AddressListBean>> addressList(@Body RequestBody body);

    /**
     * 删除收货地址接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/remove")
    Observable<ResponseBean<AddressRemoveBean>> addressRemove(@Body RequestBody body);

    /**
     * 编辑收货地址回显接口
     */
    @POST("http://api.example/services/orderservice/api/v1/address/toedit")
    Observable<ResponseBean<AddressToeditBean>> addressToedit(@Body RequestBody body);

    /**
     * Adapay支付接口
     */
    @POST("http://api.example/services/marketpayservice/api/v1/market/adapay")
    Observable<ResponseBean<AdapayBean>> adapay(@Body RequestBody body);

    /**
     * 支付宝支付接口
     */
    @POST("http://api.example/services/payservice/api/v1/alipay/app")
    Observable<ResponseBean<AlipayAppBean>> alipayApp(@Body RequestBody body);

    /**
     * 行情-转售-支付宝-支付接口
     */
    @POST("http://api.example/services/marketpayservice/api/v1/marketAliPay/alipay/app")
    Observable<ResponseBean<MarketAlipayAppBean>> marketAlipayApp(@Body RequestBody body);

    /**
     * 行情-支付宝-支付接口
     */
    @POST("http://api.example/services/marketpayservice/api/v1/marketAliPay/hotalipay/app")
    Observable<ResponseBean<MarketAlipayAppBean>> hotalipayApp(@Body RequestBody body);

    /**
     * 购买加入购物车接口
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/add")
    Observable<ResponseBean<BuyAddBean>> buyAdd(@Body RequestBody body);

    /**
     * 购买组合提交接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/buy/again")
    Observable<ResponseBean<CartBuyAgainBean>> cartBuyAgain(@Body RequestBody body);


    /**
     * 运费信息接口
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/freight/info")
    Observable<ResponseBean<BuyFreightInfoBean>> buyFreightInfo(@Body RequestBody body);


    /**
     * 商城供应商请求接口
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/user/supplier/send")
    Observable<ResponseBean<UserSupplierSendBean>> userSupplierSend(@Body RequestBody body);




    /**
     * 加入购物车接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/add")
    Observable<ResponseBean<CartAddBean>> cartAdd(@Body RequestBody body);

    /**
     * 购物车数量接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/count")
    Observable<ResponseBean<CartCountBean>> cartCount(@Body RequestBody body);

    /**
     * 删除购物车数量接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/delete")
    Observable<ResponseBean<CartDeleteBean>> cartDelete(@Body RequestBody body);

    /**
     * 购物车列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/list")
    Observable<ResponseBean<CartListBean>> cartList(@Body RequestBody body,
                                                    @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 选中购物车里面的商品的接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/selected/update")
    Observable<ResponseBean<CartSelectedUpdateBean>> cartSelectedUpdate(@Body RequestBody body);

    /**
     * 修改购物车商品的接口
     */
    @POST("http://api.example/services/orderservice/api/v1/cart/update")
    Observable<ResponseBean<CartUpdateBean>> cartUpdate(@Body RequestBody body);

    /**
     * 分类推荐接口
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/category/random")
    Observable<ResponseBean<BlockListBean>> categoryRandom(@Body RequestBody body);

    /**
     * 分类推荐接口-轮播图-版块数据
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/intelligent")
    Observable<ResponseBean<BlockListBean>> featureIntelligent(@Body RequestBody body);

    /**
     * 优惠券列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/coupon/list")
    Observable<ResponseBean<CouponListBean>> couponList(@Body RequestBody body,
                                                        @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 商城加密接口
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/encodeStrEnd")
    Observable<ResponseBean<EncodeStrBean>> encodeStr(@Body RequestBody body);

    /**
     * 商城解密接口
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/unencodeStrEnd")
    Observable<ResponseBean<UnencodeStrBean>> unencodeStr(@Body RequestBody body);

    /**
     * 优惠券激活接口
     */
    @POST("http://api.example/services/orderservice/api/v1/coupon/activity/apply")
    Observable<ResponseBean<CouponActivityApplyBean>> couponActivityApply(@Body RequestBody body);

    /**
     * 优惠券活动信息接口
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/coupon/activity/info")
    Observable<ResponseBean<CouponActivityInfoBean>> couponActivityInfo(@Body RequestBody body);

    /**
     * 优惠卷领取接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/coupon/add")
    Observable<ResponseBean<FlagBean>> couponAdd(@Body RequestBody body);

    /**
     * 选择优惠券接口
     */
    @POST("http://api.example/services/orderservice/api/v1/select/coupon")
    Observable<ResponseBean<SelectCouponBean>> selectCoupon(@Body RequestBody body);

    /**
     * 使用优惠券接口
     */
    @POST("http://api.example/services/orderservice/api/v1/use/coupon")
    Observable<ResponseBean<UseCouponBean>> useCoupon(@Body RequestBody body);

    /**
     * 拼团选择优惠券接口
     */
    @POST("http://api.example/services/orderservice/api/v1/group/select/coupon")
    Observable<ResponseBean<SelectCouponBean>> groupSelectCoupon(@Body RequestBody body);

    /**
     * 拼团使用优惠券接口
     */
    @POST("http://api.example/services/orderservice/api/v1/group/use/coupon")
    Observable<ResponseBean<UseCouponBean>> groupUseCoupon(@Body RequestBody body);

    /**
     * 物流轨迹查询接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/express/info")
    Observable<ResponseBean<ExpressInfoBean>> expressInfo(@Body RequestBody body);

    /**
     * 查物流详情接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/express/query")
    Observable<ResponseBean<ExpressQueryBean>> expressQuery(@Body RequestBody body);

    /**
     * 商品收藏删除接口
     */
    @POST("http://api.example/services/orderservice/api/v1/favorites/goods/delete")
    Observable<ResponseBean<FavoritesDeleteBean>> favoritesDelete(@Body RequestBody body);

    /**
     * 商品收藏添加接口
     */
    @POST("http://api.example/services/orderservice/api/v1/favorites/goods/add")
    Observable<ResponseBean> favoritesGoodsAdd(@Body RequestBody body);

    /**
     * 判断商品是否收藏接口
     */
    @POST("http://api.example/services/orderservice/api/v1/favorites/goods/exist")
    Observable<ResponseBean<Integer>> favoritesGoodsExist(@Body RequestBody body);

    /**
     * 商品收藏列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/favorites/goods/list")
    Observable<ResponseBean<FavoritesListBean>> favoritesList(@Body RequestBody body, @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 底部轮播图接口
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/bottom")
    Observable<ResponseBean<BottomBean>> featureBottom(@Body RequestBody body);

    /**
     * 首页推荐列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/index")
    Observable<ResponseBean<IndexBean>> featureIndex(@Body RequestBody body);

    /**
     * 其他页面加载接口
     */
    @POST("http://api.example/services/orderservice/api/v1/feature/otherpage")
    Observable<ResponseBean<OtherPageBean>> featureOtherpage(@Body RequestBody body);

    /**
     * 商品详情过期自动修改商品下架接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/extend/visit")
    Observable<ResponseBean> goodsExtendVisit(@Body RequestBody body);

    /**
     * 商品详情立即购买和加入购物车接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/spec")
    Observable<ResponseBean<GoodsDetailInfoBean.GoodsDetailResp01Bean>> goodsSpec(@Body RequestBody body);


    /**
     * 商品查询最低的拼团人数接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/id")
    Observable<ResponseBean<GoodsGroupIdBean>> goodsGroupId(@Body RequestBody body);

    /**
     * 站点系数接口
     */
    @POST("http://api.example/services/orderservice/api/v1/site/coefficient")
    Observable<ResponseBean<SiteCoefficientBean>> siteCoefficient();

    /**
     * 提现校验接口
     */
    @POST("http://api.example/services/orderservice/api/v1/stock/validate")
    Observable<ResponseBean<StockValidateBean>> stockValidate(@Body RequestBody body);

    /**
     * 查询上级邀请码和姓名
     */
    @POST("http://api.example/services/orderservice/api/v1/user/info")
    Observable<ResponseBean<SupplierInfoBean>> supplierInfo(@Body RequestBody body);

    /**
     * 结算记录接口
     */
    @POST("http://api.example/services/orderservice/api/v1/stock/settle/list")
    Observable<ResponseBean<SettleListBean>> settleList(@Body RequestBody body);

    /**
     * 提现接口
     */
    @POST("http://api.example/services/orderservice/api/v1/stock/withdraw")
    Observable<ResponseBean<Object>> stockWithdraw(@Body RequestBody body);

    /**
     * 月份记录接口
     */
    @POST("http://api.example/services/orderservice/api/v1/stock/log/list")
    Observable<ResponseBean<LogListBean>> logList(@Body RequestBody body,
                                                  @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 下属列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/stock/supplier/list")
    Observable<ResponseBean<SuppLierListBean>> supplierList(@Body RequestBody body,
                                                            @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 商品类目列表查询
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/category/list/all")
    Observable<ResponseBean<GoodsCategoryListAllBean>> goodsCategoryListAll(@Body RequestBody body);

    /**
     * 删除订单接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/delete")
    Observable<ResponseBean<MemberOrdersDeleteBean>> memberOrdersDelete(@Body RequestBody body);

    /**
     * 关闭订单接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/close")
    Observable<ResponseBean<MemberOrdersCloseBean>> memberOrdersClose(@Body RequestBody body);

    /**
     * 确认收货接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/finish/update")
    Observable<ResponseBean<MemberOrdersFinishUpdateBean>> memberOrdersFinishUpdate(@Body RequestBody body);

    /**
     * 订单详情接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/info")
    Observable<ResponseBean<MemberOrdersInfoBean>> memberOrdersInfo(@Body RequestBody body);

    /**
     * 订单数量接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/count")
    Observable<ResponseBean<OrdersCountBean>> ordersCount(@Body RequestBody body);

    /**
     * 商品购买当前商品退货的申请接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/apply/add")
    Observable<ResponseBean<MemberRefundApplyAddBean>> memberRefundApplyAdd(@Body RequestBody body);

    /**
     * 商品查询上一次已经退货的商品退货信息上下线接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/apply/info")
    Observable<ResponseBean<RefundApplyInfoBean>> refundApplyInfo(@Body RequestBody body);

    /**
     *退货物流信息更新接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/send/update")
    Observable<ResponseBean<MemberRefundSendUpdateBean>> memberRefundSendUpdate(@Body RequestBody body);

    /**
     * 退货的物流信息
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/send/info")
    Observable<ResponseBean<MemberRefundSendInfoBean>> memberRefundSendInfo(@Body RequestBody body);

    /**
     * 退货日志记录接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/log/list")
    Observable<ResponseBean<MemberRefundLogListBean>> memberRefundLogList(@Body RequestBody body);

    /**
     * 关闭退货和拒绝退货
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/close/update")
    Observable<ResponseBean<MemberRefundCloseUpdateBean>> memberRefundCloseUpdate(@Body RequestBody body);

    /**
     * 退货详情
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/info")
    Observable<ResponseBean<MemberRefundInfoBean>> memberRefundInfo(@Body RequestBody body);

    /**
     * 退货订单列表
     */
    @POST("http://api.example/services/orderservice/api/v1/member/refund/orders")
    Observable<ResponseBean<RefundOrdersBean>> refundOrders(@Body RequestBody body,
                                                            @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 添加商品评价接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/evaluate/add")
    Observable<ResponseBean<MemberEvaluateAddBean>> memberEvaluateAdd(@Body RequestBody body);

    /**
     * 待评价商品列表接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/evaluate/goods/list")
    Observable<ResponseBean<MemberEvaluateGoodsListBean>> memberEvaluateGoodsList(@Body RequestBody body);


    /**
     * 获取点击商品的详情
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/detail/info")
    Observable<ResponseBean<GoodsDetailInfoBean>> goodsDetailInfo(@Body RequestBody body);

    /**
     * 商品详情订单列表查询接口
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/list")
    Observable<ResponseBean<OrderListBean>> ordersList(@Body RequestBody body,
                                                       @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 商品收货地址默认的查询
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/address")
    Observable<ResponseBean<GroupAddressBean>> groupAddress(@Body RequestBody body);

    /**
     * 商品根据拼团ID展示拼团用户详情
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/member")
    Observable<ResponseBean<GroupGoodsMemberBean>> groupGoodsMember(@Body RequestBody body,
                                                                    @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 购买组合购物车结算接口
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/ordersInfo")
    Observable<ResponseBean<BuyOrdersInfoBean>> buyOrdersInfo(@Body RequestBody body);

    /**
     * 组团购物车结算接口
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/group/ordersInfo")
    Observable<ResponseBean<BuyGroupOrderInfoBean>> buyGroupOrdersInfo(@Body RequestBody body);

    /**
     * 组团购物车加入的接口
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/group/add")
    Observable<ResponseBean<BuyGroupAddBean>> buyGroupAdd(@Body RequestBody body);

    /**
     * 购物车的立即支付
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/wait/pay")
    Observable<ResponseBean<BuyWaitPayBean>> buyWaitPay(@Body RequestBody body);

    /**
     * 余额支付
     */
    @POST("http://api.example/services/orderservice/api/v1/buy/wallet/callback")
    Observable<ResponseBean<BuyWalletCallbackBean>> buyWalletCallback(@Body RequestBody body);

    /**
     * 订单支付
     */
    @POST("http://api.example/services/orderservice/api/v1/pay/orders")
    Observable<ResponseBean<PayOrdersBean>> payOrders(@Body RequestBody body);

    /**
     * 展会列表
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/hyk/exhibition/list")
    Observable<ResponseBean<ExhibitionModel>> exhibitionList(@Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize,@Body RequestBody body);

    /**
     * 订单返利列表
     */
    @POST("http://api.example/services/orderservice/api/v1/member/orders/rebate")
    Observable<ResponseBean<RebateBean>> rebate(@Body RequestBody body, @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);


    /**
     * oss上传文件接口
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/file")
    Observable<ResponseBean<OssUploadFileBean>> ossUploadFile(@Body RequestBody body);

    /**
     * oss上传文件接口
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/txt")
    Observable<ResponseBean<OssUploadTxtBean>> ossUploadTxt(@Body RequestBody body);

    /**
     * 行情进入行情页接口
     */
    @POST("http://api.example/services/auth/api/v1/shopRelease/shopGetTokenValue")
    Observable<ResponseBean<TokenBean>> shopGetTokenValue(@Body RequestBody body);

    /**
     * im行情登录接口
     */
    @POST("http://api.example/services/auth/api/v1/shopRelease/shopLogin")
    Observable<ResponseBean<ShopLoginBean>> shopLogin(@Body RequestBody body);

    /**
     * 刷新token接口
     */
    @POST("http://api.example/services/auth/api/v1/shopRelease/shopRefreshToken")
    Observable<ResponseBean<RefreshTokenBean>> refreshToken(@Body RequestBody body);

    /**
     * im行情退出登录接口
     */
    @POST("http://api.example/services/auth/api/v1/shopRelease/shopLogOut")
    Observable<ResponseBean> shopLogout(@Body RequestBody body);

    /**
     * im行情根据token获取用户信息接口
     */
    @POST("http://api.example/services/auth/api/v1/shopRelease/getuUserInfoById")
    Observable<ResponseBean<GetPlayerInfoBean>> getuUserInfoById(@Body RequestBody body);

    /**
     * im行情根据mmdsid获取用户信息接口
     */
    @POST("http://api.example/services/userservice/api/v1/getuUserInfo")
    Observable<ResponseBean<UserInfoBean>> getuUserInfo(@Body RequestBody body);

    /**
     * 根据ID获取商品
     */
    @POST("http://api.example/services/marketorderservice/api/v1/market/getGoodsById")
    Observable<ResponseBean<GetGoodsByIdBean>> getGoodsById(@Body RequestBody body);

    /**
     * 提现规则
     */
    @GET("http://api.example/services/selectcgr/v1/")
    Observable<ResponseBean<WithDrawRulesBean>> getInfo(@Query("cmd") String cmd);




    /**
     * ordersId查询编号
     */
    @GET("http://api.example/services/orderservice/api/v1/group/orders/code/{ordersId}")
    Observable<ResponseBean<OrdersCodeBean>> ordersCode(@Path("ordersId") String ordersId);


    /**
     * ordersId查询订单信息
     */
    @GET("http://api.example/services/orderservice/api/v1/group/orders/detail/{ordersId}")
    Observable<ResponseBean<OrdersDetailBean>> ordersDetail(@Path("ordersId") String ordersId);


    /**
     * 根据用户ID查询名称和头像
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/findNameAndAvatar/{userId}")
    Observable<ResponseBean<MarketNameAndAvatarBean>> findNameAndAvatar(@Path("userId") Integer userId);

    /**
     * 提醒发货/退货接口
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/remindShipping/{ordersId}/{type}")
    Observable<ResponseBean<Boolean>> remindShipping(@Path("ordersId") String ordersId, @Path("type") String type);


    /**
     * 公告得到用户id
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/selectNoticeNoRead/{userId}")
    Observable<ResponseBean<SelectNoticeNoReadBean>> selectNoticeNoRead(@Path("userId") String userId);


    /**
     * 首页-获取广告列表
     */
    @POST("http://api.example/services/marketorderservice/api/v1/market/selectInformationList")
    Observable<ResponseBean<MarketSelectInformationListBean>> marketSelectInformationList(@Body RequestBody body);


    /**
     * 首页商品列表
     */
    @POST("http://api.example/services/marketorderservice/api/v1/market/indexSearchGoodsList")
    Observable<ResponseBean<IndexShowGoodsListBean>> indexShowGoodsList(@Body RequestBody body, @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 下架商品接口
     */
    @POST("http://api.example/services/marketorderservice/api/v1/market/updateCancelOrders")
    Observable<ResponseBean<Boolean>> updateCancelOrders(@Body RequestBody body);



    /**
     * 支付定时执行接口
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/updateCloseOrders/{ordersId}/{userType}/{payTime}")
    Observable<ResponseBean<Boolean>> updateCloseOrders(@Path("ordersId") String ordersId, @Path("userType") String userType, @Path("payTime") String payTime);


    /**
     * 确定收货接口
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/updateReceiptOrders/{ordersId}")
    Observable<ResponseBean<Boolean>> updateReceiptOrders(@Path("ordersId") String ordersId);

    /**
     * 删除行情、资讯、求购、品相等帖子
     */
    @GET("http://api.example/services/marketorderservice/api/v1/market/deleteInteractionById/{id}")
    Observable<ResponseBean<Boolean>> marketDeleteInteractionById(@Path("id") String id);


    /**
     * 根据展会ID查询展会详情
     */
    @POST("http://api.example/services/orderservice/api/v1/msdshop/hyk/exhibition/details")
    Observable<ResponseBean<ExhibitionDetailModel>> exhibitionDetails(@Body RequestBody body);

    /**
     * user表 udid修改接口
     */
    @POST("http://api.example/services/orderservice/api/v1/message/messagepush/updateTokenTime")
    Observable<ResponseBean> updateTokenTime(@Body RequestBody body);

    /**
     * 语音上传接口
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/amr")
    Observable<ResponseBean<UploadAmrBean>> uploadAmr(@Body RequestBody body);

    /**
     * 公共图片多张上传
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/common/many")
    Observable<ResponseBean<UploadCommonManyBean>> uploadCommonMany(@Body RequestBody body);


    /**
     * 公共图片上传
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/common")
    Observable<ResponseBean<UploadCommonBean>> uploadCommon(@Body RequestBody body);


    /**
     * 视频上传
     */
    @POST("http://api.example/services/orderservice/api/v1/oss/upload/video")
    Observable<ResponseBean<UploadVideoBean>> uploadVideo(@Body RequestBody body);


    /**
     * 我的拼团列表
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/my/groups")
    Observable<ResponseBean<GroupMyGroupsBean>> groupMyGroups(@Body RequestBody body,
                                                              @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);


    /**
     * 拼团商品汇总获取拼团金额接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/save/mumber")
    Observable<ResponseBean<GroupSaveNumberBean>> groupSaveNumber(@Body RequestBody body);


    /**
     * 拼团商品汇总获取拼团人数接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/save/money")
    Observable<ResponseBean<GroupSaveMoneyBean>> groupSaveMoney(@Body RequestBody body);

    /**
     * 拼团拼单信息列表
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/share")
    Observable<ResponseBean<GroupGoodsJoinBean>> goodsGroupShare(@Body RequestBody body);

    /**
     * 拼团拼单信息列表
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/join")
    Observable<ResponseBean<GroupGoodsJoinBean>> groupGoodsJoin(@Body RequestBody body);


    /**
     * 查询联系客服的号码
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/group/link/phone")
    Observable<ResponseBean<GroupLinkPhoneBean>> groupLinkPhone(@Body RequestBody body);


    /**
     * 根据type查看商品是否全免运费,true包邮、false不包郵
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/freight")
    Observable<ResponseBean<GoodsFreightBean>> goodsFreight(@Body RequestBody body);

    /**
     * 根据参数查询某个类目的所有商品
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/search")
    Observable<ResponseBean<GoodsSearchBean>> goodsSearch(@Body RequestBody body);

    /**
     * 显示默认的推荐信息和名称
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/search/default")
    Observable<ResponseBean<GoodsSearchDefaultBean>> goodsSearchDefault(@Body RequestBody body);

    /**
     * 查询商品代理人信息接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/agent")
    Observable<ResponseBean<GoodsAgentBean>> goodsAgent(@Body RequestBody body);

    /**
     * 编辑搜索框获取关键字
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/search/suggest")
    Observable<ResponseBean<GoodsSearchSuggestBean>> goodsSearchSuggest(@Body RequestBody body);


    /**
     * 商品详情-点赞和评论-评论数量接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/evaluate/count")
    Observable<ResponseBean<GoodsEvaluateCountBean>> goodsEvaluateCount(@Body RequestBody body);

    /**
     * 商品详情-点赞和评论-评论内容查询接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/evaluate/list")
    Observable<ResponseBean<GoodsEvaluateListBean>> goodsEvaluateList(@Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize, @Body RequestBody body);

    /**
     * 商品详情计算下单时间结束的接口
     */
    @POST("http://api.example/services/orderservice/api/v1/goods/extend/countdown")
    Observable<ResponseBean<GoodsExtendCountdownBean>> goodsExtendCountdown(@Body RequestBody body);


    /**
     * 公告详情
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/notice/info")
    Observable<ResponseBean<NoticeInfoBean>> noticeInfo(@Body RequestBody body);

    /**
     * 公告列表
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/notice/list")
    Observable<ResponseBean<NoticeListBean>> noticeList(@Body RequestBody body,
                                                        @Header("pageNum") Integer pageNum, @Header("pageSize") Integer pageSize);

    /**
     * 添加店铺设置
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/settings/add")
    Observable<ResponseBean<SettingsAddBean>> settingsAdd(@Body RequestBody body);

    /**
     * 店铺设置数量
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/settings/count")
    Observable<ResponseBean<SettingsCountBean>> settingsCount(@Body RequestBody body);

    /**
     * 店铺设置列表
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/settings/list")
    Observable<ResponseBean<SettingsListBean>> settingsList(@Body RequestBody body);

    /**
     * 编辑店铺设置回显
     */
    @POST("http://api.example/services/orderservice/api/v1/shop/settings/toedit")
    Observable<ResponseBean<SettingsToeditBean>> settingsToedit(@Body RequestBody body);

}
