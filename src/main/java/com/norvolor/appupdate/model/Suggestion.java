/*
 * One feedback option from the server: a numeric id and its display text.
 */
package com.norvolor.appupdate.model;

/**
 * 意见反馈选项
 */
public class Suggestion {

    public int id;

    public String text;
}
