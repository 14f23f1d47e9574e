/*
 * Holds a smart-answer reply: a type string, the answer content and up to seven related question
 * strings grouped under relquestion.
 */
package com.calleren.zuoye.student.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * 智能答案
 */
public class ResponseAiAnswer {


    /**
     * type : 1
     * content : xxxx
     * relquestion : {"0":"xxx","1":"xxx","2":"xxx","3":"xxx","4":"xxx","5":"xxx","6":"xxx"}
     */

    public String type;
    public String content;
    public RelationQuestion relquestion;

    /**
     * Gson maps the JSON object's keys "0" through "6" onto seven named fields. A key outside that
     * range is not read, and a missing key leaves its field null.
     */
    public static class RelationQuestion {


        @SerializedName("0")
        public String zero;
        @SerializedName("1")
        public String one;
        @SerializedName("2")
        public String two;
        @SerializedName("3")
        public String three;
        @SerializedName("4")
        public String four;
        @SerializedName("5")
        public String five;
        @SerializedName("6")
        public String six;

    }
}
