/*
 * Wraps a list of LogisticsCompanyBean entries; the list is null until setList stores the given
 * reference.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * 选择物流公司页的列表(以 JSON 传递)
 */
public class LogisticsCompanyListBean {

    private List<LogisticsCompanyBean> list;

    public List<LogisticsCompanyBean> getList() {
        return list;
    }

    public void setList(List<LogisticsCompanyBean> list) {
        this.list = list;
    }
}
