package com.fennorex.quanclubs.mvp.model;

/**
 * One banner of {@link BannerBean}'s list; nothing reads its fields yet.
 */
public class SelectAllBean {
}
