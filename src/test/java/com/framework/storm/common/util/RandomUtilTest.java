/*
 * For each length 1 to 9, 200 times, rand(len) must print with exactly len decimal digits.
 */
package com.framework.storm.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RandomUtilTest {

  @Test
  void randHasExactlyLenDigits() {
    for (int len = 1; len <= 9; len++) {
      for (int i = 0; i < 200; i++) {
        assertEquals(len, String.valueOf(RandomUtil.rand(len)).length());
      }
    }
  }
}
