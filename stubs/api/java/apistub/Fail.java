// Stand-in for the app's API server: an error answer (envelope code other than 1).
package apistub;

/**
 * Thrown by a handler to answer with {"code": code, "msg": msg, "data": data}. Codes the app
 * acts on: 2 and 9 = token expired (the app logs out and opens login), 20140 invalid invite
 * code, 20141 / 20142 login invite-code notices; any other code has its msg shown.
 */
public class Fail extends RuntimeException {
    public final int code;
    public final Object data;

    public Fail(int code, String msg) {
        this(code, msg, null);
    }

    public Fail(int code, String msg, Object data) {
        super(msg);
        this.code = code;
        this.data = data;
    }
}
