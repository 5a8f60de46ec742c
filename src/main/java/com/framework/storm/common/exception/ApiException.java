/*
 * Passes a code and message, or an exception to copy, straight to WebException.
 */
package com.framework.storm.common.exception;

/**
 * exception for api
 */
public class ApiException extends WebException {
  public ApiException(Integer code, String msg) {
    super(code, msg);
  }

  public ApiException(ApplicationException e) {
    super(e);
  }
}
