/*
 * Replacement for the outside library class win.oscene.crypt.XDigest, which no
 * package registry serves. Only the member that SignTool calls is here; the
 * work is handed on to commons-codec.
 */
package win.oscene.crypt;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * 摘要工具（替代实现）
 */
public final class XDigest {

  private XDigest() {
  }

  /**
   * @param data 原文
   * @return 小写十六进制的 MD5
   */
  public static String md5Hex(String data) {
    return DigestUtils.md5Hex(data);
  }
}
