/*
 * Receives the outcome of a game-list fetch: the game entries on success, or the IOException on
 * failure.
 */
package cn.evvitra.ad.game.inter;

import cn.evvitra.ad.game.javabean.GameListJavaBean;

import java.io.IOException;
import java.util.List;

/**
 * 游戏列表回调（在网络线程）
 */
public interface EvvitraGameInfosCallback {
    void gameInfoList(List<GameListJavaBean.ListBean.OthersBean> games);

    void onFailure(IOException e);
}
