/*
 * Callbacks to show the game record, or to start a game from a config id and a src value.
 */
package com.fennorex.quanclubs.interfaces;

public interface IOnSmallGameClick {
    void gameRecord();

    void startGame(String configId, int src);
}
