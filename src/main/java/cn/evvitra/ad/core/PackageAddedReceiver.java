package cn.evvitra.ad.core;

/**
 * 运行时注册的安装监听：与 EvviTraReceiver 相同，安装完成后上报安装完成链接
 */
public class PackageAddedReceiver extends EvviTraReceiver {
}
