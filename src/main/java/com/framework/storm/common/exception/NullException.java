/*
 * Adds nothing to ApplicationException, and both constructors pass the code and message, or a
 * copy, straight up.
 */
package com.framework.storm.common.exception;

/**
 * 空异常
 */
public class NullException extends ApplicationException {
  public NullException(Integer code, String msg) {
    super(code, msg);
  }

  public NullException(ApplicationException e) {
    super(e);
  }
}
