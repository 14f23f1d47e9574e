/*
 * Describes an English-word lookup reply and turns its loosely typed JSON into display text.
 * Success rests only on the exchange block being present. getVariant joins the inflected forms
 * held in exchange. getPart flattens the first pronunciation entry's meanings into one line per
 * part. The four show...Mp3 methods report whether an audio address of each kind is present.
 * Fields typed as Object or Object[] are filled by Gson with strings, lists or LinkedTreeMap
 * objects depending on the JSON, which is why getPart checks element types at run time.
 */
package com.calleren.zuoye.student.api.response;

import com.google.gson.internal.LinkedTreeMap;
import com.tc.library.retrofit.BaseResponse;
import com.tc.library.utils.DebugLogUtil;
import com.tc.library.utils.StringUtil;
import com.calleren.zuoye.student.util.LocalStringUtil;

/**
 * 单词
 */
public class ResponseSearchWord extends BaseResponse {


    /**
     * word_name : book
     * symbols : [{"parts":[{"part":"n.","means":["(Book)人名；(罗、塞)布克；(土)波克"],"part_name":""},{"part":"n.","means":["书；书籍；文集；书本；书籍知识，学问；<如用复数>账簿，账目；剧本，歌词"],"part_name":""},{"part":"vt.","means":["预订；登记"],"part_name":""},{"means":["书"],"part":"","part_name":"简明英汉词典"},{"means":[{"word_mean":"书的第，相当于bk"}],"part":"","part_name":"英汉大词典"}],"ph_en_mp3":"http://res.iciba.com/resource/amp3/1/0/0b/68/0b68e3a9c5e2517e523d0097a72992d2.mp3","ph_am_mp3":"http://res.iciba.com/resource/amp3/oxford/0/55/e0/55e065d6fe60a34f1ecb4083de4702ed.mp3","ph_tts_mp3":"http://res.iciba.com/resource/amp3/1/4/3e/d7/3ed7b53eed53f627c35a5da74a791020.mp3","ph_en":"bʊk","ph_am":"bʊk","ph_other":"","symbol_mp3":"http://res.iciba.com/resource/amp3/1/0/05/13/05130c214ea1f1446198681527fcb0e6.mp3","word_symbol":"['bʊk]"}]
     * exchange : {"word_er":null,"word_third":["books"],"word_est":null,"word_done":["booked"],"word_past":["booked"],"word_pl":["books"],"word_ing":["booking"]}
     * is_CRI : 1
     */

    public String word_name;
    /**
     * Inflected forms; whether this field is present alone decides isSuccess.
     */
    public WordExchange exchange;
    public int is_CRI;
    /**
     * Only element 0 is read, both by getPart and by showMp3.
     */
    public WordSymbols[] symbols;

    @Override
    public boolean isSuccess() {
        // A reply that has exchange but empty or null symbols still passes this check, so getPart
        // and showMp3 guard symbols themselves.
        return exchange != null;
    }

    public String getVariant() {
        if (exchange == null)
            return "";
        // Concatenates the forms in the fixed order word_pl, word_third, word_past, word_done,
        // word_ing, word_er, word_est, adding no separator here. Any spacing comes from
        // LocalStringUtil.jsonConvertToString, which receives null for each form the reply sends
        // as null.
        return LocalStringUtil.jsonConvertToString(exchange.word_pl) +
                LocalStringUtil.jsonConvertToString(exchange.word_third) +
                LocalStringUtil.jsonConvertToString(exchange.word_past) +
                LocalStringUtil.jsonConvertToString(exchange.word_done) +
                LocalStringUtil.jsonConvertToString(exchange.word_ing) +
                LocalStringUtil.jsonConvertToString(exchange.word_er) +
                LocalStringUtil.jsonConvertToString(exchange.word_est);
    }

