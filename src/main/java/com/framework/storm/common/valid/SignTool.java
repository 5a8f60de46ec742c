package com.framework.storm.common.valid;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import win.oscene.crypt.XDigest;

/**
 * <pre>
 * 请求参数签名
 *  可用于api参数签名,rpc参数签名,前后端api对接加密
 *  使用方式
 *  1  校验 请求参数响应参数等异常
 *  2   组装参数  将要传输的参数安此结构组装
 *        to "salt":salt
 *        to / param1 ... param n  动态   可变次序
 *        to "tx"
 *        to / sign /
 *  3   salt表示盐  tx表示传输的时间戳
 *  4  进行签名   result=XDigest.md5Hex(salt+param...+tx)
 *
 *  </pre>
 */
public final class SignTool {

  private SignTool() {
  }

  /**
   * 判断参数是否有效   只要有空就返回false
   *
   * @param obj 参数
   * @return 是否有效
   */
  public static boolean validParams(Object... obj) {
    if (obj == null) {
      return false;
    }
    for (Object o : obj) {
      if (o == null) {
        return false;
      }
      if (o instanceof String && ((String) o).isEmpty()) {
        return false;
      }
      if (o instanceof List && ((List) o).isEmpty()) {
        return false;
      }
      if (o instanceof Map && ((Map) o).isEmpty()) {
        return false;
      }
    }
    return true;
  }


  /**
   * 标准检测
   *
   * @param salt  盐
   * @param sign  已加密的值
   * @param tx    时间戳 sec
   * @param delay 可接受的最大延时  s
   * @param objs  用于加密的参数
   * @return 是否合法
   */
  public static boolean validSign(String salt, String sign, Long tx, long delay, Object... objs) {
    if (sign == null || sign.isEmpty()) {
      return false;
    }
    if (tx == null) {
      return false;
    }
    boolean expired = System.currentTimeMillis() / 1000L - tx > delay
        || System.currentTimeMillis() / 1000L - tx < -delay
        || tx < 0;

    if (expired) {
      return false;
    }
    if (!validParams(objs)) {
      return false;
    }
    StringBuilder builder = new StringBuilder();
    builder.append(salt);
    for (Object obj : objs) {
      if (obj != null) {
        builder.append(obj);
      }
    }
    builder.append(tx);
    String validSign = XDigest.md5Hex(builder.toString());
    return sign.equals(validSign);
  }

  /**
   * 默认校验方式
   *
   * @param maps  参数
   * @param delay 超时时间
   * @param key   密钥
   * @return 是否合法
   */

  public static boolean valid(Map<String, Object> maps, int delay, String key) {
    if (maps == null || maps.isEmpty()) {
      return false;
    }
    String sign = (String) maps.get("sign");
    if (sign == null || sign.isEmpty()) {
      return false;
    }
    //防止延迟过大
    Object tx = maps.get("tx");
    if (!(tx instanceof Number) || (System.currentTimeMillis() / 1000L - ((Number) tx).longValue()) > delay) {
      return false;
    }

    ArrayList<String> keys = new ArrayList<>(maps.keySet());
    keys.sort(String.CASE_INSENSITIVE_ORDER);

    StringBuilder builder = new StringBuilder();
    builder.append(key);

    keys.forEach(k -> {
      Object v = maps.get(k);
      if (!"sign".equals(k)) {
        if (v != null) {
          builder.append(v);
        }
      }
    });
    String validSign = XDigest.md5Hex(builder.toString());

    return sign.equals(validSign);
  }

}
