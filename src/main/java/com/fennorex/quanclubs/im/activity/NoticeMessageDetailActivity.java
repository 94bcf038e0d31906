/*
 * Shows one system notice from the local database, chosen by the index passed in the launch
 * intent. The title is picked from the notice type, then replaced by the notice's own title
 * whenever that is non-empty. Notices with an empty description show their content as plain text.
 * The others render the content as HTML in a WebView. Once that page finishes, an injected script
 * hooks every image so a tap calls back into JSCommunicationInterface, which opens an image
 * preview.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityNoticeMessageDetailBinding;
import com.fennorex.quanclubs.greendao.DbController;
import com.fennorex.quanclubs.greendao.model.NoticeMessageBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.PictureSelectUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.util.Arrays;
import java.util.List;

public class NoticeMessageDetailActivity extends BaseActivity<ActivityNoticeMessageDetailBinding> {

    /**
     * Stays -1 when the intent carries no index, in which case getDbData loads nothing and the
     * screen keeps its layout defaults.
     */
    private int nIndex = -1;
    private DbController dbController;

    @Override
    protected void initView() {
        nIndex = getIntent().getIntExtra("nIndex",-1);
        getDbData();
    }

    private void getDbData(){
        if(nIndex == -1){
            return;
        }
        if(dbController == null){
            dbController = DbController.getInstance(mContext);
        }
        // Only the first matching row for the current user is displayed.
        List<NoticeMessageBean> list = dbController.queryNoticeMessage(SpUtil.getUserId(),nIndex);
        if(list != null && list.size() > 0){
            NoticeMessageBean bean = list.get(0);
            if(!TextUtils.isEmpty(bean.getType())){
                //type 1:参与   2:手牌   3:认证   4:提现   5:直播圈   6:股票   其他:使用标题
                int temp = -1;
                // Translates the stored type string into a case number for the next switch: "1" to
                // "6" become 0 to 5, "0" becomes 6, "7" becomes 7, and anything else leaves -1.
                // Cases 6, 7 and -1 all reach the default branch, which uses the notice title.
                switch (bean.getType()){
                    case "0":
                        temp = 6;
                        break;
                    case "1":
                        temp = 0;
                        break;
                    case "2":
                        temp = 1;
                        break;
                    case "3":
                        temp = 2;
                        break;
                    case "4":
                        temp = 3;
                        break;
                    case "5":
                        temp = 4;
                        break;
                    case "6":
                        temp = 5;
                        break;
                    case "7":
                        temp = 7;
                        break;
                    default:
                        break;
                }
                switch (temp){
                    case 0:
                        mViewBinding.layoutTitle.tvTitle.setText(R.string.participation);
                        break;
                    case 1:
                        mViewBinding.layoutTitle.tvTitle.setText(R.string.mine_hand);
                        break;
                    case 2:
                        mViewBinding.layoutTitle.tvTitle.setText(R.string.mine_authentication);
                        break;
                    case 3:
                        // Withdrawal notices prefer their own title and fall back to the generic
                        // withdrawal label only when it is empty. For example, type "4" maps to 3
                        // and lands here.
                        if(!TextUtils.isEmpty(bean.getTitle())){
                            mViewBinding.layoutTitle.tvTitle.setText(bean.getTitle());
                        } else {
                            mViewBinding.layoutTitle.tvTitle.setText(R.string.wallet_withdraw);
                        }
                        break;
                    case 4:
                        mViewBinding.layoutTitle.tvTitle.setText(R.string.live_circle);
                        break;
                    case 5:
                        mViewBinding.layoutTitle.tvTitle.setText(R.string.stock_title);
                        break;
                    default:
                        mViewBinding.layoutTitle.tvTitle.setText(bean.getTitle());
                        break;
                }
            } else {
                mViewBinding.layoutTitle.tvTitle.setText(bean.getTitle());
            }
            // This runs after both branches, so any non-empty title wins over the type label; a
            // type label remains only when the title is empty.
            if(!TextUtils.isEmpty(bean.getTitle())){
                mViewBinding.layoutTitle.tvTitle.setText(bean.getTitle());
            }
            mViewBinding.tvCreateTime.setText(bean.getCreateTime());
            // The description only selects the rendering mode; its own text is never displayed.
            if(TextUtils.isEmpty(bean.getDescri())){
                mViewBinding.tvContent.setText(bean.getContent());
                mViewBinding.tvContent.setVisibility(View.VISIBLE);
                mViewBinding.xwbLoad.setVisibility(View.GONE);
            } else {
                mViewBinding.tvContent.setVisibility(View.GONE);
                mViewBinding.xwbLoad.setVisibility(View.VISIBLE);
                // With a null base URL the content is loaded as a standalone HTML string decoded
                // as UTF-8.
                mViewBinding.xwbLoad.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
                // The bridge name must match window.imagelistner in the script injected by
                // addImageClickListener, or image taps reach nothing.
                mViewBinding.xwbLoad.addJavascriptInterface(new JSCommunicationInterface(), "imagelistner");
                mViewBinding.xwbLoad.setWebViewClient(new WebViewClient(){
                    @Override
                    public void onPageFinished(WebView webView, String s) {
                        super.onPageFinished(webView, s);
                        // Images exist in the DOM only after the page loads, so the click hooks
                        // are attached here rather than right after loading.
                        addImageClickListener();
                    }
                });
            }
        }
    }

    private void addImageClickListener() {
        // Sets an onclick on each img element present at this moment, passing the image's src to
        // openImage through the registered bridge; images added to the page later get no handler.
        mViewBinding.xwbLoad.loadUrl("javascript:(function(){" +
                "var objs = document.getElementsByTagName(\"img\"); " +
                "for(var i=0;i<objs.length;i++)  " +
                "{" +
                " objs[i].onclick=function()  " +
                " {  " +
                " window.imagelistner.openImage(this.src);  " +
                "  }  " +
                "}" +
                "})()");
    }

    public class JSCommunicationInterface {
        @JavascriptInterface //此注解必须加
        public void openImage(String img) {
            // Empty sources are ignored; otherwise the preview gets a one-item list and starts at
            // position 0.
            if(TextUtils.isEmpty(img)){
                return;
            }
            PictureSelectUtil.imagePreview(mActivity, Arrays.asList(img),0);
        }
    }

    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                finish();
            }
        });

    }

    public static void launcher(Context context,int index) {
        context.startActivity(new Intent(context,NoticeMessageDetailActivity.class).putExtra("nIndex",index));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_message_detail;
    }
}
