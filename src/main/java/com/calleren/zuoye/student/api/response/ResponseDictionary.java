package com.calleren.zuoye.student.api.response;

/**
 * 字典
 */
public class ResponseDictionary {


    /**
     * name : 网
     * pinyin : wǎng
     * wubi : mqqi
     * english : net
     * bihua : 6
     * bushou : 冂
     * jiegou : 单一结构
     * explain : [{"content":"张着的网。","pinyin":"wǎng"},{"content":"像网的东西。如﹕铁丝网。","pinyin":""}]
     * bishun : 竖横折撇点撇点
     */

    public String name;
    public String pinyin;
    public String wubi;
    /**
     * bihua arrives as a string such as "6", not as an int.
     */
    public String bihua;
    public String bushou;
    public String jiegou;
    public String bishun;
    public String[] english;
    /**
     * One entry per sense. An entry's pinyin may be empty, as in the second sample sense.
     */
    public DictionaryWordExplain[] explain;

    public static class DictionaryWordExplain {
        /**
         * content : 张着的网。
         * pinyin : wǎng
         */

        public String content;
        public String pinyin;
    }
}
