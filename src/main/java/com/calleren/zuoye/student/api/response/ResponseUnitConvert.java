/*
 * Describes a unit-conversion reply and renders its result list as text. The list object maps each
 * unit's Chinese name, which is the JSON key, to a Unit holding an English name, a display name
 * and a converted amount. UnitConvert declares one field per known unit across length, area,
 * volume, mass, temperature, pressure and power, and any unit the reply lacks stays null.
 * UnitConvert.toString walks the fields in a fixed order through wrapUnit, which skips nulls,
 * stamps each Unit with its label and emits one "label：amount" line. The resulting text therefore
 * lists only the units present, in this class's order rather than the reply's.
 */
package com.calleren.zuoye.student.api.response;

import com.google.gson.annotations.SerializedName;

/**
 * 单位转换
 */

public class ResponseUnitConvert {


    /**
     * ename : length
     * symbol :
     * unit : km
     * amount : 1000
     * list : {"千米":{"ename":"kilometer","name":"千米","camount":"1000"},"米":{"ename":"meter","name":"米","camount":1},"分米":{"ename":"decimeter","name":"分米","camount":0.1},"厘米":{"ename":"centimeter","name":"厘米","camount":0.01},"毫米":{"ename":"millimeter","name":"毫米","camount":0.001},"微米":{"ename":"micrometer","name":"微米","camount":0.000001},"纳米":{"ename":"nanometer","name":"纳米","camount":"1e-9"},"里":{"ename":"li","name":"里","camount":500},"丈":{"ename":"zhang","name":"丈","camount":"3.3333333"},"毫":{"ename":"hao","name":"毫","camount":"0.0001"},"尺":{"ename":"chi","name":"尺","camount":"0.33333333"},"寸":{"ename":"cun","name":"寸","camount":"0.03333333"},"分":{"ename":"fen","name":"分","camount":"0.00333333"},"厘":{"ename":"lii","name":"厘","camount":"0.00033333"},"英尺":{"ename":"foot","name":"英尺","camount":0.3048},"英里":{"ename":"mile","name":"英里","camount":1609.344},"码":{"ename":"yard","name":"码","camount":0.9144},"英寸":{"ename":"inch","name":"英寸","camount":0.0254},"海里":{"ename":"nauticalMile","name":"海里","camount":1852}}
     */

    public String ename;
    public String symbol;
    public String unit;
    /**
     * Kept as text, like the unit amounts. In the sample it is 1000 with unit km, which matches
     * the kilometer entry's camount of 1000.
     */
    public String amount;
    /**
     * A JSON object keyed by unit name rather than an array, so it maps onto fixed fields. Gson
     * drops any unit name that has no matching field in UnitConvert.
     */
    public UnitConvert list;

    /**
     * One conversion entry; its toString gives the display line that UnitConvert assembles.
     */
    public static class Unit {
        @Override
        public String toString() {
            // Joins name and camount with a full-width colon, so name 米 with camount 1 gives
            // "米：1". A null camount prints as "null".
            return name + "：" + camount;
        }

        /**
         * ename : kilometer
         * name : 千米
         * camount : 1000
         */

        public String ename;
        public String name;
        /**
         * Declared as String although the sample mixes JSON numbers such as 1 and 0.1 with quoted
         * text such as "1e-9" and "3.3333333". Gson reads both kinds into a String as their
         * literal text, so toString shows each value exactly as it was sent.
         */
        public String camount;
    }

    public static class UnitConvert {
        /**
         * 长度
         */

        @SerializedName("千米")
        public Unit kilometer;

