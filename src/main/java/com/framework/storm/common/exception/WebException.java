/*
 * Forwards a code and message, or a source exception to copy, unchanged to ApplicationException.
 */
package com.framework.storm.common.exception;

/**
 * exception for web
 */
public class WebException extends ApplicationException {
  public WebException(Integer code, String msg) {
    super(code, msg);
  }

  public WebException(ApplicationException e) {
    super(e);
  }
}
