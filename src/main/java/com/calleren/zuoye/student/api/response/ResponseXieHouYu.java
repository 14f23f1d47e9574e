package com.calleren.zuoye.student.api.response;

import java.util.List;

/**
 * 歇后语
 */
public class ResponseXieHouYu {


    /**
     * pagenum : 1
     * pagesize : 3
     * total : 42796
     * list : [{"answer":"xxx","content":"xxx"}]
     */

    public int pagenum;
    public int pagesize;
    /**
     * total counts all entries, while list holds one page. The sample returns 3 of 42796.
     */
    public int total;
    public List<XieHouYuItem> list;

    public static class XieHouYuItem {
        /**
         * answer : xxx
         * content : xxx
         */

        public String answer;
        public String content;
    }
}
