package com.calleren.zuoye.student.api.response;

/**
 * 字的近义词反义词
 */
public class ResponseJinFanYiCi {


    /**
     * word : 北
     * pinyin : běi
     * content : 方位名。
     * jin : []
     * fan : []
     */

    public String word;
    public String pinyin;
    public String content;
    /**
     * jin and fan can arrive as empty arrays, as in the sample, so check the length as well as
     * null.
     */
    public String[] jin;
    public String[] fan;
}
