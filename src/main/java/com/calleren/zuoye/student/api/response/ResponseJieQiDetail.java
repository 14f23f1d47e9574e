/*
 * Describes one solar term's detail reply: its name, date and descriptive texts, an id kept as
 * text, and a list of time entries.
 */
package com.calleren.zuoye.student.api.response;

import java.util.List;

/**
 * 节气详情
 */
public class ResponseJieQiDetail {

    /**
     * name : 立春
     * date : 2016-2-4
     * jianjie : 立春，2月4日太阳达到黄经315°之时。立春是二十四节气的第一个节气。
     * youlai : 《月令》：“立春之日，先立春三日，太史谒之天子曰：‘某日立春，盛德在木。’天子乃斋。立春日，天子亲帅三公、九卿、诸侯、大夫以迎春于东郊。”
     * xisu : 《显证录》：“立春者，立，建也，一年之计在于春，则建始也，故曰立。…春字有蠢图活泼之象，故曰春。”
     * yangsheng : 立春时节，正好是腊鼓余音未逝，新春花烛方燃。
     * jieqiid : 00001
     * list : [{"time":"03:41:00"},{"time":"08:00:00"},{"time":"09:44:30"},{"time":"12:51:00"}]
     */

    public String name;
    public String date;
    public String jianjie;
    public String youlai;
    public String xisu;
    public String yangsheng;
    /**
     * Not present in the sample reply, so it is left null when the server omits it.
     */
    public String pic;

    /**
     * jieqiid : 00001
     */

    public String jieqiid;
    /**
     * time : 03:41:00
     */

    public List<JieQiDetailTime> list;

    /**
     * Wraps one list element, which in the sample is an object holding a single time string such
     * as "03:41:00".
     */
    public static class JieQiDetailTime {
        public String time;
    }
}
