// Stand-in for the vlion ad interface library (show.vion.cn.vlion_ad_inter, not served): only the members this project calls.
package show.vion.cn.vlion_ad_inter.javabean;

import java.util.List;

/** The ad server's answer to a slot: a status and the ordered list of sources to try. */
public class MulAdData {
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String appid;
        private String slotid;
        private String sdkid;
        private List<String> req_tracking;
        private List<String> resp_tracking;
        private List<String> imp_tracking;
        private List<String> clk_tracking;

        public String getAppid() {
            return appid;
        }

        public String getSlotid() {
            return slotid;
        }

        public String getSdkid() {
            return sdkid;
        }

        public List<String> getReq_tracking() {
            return req_tracking;
        }

        public List<String> getResp_tracking() {
            return resp_tracking;
        }

        public List<String> getImp_tracking() {
            return imp_tracking;
        }

        public List<String> getClk_tracking() {
            return clk_tracking;
        }
    }
}
