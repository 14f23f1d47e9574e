package com.calleren.zuoye.student.api.response;

/**
 * 词语
 */
public class ResponsePhrase {


    /**
     * name : 爱人
     * pronounce : [ài rén]
     * content : xxx
     * comefrom : xxx
     * example : xxx
     * thesaurus : 情人、情侣、恋人
     * antonym :
     */

    public String name;
    public String pronounce;
    public String content;
    public String comefrom;
    public String example;
    /**
     * Declared as Object so Gson accepts whatever shape arrives. The sample has a string for
     * thesaurus and an empty antonym.
     */
    public Object thesaurus;
    public Object antonym;
}
