/*
 * An empty marker that each contract's View extends, so presenters can be typed by it.
 */
package com.fennorex.quanclubs.mvp;

public interface MvpView {

}
