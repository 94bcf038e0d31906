package cn.evvitra.ad.game.inter;

/**
 * 接入方的点击回调（SDK 只保存它）
 */
public interface EvvitraClickCallback {
}
