/*
 * Lets the user set a remark name for one chat contact, identified by the imId extra, and returns
 * RESULT_OK to the caller once it is saved. Submitting merges the new name into the remark map
 * from SpUtil, writes the whole map as JSON to a per-user file and hands that file to the
 * presenter for upload. The presenter reports back through the three ossUploadTxt callbacks. Only
 * on success is the file read back into SpUtil, so local preferences change only after the upload
 * succeeds.
 */
package com.fennorex.quanclubs.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.MvpActivity;
import com.fennorex.quanclubs.databinding.ActivitySetRemarkNameBinding;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.mvp.contract.SetRemarkNameContract;
import com.fennorex.quanclubs.mvp.model.OssUploadTxtBean;
import com.fennorex.quanclubs.mvp.presenter.SetRemarkNamePresenter;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.util.Map;

public class SetRemarkNameActivity extends MvpActivity<ActivitySetRemarkNameBinding, SetRemarkNameContract.Presenter>
        implements SetRemarkNameContract.View {

    /**
     * Key for this contact in the remark map, read from the intent in initView.
     */
    private String imId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_remark_name;
    }

    @Override
    protected void initView() {
        imId = getIntent().getStringExtra("imId");
        String remark = getIntent().getStringExtra("remark");
        if (!TextUtils.isEmpty(remark)) {
            mViewBinding.etSetRemarkName.setText(remark);
            mViewBinding.etSetRemarkName.requestFocus();
            // Puts the cursor after the prefilled text; for remark "Tom" the selection is at index
            // 3.
            mViewBinding.etSetRemarkName.setSelection(remark.length());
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

        mViewBinding.ivClean.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Clears only when there is text, so an empty field is not reset again.
                if (mViewBinding.etSetRemarkName.length() > 0) {
                    mViewBinding.etSetRemarkName.setText("");
                }
            }
        });

        mViewBinding.tvSubmit.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                String inputString = mViewBinding.etSetRemarkName.getText().toString();
                // Accepts 1 to 10 chars: an empty string (0) or an 11-char string shows the hint
                // and aborts.
                if (inputString.length() < 1 || inputString.length() > 10) {
                    ToastUtil.show(R.string.please_set_remark_name);
                    return;
                }

                // Store all remarks as JSON in a per-user file, then upload it
                Map<String, String> remarkMap = SpUtil.getRemark();
                // Overwrites any earlier remark for the same imId, so each contact keeps one
                // entry.
                remarkMap.put(imId, inputString);
                String json = GsonUtil.buildGson().toJson(remarkMap);
                // This path is rebuilt in ossUploadTxtSuccess, so both expressions must stay
                // identical.
                String file_path = PathUtil.getInstance(mContext).getFilePath() + "/remark_" + SpUtil.getUserId() + ".txt";
                FileUtil.writeTxtToFile(json, file_path);
                ossUploadTxt(file_path);
            }
        });
    }

    private void ossUploadTxt(String path) {
        File file = new File(path);
        // Returns without showing the loading dialog if the write left no file, so no callback
        // needs to close it.
        if (!file.exists()) return;
        showLoadingDialog();
        getPresenter().ossUploadTxt(mContext, file);
    }

    /**
     * Extra keys must match the ones read in initView.
     */
    public static void launcherForResult(Activity activity, String imId, String remark, int requestCode) {
        activity.startActivityForResult(new Intent(activity, SetRemarkNameActivity.class)
                .putExtra("imId", imId).putExtra("remark", remark), requestCode);
    }

    @NonNull
    @Override
    public SetRemarkNameContract.Presenter createPresenter() {
        return new SetRemarkNamePresenter();
    }

    @Override
    public void ossUploadTxtSuccess(OssUploadTxtBean bean) {
        // Reads back the JSON written at submit, making the uploaded map the stored one.
        String remarkJson = FileUtil.readTxtFromFile(PathUtil.getInstance(mContext).getFilePath() + "/remark_" + SpUtil.getUserId() + ".txt");
        SpUtil.setRemark(remarkJson);
        ToastUtil.show(R.string.set_remark_success);
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void ossUploadTxtFail() {
        closeLoadingDialog();
    }

    @Override
    public void ossUploadTxtEnd() {
        closeLoadingDialog();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen pauses, including on finish.
        ChatSoftInputUtils.hideSoftInput(mContext, mViewBinding.etSetRemarkName);
    }
}
