package com.calleren.zuoye.student;

/**
 * Binding property ids of the app, the same as com.tc.library.BR. 0 ("_all") stands for every
 * property.
 */
public class BR {
  public static final int _all = 0;

  public static final int composition = 3;

  public static final int dictionary = 1;

  public static final int phrase = 2;

  public static final int ai = 5;

  public static final int response = 4;

  public static final int history = 7;

  public static final int weight = 6;

  public static final int word = 8;
}
