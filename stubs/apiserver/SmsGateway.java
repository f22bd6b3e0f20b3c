package apiserver;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the SMS gateway, an outside service that can't be had here: it prints each code
 * instead of texting it, and keeps the last one per number for a test to read.
 */
final class SmsGateway {
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> pending = new HashMap<>();

    void send(String mobile, String code) {
        codes.put(mobile, code);
        pending.put(mobile, code);
        System.out.println("[SMS] " + mobile + " 验证码 " + code);
    }

    String lastCode(String mobile) {
        return codes.get(mobile);
    }

    /** True once for the code last sent to the number; a used code is spent. */
    boolean check(String mobile, String code) {
        if (code == null || !code.equals(pending.get(mobile))) return false;
        pending.remove(mobile);
        return true;
    }
}
