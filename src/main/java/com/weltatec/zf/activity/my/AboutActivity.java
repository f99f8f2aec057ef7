package com.weltatec.zf.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.weltatec.zf.R;
import com.weltatec.zf.ServiceActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.AboutBean;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.TreeMap;

import org.json.JSONObject;

public class AboutActivity extends BaseActivity implements View.OnClickListener{
    TitleViewNew titleView;
    TextView version;
    TextView describe,registerAgreementCheck,registerAgreementClick,vBottom;
    ImageView iconImg;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // findView must run before initView, because initView and the network callback write into
        // the views it looks up.
        findView();
        initView();
    }

    private void findView() {
        titleView = (TitleViewNew) findViewById(R.id.title_view);
        version = (TextView) findViewById(R.id.version);
        describe = (TextView) findViewById(R.id.describe);
        registerAgreementCheck = (TextView) findViewById(R.id.register_agreement_check);
        registerAgreementClick = (TextView) findViewById(R.id.register_agreement_click);
        vBottom = (TextView) findViewById(R.id.v_bottom);
        iconImg = (ImageView) findViewById(R.id.icon_img);

        registerAgreementCheck.setOnClickListener(this);
        registerAgreementClick.setOnClickListener(this);

    }

    private void initView() {

        // Placeholder title, shown until a successful server reply overwrites it in the callback.
        titleView.setTitle("关于我们");
        String appName = Q.getVersionName(this);
        version.setText("v" +appName);
        initAbout();
    }

    /**
     * 关于我们
     */
    private void initAbout() {

        TreeMap map = new TreeMap();
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.rental.example//api/my/aboutUs", RequestMethod.POST);

        HttpServer.getInstance().add(this, request, map, (what, response) -> {

            // isErrcode gets the log label and the raw reply; a null result means the reply was
            // rejected, and the callback stops with the placeholder title and default views left
            // as they are.
            Object o = isErrcode("关于我们:", what, response.get());
            if (o == null){
                return;
            }
            if (o instanceof JSONObject) {

                JSONObject respJson = (JSONObject) o;

                AboutBean aboutBean = gson.fromJson(respJson.toString(), AboutBean.class);

                titleView.setTitle(aboutBean.getTitle());
                describe.setText(aboutBean.getContent());
                vBottom.setText(aboutBean.getCopyright());

                String images = aboutBean.getImages();
                // The bitmap skips Glide's memory cache but keeps all disk caching, so each open
                // decodes again from disk or network; the bundled logo stands in while loading,
                // when the URL is null and when loading fails.
                Glide.with(this).asBitmap().skipMemoryCache(true).load(images)
                        .placeholder(R.mipmap.logo)
                        .fallback(R.mipmap.logo)
                        .error(R.mipmap.logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(iconImg);

                aboutBean.getVersion_android();
            }
        }, 44,true,true,null,null);
    }

    @Override
    public void onClick(View view) {

        // Both labels open ServiceActivity with an empty html extra; only the type (1 for the
        // platform service agreement, 2 for the privacy policy) and the title text differ.
        switch (view.getId()) {
            case R.id.register_agreement_check:
                Intent intent = new Intent(this, ServiceActivity.class);
                intent.putExtra("html","");
                intent.putExtra("type", 1);
                intent.putExtra("title_text", "安家宝平台服务协议");

                LaunchUtil.launchPage(this, intent);

                break;
            case R.id.register_agreement_click:
                Intent intent0 = new Intent(this, ServiceActivity.class);
                intent0.putExtra("html","");
                intent0.putExtra("type", 2);
                intent0.putExtra("title_text", "安家宝隐私保护政策");
                LaunchUtil.launchPage(this, intent0);

                break;
        }
    }
}
