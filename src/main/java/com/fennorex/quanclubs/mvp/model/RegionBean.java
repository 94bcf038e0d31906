/*
 * Three nested levels: RegionBean holds CityBean children, each CityBean holds AreaBean children,
 * and AreaBean is the last level, with only an id and a label. Walking down from a top entry means
 * calling getChildren twice, e.g. region.getChildren().get(0).getChildren().get(0).
 */
package com.fennorex.quanclubs.mvp.model;

import java.util.List;

/**
 * assets/region.json 的省-市-县
 */
public class RegionBean {

    /**
     * ids are ints at every level, and nothing here checks that they are unique within a list.
     */
    private int id;
    private String label;
    /**
     * Each children list is null until set, so a walk down the tree should check each level before
     * indexing it.
     */
    private List<CityBean> children;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public List<CityBean> getChildren() {
        return children;
    }

    public void setChildren(List<CityBean> children) {
        this.children = children;
    }

    public static class CityBean {
        private int id;
        private String label;
        private List<AreaBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public List<AreaBean> getChildren() {
            return children;
        }

        public void setChildren(List<AreaBean> children) {
            this.children = children;
        }


        public static class AreaBean {
            private int id;
            private String label;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getLabel() {
                return label;
            }

            public void setLabel(String label) {
                this.label = label;
            }
        }

    }
}
