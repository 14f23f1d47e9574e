package com.calleren.zuoye.student.api.response;

/**
 * 历史上的今天
 */
public class ResponseHistoryToday {

    /**
     * month : 03
     * day : 10
     * title : xxx
     * year : 2016
     * content : xxx
     */

    public String month;
    /**
     * month and day are strings, so leading zeros such as "03" survive.
     */
    public String day;
    public String title;
    public String year;
    public String content;
}
