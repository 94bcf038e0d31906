/*
 * One news category parsed from the category list; only its title is read.
 */
package cn.evvitra.ad.data.network.model;

/**
 * 资讯分类
 */
public class EvvitraNewsTitle {
    private String title;

    public String getTitle() {
        return title;
    }
}
