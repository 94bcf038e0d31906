/*
 * Supplies PictureSelector with an image engine built by GlideEngine, and with a result callback
 * whose two methods only write log lines.
 */
package com.fennorex.quanclubs.interfaces;

import com.fennorex.quanclubs.util.GlideEngine;
import com.fennorex.quanclubs.util.LogUtils;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.engine.PictureSelectorEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * PictureSelector 在进程被回收后恢复时使用的图片引擎与结果回调
 */
public class PictureSelectorEngineImp implements PictureSelectorEngine {

    @Override
    public ImageEngine createEngine() {
        // Delegates to GlideEngine.createGlideEngine each time the selector asks for an engine.
        return GlideEngine.createGlideEngine();
    }

    @Override
    public OnResultCallbackListener<LocalMedia> getResultCallbackListener() {
        return new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // Logs just the number of picked items; the items themselves are not passed on
                // from here.
                LogUtils.i("PictureSelector onResult: " + result.size());
            }

            @Override
            public void onCancel() {
                // A cancel likewise produces only a log line.
                LogUtils.i("PictureSelector onCancel");
            }
        };
    }
}
