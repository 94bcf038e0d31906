/*
 * Lets the user pick one file from external storage and hand it back to the calling screen. On
 * init, getFolderData runs recursionFile over the whole external storage tree on an IO thread,
 * sorting files by extension into three cached lists. Back on the main thread, setTileView copies
 * the list for the active tab (currentIndex) into fileList, which is the adapter's backing list.
 * Tab taps change currentIndex and refill fileList, row taps mark a single entry selected, and the
 * title's right button returns that entry as JSON under "fileInfo" with RESULT_OK.
 */
package com.fennorex.quanclubs.im.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.base.BaseActivity;
import com.fennorex.quanclubs.databinding.ActivityFileSelectBinding;
import com.fennorex.quanclubs.im.adapter.FileSelectAdapter;
import com.fennorex.quanclubs.im.model.FileInfoBean;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.interfaces.OnSingleItemClickListener;
import com.fennorex.quanclubs.ui.widget.DividerItemDecoration;
import com.fennorex.quanclubs.util.FileUtil;
import com.fennorex.quanclubs.util.GsonUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * @Description 文件选择页面
 */
public class FileSelectActivity extends BaseActivity<ActivityFileSelectBinding> {

    /**
     * The three cached lists are filled only by recursionFile on the background thread and
     * afterwards only read by setTileView; nothing here clears them.
     */
    private List<FileInfoBean> documentList  = new ArrayList<>();
    private List<FileInfoBean> audioVideoList  = new ArrayList<>();
    private List<FileInfoBean> archiveList  = new ArrayList<>();
    /**
     * fileList is the same instance passed to the adapter, so it is only cleared and refilled in
     * place; assigning a new list would leave the adapter drawing the old one.
     */
    private List<FileInfoBean> fileList  = new ArrayList<>();

    private FileSelectAdapter mAdapter;
    /**
     * Starts at 1, so the first setTileView after the scan shows the document tab.
     */
    private int currentIndex = 1;  //当前显示类型,1:文本文档  2:音视频  3:压缩文件


    @Override
    protected int getLayoutId() {
        return R.layout.activity_file_select;
    }

