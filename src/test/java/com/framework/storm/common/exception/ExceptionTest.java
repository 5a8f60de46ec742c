/*
 * Checks that each exception type keeps the code and message given to its constructor, and that
 * getMsg and getMessage agree. It also checks that building one exception from another copies both
 * values, even across types.
 */
package com.framework.storm.common.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ExceptionTest {

  private static void check(ApplicationException e, int code, String msg) {
    assertEquals(code, e.getCode());
    assertEquals(msg, e.getMsg());
    assertEquals(msg, e.getMessage());
  }

  @Test
  void codedExceptionsCarryCodeAndMessage() {
    check(new ApplicationException(500, "app"), 500, "app");
    check(new WebException(501, "web"), 501, "web");
    check(new ApiException(502, "api"), 502, "api");
    check(new NullException(404, "null"), 404, "null");
  }

  @Test
  void copyingConstructorKeepsCodeAndMessage() {
    NullException cause = new NullException(404, "missing");
    // The copy keeps the cause's 404 rather than any default.
    check(new ApiException(cause), 404, "missing");
    check(new NullException(new ApiException(403, "denied")), 403, "denied");
  }
}
