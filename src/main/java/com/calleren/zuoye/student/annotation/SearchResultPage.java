/*
 * Holds the integer ids 1 to 8 for search result pages. SOURCE retention means the compiler drops
 * the annotation, and only the constants remain.
 */
package com.calleren.zuoye.student.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface SearchResultPage {
    int PAGE_COMPOSITION = 1;
    int PAGE_TRANSITION = 2;
    int PAGE_PHRASE = 3;
    int PAGE_XIE_HOU_YU = 4;
    int PAGE_ZI_DIAN = 5;
    int PAGE_ZI_MI_YU = 6;
    int PAGE_JIN_FAN_YI_CI = 7;
    int PAGE_AI = 8;
}
