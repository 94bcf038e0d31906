/*
 * Wraps one ExpressVoBean holding an int state and a list of tracking entries, each a time and a
 * context String. The list is kept as given, so entry order is whatever the caller set, and both
 * expressVo and the list read null until set.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class ExpressQueryBean {

    private ExpressVoBean expressVo;

    public ExpressVoBean getExpressVo() {
        return expressVo;
    }

    public void setExpressVo(ExpressVoBean expressVo) {
        this.expressVo = expressVo;
    }

    public static class ExpressVoBean {

        private int state;
        private List<ExpressDetailVoListBean> expressDetailVoList;

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public List<ExpressDetailVoListBean> getExpressDetailVoList() {
            return expressDetailVoList;
        }

        public void setExpressDetailVoList(List<ExpressDetailVoListBean> expressDetailVoList) {
            this.expressDetailVoList = expressDetailVoList;
        }

        /**
         * Distinct from ExpressInfoDetailsBean.ExpressDetailVoListBean, which adds total and
         * position; a list of one cannot be assigned to a list of the other, so entries must be
         * copied field by field.
         */
        public static class ExpressDetailVoListBean {

            private String time;
            private String context;

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContext() {
                return context;
            }

            public void setContext(String context) {
                this.context = context;
            }
        }
    }
}
