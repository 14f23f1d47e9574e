/*
 * Declares no members, and so no requests.
 */
package com.calleren.zuoye.student.api;

public interface ApiTools {

}
