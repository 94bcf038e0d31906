package cn.evvitra.ad.game.inter;

/**
 * 接入方的游戏时长回调（SDK 只保存它）
 */
public interface EvvitraGamePlayTimeCallback {
}
