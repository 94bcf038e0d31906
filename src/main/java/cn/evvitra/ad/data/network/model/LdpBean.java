/*
 * Filled by Gson from the landing-page response; data stays null if its key is absent, and ret
 * defaults to 0 when missing.
 */
package cn.evvitra.ad.data.network.model;

/**
 * 落地页请求的应答：ret 0 时 data 给出点击 id 与最终落地页
 */
public class LdpBean {
    private int ret;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String clickid;
        private String dstlink;

        public String getClickid() {
            return clickid;
        }

        public String getDstlink() {
            return dstlink;
        }
    }
}
