/*
 * Signs a user name and order id with a salt and the current Unix second via MD5. It then asks
 * SignTool to verify them within 60 seconds and prints the chosen response's code, message and
 * data.
 */
import java.util.Map;

import com.framework.storm.common.domain.ResultData;
import com.framework.storm.common.valid.SignTool;
import win.oscene.crypt.XDigest;

/**
 * A caller signs two request parameters and the library checks them.
 * Usage: Example [userName] [orderId]
 */
public class Example {
  public static void main(String[] args) {
    String salt = "my-salt";
    String userName = args.length > 0 ? args[0] : "bob";
    String orderId = args.length > 1 ? args[1] : "1001";
    long tx = System.currentTimeMillis() / 1000L;
    // Digest input is salt, then the parameters in the order later passed to validSign, then tx,
    // e.g. my-salt + bob + 1001 + tx.
    String sign = XDigest.md5Hex(salt + userName + orderId + tx);

    Map<String, Object> data = ResultData.O();
    data.put("userName", userName);
    data.put("orderId", orderId);
    ResultData<?> answer = SignTool.validSign(salt, sign, tx, 60, userName, orderId)
        ? ResultData.ok(data)
        : ResultData.err("bad sign");
    System.out.println(answer.getCode() + " " + answer.getMessage() + " " + answer.getData());
  }
}
