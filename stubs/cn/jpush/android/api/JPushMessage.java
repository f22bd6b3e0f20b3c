// Stand-in for the JPush push service SDK (cn.jpush.android), which is not served.
package cn.jpush.android.api;

import java.util.Set;

/** The result of an alias or tag operation; errorCode 0 is success. */
public class JPushMessage {

    private int sequence;
    private String alias;
    private Set<String> tags;
    private int errorCode;

    public int getSequence() {
        return sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
