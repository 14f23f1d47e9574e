/*
 * Describes one page of riddle results, where each item pairs the riddle text with its answer.
 */
package com.calleren.zuoye.student.api.response;

import java.util.List;

/**
 * 谜语
 */
public class ResponseMiYu {


    /**
     * pagenum : 1
     * pagesize : 2
     * total : 200
     * list : [{"content":"长大没嘴，年年有岁，每年几岁，长几根腿。(打一水果)","answer":"石榴"},{"content":"一间屋，四扇窗，八个格，打一作物。","answer":"韭菜"}]
     * classid : 10
     */

    public int pagenum;
    public int pagesize;
    /**
     * Counts results across all pages, not the size of list. With pagesize 2 and total 200 there
     * are 100 pages.
     */
    public int total;
    public String classid;
    public List<MiYuItem> list;

    public static class MiYuItem {
        /**
         * content : 长大没嘴，年年有岁，每年几岁，长几根腿。(打一水果)
         * answer : 石榴
         */

        public String content;
        public String answer;
    }
}
