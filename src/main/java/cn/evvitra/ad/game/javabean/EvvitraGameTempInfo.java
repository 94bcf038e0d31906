/*
 * Plain holder pairing a game id with its click URL. Both fields start null and change only
 * through the setters.
 */
package cn.evvitra.ad.game.javabean;

/**
 * SDK 自己保存的游戏点击地址
 */
public class EvvitraGameTempInfo {
    private String id;
    private String clk_url;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClk_url() {
        return clk_url;
    }

    public void setClk_url(String clk_url) {
        this.clk_url = clk_url;
    }
}
