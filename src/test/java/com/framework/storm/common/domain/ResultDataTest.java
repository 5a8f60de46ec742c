/*
 * Fixes the code, data and message that each ResultData factory yields. Success factories default
 * to 200 and OK, error factories to 400 and ERROR, and explicit arguments override those defaults.
 * Error factories never carry data.
 */
package com.framework.storm.common.domain;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

class ResultDataTest {

  private static void check(ResultData<?> r, int code, Object data, String message) {
    assertEquals(code, r.getCode());
    assertEquals(data, r.getData());
    assertEquals(message, r.getMessage());
  }

  @Test
  void successResponses() {
    Map<String, Object> data = ResultData.O();
    data.put("id", 7);
    check(ResultData.ok(), 200, null, "OK");
    check(ResultData.okMsg("saved"), 200, null, "saved");
    check(ResultData.ok(data), 200, data, "OK");
    // With two arguments the first is the code and the second the data, so the message stays the
    // default OK.
    check(ResultData.ok(201, "x"), 201, "x", "OK");
    check(ResultData.ok(202, "y", "accepted"), 202, "y", "accepted");
  }

  @Test
  void errorResponses() {
    check(ResultData.err(), 400, null, "ERROR");
    check(ResultData.errNormal(), 400, null, "ERROR");
    check(ResultData.err("bad"), 400, null, "bad");
    check(ResultData.err(500, "down"), 500, null, "down");
  }
}
