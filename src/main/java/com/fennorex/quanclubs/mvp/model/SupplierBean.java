/*
 * Wraps a pageCommonResp that holds a list of document entries (title, thumb, content) and a page
 * with a total count. The wrapper adds one level of nesting, so a reader goes through
 * getPageCommonResp().getList() and has to check each level for null.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class SupplierBean {

    private PageCommonRespBean pageCommonResp;

    public PageCommonRespBean getPageCommonResp() {
        return pageCommonResp;
    }

    public void setPageCommonResp(PageCommonRespBean pageCommonResp) {
        this.pageCommonResp = pageCommonResp;
    }

    public static class PageCommonRespBean {

        private List<ListBean> list;
        private PageBean page;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public PageBean getPage() {
            return page;
        }

        public void setPage(PageBean page) {
            this.page = page;
        }

        /**
         * Entries carry only Strings; docContent is held as given, with no length or format check.
         */
        public static class ListBean {

            private String docTitle;
            private String thumb;
            private String docContent;

            public String getDocTitle() {
                return docTitle;
            }

            public void setDocTitle(String docTitle) {
                this.docTitle = docTitle;
            }

            public String getThumb() {
                return thumb;
            }

            public void setThumb(String thumb) {
                this.thumb = thumb;
            }

            public String getDocContent() {
                return docContent;
            }

            public void setDocContent(String docContent) {
                this.docContent = docContent;
            }
        }

        /**
         * This PageBean is a separate nested class from the one in SuppLierListBean; both hold
         * only an int total, but the two types are not interchangeable.
         */
        public static class PageBean {

            private int total;

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }
        }
    }
}
