/*
 * RxBus event carrying the key that search fragments pass to requestSearch.
 */
package com.calleren.zuoye.student.event;

public class EventSearchViewSend {

    public String searchKey;

    public EventSearchViewSend(String searchKey) {
        this.searchKey = searchKey;
    }
}