    @Override
    protected void initView() {
        mViewBinding.layoutTitle.tvTitle.setText(R.string.file_select);
        mViewBinding.layoutTitle.tvRight.setText(R.string.send);

        // Adapter, layout manager, divider and listeners are created once per adapter lifetime,
        // while getFolderData below runs on every initView call.
        if (mAdapter == null) {
            mAdapter = new FileSelectAdapter(R.layout.item_file_select, fileList);
            mViewBinding.rvFile.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter.bindToRecyclerView(mViewBinding.rvFile);

            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(mContext, 1);
            dividerItemDecoration.setDrawable(ContextCompat.getDrawable(mContext, R.drawable.divide_eeeeee_1px));
            mViewBinding.rvFile.addItemDecoration(dividerItemDecoration);
            setRecyclerEmptyView(mViewBinding.rvFile, mAdapter, getString(R.string.no_data));

            mAdapter.setOnItemClickListener(new OnSingleItemClickListener() {
                @Override
                protected void onSingleItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions index fileList directly because the adapter is backed by that
                    // list.
                    FileInfoBean selectBean = fileList.get(position);
                    // Empty files are rejected first so they get their own message rather than the
                    // size-limit one.
                    if (selectBean.getFileSize() <= 0) {
                        ToastUtil.show(R.string.not_upload_empty_file);
                        return;
                    }
                    // The limit is 101 * 1024 * 1024 = 105,906,176 bytes, so a 100 MB file
                    // (104,857,600 bytes) passes while a 101 MB file is rejected.
                    if (selectBean.getFileSize() <= 0 || selectBean.getFileSize() >= 101 * 1024 * 1024) {
                        ToastUtil.show(R.string.upload_file_limit);
                        return;
                    }
                    // Single selection: every flag in the current tab is cleared before one is
                    // set, and the whole list is redrawn because both the old and the new row
                    // change.
                    for (FileInfoBean fileBean : fileList) {
                        fileBean.setSelected(false);
                    }
                    fileList.get(position).setSelected(true);
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                }
            });
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Skips taps whose position no longer exists after a tab switch has refilled
                    // fileList.
                    if (position >= fileList.size()) {
                        return;
                    }
                    if (view.getId() == R.id.rl_file_info) {
                        // On the archive tab, tapping the info area selects the row, since
                        // archives have no preview here.
                        if (currentIndex == 3) {
                            for (FileInfoBean fileBean : fileList) {
                                fileBean.setSelected(false);
                            }
                            fileList.get(position).setSelected(true);
                            if (mAdapter != null) {
                                mAdapter.notifyDataSetChanged();
                            }
                        } else {
                            FileInfoBean bean = fileList.get(position);
                            // Rows without a name, or ending in zip/rar, open no preview.
                            if (TextUtils.isEmpty(bean.getFileName()) || FileUtil.checkSuffix(bean.getFileName(), new String[]{"zip", "rar"})) {
                                return;
                            }
                            if (currentIndex == 1) {  //文档查看
                                FileReaderViewActivity.launcher(mContext, bean.getFilePath(), bean.getFileName());
                            } else if (currentIndex == 2) {  //音视频预览
                                AudioVideoPlayerActivity.launcher(mContext, bean.getFilePath(), bean.getFileName());
                            }
                        }
                    }
                }
            });
        }
        // Scanning starts after the adapter is bound, so the notifyDataSetChanged in setTileView
        // reaches it.
        getFolderData();
    }


    @Override
    protected void initListener() {
        mViewBinding.layoutTitle.rlBack.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                finish();
            }
        });
        mViewBinding.layoutTitle.rlRight.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (fileList.size() == 0) {
                    return;
                }
                FileInfoBean selectBean = null;
                // Only the current tab's entries are searched. Selection flags live on the cached
                // bean objects, so a pick made on another tab stays marked there but is not sent
                // from this tab.
                for (FileInfoBean fileBean : fileList) {
                    if (fileBean.isSelected()) {
                        selectBean = fileBean;
                    }
                }
                if (selectBean == null) {
                    ToastUtil.show(R.string.please_select_send_file);
                    return;
                }
                // The bean is serialized with Gson, so the caller must parse the "fileInfo" extra
                // back into a FileInfoBean.
                setResult(RESULT_OK, new Intent().putExtra("fileInfo", GsonUtil.buildGson().toJson(selectBean)));
                finish();
            }
        });

        mViewBinding.rlDocument.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                // Tapping the tab that is already active does nothing, which avoids refilling and
                // redrawing the same list.
                if (currentIndex == 1) {
                    return;
                }
                currentIndex = 1;
                setTileView();
            }
        });
        mViewBinding.rlAudioVideo.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
               if (currentIndex == 2) {
                    return;
                }
                currentIndex = 2;
                setTileView();
            }
        });
        mViewBinding.rlZipRar.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View view) {
                if (currentIndex == 3) {
                    return;
                }
                currentIndex = 3;
                setTileView();
            }
        });
    }

    /**
     * 更新文件类型标题view
     */
    private void setTileView() {
        // fileList is emptied and refilled from the cached list that matches currentIndex. The
        // active tab gets color10B992 and a visible underline, while the others get color333333
        // and INVISIBLE underlines, which keep their layout space.
        if(fileList.size() > 0){
            fileList.clear();
        }
        switch (currentIndex) {
            case 1:
                mViewBinding.tvDocument.setTextColor(getResources().getColor(R.color.color10B992));
                mViewBinding.vDocument.setVisibility(View.VISIBLE);
                mViewBinding.tvAudioVideo.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vAudioVideo.setVisibility(View.INVISIBLE);
                mViewBinding.tvZipRar.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vZipRar.setVisibility(View.INVISIBLE);
                // The entries added are the cached bean objects themselves, so setSelected on a
                // fileList row also changes the bean in its cached list.
                if(documentList.size() > 0){
                    fileList.addAll(documentList);
                }
                break;
            case 2:
                mViewBinding.tvDocument.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vDocument.setVisibility(View.INVISIBLE);
                mViewBinding.tvAudioVideo.setTextColor(getResources().getColor(R.color.color10B992));
                mViewBinding.vAudioVideo.setVisibility(View.VISIBLE);
                mViewBinding.tvZipRar.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vZipRar.setVisibility(View.INVISIBLE);
                if(audioVideoList.size() > 0){
                    fileList.addAll(audioVideoList);
                }
                break;
            case 3:
                mViewBinding.tvDocument.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vDocument.setVisibility(View.INVISIBLE);
                mViewBinding.tvAudioVideo.setTextColor(getResources().getColor(R.color.color333333));
                mViewBinding.vAudioVideo.setVisibility(View.INVISIBLE);
                mViewBinding.tvZipRar.setTextColor(getResources().getColor(R.color.color10B992));
                mViewBinding.vZipRar.setVisibility(View.VISIBLE);
                if(archiveList.size() > 0){
                    fileList.addAll(archiveList);
                }
                break;
        }
        // The null check covers a call made before initView has created the adapter.
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 遍历文件夹下的所有文件
     */
    public void recursionFile(File file) {
        // listFiles returns null for an unreadable directory or an I/O error, and that branch of
        // the tree is then skipped without notice.
        File[] files = file.listFiles();
        if (files == null) {
            return;
        }
        for (File value : files) {
            if (value.isDirectory()) {
                recursionFile(value);
            } else {
                // Matching uses case-sensitive endsWith, so "REPORT.PDF" is not listed. The checks
                // run in the order documents, audio/video, archives, and each file lands in at
                // most one list. ".rmvb" does not end with ".rm", so both suffixes are listed.
                if (value.getName().endsWith(".doc") || value.getName().endsWith(".docx") || value.getName().endsWith(".xls")
                        || value.getName().endsWith(".xlsx") || value.getName().endsWith(".pdf") || value.getName().endsWith(".txt")) {
                    FileInfoBean info = FileUtil.getFileInfoFromFile(new File(value.getAbsolutePath()));
                    documentList.add(info);
                } else if (value.getName().endsWith(".mp4") || value.getName().endsWith(".avi") || value.getName().endsWith(".rmvb")
                        || value.getName().endsWith(".rm") || value.getName().endsWith(".mp3") || value.getName().endsWith(".wav")
                        || value.getName().endsWith(".wma") || value.getName().endsWith(".amr") || value.getName().endsWith(".aac")) {
                    FileInfoBean info = FileUtil.getFileInfoFromFile(new File(value.getAbsolutePath()));
                    audioVideoList.add(info);
                } else if (value.getName().endsWith(".rar") || value.getName().endsWith(".zip")) { // 压缩包文件
                    FileInfoBean info = FileUtil.getFileInfoFromFile(new File(value.getAbsolutePath()));
                    archiveList.add(info);
                }
            }
        }
    }

    /**
     * 获取筛选的文件类型数据
     */
    private void getFolderData() {
        // The loading dialog stays up until onComplete closes it after the scan.
        showLoadingDialog();
        // subscribeActual runs the whole recursive scan synchronously on the subscribing thread,
        // then emits a single true and completes, so onNext fires only once all three lists are
        // filled.
        Observable<Boolean> mObservable = new Observable<Boolean>() {
            @Override
            protected void subscribeActual(Observer<? super Boolean> observer) {
                recursionFile(Environment.getExternalStorageDirectory());
                observer.onNext(true);
                observer.onComplete();
            }
        };
        Observer<Boolean> mObserver = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the base activity's addDisposable.
                addDisposable(d);
            }

            @Override
            public void onNext(Boolean o) {
                // observeOn delivers this on the main thread, where changing fileList and
                // notifying the adapter is allowed.
                setTileView();
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
                closeLoadingDialog();
            }
        };
        // subscribeOn(Schedulers.io()) keeps the storage walk off the main thread, and
        // observeOn(mainThread) brings the result back for the UI updates.
        mObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObserver);
    }


    /**
     * The caller receives the result in onActivityResult with this requestCode, RESULT_OK and the
     * "fileInfo" extra when the user sends a file. Backing out returns no data.
     */
    public static void launcherForResult(Activity mContext, int requestCode) {
        mContext.startActivityForResult(new Intent(mContext, FileSelectActivity.class), requestCode);
    }


}
