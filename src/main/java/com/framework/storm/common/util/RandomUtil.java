/*
 * Produces random ints of about len digits.
 */
package com.framework.storm.common.util;

import java.util.concurrent.ThreadLocalRandom;

/**
 * 随机数工具，要是没有跨轮询形式的，最好改写
 *
 */
public final class RandomUtil {

  private RandomUtil() {
  }

  public static int rand(int len) {
    ThreadLocalRandom random = ThreadLocalRandom.current();
    double q = random.nextDouble();
    // Redrawing while q is below 0.1 gives the result len digits, so len 4 with q 0.2345 gives
    // 2345.
    while (q < 0.1) {
      q = random.nextDouble();
    }
    return (int) (Math.pow(10, len) * q);
  }
}
