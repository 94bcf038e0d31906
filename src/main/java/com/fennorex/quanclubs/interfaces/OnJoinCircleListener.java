/*
 * One callback carrying the target user id for joining a circle.
 */
package com.fennorex.quanclubs.interfaces;

public interface OnJoinCircleListener {
    void joinCircle(String toUserId);

}
