/*
 * Shows the user's invitation code together with a QR code built from it, and lets the user copy
 * the code or save the code card as an image. initView reads the code and the register URL from
 * SpUtil and renders the QR bitmap. The save button draws the llQrCode container into a bitmap and
 * hands it to saveBmp2Gallery, which writes it to two files on external storage and also inserts
 * it into the media store. The copy button puts the code on the clipboard.
 */
package com.fennorex.quanclubs.ui.alert;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.BaseDialogFragment;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.databinding.AlertQrCodeInvitationBinding;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.DensityUtil;
import com.fennorex.quanclubs.util.QRCodeUtil;
import com.fennorex.quanclubs.util.SpUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * desc: 二维码邀请码
 */
public class AlertQrCodeInvitation extends BaseDialogFragment<AlertQrCodeInvitationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.alert_qr_code_invitation;
    }

    @Override
    protected boolean isBottomDialog() {
        return false;
    }

    @Override
    protected void dismissEvent() {

    }

    @Override
    protected void initView() {
        // With no stored invite code, the dialog stays as laid out, with no code text and no QR
        // image.
        if (TextUtils.isEmpty(SpUtil.getInviteCode())) return;
        mViewDataBinding.tvInvitationCode.setText(SpUtil.getInviteCode());
        // The QR payload is the register URL with the code as a query parameter; for example, code
        // ABC gives the register URL followed by ?invitationCode=ABC.
        String content = SpUtil.getInviteRegisterUrl() + "?invitationCode=" + SpUtil.getInviteCode();
        Bitmap qrCodeBitmap = QRCodeUtil.createQRCodeBitmap(_mActivity, content, DensityUtil.dp2px(199), DensityUtil.dp2px(199));
        if (qrCodeBitmap != null)
            mViewDataBinding.ivQrCode.setImageBitmap(qrCodeBitmap);
    }

    @Override
    protected void initListener() {
        mViewDataBinding.tvSaveAlbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Captures the card as it is currently drawn on screen, so the card must already
                // be laid out with a non-zero width and height when the button is tapped.
                Bitmap bitmap = Bitmap.createBitmap(
                        mViewDataBinding.llQrCode.getWidth(),
                        mViewDataBinding.llQrCode.getHeight(),
                        Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(bitmap);
                mViewDataBinding.llQrCode.draw(canvas);

                if (bitmap == null) {
                    return;
                }

                saveBmp2Gallery(bitmap, "圈经济邀请二维码");
            }
        });

        mViewDataBinding.tvCopy.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the stored code as plain text with no label; the toast appears only when
                // the clipboard service was obtained.
                ClipData clipData = ClipData.newPlainText(null, SpUtil.getInviteCode());
                if (clipboardManager != null && clipData != null) {
                    clipboardManager.setPrimaryClip(clipData);
                    ToastUtil.show(context.getString(R.string.invitation_code_copy_success));
                }
            }
        });
    }

    /**
     * Writes the bitmap as a quality-100 JPEG into the fennorex_quanclubs folder at the external
     * storage root, using the given name plus .jpg. The caller passes a fixed name, so each save
     * overwrites the previous file. Failures are only printed, so the caller continues either way.
     */
    private void saveImageToGallery(Bitmap bmp, String fileName) {
        File appDir = new File(Environment.getExternalStorageDirectory(), "fennorex_quanclubs");

        if (!appDir.exists()) {
            appDir.mkdir();
        }
        fileName = fileName + ".jpg";
        File file = new File(appDir, fileName);
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Saves the card in three steps. First it writes the fixed-name copy via saveImageToGallery.
     * Next it writes a quality-90 JPEG in DCIM/Camera, with the current time in milliseconds
     * appended to the name so repeated saves get distinct files. Finally it adds a media store
     * entry via insertImage, titled with that file's path. The scan broadcast is sent only when
     * the DCIM write succeeded, while the success toast is shown in every case.
     */
    private void saveBmp2Gallery(Bitmap bmp, String picName) {
        //首先保存图片
        saveImageToGallery(bmp, picName);

        String fileName = null;
        //系统相册目录
        String galleryPath = Environment.getExternalStorageDirectory()
                + File.separator + Environment.DIRECTORY_DCIM
                + File.separator + "Camera" + File.separator;

        // 声明文件对象
        File file = null;
        // 声明输出流
        FileOutputStream outStream = null;


        try {
            file = new File(galleryPath, picName + System.currentTimeMillis() + ".jpg");

            // 获得文件路径
            fileName = file.toString();
            // 获得输出流
            outStream = new FileOutputStream(fileName);
            bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);

        } catch (Exception e) {
            // The card still reaches the gallery through insertImage below; only the file in
            // DCIM/Camera is missing, so it is not scanned.
            e.printStackTrace();
            file = null;
        } finally {
            try {
                if (outStream != null) {
                    outStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        /**
         * 把文件插入到系统图库
         */
        MediaStore.Images.Media.insertImage(_mActivity.getContentResolver(),
                bmp, fileName, null);
        //保存图片后发送广播通知更新数据库
        if (file != null) {
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            Uri uri = Uri.fromFile(file);
            intent.setData(uri);
            _mActivity.sendBroadcast(intent);
        }


        ToastUtil.show(R.string.qr_code_save_gallery);
    }

    @Override
    public void onResume() {
        super.onResume();
        getDialog().getWindow().setLayout(DensityUtil.dp2px(290), DensityUtil.dp2px(338));
    }
}
