/*
 * Builds the uniform response envelope of code, data and message. The static factories use code
 * 200 and "OK" for success and 400 and "ERROR" for failure unless the caller supplies them. ok()
 * and err() hand back two shared instances built once when the class loads. Fields are set only
 * through the constructors, because the class has no setters. O, S and L just create empty maps
 * and lists for callers to fill as data.
 */
package com.framework.storm.common.domain;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 统一响应类
 *
 * 没有泛型参数  就设置为  Void
 */
public final class ResultData<T> {
  /**
   * Every ok() call returns this one object, and it stays as built because nothing in the class
   * can change its fields.
   */
  public static final ResultData OK = okNormal();
  public static final ResultData ERROR = errNormal();

  private String  message;
  private T       data;
  private Integer code;

  public ResultData() {
  }

  public ResultData(Integer code, T data, String message) {
    this.code = code;
    this.data = data;
    this.message = message;
  }

  public static <T> ResultData<T> ok(Integer code, T data, String message) {
    return new ResultData<>(code, data, message);
  }

  private static ResultData okNormal() {
    return ok(200, null, "OK");
  }

  public static ResultData ok() {
    return OK;
  }

  public static ResultData okMsg(String message) {
    return ok(200, null, message);
  }

  public static <T> ResultData<T> ok(Integer code, T data) {
    return ok(code, data, "OK");
  }

  public static <T> ResultData<T> ok(T data) {
    return ok(200, data);
  }

  public static ResultData err(Integer code, String message) {
    return new ResultData(code, null, message);
  }

  public static ResultData errNormal() {
    return err(400, "ERROR");
  }

  public static ResultData err() {
    return ERROR;
  }

  public static ResultData err(String message) {
    return err(400, message);
  }

  public static Map<String, Object> O() {
    return new HashMap<>(16);
  }

  public static Map<String, String> S() {
    return new HashMap<>(16);
  }

  public static <T> List<T> L() {
    return new ArrayList<>();
  }

  public String getMessage() {
    return this.message;
  }

  public T getData() {
    return this.data;
  }

  public Integer getCode() {
    return this.code;
  }
}
