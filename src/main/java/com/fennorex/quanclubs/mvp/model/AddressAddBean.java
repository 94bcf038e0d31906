/*
 * Declares no members; an instance holds no data beyond its type.
 */
package com.fennorex.quanclubs.mvp.model;

public class AddressAddBean {
}
