/*
 * Receives WeChat SDK callbacks. The activity passes its launch intent, and any later intent, to
 * the SDK, which calls back onResp. A login auth response forwards its code on EventBus as a
 * type-1 SocketBean; any other response only logs a share result. The activity finishes after
 * every response.
 */
package com.weltatec.zf.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.Logger;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 微信相关
 */
public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;
    private final String APP_ID = "YOUR_WECHAT_APP_ID";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logOutPut("微信响应页面");
        // The app must be registered with the SDK before handleIntent can dispatch the callback to
        // this handler.
        api = WXAPIFactory.createWXAPI(this, APP_ID, false);
        api.registerApp(APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent instead of the one the activity was
        // created with.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
            // The type check above guarantees this cast is to the matching response class.
            SendAuth.Resp authResp = (SendAuth.Resp) resp;
            //这里的code就是请求的access tocken的code
            Logger.e("微信登陆，接收返回的code:" + authResp.code);
            // Type 1 lets subscribers tell this auth code apart from WebSocket text, which
            // MyWsManager posts with type 0.
            EventBus.getDefault().post(new SocketBean(authResp.code, 1));
        } else {
            String result;
            // Each error code is mapped only to a log message; no result is passed on to other
            // code.
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    result = "分享成功";
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    result = "分享取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    result = "分享被拒绝";
                    break;
                default:
                    result = "分享返回";
                    break;
            }
            Log.e("微信回调", "onResp: " + result);
        }
        // Finishing here means the activity never stays on screen after a callback, whichever
        // branch ran.
        finish();
    }
}