    public String getPart() {
        if (symbols == null || symbols.length == 0)
            return "";
        // Only the first pronunciation entry's parts are used; later entries are ignored.
        WordMean[] parts = symbols[0].parts;
        if (parts == null)
            return "";
        StringBuilder sb = new StringBuilder();
        // Each part writes its label plus two spaces, then its dictionary name plus a full-width
        // colon, then its meanings. For the sample part "vt." with means ["预订；登记"] the line comes
        // out as "vt.  预订；登记  " followed by a newline.
        for (WordMean wordMean : parts) {
            if (StringUtil.isNotEmpty(wordMean.part)) {
                sb.append(wordMean.part);
                sb.append("  ");
            }
            if (StringUtil.isNotEmpty(wordMean.part_name)) {
                sb.append(wordMean.part_name);
                sb.append("：");
            }
            // A part with null or empty means writes no newline, so its label runs straight into
            // the next part's text.
            if (wordMean.means != null && wordMean.means.length > 0) {
                for (Object means : wordMean.means) {
                    // Gson stores a JSON string in an Object slot as a String and a JSON object as
                    // a LinkedTreeMap, so the two branches cover the two shapes seen in the
                    // sample.
                    if (means instanceof String) {
                        sb.append(means.toString());
                        sb.append(",  ");
                    } else {
                        try {
                            // The cast is unchecked. An element of another shape, such as a number
                            // arriving as a Double, throws ClassCastException here. A null element
                            // passes the cast but fails at map.get. Both cases are caught below.
                            LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) means;
                            // A map with no word_mean key yields null, and StringBuilder appends
                            // that as the text "null".
                            String word_mean = (String) map.get("word_mean");
                            sb.append(word_mean);
                            sb.append(",  ");
                        } catch (Exception e) {
                            // The failing element is logged and skipped, and the loop moves on to
                            // the next meaning.
                            DebugLogUtil.e(e.getMessage());
                        }
                    }
                }
                // Only the comma of the final separator is deleted, so its two spaces remain
                // before the newline.
                int i = sb.lastIndexOf(",  ");
                if (i >= 0)
                    sb.deleteCharAt(i);
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    /**
     * The four public checks pass showMp3 the codes 1 to 4, which select ph_en_mp3, ph_am_mp3,
     * ph_tts_mp3 and symbol_mp3 in that order.
     */
    public boolean showEnMp3() {
        return showMp3(1);
    }

    public boolean showAmMp3() {
        return showMp3(2);
    }

    public boolean showOtherMp3() {
        return showMp3(3);
    }

    public boolean showChineseMp3() {
        return showMp3(4);
    }

    /**
     * Any code other than 1 to 4 leaves mp3Url null, so the method returns false.
     */
    private boolean showMp3(int mp3) {
        if (symbols == null || symbols.length == 0)
            return false;
        WordSymbols symbol = symbols[0];
        String mp3Url = null;
        if (mp3 == 1) {
            mp3Url = symbol.ph_en_mp3;
        } else if (mp3 == 2) {
            mp3Url = symbol.ph_am_mp3;
        } else if (mp3 == 3) {
            mp3Url = symbol.ph_tts_mp3;
        } else if (mp3 == 4) {
            mp3Url = symbol.symbol_mp3;
        }
        // Returns true for any non-empty string; the form of the address is not checked.
        return StringUtil.isNotEmpty(mp3Url);
    }

    /**
     * The fields are Object because each form arrives either as a JSON array of strings or as
     * null, as word_er does in the sample.
     */
    public static class WordExchange {
        /**
         * word_er : null
         * word_third : ["books"]
         * word_est : null
         * word_done : ["booked"]
         * word_past : ["booked"]
         * word_pl : ["books"]
         * word_ing : ["booking"]
         */

        public Object word_er;
        public Object word_third;
        public Object word_est;
        public Object word_done;
        public Object word_past;
        public Object word_pl;
        public Object word_ing;
    }

    public static class WordSymbols {
        /**
         * parts : [{"part":"n.","means":["(Book)人名；(罗、塞)布克；(土)波克"],"part_name":""},{"part":"n.","means":["书；书籍；文集；书本；书籍知识，学问；<如用复数>账簿，账目；剧本，歌词"],"part_name":""},{"part":"vt.","means":["预订；登记"],"part_name":""},{"means":["书"],"part":"","part_name":"简明英汉词典"},{"means":[{"word_mean":"书的第，相当于bk"}],"part":"","part_name":"英汉大词典"}]
         * ph_en_mp3 : http://res.iciba.com/resource/amp3/1/0/0b/68/0b68e3a9c5e2517e523d0097a72992d2.mp3
         * ph_am_mp3 : http://res.iciba.com/resource/amp3/oxford/0/55/e0/55e065d6fe60a34f1ecb4083de4702ed.mp3
         * ph_tts_mp3 : http://res.iciba.com/resource/amp3/1/4/3e/d7/3ed7b53eed53f627c35a5da74a791020.mp3
         * ph_en : bʊk
         * ph_am : bʊk
         * ph_other :
         * symbol_mp3 : http://res.iciba.com/resource/amp3/1/0/05/13/05130c214ea1f1446198681527fcb0e6.mp3
         * word_symbol : ['bʊk]
         */

        public String ph_en_mp3;
        public String ph_am_mp3;
        public String ph_tts_mp3;
        public String ph_en;
        public String ph_am;
        public String ph_other;
        public String symbol_mp3;
        public String word_symbol;
        public WordMean[] parts;
    }

    public static class WordMean {
        /**
         * part : n.
         * means : ["(Book)人名；(罗、塞)布克；(土)波克"]
         * part_name :
         */

        public String part;
        /**
         * Typed Object[] because one reply mixes plain strings with objects holding a word_mean
         * key; getPart handles both shapes.
         */
        public Object[] means;
        public String part_name;
    }
}
