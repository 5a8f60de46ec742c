/*
 * Exercises SignTool's two checks. validSign takes salt, sign, a Unix-second tx, a tolerance and
 * parameters, where the sign is MD5 of salt + params + tx. valid reads sign and tx from a map and
 * expects MD5 of the key plus the other values in sorted key order. Both must reject stale,
 * future, altered or empty input.
 */
package com.framework.storm.common.valid;

import static java.util.Collections.singletonList;
import static java.util.Collections.singletonMap;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;
import win.oscene.crypt.XDigest;

class SignToolTest {

  private static final String SALT = "salt";

  private static long now() {
    return System.currentTimeMillis() / 1000L;
  }

  @Test
  void validParams() {
    assertTrue(SignTool.validParams("a", 1, singletonList(1), singletonMap("k", "v")));
    // The cast makes the varargs array itself null rather than an array holding one null element.
    assertFalse(SignTool.validParams((Object[]) null));
    // A null, empty string, empty list or empty map among the values fails the whole check.
    assertFalse(SignTool.validParams("a", null));
    assertFalse(SignTool.validParams("a", ""));
    assertFalse(SignTool.validParams("a", new ArrayList<>()));
    assertFalse(SignTool.validParams("a", new HashMap<>()));
  }

  @Test
  void validSignAcceptsOwnSign() {
    long tx = now();
    assertTrue(SignTool.validSign(SALT, XDigest.md5Hex(SALT + "bob" + 42 + tx), tx, 60, "bob", 42));
  }

  @Test
  void validSignRefuses() {
    long tx = now();
    String sign = XDigest.md5Hex(SALT + "bob" + tx);
    assertFalse(SignTool.validSign(SALT, sign, tx, 60, "eve"));
    assertFalse(SignTool.validSign(SALT, "", tx, 60, "bob"));
    assertFalse(SignTool.validSign(SALT, sign, null, 60, "bob"));
    long old = tx - 120;
    assertFalse(SignTool.validSign(SALT, XDigest.md5Hex(SALT + "bob" + old), old, 60, "bob"));
    long ahead = tx + 120;
    assertFalse(SignTool.validSign(SALT, XDigest.md5Hex(SALT + "bob" + ahead), ahead, 60, "bob"));
    // A negative tx fails even with the widest possible tolerance.
    assertFalse(SignTool.validSign(SALT, XDigest.md5Hex(SALT + "bob" + -1), -1L, Long.MAX_VALUE, "bob"));
    // The sign matches salt + tx exactly, yet an empty parameter is still refused.
    assertFalse(SignTool.validSign(SALT, XDigest.md5Hex(SALT + tx), tx, 60, ""));
  }

  /** HashMap iterates as [tx, zone, userName, Age]; signed in sorted key order. */
  private static Map<String, Object> signedMap(String key, long tx) {
    Map<String, Object> m = new HashMap<>();
    m.put("userName", "bob");
    m.put("Age", 30);
    m.put("zone", "eu");
    m.put("tx", tx);
    // Values joined in sorted key order Age, tx, userName, zone: uppercase A sorts before
    // lowercase letters, and sign itself is left out.
    m.put("sign", XDigest.md5Hex(key + 30 + tx + "bob" + "eu"));
    return m;
  }

  @Test
  void validAcceptsMapSignedInSortedKeyOrder() {
    Map<String, Object> m = signedMap(SALT, now());
    assertTrue(SignTool.valid(m, 60, SALT));
    // Changing any signed value after signing must break the check.
    m.put("zone", "us");
    assertFalse(SignTool.valid(m, 60, SALT));
  }

  @Test
  void validRefuses() {
    assertFalse(SignTool.valid(null, 60, SALT));
    assertFalse(SignTool.valid(new HashMap<>(), 60, SALT));
    Map<String, Object> noSign = signedMap(SALT, now());
    noSign.remove("sign");
    assertFalse(SignTool.valid(noSign, 60, SALT));
    assertFalse(SignTool.valid(signedMap(SALT, now() - 120), 60, SALT));
    assertFalse(SignTool.valid(signedMap("other", now()), 60, SALT));
    Map<String, Object> noTx = signedMap(SALT, now());
    noTx.remove("tx");
    assertFalse(SignTool.valid(noTx, 60, SALT));
    Map<String, Object> textTx = signedMap(SALT, now());
    // A String tx is refused, while an Integer tx is accepted in the next test.
    textTx.put("tx", String.valueOf(now()));
    assertFalse(SignTool.valid(textTx, 60, SALT));
  }

  @Test
  void validAcceptsIntegerTx() {
    Map<String, Object> m = signedMap(SALT, now());
    // Narrowing to int keeps the value while epoch seconds fit in int, so its decimal text, and
    // thus the digest, is unchanged.
    m.put("tx", (int) now());
    assertTrue(SignTool.valid(m, 60, SALT));
  }
}
