package com.calleren.zuoye.student.api.response;

/**
 * 体重判断
 */
public class ResponseWeight {


    /**
     * idealweight : 53.9
     * level : 标准
     * bmi : 17.9
     * status : 低体重
     * normbmi : 18.5-23.9
     * danger : xxx
     */

    public String idealweight;
    public String level;
    /**
     * bmi arrives as a decimal string such as "17.9". Parse it before comparing with the normbmi
     * range "18.5-23.9".
     */
    public String bmi;
    public String status;
    public String normbmi;
    public String danger;
}
