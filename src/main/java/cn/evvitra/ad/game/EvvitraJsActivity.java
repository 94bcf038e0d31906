package cn.evvitra.ad.game;

/**
 * JS 广告页：与游戏页相同的网页容器
 */
public class EvvitraJsActivity extends EvvitraGameActivity {
}
