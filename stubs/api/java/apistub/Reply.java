// Stand-in for the app's API server: the response envelope.
package apistub;

import java.util.LinkedHashMap;

/**
 * Every answer is {"code": int, "msg": string, "data": ...}; code 1 is success, and the app
 * takes data only when code is 1 and the key is present, so data is never left out.
 */
public class Reply {
    public final int code;
    public final String msg;
    public final Object data;

    public Reply(int code, String msg, Object data) {
        this.code = code;
        this.msg = msg;
        this.data = data == null ? new LinkedHashMap<String, Object>() : data;
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(1, msg, data);
    }
}
