/*
 * Shows the members of a group conversation in a four-column grid, loaded in pages of 24. Each
 * resume fetches the group info, resets paging to page 1 and takes the member ID list from it.
 * getGroupMemberData cuts the current page from that list and fills it from the local database.
 * Members with no stored row, no phone or a phone starting with "http:" are requested from the
 * presenter, whose success callback merges names and avatars into the page and saves them. Each
 * finished page goes to setLoadListData with the page number and the total member count.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivityViewMoreListBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.ImUserInfoBean;
import com.fennorex.quanclubs.im.ImConstant;
import com.fennorex.quanclubs.im.adapter.ViewMoreAdapter;
import com.fennorex.quanclubs.im.model.GroupInfoBean;
import com.fennorex.quanclubs.im.util.ImHelper;
import com.fennorex.quanclubs.im.util.ImLettuceHelper;
import com.fennorex.quanclubs.interfaces.ImCmdCallbackListener;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.ViewMoreContract;
import com.fennorex.quanclubs.mvp.model.GetPlayerInfoBean;
import com.fennorex.quanclubs.mvp.presenter.ViewMorePresenter;
import com.fennorex.quanclubs.ui.widget.GridItemDividerDecoration;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The presenter reports back through getPlayerInfoEnd, getPlayerInfoFail and getPlayerInfoSuccess,
 * and all three act on the page most recently built in pageMemberList.
 */
