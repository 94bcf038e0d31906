/*
 * Declares an empty class with no fields or methods, so its instances carry no data.
 */
package com.fennorex.quanclubs.mvp.model;

public class GoodsSearchTempBean {
}
