/*
 * Sends text, images, web links, music, video and files to a WeChat chat or to WeChat Moments
 * through ShareSDK. Every method follows the same steps. It looks up the platform by its NAME
 * constant, and if the client check fails it shows the install prompt and stops. Otherwise it
 * fills a fresh ShareParams with a share type and the fields that type uses, then passes it to
 * share. No state is kept between calls, no listener is attached here, and every method returns
 * void, so the caller learns nothing about whether a share succeeded.
 */
package com.fennorex.quanclubs.util;

import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.fennorex.quanclubs.R;

/**
 * 微信分享
 */
public class ShareUtils {

    //=====================================分享到微信=====================================

    /***********  发送文本给微信好友  ***********/
    public static void shareWeChatText(String text) {
        // Wechat.NAME targets a chat with a friend; the Moments methods further down use
        // WechatMoments.NAME, and the two groups otherwise differ only in which fields they fill.
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        // When isClientValid is false the method shows the install prompt and returns before
        // building any params, so nothing reaches ShareSDK and the caller gets no other signal.
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        // A new ShareParams on every call keeps fields from an earlier share, such as a URL or
        // image, from leaking into this one.
        Platform.ShareParams shareParams = new Platform.ShareParams();
        // SHARE_TEXT carries only the text field; no title or URL is set.
        shareParams.setShareType(Platform.SHARE_TEXT);
        shareParams.setText(text);
        weChat.share(shareParams);
    }

    /***********  发送图片给微信好友  ***********/
    public static void shareWeChatImage(String title, String url) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The image is passed by URL through setImageUrl, not as a Bitmap, and only a title goes
        // with it.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setTitle(title);
        shareParams.setImageUrl(url);
        weChat.share(shareParams);
    }

    /***********  发送链接给微信好友  ***********/
    public static void shareWeChatWeb(String title, String desc, String imageUrl, String url) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // A web link uses four fields: title, the description (passed through setText, since
        // ShareParams has no separate description setter here), a thumbnail image by URL and the
        // link itself.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setText(desc);
        shareParams.setImageUrl(imageUrl);
        shareParams.setUrl(url);
        weChat.share(shareParams);
    }

    /**
     * Overload of the web-link share that differs only in passing the thumbnail as a Bitmap
     * through setImageData instead of an image URL.
     */
    public static void shareWeChatWeb(String title, String desc, Bitmap bitmap, String url) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setText(desc);
        shareParams.setImageData(bitmap);
        shareParams.setUrl(url);
        weChat.share(shareParams);
    }

    /***********  发送音乐给微信好友  ***********/
    public static void shareWeChatMusic(String title, String desc, Bitmap bitmap, String voiceUrl, String url) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // A music share keeps two URLs apart: voiceUrl goes to setMusicUrl and url goes to setUrl,
        // so swapping the arguments swaps what each field receives.
        shareParams.setShareType(Platform.SHARE_MUSIC);
        shareParams.setTitle(title);
        shareParams.setText(desc);
        shareParams.setImageData(bitmap);
        shareParams.setMusicUrl(voiceUrl);
        shareParams.setUrl(url);
        weChat.share(shareParams);
    }

    /***********  发送视频给微信好友  ***********/
    public static void shareWeChatVideo(String title, String desc, Bitmap bitmap, String url) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // The video share fills the same fields as the Bitmap web-link overload; only the share
        // type SHARE_VIDEO makes it different.
        shareParams.setShareType(Platform.SHARE_VIDEO);
        shareParams.setTitle(title);
        shareParams.setText(desc);
        shareParams.setImageData(bitmap);
        shareParams.setUrl(url);
        weChat.share(shareParams);
    }

    /***********  发送文件给微信好友  ***********/
    public static void shareWeChatFile(String title, Bitmap bitmap, String filePath) {
        Platform weChat = ShareSDK.getPlatform(Wechat.NAME);
        if (!weChat.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // filePath is a local file path given to setFilePath, with the Bitmap set as image data
        // alongside it; no text or URL is sent.
        shareParams.setShareType(Platform.SHARE_FILE);
        shareParams.setTitle(title);
        shareParams.setImageData(bitmap);
        shareParams.setFilePath(filePath);
        weChat.share(shareParams);
    }

    //=====================================分享到朋友圈=====================================

    /***********  发送文本给微信朋友圈  ***********/
    public static void shareWeChatMomentsText(String text) {
        // Same flow as the friend methods, but aimed at Moments; the client check and the toast
        // are the same.
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_TEXT);
        shareParams.setText(text);
        weChatMoments.share(shareParams);
    }

    /***********  发送图片给微信朋友圈  ***********/
    public static void shareWeChatMomentsImage(String title, String url) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Like the friend image share: SHARE_IMAGE with a title and an image URL.
        shareParams.setShareType(Platform.SHARE_IMAGE);
        shareParams.setTitle(title);
        shareParams.setImageUrl(url);
        weChatMoments.share(shareParams);
    }

    /***********  发送链接给微信朋友圈  ***********/
    public static void shareWeChatMomentsWeb(String title, String imageUrl, String url) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Unlike the friend web share, the Moments version takes no description and never calls
        // setText.
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setImageUrl(imageUrl);
        shareParams.setUrl(url);
        weChatMoments.share(shareParams);
    }

    /**
     * Bitmap overload of the Moments web share; the thumbnail goes through setImageData instead of
     * setImageUrl.
     */
    public static void shareWeChatMomentsWeb(String title, Bitmap bitmap, String url) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        shareParams.setShareType(Platform.SHARE_WEBPAGE);
        shareParams.setTitle(title);
        shareParams.setImageData(bitmap);
        shareParams.setUrl(url);
        weChatMoments.share(shareParams);
    }

    /***********  发送音乐给微信朋友圈  ***********/
    public static void shareWeChatMomentsMusic(String title, Bitmap bitmap, String voiceUrl, String url) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Moments music share: no description, but the audio link (voiceUrl) and the page link
        // (url) are still set separately.
        shareParams.setShareType(Platform.SHARE_MUSIC);
        shareParams.setTitle(title);
        shareParams.setImageData(bitmap);
        shareParams.setMusicUrl(voiceUrl);
        shareParams.setUrl(url);
        weChatMoments.share(shareParams);
    }

    /***********  发送视频给微信朋友圈  ***********/
    public static void shareWeChatMomentsVideo(String title, Bitmap bitmap, String url) {
        Platform weChatMoments = ShareSDK.getPlatform(WechatMoments.NAME);
        if (!weChatMoments.isClientValid()) {
            ToastUtil.show(R.string.please_install_wechat_app);
            return;
        }

        Platform.ShareParams shareParams = new Platform.ShareParams();
        // Moments video share: title, Bitmap image data and the video link, with no description.
        shareParams.setShareType(Platform.SHARE_VIDEO);
        shareParams.setTitle(title);
        shareParams.setImageData(bitmap);
        shareParams.setUrl(url);
        weChatMoments.share(shareParams);
    }
}