public class ViewMoreListActivity extends MvpActivity<ActivityViewMoreListBinding, ViewMoreContract.Presenter>
    implements ViewMoreContract.View {

  /**
   * Created over groupMemberList, so the adapter and the click handler read the same list
   * instance.
   */
  private ViewMoreAdapter mAdapter;
  private String conversationId;
  //默认不是群管理
  private boolean isGroupManager = false;
  //群成员
  private List<String> members = new ArrayList<>();
  //分页加载页码
  private int pageNumber = 1;
  //分页加载容量
  private final int pageSize = 24;
  //群成员数据库里面的列表
  private List<ImUserInfoBean> groupMemberList = new ArrayList<>();
  //分页数据 请求接口需要用到
  private List<ImUserInfoBean> pageMemberList = new ArrayList<>();
  private DbController dbController;

  /**
   * Set when the player-info request fails and cleared when it succeeds; while set, load-more
   * keeps pageNumber where it is, so the same page is requested again.
   */
  private boolean isRequestFail = false;

  /**
   * The conversation ID extra is added only when it is non-empty; otherwise conversationId stays
   * null in the started activity.
   */
  public static void launcher(Context context, String conversationId) {
    Intent intent = new Intent(context, ViewMoreListActivity.class);
    if (!TextUtils.isEmpty(conversationId)) {
      intent.putExtra(ImConstant.CONVERSATION_ID, conversationId);
    }
    context.startActivity(intent);
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_view_more_list;
  }

  @Override protected void initView() {

    Bundle bundle = getIntent().getExtras();
    if (bundle != null) {
      conversationId = bundle.getString(ImConstant.CONVERSATION_ID);
    }
    // The grid, adapter and listeners are set up once, guarded by the null adapter.
    if (mAdapter == null) {
      GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 4);
      mViewBinding.rvMembers.setLayoutManager(gridLayoutManager);
      mViewBinding.rvMembers.addItemDecoration(
          new GridItemDividerDecoration(DensityUtil.dp2px(25), DensityUtil.dp2px(15)));
      mAdapter = new ViewMoreAdapter(R.layout.item_view_more, groupMemberList);
      mAdapter.bindToRecyclerView(mViewBinding.rvMembers);
      setRecyclerEmptyView(mViewBinding.rvMembers, mAdapter, getString(R.string.no_data));
      mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
          // The position can point past the list if the list changed after the view was bound, so
          // such clicks are ignored.
          if (groupMemberList.size() <= position) return;
          ImUserInfoBean userInfoBean = groupMemberList.get(position);
          String uid = "";
          if (userInfoBean != null && !TextUtils.isEmpty(userInfoBean.getNUid())) {
            uid = userInfoBean.getNUid();
          }

          if (TextUtils.isEmpty(uid)) return;
          ViewPersonalActivity.launcher(mContext, conversationId, uid);
        }
      });

      mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
        @Override public void onLoadMoreRequested() {
          // Example: page 2 fails, so the flag is set; the next load-more skips the increment and
          // asks for page 2 again.
          if (!isRequestFail) {
            pageNumber++;
          }
          getGroupMemberData(true);
        }
      }, mViewBinding.rvMembers);
    }
  }

  /**
   * Runs on every resume, including the first, so the member count and page 1 are rebuilt, for
   * example after returning from a member's personal page.
   */
  @Override protected void onResume() {
    super.onResume();
    //获取群组信息
    getGroupInfo();
  }

  //处理群成员数据
  private void setGroupInfoData(String result) {
    //群组信息
    if (members.size() > 0) {
      members.clear();
    }
    // A fresh member list always restarts paging at page 1.
    pageNumber = 1;
    if (TextUtils.isEmpty(result)) {
      setLoadListData(groupMemberList, null, mViewBinding.rvMembers, mAdapter, pageNumber,
          members.size());
      return;
    }
    // If parsing gives null, members stays empty, so the owner check below is skipped and the
    // getter is never called on null.
    GroupInfoBean groupInfoBean = GsonUtil.buildGson().fromJson(result, GroupInfoBean.class);
    if (groupInfoBean != null) {
      members.addAll(groupInfoBean.getMember());
    }

    if (members.size() > 0) {
      // True only when the owner field matches the current user ID as text; with no members the
      // previous value is kept.
      isGroupManager =
          !TextUtils.isEmpty(groupInfoBean.getnOwner()) && groupInfoBean.getnOwner()
              .equals(String.valueOf(SpUtil.getUserId()));
    }
    //更改标题数量
    mViewBinding.layoutTitle.tvTitle.setText(
        String.format(getString(R.string.group_contact_list), String.valueOf(members.size())));
    // Passes false, so an empty first page shows no "no more data" toast.
    getGroupMemberData(false);
  }

  //获取群成员数据
  private void getGroupInfo() {
    // Below Android 8.0 the group info comes through ImHelper, otherwise through ImLettuceHelper;
    // both send the result to setGroupInfoData.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      ImHelper.getInstance()
          .getPublicGroupInfo(conversationId, new ImCmdCallbackListener() {
            @Override public void callback(String value) {
              setGroupInfoData(value);
            }
          });
    } else {
      ImLettuceHelper.getInstance()
          .getPublicGroupInfo(true, conversationId, new ImCmdCallbackListener() {
            @Override public void callback(String value) {
              setGroupInfoData(value);
            }
          });
    }
  }

  //获取群成员分页数据
  private void getGroupMemberData(boolean doMore) {
    // Before group info arrives, or for a group with no members, there is nothing to page.
    if (members.size() <= 0) return;
    if (dbController == null) {
      dbController = DbController.getInstance(mContext);
    }
    if (pageMemberList.size() > 0) {
      pageMemberList.clear();
    }
    //每页24条数据
    List<String> pageMemberIdList = new ArrayList<>();
    // Example with 50 members: page 2 has 50 >= 48 and takes indexes 24 to 47. Page 3 has 50 < 72
    // and takes 48 and 49. On page 4, min(72, 50) gives an empty slice.
    if (members.size() >= pageNumber * pageSize) {
      pageMemberIdList.addAll(members.subList((pageNumber - 1) * pageSize, pageNumber * pageSize));
    } else {
      pageMemberIdList.addAll(
          members.subList(Math.min((pageNumber - 1) * pageSize, members.size()), members.size()));
    }
    // An empty slice means the list is used up; only a load-more shows the toast.
    if (pageMemberIdList.size() == 0) {
      if (doMore) ToastUtil.show(R.string.no_more_data);
      return;
    }
    List<String> requestMemberIdList = new ArrayList<>();
    for (String userId : pageMemberIdList) {
      // Rows are looked up by the current user's ID together with the member ID, and only the
      // first match is used.
      List<ImUserInfoBean> userList =
          dbController.queryImUserInfo(SpUtil.getUserId(), userId);
      //如果查询到了
      if (userList != null && userList.size() > 0) {
        ImUserInfoBean userInfoBean = userList.get(0);
        if (userInfoBean != null) {
          // A stored member is still requested when its phone is empty or begins with "http:", but
          // its stored row is shown meanwhile.
          if (TextUtils.isEmpty(userInfoBean.getNPhone())) {
            requestMemberIdList.add(userId);
          } else if (!TextUtils.isEmpty(userInfoBean.getNPhone()) && userInfoBean.getNPhone()
              .startsWith("http:")) {
            requestMemberIdList.add(userId);
          }
          pageMemberList.add(userInfoBean);
        }
      } else {
        // A member with no stored row gets a placeholder holding only its ID, so the page keeps
        // one entry per member in list order.
        ImUserInfoBean userInfoBean = new ImUserInfoBean();
        userInfoBean.setNUid(userId);
        pageMemberList.add(userInfoBean);

        //上面没有查询到的数据，保存起来，用于请求接口
        requestMemberIdList.add(userId);
      }
    }
    //如果请求接口的数据size ==0
    if (requestMemberIdList.size() == 0) {
      //有全部保存好数据
      setLoadListData(groupMemberList, pageMemberList, mViewBinding.rvMembers, mAdapter,
          pageNumber, members.size());
    } else {
      // The page is handed on only when the presenter answers, so pageMemberList must stay
      // unchanged until then.
      getPlayerInfo(requestMemberIdList);
    }
  }

  private void getPlayerInfo(List<String> userIds) {
    HashMap<String, String> map = new HashMap<>();
    map.put("cmd", "GetPlayerInfo");
    // The IDs go as one JSON array string under the "userId" key.
    map.put("userId", GsonUtil.buildGson().toJson(userIds));
    showLoadingDialog();
    getPresenter().getPlayerInfo(mContext, map);
  }

  @Override
  protected void initListener() {
    mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
      @Override protected void onSingleClick(View v) {
        finish();
      }
    });
  }

  @NonNull
  @Override
  public ViewMoreContract.Presenter createPresenter() {
    return new ViewMorePresenter();
  }

  @Override public void getPlayerInfoEnd() {
    closeLoadingDialog();
  }

  @Override public void getPlayerInfoFail() {
    // The first page is shown with its cached members and placeholders; a later page marks the
    // load-more as failed. The flag makes the next load-more request this same page again.
    isRequestFail = true;
    closeLoadingDialog();
    if (pageNumber == 1) {
      setLoadListData(groupMemberList, pageMemberList, mViewBinding.rvMembers, mAdapter,
          pageNumber, members.size());
    } else {
      mAdapter.loadMoreFail();
    }
  }

  /**
   * Clears the retry flag so the next load-more moves on to the following page.
   */
  @Override public void getPlayerInfoSuccess(List<GetPlayerInfoBean> list) {
    isRequestFail = false;
    if (list != null && list.size() > 0) {
      for (GetPlayerInfoBean model : list) {
        //保存到数据库
        saveImGroupUserInfoData(model);

        // Entries are matched by comparing the member ID with the returned numeric ID as text;
        // only the nickname and avatar are copied into the page entry.
        for (ImUserInfoBean infoBean : pageMemberList) {
          if (infoBean.getNUid().equals(String.valueOf(model.getNUid()))) {
            infoBean.setSNickname(model.getSNickname());
            infoBean.setSHeadimgurl(model.getSHeadimgurl());
          }
        }
      }
    }
    setLoadListData(groupMemberList, pageMemberList, mViewBinding.rvMembers, mAdapter,
        pageNumber, members.size());
  }

  /**
   * Builds a new row keyed by member ID and current user ID. Empty nickname, avatar or phone
   * values are left unset, and insertOrReplace replaces any existing row with this one.
   */
  private void saveImGroupUserInfoData(GetPlayerInfoBean model) {
    ImUserInfoBean imUserInfoBean = new ImUserInfoBean();
    imUserInfoBean.setNUid(String.valueOf(model.getNUid()));
    imUserInfoBean.setUserId(SpUtil.getUserId());
    if (!TextUtils.isEmpty(model.getSNickname())) {
      imUserInfoBean.setSNickname(model.getSNickname());
    }
    if (!TextUtils.isEmpty(model.getSHeadimgurl())) {
      imUserInfoBean.setSHeadimgurl(model.getSHeadimgurl());
    }
    if (!TextUtils.isEmpty(model.getNPhone())) {
      imUserInfoBean.setNPhone(model.getNPhone());
    }
    imUserInfoBean.setBRealName(model.getbRealName());
    dbController.insertOrReplace(imUserInfoBean);
  }
}
