/*
 * An activity that WeChat's open SDK starts with the result of a request. Each intent goes to the
 * SDK's handleIntent, which calls back onReq or onResp, and either callback closes the screen. A
 * sign-in response becomes a WxLoginEvent on the default EventBus: on success it carries the auth
 * code, and on failure it carries a message.
 */
package com.lanrotix.jojo.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lanrotix.jojo.bean.event.WxLoginEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat calls this screen back with the result of a sign-in request; the result goes to the login
 * screen as a WxLoginEvent.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI iwxapi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        iwxapi.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The activity may be reused, so the newest intent replaces the stored one before it is
        // handled.
        setIntent(intent);
        iwxapi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type post nothing but still close the screen.
        if (resp instanceof SendAuth.Resp) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                EventBus.getDefault().post(new WxLoginEvent(true, ((SendAuth.Resp) resp).code, ""));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                EventBus.getDefault().post(new WxLoginEvent(false, "", "已取消微信登录"));
            } else {
                EventBus.getDefault().post(new WxLoginEvent(false, "", "微信授权失败"));
            }
        }
        finish();
    }
}