        @SerializedName("米")
        public Unit meter;
        @SerializedName("分米")
        public Unit decimeter;
        @SerializedName("厘米")
        public Unit centimeter;
        @SerializedName("毫米")
        public Unit millimeter;
        @SerializedName("微米")
        public Unit micrometer;
        @SerializedName("纳米")
        public Unit nanometer;
        @SerializedName("里")
        public Unit li;
        @SerializedName("丈")
        public Unit zhang;
        @SerializedName("毫")
        public Unit hao;
        @SerializedName("尺")
        public Unit chi;
        @SerializedName("寸")
        public Unit cun;
        @SerializedName("分")
        public Unit fen;
        @SerializedName("厘")
        public Unit lii;
        @SerializedName("英尺")
        public Unit foot;
        @SerializedName("英里")
        public Unit mile;
        @SerializedName("码")
        public Unit yard;
        @SerializedName("英寸")
        public Unit inch;
        @SerializedName("海里")
        public Unit nauticalMile;


        /**
         * 面积
         */
        @SerializedName("平方千米")
        public Unit squareKilometer;
        @SerializedName("公顷")
        public Unit hectare;
        @SerializedName("平方米")
        public Unit squareMeter;
        @SerializedName("公亩")
        public Unit are;
        @SerializedName("平方分米")
        public Unit squareDecimeter;
        @SerializedName("平方厘米")
        public Unit squareCentimeter;
        @SerializedName("平方毫米")
        public Unit squareMillimeter;
        @SerializedName("平方英尺")
        public Unit squareFoot;
        @SerializedName("英亩")
        public Unit acre;
        @SerializedName("顷")
        public Unit qing;
        @SerializedName("亩")
        public Unit mu;
        @SerializedName("平方尺")
        public Unit squareChi;


        /**
         * 体积
         */
        @SerializedName("立方米")
        public Unit cubicMeter;
        @SerializedName("升")
        public Unit liter;
        @SerializedName("分升")
        public Unit deciliter;
        @SerializedName("毫升")
        public Unit milliliter;
        @SerializedName("立方毫米")
        public Unit cubicMillimeter;
        @SerializedName("立方英寸")
        public Unit cubicInch;
        @SerializedName("英制液量盎司")
        public Unit briFluidOunce;


        /**
         * 质量
         */
        @SerializedName("千克")
        public Unit kilogram;
        @SerializedName("吨")
        public Unit ton;
        @SerializedName("克")
        public Unit gram;
        @SerializedName("毫克")
        public Unit milligram;
        @SerializedName("微克")
        public Unit microgram;
        @SerializedName("斤")
        public Unit jin;
        @SerializedName("两")
        public Unit liang;
        @SerializedName("钱")
        public Unit qian;
        @SerializedName("磅")
        public Unit pound;
        @SerializedName("盎司")
        public Unit avdpOunce;
        @SerializedName("克拉")
        public Unit carat;

        /**
         * 气温
         */
        @SerializedName("摄氏度")
        public Unit celsius;
        /**
         * Capitalised names such as Fahr and Kelvin are only Java identifiers. The JSON key comes
         * from each annotation, so renaming a field does not change parsing.
         */
        @SerializedName("华氏度")
        public Unit Fahr;
        @SerializedName("开尔文")
        public Unit Kelvin;

        /**
         * 压强
         */
        @SerializedName("千帕")
        public Unit Kilopascal;
        @SerializedName("兆帕")
        public Unit MPa;
        @SerializedName("百帕")
        public Unit Hectopascal;
        @SerializedName("帕")
        public Unit Pascal;
        @SerializedName("标准大气压")
        public Unit Atm;
        @SerializedName("毫米水柱")
        public Unit mmmH2O;
        @SerializedName("英寸水柱")
        public Unit engInchH2O;

        /**
         * 功率
         */
        @SerializedName("千瓦")
        public Unit kilowatt;
        @SerializedName("兆瓦")
        public Unit megawatt;
        @SerializedName("瓦")
        public Unit Watt;
        @SerializedName("毫瓦")
        public Unit Milliwatt;

