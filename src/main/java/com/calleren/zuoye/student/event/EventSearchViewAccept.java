/*
 * Carries a search text back to the search view; FragmentAiAnswer posts it on RxBus when a related
 * question is tapped.
 */
package com.calleren.zuoye.student.event;

public class EventSearchViewAccept {

    private String searchViewAccept;

    public EventSearchViewAccept(String searchViewAccept) {
        this.searchViewAccept = searchViewAccept;
    }

    public String getSearchViewAccept() {
        return searchViewAccept;
    }
}
