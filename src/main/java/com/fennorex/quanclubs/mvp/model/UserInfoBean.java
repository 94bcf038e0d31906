/*
 * Empty type with no fields or methods, so it carries no data.
 */
package com.fennorex.quanclubs.mvp.model;

public class UserInfoBean {
}
