/*
 * Gson-style bean for the game-center response. It holds a list object with two lists, top and
 * others, and both use the same OthersBean entry type. No field has a setter except clk_url, so
 * the parser fills the rest by reflection, and clk_url can be rewritten afterwards.
 */
package cn.evvitra.ad.game.javabean;

import java.util.List;

/**
 * 游戏中心列表：推荐（top）与其他（others）
 */
public class GameListJavaBean {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<OthersBean> top;
        private List<OthersBean> others;

        public List<OthersBean> getTop() {
            return top;
        }

        public List<OthersBean> getOthers() {
            return others;
        }

        public static class OthersBean {
            private String id;
            private String name;
            private String clk_url;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getClk_url() {
                return clk_url;
            }

            public void setClk_url(String clk_url) {
                this.clk_url = clk_url;
            }
        }
    }
}
