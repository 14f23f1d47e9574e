/*
 * Describes a composition search reply whose success is judged by a numeric code. The reply
 * carries a list of essay records, and each record can also report success on its own. Field names
 * match the JSON keys in the sample. Every essay attribute is kept as a String, including numeric
 * ones such as rating and readnum, so callers parse those values themselves.
 */
package com.calleren.zuoye.student.api.response;

import com.tc.library.retrofit.BaseResponse;
import com.tc.library.utils.StringUtil;

import java.util.List;

public class ResponseComposition extends BaseResponse {


    /**
     * code : 200
     * msg : 请求成功
     * result : [{"id":"53c16047b1812f22a26b20c0","title":"何以留住回忆","content":"车子驶向远方，带着故事的人，坐在车窗边……留住这美妙的瞬间。——题记\r\n\u3000\u3000\u201c等到百花拨头时，我将穿上我最喜爱的灰色毛大衣\u2026\u2026花儿将渐渐地变得鲜红。阳光中，我或站或坐在公园的中央——与花儿同往——感受那抹春色，留住这回忆。\u201d我喜爱着这段文字也喜爱着拥有此段文字的朱自清先生。他用自己独特的语言，留住了春的感动。那春天的风景，他用最唯美的句子留住了时光。\r\n\u3000\u3000时光流转，怎么才可以留的住回忆？怎么才可以挽留住飞逝的光阴？\r\n\u3000\u3000我曾经幻想过，拥有一个更大更冷的西伯利亚冻库，当我走近那时，感觉到了寒冷。大鼻涕、喷嚏不断地打出来。可我不怕，更不曾躲避。\u201c我穿着这沾满鼻涕的绒大衣。看着这结冰的河水，似乎我又回到了那风景……\u201d我拉住旁边看似诚恳的人，他却拿出那看似天真灿烂的微笑，狠狠的说：\u201c你疯啦！留得住美、留得住青春吗？如果留得住，这个冻库的造价可是一个你估不了的天文数字！醒醒吧，你看看你，从来没去拍过这些照片，那怕连像这样的风景，你也从未画过。曾经，你可曾留住些！抓住未来吧，美好的事物，才是留住的关键呀！\u201c\r\n\u3000\u3000是呀，过去我从未留住些什么。在厚厚的书籍夹住的美好的小花儿，只能留得它们一瞬。美好的乌鸦的故事只是停留在课本里，对只在此文中才得以重现；曾经的仰着的小脑袋拍的照片让我知道我曾经有多天真、无知，已经不可能再拥有了……\r\n\u3000\u3000我突然在微笑中摇了下头。我握住他的手：\u201c谢谢你！是的，我是不曾留住些什么，但是我的心留住了……\u201c\r\n\u3000\u3000我抬头望屋顶，万里无云，\u201c亲爱的，那是世俗的形式。在过去留住又怎么样，不过是一个幻觉。留住那些回忆，重新创造一个现在的回忆是我的目的。重要的是，我的那刹那，只想留住些什么。并不仅仅是心与心相连呀，更多的是心与云相连呀！\u201c\r\n\u3000\u3000车子从我身后又驶离，带着他们一车人的故事，我仿佛又回到了从前。留得住又怎么样，毕竟我们都是瞬间的人啊！留得住这美丽的瞬间，就只好留住那份感动与之相连……","tag":"初中","rating":"4","degree":"1","auther":"佚名","fromurl":"https://www.juzimi.com/article/何以留住回忆","remark":"我曾经幻想过，拥有一个更大更冷的西伯利亚冻库，当我走近那时，感觉到了寒冷。大鼻涕、喷嚏不断地打出来。可我不怕，更不曾躲避。“我穿着这沾满鼻涕的绒大衣","readnum":"94","reportdate":"2016-01-16 06:59:10"}]
     */

    public int code;
    public String msg;
    /**
     * Null or empty when the reply carries no essays. Nothing in this class checks the list before
     * a caller indexes into it.
     */
    public List<Composition> result;

