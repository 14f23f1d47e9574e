/*
 * Declares an empty public class with no fields or methods.
 */
package com.calleren.zuoye.student;

public class DataBindingInfo {}