        @Override
        public String toString() {
            // The order follows the field declarations, not the JSON. With the sample length reply
            // the text begins with the lines 千米：1000, 米：1 and 分米：0.1 and ends with 海里：1852,
            // because every later field is null and contributes an empty string. A unit field
            // added to the class but not to this chain never appears in the text.
            return
                    wrapUnit(kilometer, "千米")
                            + wrapUnit(meter, "米")
                            + wrapUnit(decimeter, "分米")
                            + wrapUnit(centimeter, "厘米")
                            + wrapUnit(millimeter, "毫米")
                            + wrapUnit(micrometer, "微米")
                            + wrapUnit(nanometer, "纳米")
                            + wrapUnit(li, "里")
                            + wrapUnit(zhang, "丈")
                            + wrapUnit(hao, "毫")
                            + wrapUnit(chi, "尺")
                            + wrapUnit(cun, "寸")
                            + wrapUnit(fen, "分")
                            + wrapUnit(lii, "厘")
                            + wrapUnit(foot, "英尺")
                            + wrapUnit(mile, "英里")
                            + wrapUnit(yard, "码")
                            + wrapUnit(inch, "英寸")
                            + wrapUnit(nauticalMile, "海里")
                            + wrapUnit(squareKilometer, "平方千米")
                            + wrapUnit(hectare, "公顷")
                            + wrapUnit(squareMeter, "平方米")
                            + wrapUnit(are, "公亩")
                            + wrapUnit(squareDecimeter, "平方分米")
                            + wrapUnit(squareCentimeter, "平方厘米")
                            + wrapUnit(squareMillimeter, "平方毫米")
                            + wrapUnit(squareFoot, "平方英尺")
                            + wrapUnit(acre, "英亩")
                            + wrapUnit(qing, "顷")
                            + wrapUnit(mu, "亩")
                            + wrapUnit(squareChi, "平方尺")
                            + wrapUnit(cubicMeter, "立方米")
                            + wrapUnit(liter, "升")
                            + wrapUnit(deciliter, "分升")
                            + wrapUnit(milliliter, "毫升")
                            + wrapUnit(cubicMillimeter, "立方毫米")
                            + wrapUnit(cubicInch, "立方英寸")
                            + wrapUnit(briFluidOunce, "英制液量盎司")
                            + wrapUnit(kilogram, "千克")
                            + wrapUnit(ton, "吨")
                            + wrapUnit(gram, "克")
                            + wrapUnit(milligram, "毫克")
                            + wrapUnit(microgram, "微克")
                            + wrapUnit(jin, "斤")
                            + wrapUnit(liang, "两")
                            + wrapUnit(qian, "钱")
                            + wrapUnit(pound, "磅")
                            + wrapUnit(avdpOunce, "盎司")
                            + wrapUnit(carat, "克拉")
                            + wrapUnit(celsius, "摄氏度")
                            + wrapUnit(Fahr, "华氏度")
                            + wrapUnit(Kelvin, "开尔文")
                            + wrapUnit(Kilopascal, "千帕")
                            + wrapUnit(MPa, "兆帕")
                            + wrapUnit(Hectopascal, "百帕")
                            + wrapUnit(Pascal, "帕")
                            + wrapUnit(Atm, "标准大气压")
                            + wrapUnit(mmmH2O, "毫米水柱")
                            + wrapUnit(engInchH2O, "英寸水柱")
                            + wrapUnit(kilowatt, "千瓦")
                            + wrapUnit(megawatt, "兆瓦")
                            + wrapUnit(Watt, "瓦")
                            + wrapUnit(Milliwatt, "毫瓦");
        }

        /**
         * Returns an empty string for a null unit, so absent units leave no blank line.
         */
        private String wrapUnit(Unit unit, String name) {
            if (unit == null)
                return "";
            // Overwrites the server's name with the label passed in, and each call here passes
            // that field's JSON key. The Unit is changed in place, so after toString its name
            // field holds this label.
            unit.name = name;
            // Every present unit ends with a newline, so any non-empty result also ends with one.
            return unit.toString() + "\n";
        }
    }
}
