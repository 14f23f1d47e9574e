/*
 * Describes a solar-term reply. It holds the current term with its time and a positional
 * lunar-calendar array, a short verse, and a list of per-term entries with introduction, origin,
 * customs and health text.
 */
package com.calleren.zuoye.student.api.response;

import java.util.List;

/**
 * 二十四节气
 */
public class ResponseJieQi {


    /**
     * now : {"name":"立夏","time":"2016-05-05 12:30:00","lunar":["2016","四","5","22","4.22","丙申年（猴）","丁巳月（蛇）","戊甲日（寅）","2"]}
     * song : 立夏十日芽吐齐，樱桃赤熟麦覆地。
     * list : [{"name":"立春","date":"2016-2-4","time":"04:11:30","jianjie":"立春，2月4日太阳达到黄经315°之时。立春是二十四节气的第一个节气。","youlai":"","xisu":"","yangsheng":"","pic":""}]
     */

    public JieQiNow now;
    public String song;
    public List<JieQiItem> list;

    public static class JieQiNow {
        /**
         * name : 立夏
         * time : 2016-05-05 12:30:00
         * lunar : ["2016","四","5","22","4.22","丙申年（猴）","丁巳月（蛇）","戊甲日（寅）","2"]
         */

        public String name;
        public String time;
        /**
         * A plain positional string array with no keys; the sample holds nine entries. Readers
         * must pick values by index and check the length, since nothing here fixes its size.
         */
        public String[] lunar;
    }

    public static class JieQiItem {
        /**
         * name : 立春
         * date : 2016-2-4
         * time : 04:11:30
         * jianjie : 立春，2月4日太阳达到黄经315°之时。立春是二十四节气的第一个节气。立春不仅仅是春季的开始，还是在古代新一年的开始。另祭春神、打春、咬春、游春等都是立春的习俗。
         * youlai : 《月令》：“立春之日，先立春三日，太史谒之天子曰：‘某日立春，盛德在木。’天子乃斋。立春日，天子亲帅三公、九卿、诸侯、大夫以迎春于东郊。”
         * xisu : 《显证录》：“立春者，立，建也，一年之计在于春，则建始也，故曰立。…春字有蠢图活泼之象，故曰春。”
         * yangsheng : 立春时节，正好是腊鼓余音未逝，新春花烛方燃，东风早临，布散二气交和，因此此时天象通变，卦象为泰卦，正是生泰的时候。也全家团圆，亲友闾里咸集，因此这时要使精神快乐欢愉，快乐是人身心健康的保证。心情舒畅，身体轻松，精力充沛，对生病者也有培“补元气”之功。对老年人来说，往往是体弱多病、退化者居多，尤其脑力衰退。此时心情欢悦，可以补“脑元气”。
         * pic :
         */

        public String name;
        public String date;
        public String time;
        public String jianjie;
        public String youlai;
        public String xisu;
        public String yangsheng;
        public String pic;
        /**
         * Declared as int here, while ResponseJieQiDetail keeps jieqiid as a String. It is absent
         * from the sample entry, and it stays 0 when the reply omits it.
         */
        public int jieqiid;
    }
}
