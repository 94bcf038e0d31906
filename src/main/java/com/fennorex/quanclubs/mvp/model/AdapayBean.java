/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.fennorex.quanclubs.mvp.model;

public class AdapayBean {
}
