/*
 * Shows one article fetched by id: its title, a source-and-date line, an optional round source
 * logo and an HTML body in a WebView. onCreate binds the views and calls initView. initView reads
 * the id extra, configures the WebView, registers a long-press handler, starts the article request
 * and builds the image popup. Long-pressing an image stores its URL and shows the popup with that
 * image; the popup's save button requests storage permissions and, once they are granted,
 * downloads the image to a file. The back key walks the WebView's history before closing the
 * screen.
 */
package com.weltatec.zf.activity.publicActivity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.chrisbanes.photoview.PhotoView;
import com.permissionx.guolindev.PermissionX;
import com.permissionx.guolindev.callback.ExplainReasonCallbackWithBeforeParam;
import com.permissionx.guolindev.callback.ForwardToSettingsCallback;
import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.InformtionDetailsBean;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.ArticleWebViewClient;
import com.weltatec.zf.utils.FileUtil;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.view.NoView;
import com.weltatec.zf.view.TitleView;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.OnResponseListener;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class InformtionDetailsActivity extends BaseActivity {
	@BindView(R.id.title_view)
	TitleView titleView;
	@BindView(R.id.title_in)
	TextView titleIn;
	@BindView(R.id.img_abl)
	ImageView imgAbl;
	@BindView(R.id.trim_data)
	TextView trimData;
	@BindView(R.id.web_view)
	WebView webView;
	@BindView(R.id.no_view)
	NoView noView;

	/**
	 * Article id from the launching intent. It stays null when there is no intent, and it is sent
	 * unchanged as the request parameter.
	 */
	private String id;
	private String content;
	/**
	 * URL of the most recently long-pressed image. The long-press handler sets it, and the save
	 * flow downloads it.
	 */
	private String imgurl;
	private PhotoView photoView;
	private View inflate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_informtion_details);
		ButterKnife.bind(this);
		initView();
	}

	private void initView() {
		titleView.setTitle("资讯详情");
		Intent intent = getIntent();
		if (intent != null) {
			id = intent.getStringExtra("id");

		}
		WebSettings webSettings = webView.getSettings();
		// 设置与Js交互的权限
		webSettings.setJavaScriptEnabled(true);
		// TEXT_AUTOSIZING lets the WebView resize paragraph text. Together with built-in zoom and
		// hidden display controls below, this allows pinch zoom without on-screen zoom buttons.
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
		// 隐藏webview缩放按钮
		webView.setVerticalScrollBarEnabled(false);
		webSettings.setBuiltInZoomControls(true);
		webSettings.setSupportZoom(true);
		webSettings.setDisplayZoomControls(false);

		// 添加客户端支持
		webView.setWebViewClient(new ArticleWebViewClient());
		webView.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				// Only plain images and linked images open the popup. Any non-null hit result
				// returns true, which consumes the long press so the WebView's own long-press
				// action does not run.
				WebView.HitTestResult result = ((WebView) v).getHitTestResult();
				if (null == result)
					return false;
				int type = result.getType();
				if (type == WebView.HitTestResult.IMAGE_TYPE || type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
					imgurl = result.getExtra();
					// photoView is created by initImage, which runs after this listener is
					// registered. The check skips loading the image if it is still null.
					if (photoView != null) {
						Glide.with(getApplicationContext()).asBitmap().load(imgurl)
								.placeholder(R.mipmap.bg_metu1)
								.error(R.mipmap.bg_metu3)
								.diskCacheStrategy(DiskCacheStrategy.ALL)
								.into(photoView);
					}
					msgDialog(inflate);
				}
				return true;
			}
		});
		// The request needs id, which was read above. initImage runs last, so the popup views
		// exist only once initView has returned.
		initTabTitle();
		initImage();
	}

	private void initImage() {
		inflate = LayoutInflater.from(this).inflate(R.layout.popup_informtion_img, null);
		photoView = (PhotoView) inflate.findViewById(R.id.photo_image);
		TextView preservation = (TextView) inflate.findViewById(R.id.preservation);
		TextView finishImg = (TextView) inflate.findViewById(R.id.finish_img);
		preservation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				//申请存储
				setPermission();
			}
		});
		finishImg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog();
			}
		});
	}

	/**
	 * Requests write and read external storage through PermissionX. Permissions that are refused
	 * first get a reason dialog with an option to ask again. Permissions that were permanently
	 * refused get a dialog pointing to the app settings. The download runs only when all
	 * permissions are granted; otherwise the result callback does nothing.
	 */
	private void setPermission(){
		List<String> permissionList = new ArrayList<String>();
		permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		permissionList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
		PermissionX.init(this)
				.permissions(permissionList)
				.onExplainRequestReason(new ExplainReasonCallbackWithBeforeParam() {
					@Override
					public void onExplainReason(ExplainScope scope, List<String> deniedList, boolean beforeRequest) {
						String message = "图片保存失败，您拒绝了以下权限。";
						String bntOk = "再次申请";
						String btnCancel = "关闭";
						scope.showRequestReasonDialog(deniedList, message, bntOk, btnCancel);
					}
				}).onForwardToSettings(new ForwardToSettingsCallback() {
			@Override
			public void onForwardToSettings(ForwardScope scope, List<String> deniedList) {
				String message = "图片保存失败，您需要去应用程序设置当中手动开启读写权限";
				String btnOk = "去开启";
				String btnCancel = "关闭";
				scope.showForwardToSettingsDialog(deniedList, message, btnOk, btnCancel);
			}
		}).request(new RequestCallback() {
			@Override
			public void onResult(boolean allGranted, List<String> grantedList, List<String> deniedList) {
				if (allGranted) {
					dismissDialog();
					if (!TextUtils.isEmpty(imgurl)) {
						// Downloads the image on the shared HttpServer queue with what code 17.
						// onStart and onFinish pair popupShou with popupDismiss, so the dismiss
						// runs after both success and failure.
						Request<Bitmap> request = NoHttp.createImageRequest(imgurl);
						HttpServer.getInstance().queue.add(17, request, new OnResponseListener<Bitmap>() {
							@Override
							public void onStart(int what) {
								popupShou();
							}

							@Override
							public void onSucceed(int what, Response<Bitmap> response) {
								e("保存图片===成功===");
								Bitmap bitmap = response.get();
								// The file name is the local time as a 14-digit yyyyMMddHHmmss
								// string plus ".JPEG", so two saves within the same second produce
								// the same name.
								SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
								Date date = new Date();
								String format = formatter.format(date) + ".JPEG";
								FileUtil.saveBitmap(InformtionDetailsActivity.this, bitmap, format);
							}

							@Override
							public void onFailed(int what, Response<Bitmap> response) {
								t("图片保存失败");
							}

							@Override
							public void onFinish(int what) {
								popupDismiss();
							}
						});
					} else {
						t("图片保存失败");
					}
				}
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Consumes the back key: it steps back through pages visited inside the WebView and
		// finishes the activity only when no history remains.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				finish();
			}
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	private void initTabTitle() {
		String url = "https://api.housing-portal.example/api/article/info";
		Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
		Map<String, Object> params = new TreeMap<>();
		params.put("id", id);
		HttpServer.getInstance().add(this, request, params, new HttpCallBack<JSONObject>() {
			@Override
			public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
				// A null result from isErrcode ends processing. Only a JSONObject result is parsed
				// into the bean; any other type is ignored.
				Object object = isErrcode("资讯详情接口", what, response.get());
				if (object == null) return;
				if (object instanceof JSONObject) {
					JSONObject jsonObject = (JSONObject) object;
					InformtionDetailsBean informtionDetailsBean = gson.fromJson(jsonObject.toString(), InformtionDetailsBean.class);
					titleIn.setText(informtionDetailsBean.getTitle());
					String from = informtionDetailsBean.getFrom();
					// Builds source, two spaces, then publish date. For example, source "A" with
					// date "B" gives "A  B", and an empty source gives just "B".
					StringBuilder builder = new StringBuilder();
					if (!TextUtils.isEmpty(from)) {
						builder.append(from + "  ");
					}
					builder.append(informtionDetailsBean.getPublish_date());
					trimData.setText(builder.toString());
					String from_logo = informtionDetailsBean.getFrom_logo();
					if (!TextUtils.isEmpty(from_logo)) {
						imgAbl.setVisibility(View.VISIBLE);
						Q.loadCirclePic(InformtionDetailsActivity.this, from_logo, R.mipmap.bg_metu1, 20, imgAbl);
					} else {
						imgAbl.setVisibility(View.GONE);
					}
					content = informtionDetailsBean.getContent();
					// Wraps the body in a minimal page whose universal rule gives 15px grey text
					// to every element that lacks a more specific style of its own.
					String htmlContent = "<html><head><style>* {font-size:15px;color:#666666;}</style></head><body>" + content + "</body></html>";
					// With a null base URL the WebView uses about:blank as the base, so relative
					// paths in the content are not resolved against any server.
					webView.loadDataWithBaseURL(null, htmlContent, "text/html", "UTF-8", null);
				}
			}
		}, 32, true, true, noView, null);
	}
}
