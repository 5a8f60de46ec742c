/*
 * Unchecked exception that carries an Integer code beside its message, and the message also
 * becomes the RuntimeException message.
 */
package com.framework.storm.common.exception;

/**
 * 通用预期异常
 */
public class ApplicationException extends RuntimeException {
  private String  msg;
  private Integer code;

  public ApplicationException(Integer code, String msg) {
    super(msg);
    this.msg = msg;
    this.code = code;
  }

  /**
   * Copies only code and msg, so the source exception's cause and stack trace are not carried
   * over.
   */
  public ApplicationException(ApplicationException e) {
    this(e.code, e.msg);
  }

  public String getMsg() {
    return this.msg;
  }

  public Integer getCode() {
    return this.code;
  }
}
