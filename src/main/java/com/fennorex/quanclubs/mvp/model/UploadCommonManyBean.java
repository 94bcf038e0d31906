/*
 * Holds a list of upload results, each with a url, name, size, width and height, all kept as
 * Strings.
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

public class UploadCommonManyBean {

    /**
     * Null until setList runs, and the setter keeps the caller's reference rather than a copy.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String url;
        /**
         * width and height are Strings, so an aspect ratio needs parsing first, e.g. "1080" and
         * "1920" parse to 1080 and 1920; Integer.parseInt throws NumberFormatException on null or
         * non-digit text.
         */
        private String width;
        private String height;
        private String name;
        private String size;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getWidth() {
            return width;
        }

        public void setWidth(String width) {
            this.width = width;
        }

        public String getHeight() {
            return height;
        }

        public void setHeight(String height) {
            this.height = height;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getSize() {
            return size;
        }

        public void setSize(String size) {
            this.size = size;
        }
    }
}
