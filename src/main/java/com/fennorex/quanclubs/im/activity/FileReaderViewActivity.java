/*
 * Displays a local document inside a TbsReaderView that is added to the layout, using the url (a
 * local file path) and title passed as extras by launcher. initView reads the extras, attaches the
 * reader to rlReaderView and opens the file only when the path is non-empty and the file exists;
 * otherwise the reader stays blank. openFile makes sure a temp directory exists and calls preOpen
 * before openFile. onDestroy stops the reader.
 */
package com.fennorex.quanclubs.im.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityFileReaderViewBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;

/**
 * 使用TBS阅读器查看本地文件
 */
public class FileReaderViewActivity extends BaseActivity<ActivityFileReaderViewBinding> {

    private String url;
    private String title;
    private TbsReaderView mTbsReaderView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_reader_view;
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys default to "". With no extras at all, url and title stay null, and
            // TextUtils.isEmpty treats null as empty, so nothing is opened.
            url = bundle.getString("url", "");
            title = bundle.getString("title", "");
        }
        mViewBinding.layoutTitle.tvTitle.setText(title);
        //腾讯文档读取工具
        mTbsReaderView = new TbsReaderView(mContext, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
                //状态返回值
            }
        });
        mViewBinding.rlReaderView.addView(mTbsReaderView, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (!TextUtils.isEmpty(url)) {
            File file = new File(url);
            if (file.exists()) {
                openFile(file);
            }
        }
    }

    /**
     * 打开本地文件
     */
    private void openFile(File file) {
        // This directory under the external storage root is handed to the reader as tempPath.
        // mkdir creates only the last path level.
        String path = Environment.getExternalStorageDirectory() + "/TbsReaderTemp";
        File mFile = new File(path);
        if (!mFile.exists()) {
            //创建临时目录
            mFile.mkdir();
        }
        Bundle bundle = new Bundle();
        bundle.putString("filePath", file.getPath());
        bundle.putString("tempPath", path);
        // The type comes from the title's extension, not from the file path: a title of
        // "plan.docx" gives "docx". The file is opened only when preOpen returns true.
        boolean result = mTbsReaderView.preOpen(getFileType(title), false);
        if (result) {
            //腾讯文档加载本地文件
            mTbsReaderView.openFile(bundle);
        }
    }

    private String getFileType(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return "";
        // Only the text after the last dot is kept, so "a.tar.gz" gives "gz". A name with no dot
        // yields -1 and returns "", and "name." also gives "".
        int i = filePath.lastIndexOf('.');
        if (i <= -1)
            return "";
        return filePath.substring(i + 1);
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

    public static void launcher(Context context, String url, String title) {
        context.startActivity(new Intent(context, FileReaderViewActivity.class)
                .putExtra("url", url)
                .putExtra("title", title));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check only matters when initView never assigned the reader.
        if (mTbsReaderView != null) {
            //释放资源
            mTbsReaderView.onStop();
        }
    }
}
