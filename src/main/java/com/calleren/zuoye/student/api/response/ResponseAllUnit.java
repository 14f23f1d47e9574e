package com.calleren.zuoye.student.api.response;

/**
 * 所有的单位
 */

public class ResponseAllUnit {

    /**
     * isSI : 1
     * symbol : km
     * string : 千米
     * alias : km；kilometer；千米；公里；Kilometer；Kilometre；kilometre;公里;
     * ratio : 1000
     */

    public String isSI;
    public String symbol;
    public String string;
    public String alias;
    /**
     * ratio arrives as a string, for example "1000", and must be parsed before any arithmetic.
     */
    public String ratio;

    public static class UnitLength {

    }

    public static class UnitArea {

    }

}