    @Override
    public boolean isSuccess() {
        // Success means code is exactly 200, whereas JiSuResponse tests status against 0. A reply
        // with any other code counts as failed. So does a reply that omits code, because the field
        // then stays at 0.
        return code == 200;
    }

    /**
     * Each essay extends BaseResponse itself, so a single item can stand where a response is
     * expected and be judged by its own isSuccess.
     */
    public static class Composition extends BaseResponse {


        /**
         * id : 53c16047b1812f22a26b20c0
         * title : 何以留住回忆
         * content : 车子驶向远方，带着故事的人，坐在车窗边……留住这美妙的瞬间。——题记
         * 　　“等到百花拨头时，我将穿上我最喜爱的灰色毛大衣……花儿将渐渐地变得鲜红。阳光中，我或站或坐在公园的中央——与花儿同往——感受那抹春色，留住这回忆。”我喜爱着这段文字也喜爱着拥有此段文字的朱自清先生。他用自己独特的语言，留住了春的感动。那春天的风景，他用最唯美的句子留住了时光。
         * 　　时光流转，怎么才可以留的住回忆？怎么才可以挽留住飞逝的光阴？
         * 　　我曾经幻想过，拥有一个更大更冷的西伯利亚冻库，当我走近那时，感觉到了寒冷。大鼻涕、喷嚏不断地打出来。可我不怕，更不曾躲避。“我穿着这沾满鼻涕的绒大衣。看着这结冰的河水，似乎我又回到了那风景……”我拉住旁边看似诚恳的人，他却拿出那看似天真灿烂的微笑，狠狠的说：“你疯啦！留得住美、留得住青春吗？如果留得住，这个冻库的造价可是一个你估不了的天文数字！醒醒吧，你看看你，从来没去拍过这些照片，那怕连像这样的风景，你也从未画过。曾经，你可曾留住些！抓住未来吧，美好的事物，才是留住的关键呀！“
         * 　　是呀，过去我从未留住些什么。在厚厚的书籍夹住的美好的小花儿，只能留得它们一瞬。美好的乌鸦的故事只是停留在课本里，对只在此文中才得以重现；曾经的仰着的小脑袋拍的照片让我知道我曾经有多天真、无知，已经不可能再拥有了……
         * 　　我突然在微笑中摇了下头。我握住他的手：“谢谢你！是的，我是不曾留住些什么，但是我的心留住了……“
         * 　　我抬头望屋顶，万里无云，“亲爱的，那是世俗的形式。在过去留住又怎么样，不过是一个幻觉。留住那些回忆，重新创造一个现在的回忆是我的目的。重要的是，我的那刹那，只想留住些什么。并不仅仅是心与心相连呀，更多的是心与云相连呀！“
         * 　　车子从我身后又驶离，带着他们一车人的故事，我仿佛又回到了从前。留得住又怎么样，毕竟我们都是瞬间的人啊！留得住这美丽的瞬间，就只好留住那份感动与之相连……
         * tag : 初中
         * rating : 4
         * degree : 1
         * auther : 佚名
         * fromurl : https://www.juzimi.com/article/何以留住回忆
         * remark : 我曾经幻想过，拥有一个更大更冷的西伯利亚冻库，当我走近那时，感觉到了寒冷。大鼻涕、喷嚏不断地打出来。可我不怕，更不曾躲避。“我穿着这沾满鼻涕的绒大衣
         * readnum : 94
         * reportdate : 2016-01-16 06:59:10
         */

        public String id;
        public String title;
        public String content;
        public String tag;
        public String rating;
        public String degree;
        public String auther;
        public String fromurl;
        public String remark;
        public String readnum;
        public String reportdate;

        @Override
        public boolean isSuccess() {
            // An essay counts as valid only when its title is non-empty according to
            // StringUtil.isNotEmpty. An item that has body text but a null or empty title fails
            // this check.
            return StringUtil.isNotEmpty(title);
        }
    }
}
