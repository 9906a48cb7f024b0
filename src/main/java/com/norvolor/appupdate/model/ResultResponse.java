/*
 * Holds the nested result of a rating submission reply, with its code and message.
 */
package com.norvolor.appupdate.model;

/**
 * 评价提交的返回结果，code 为 "1" 表示成功
 */
public class ResultResponse {

    public Result result;

    public static class Result {

        public String code;

        public String message;
    }
}
