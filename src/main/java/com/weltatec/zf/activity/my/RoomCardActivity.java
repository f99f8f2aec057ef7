/*
 * Shows the user's house-hunting card for one listing kind, second-hand or rental, together with
 * its saved conditions, recommended agents and a paged list of recommended houses. onCreate binds
 * the views, then initView wires the adapters and calls initInfo. initInfo loads the card and,
 * when it holds conditions, chains into initResponse for the first recommendation page; if that
 * page leaves dataList empty, initGuess fills it with a fallback list. rent_type, house_type,
 * page, isUsedList and refresh are shared fields that every request method reads, so each caller
 * sets them before it triggers a fetch. A city change is reported back to the caller when leaving
 * the screen.
 */
package com.weltatec.zf.activity.my;

import android.Manifest;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.CityChoiceActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.main.NewContactsAdapter;
import com.weltatec.zf.adapter.main.RecommendAdapter;
import com.weltatec.zf.adapter.my.RoomInfoAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.CardInfoBean;
import com.weltatec.zf.bean.main.AgentBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.interfaces.HttpCallBack;
import com.weltatec.zf.utils.AppManager;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MyProfitDecoration;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SpanUtil;
import com.weltatec.zf.utils.StatusBarUtils;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.ImageFooter;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles every tab, toggle and action button through one onClick switch; the dialog and adapter
 * callbacks are registered as lambdas in initView.
 */
public class RoomCardActivity extends BaseActivity implements View.OnClickListener {

	TitleViewNew titleView;
	MyTextView oldClick;
	TextView rentClick;
	ImageView oldLine;
	ImageView rentLine;
	TextView immediatelyTip;
	MyTextView immediatelyClick;
	ImageView deleteClick;
	ImageView editClick;
	RecyclerView oneRecycler;
	TextView editTime;
	TextView upClick;
	MyTextView tOne;
	RecyclerView tOneRecycler;
	MyTextView recommendedNum;
	MyTextView recommendedOldClick;
	TextView recommendedNewClick;
	LinearLayout recommendedLayout;
	RecyclerView recommendedRecycler;
	ConstraintLayout constraint;
	NestedScrollView nestedScroll;
	SmartRefreshLayout usedSmart;
	/* 判断title滚动状态 */
	private int titleScrollState = 0;
	private RoomCardActivity mActivity;
	MyTextView tText;
	View topLine;
	View bottomLine;
	/* 找房条件列表是否展开 */
	private boolean isImmediately = false;
	/* 是否推荐 */
	private boolean isRecommended = false;
	ImageFooter imageFooter;
	private RoomInfoAdapter infoAdapter;
	private RecommendAdapter mAdapter;
	/**
	 * The refresh layout from the most recent pull or load-more gesture, kept so initResponse can
	 * end its animation. It stays null until the first gesture, so the first automatic load skips
	 * finishing.
	 */
	private RefreshLayout refresh;
	/**
	 * 房源类型，2：二手房、3：新房
	 */
	private int house_type = 2;
	/**
	 * 房屋类型，1：租房、2：二手房
	 */
	private int rent_type = 2;
	/**
	 * One-based page number for the recommendation list. Reset to 1 on a refresh, a tab switch or
	 * a city change, and incremented by load-more.
	 */
	private int page = 1;
	/**
	 * Passed as a flag to HttpServer.add for initInfo and initResponse. Pull and tab switches set
	 * it false before fetching, and every recommendation response sets it back to true.
	 */
	private boolean isUsedList = true;
	/**
	 * Conditions of the current card, shared with RoomInfoAdapter. While it is empty, refresh and
	 * load-more do nothing, and it decides whether the expand button is offered.
	 */
	private List<CardInfoBean> infoList = new ArrayList<>();
	/**
	 * Agents recommended for the card, shared with the horizontal NewContactsAdapter; cleared and
	 * refilled by each initInfo response.
	 */
	private List<AgentBean> agentList = new ArrayList<>();
	/**
	 * Recommended or fallback houses, shared with RecommendAdapter. initResponse clears it on page
	 * 1, and both initResponse and initGuess append to it.
	 */
	private List<RecommendSaleBean> dataList = new ArrayList<>();
	/**
	 * Last result code returned by a launched activity. Only 101 is passed on through setResult
	 * when the screen is left.
	 */
	private int resultCode = 0;

	/**
	 * Receives results from the city picker and other launched screens. 101 with data means a new
	 * city: its name replaces the title text and the card is fetched again. 102 resets paging and
	 * refetches. Any other code is only stored.
	 */
	private final ActivityResultLauncher<Intent> launcher = registerForActivityResult(
			new ActivityResultContracts.StartActivityForResult(),
			new ActivityResultCallback<ActivityResult>() {
				@Override
				public void onActivityResult(ActivityResult result) {
					resultCode = result.getResultCode();
					Intent data = result.getData();
					if (resultCode == 101 && data != null) {
						String city_name = data.getStringExtra("city_name");
						titleView.setRightText(city_name);
						HttpServer.getInstance().cityId = "";
						//切换城市，重新刷新数据
						initInfo();
					} else if (resultCode == 102) {
						isUsedList = true;
						page = 1;
						initInfo();
					}
				}
			});

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_room_card);
		mActivity = this;
		// findView must run before initView and smart, because both use the bound views and
		// listeners.
		findView();
		StatusBarUtils.setStatusBar(mActivity, false, true);
		initView();
		smart();
	}

	private void findView() {
		titleView = findViewById(R.id.title_view);
		oldClick = findViewById(R.id.old_click);
		rentClick = findViewById(R.id.rent_click);
		oldLine = findViewById(R.id.old_line);
		rentLine = findViewById(R.id.rent_line);
		immediatelyTip = findViewById(R.id.immediately_tip);
		immediatelyClick = findViewById(R.id.immediately_click);
		deleteClick = findViewById(R.id.delete_click);
		editClick = findViewById(R.id.edit_click);
		oneRecycler = findViewById(R.id.one_recycler);
		editTime = findViewById(R.id.edit_time);
		upClick = findViewById(R.id.up_click);
		tOne = findViewById(R.id.t_one);
		tOneRecycler = findViewById(R.id.t_one_recycler);
		recommendedNum = findViewById(R.id.recommended_num);
		recommendedOldClick = findViewById(R.id.recommended_old_click);
		recommendedNewClick = findViewById(R.id.recommended_new_click);
		recommendedLayout = findViewById(R.id.recommended_layout);
		recommendedRecycler = findViewById(R.id.recommended_recycler);
		constraint = findViewById(R.id.constraint);
		nestedScroll = findViewById(R.id.nested_scroll);
		tText = findViewById(R.id.t_text);
		topLine = findViewById(R.id.top_line);
		bottomLine = findViewById(R.id.bottom_line);
		usedSmart = findViewById(R.id.used_smart);
		imageFooter = findViewById(R.id.image_footer);
		oldClick.setOnClickListener(this);
		rentClick.setOnClickListener(this);
		immediatelyClick.setOnClickListener(this);
		deleteClick.setOnClickListener(this);
		editClick.setOnClickListener(this);
		upClick.setOnClickListener(this);
		recommendedOldClick.setOnClickListener(this);
		recommendedNewClick.setOnClickListener(this);
	}

	private void smart() {
		// Both gestures query only when the card has conditions. Otherwise they just end the
		// animation so the spinner does not hang. The layout is stored so the asynchronous
		// response can finish it.
		usedSmart.setOnRefreshListener(refreshLayout -> {
			if (infoList.size() > 0) {
				this.refresh = refreshLayout;
				isUsedList = false;
				page = 1;
				initResponse();
			} else {
				refreshLayout.finishRefresh();
			}
		});
		usedSmart.setOnLoadMoreListener(refreshLayout -> {
			if (infoList.size() > 0) {
				this.refresh = refreshLayout;
				isUsedList = false;
				// Load-more asks for the next page. initResponse appends to dataList instead of
				// clearing it because page is no longer 1.
				page += 1;
				initResponse();
			} else {
				refreshLayout.finishLoadMore();
			}
		});
	}


	private void initView() {

		ShadowDrawableUtil.setShadowDrawableRectangular(topLine, 8, 8,
				"#101D2D4C", "#ffffff");
		ShadowDrawableUtil.setShadowDrawableRectangular(bottomLine, 8, 8,
				"#101D2D4C", "#ffffff");

		titleView.setBack(R.mipmap.icon_back_white,
				R.color.transparent,
				ContextCompat.getColor(mActivity, R.color.white));
		// Falls back to a default city name when no city title has been saved yet.
		String city_title = (String) PreferencesUtil.get(mActivity, "city_title", "");
		if (TextUtils.isEmpty(city_title)) {
			city_title = "石家庄";
		}
		titleView.setRightTextRight(14,
				R.color.white,
				R.mipmap.icon_drop_white, 4,
				city_title);

		titleView.setOnAddClickListener((view, id) -> {
			if (isFastDoubleClick()) {
				Intent intent = new Intent(mActivity, CityChoiceActivity.class);
				// SINGLE_TOP reuses the picker if it is already on top, so it is not stacked
				// twice.
				intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				launcher.launch(intent);
			}
		});

		// The title back button mirrors onKeyDown: only a city change (101) is handed back before
		// the activity is finished through AppManager.
		titleView.setOnFinishClickListener((view, id) -> {
			if (resultCode == 101) {
				setResult(resultCode);
			}
			AppManager.getAppManager().finishActivity();
		});

		// Id 23 matches the showMsg call in the delete_click case, so deletion runs only after the
		// confirmation dialog.
		setMyOnClickListener((view, id) -> {
			if (id == 23) {
				//删除找房信息
				initDelete();
			}
		});

		nestedScroll.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX,
		                                                                                  oldScrollY) -> {
			// The title text appears once the scroll passes the bottom of tText and is cleared
			// above it. titleScrollState (1 shown, 2 hidden) keeps setTitle from running on every
			// scroll event.
			if (scrollY >= tText.getBottom()) {
				if (titleScrollState != 1) {
					titleScrollState = 1;
					titleView.setTitle("我的找房卡");
				}
			} else {
				if (titleScrollState != 2) {
					titleScrollState = 2;
					titleView.setTitle("");
				}
			}
		});

		//找房条件
		oneRecycler.setLayoutManager(new LinearLayoutManager(this));
		infoAdapter = new RoomInfoAdapter(this, infoList);
		oneRecycler.setAdapter(infoAdapter);
		//推荐经纪人列表
		tOneRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
		tOneRecycler.addItemDecoration(new MyProfitDecoration(getResources().getDimensionPixelOffset(R.dimen._15dp),
				getResources().getDimensionPixelOffset(R.dimen._15dp), true, 2));
		NewContactsAdapter contactsAdapter = new NewContactsAdapter(this, agentList, 1);
		tOneRecycler.setAdapter(contactsAdapter);
		// id is the tapped agent position and is bounds-checked against agentList. The message
		// uses the value of the last condition named "bedroom"; if there is none, content stays
		// empty. Example: a bedroom value of 三室 gives 我想买三室的房子，有推荐吗？.
		contactsAdapter.setOnMsgClickListener((view, id) -> {
			if (isFastDoubleClick() && agentList.size() > id) {
				AgentBean agentBean = agentList.get(id);
				String content = "";
				if (infoList.size() > 0) {
					for (int i = 0; i < infoList.size(); i++) {
						CardInfoBean cardInfoBean = infoList.get(i);
						if (TextUtils.equals(cardInfoBean.getName(), "bedroom")) {
							content = "我想买" + cardInfoBean.getValue() + "的房子，有推荐吗？";
						}
					}
				}
				//点击发送消息生成一句：我想买xx的房子，有推荐吗
				sendMessageCloud(content, "1", agentBean.getIm_id());
			}
		});
		//获取找房卡用户信息
		initInfo();
		//推荐房源列表
		recommendedRecycler.setLayoutManager(new LinearLayoutManager(this));
		recommendedRecycler.addItemDecoration(new MyProfitDecoration(getResources().
				getDimensionPixelOffset(R.dimen._10dp), false));
		mAdapter = new RecommendAdapter(dataList, this, house_type, 0);
		recommendedRecycler.setAdapter(mAdapter);
		// Chooses the details screen: rent_type 1 opens rental details; otherwise house_type 2
		// opens second-hand details and any other value opens new-house details. The listing id
		// travels as the "id" extra.
		mAdapter.setMyOnClickListener((view, id) -> {
			if (isFastDoubleClick()) {
				String stringId = dataList.get(id).getId();
				Intent intent;
				if (rent_type == 1) {
					intent = new Intent(mActivity, RentDetailsActivity.class);
				} else {
					if (house_type == 2) {
						intent = new Intent(mActivity, UsedDetailsActivity.class);
					} else {
						intent = new Intent(mActivity, NewDetailsActivity.class);
					}
				}
				intent.putExtra("id", stringId);
				startActivity(intent);
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Hardware back sets the result the same way the title back button does, then defers to
		// the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if (resultCode == 101) {
				setResult(resultCode);
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	private void sendMessageCloud(String content, String role, String im_id) {
		// A non-empty token means the user is logged in and the message goes through
		// RongCloudSendMessageUtil. Otherwise the login page opens with logResult set to "1". The
		// role argument is not read here.
		if (!TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
			RongCloudSendMessageUtil.sendMessage(mActivity, im_id, content, true);
		} else {
			Intent intent = getLoginIntent();
			intent.putExtra("logResult", "1");
			LaunchUtil.launchPage(mActivity, intent);
		}
	}

	/**
	 * 设置动态权限
	 *
	 * @param phone 要拨打的号码
	 */
	private void setPermission(String phone) {
		// The number is dialed in every outcome: after the request completes, whether granted or
		// not, and when the user would have to go to settings. The explanation dialog is shown
		// only before the first request.
		List<String> list = new ArrayList<>();
		list.add(Manifest.permission.CALL_PHONE);
		//设置权限申请项
		PermissionX.init(this)
				//设置权限组
				.permissions(list)
				//解释原因说明
				.explainReasonBeforeRequest()
				.onExplainRequestReason((scope, deniedList, beforeRequest) -> {
					if (beforeRequest) {
						//设置弹框内容
						scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "拨打电话权限使用说明", "我们访问您的拨打电话权限是便于您直接将号码拨打出去，省略跳转拨号面板的步骤。\n\n" +
								"点击“同意”开始申请权限。\n" +
								"点击“不同意”不申请任何权限并打开拨号面板", "同意", "不同意"));
					}
				})
				//需去设置页授权时直接拨号
				.onForwardToSettings((scope, deniedList) -> Q.phoneDial(mActivity, phone))
				//申请结束后拨号
				.request((allGranted, grantedList, deniedList) -> Q.phoneDial(mActivity, phone));
	}

	/**
	 * 初始化类型变化的界面
	 */
	private void initType(int type) {
		// Hides the condition list, update time and expand button until the new card arrives. The
		// selected tab gets 16sp fake-bold text and a visible underline, and the other gets 14sp
		// plain text. Its underline is made INVISIBLE rather than GONE, so the layout does not
		// shift.
		rent_type = type;
		oneRecycler.setVisibility(View.GONE);
		editTime.setVisibility(View.GONE);
		upClick.setVisibility(View.GONE);
		if (rent_type == 2) {
			oldClick.setTextSize(16);
			TextPaint fakeBoldText = oldClick.getPaint();
			fakeBoldText.setStyle(Paint.Style.FILL_AND_STROKE);
			fakeBoldText.setStrokeWidth(1);
			oldLine.setVisibility(View.VISIBLE);
			rentClick.setTextSize(14);
			TextPaint paint = rentClick.getPaint();
			paint.setStyle(Paint.Style.FILL);
			rentLine.setVisibility(View.INVISIBLE);
		} else {
			oldClick.setTextSize(14);
			TextPaint paint = oldClick.getPaint();
			paint.setStyle(Paint.Style.FILL);
			oldLine.setVisibility(View.INVISIBLE);
			rentClick.setTextSize(16);
			TextPaint fakeBoldText = rentClick.getPaint();
			fakeBoldText.setStyle(Paint.Style.FILL_AND_STROKE);
			fakeBoldText.setStrokeWidth(1);
			rentLine.setVisibility(View.VISIBLE);
		}
		// A tab switch refetches the card from page 1, which in turn reloads the recommendations.
		isUsedList = false;
		page = 1;
		initInfo();
	}

	/**
	 * 展开收起自适应列表
	 */
	private void initImmediately() {
		// Toggling only applies when there are more than 3 conditions; isImmediately true means
		// expanded. initInfo sets it true before calling this method, so a fresh card with 5
		// conditions lands collapsed: the flag flips to false, the button reads 展开全部 and the
		// update time is hidden. With 3 or fewer conditions, the time always shows and the button
		// is hidden.
		if (infoList.size() > 3) {
			upClick.setVisibility(View.VISIBLE);
			if (isImmediately) {
				isImmediately = false;
				upClick.setText("展开全部");
				upClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a777777));
				upClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_drop_down_search, 0);
				editTime.setVisibility(View.GONE);
			} else {
				isImmediately = true;
				upClick.setText("收起");
				upClick.setTextColor(ContextCompat.getColor(mActivity, R.color.q3072F6));
				upClick.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_drop_down3, 0);
				editTime.setVisibility(View.VISIBLE);
			}
			infoAdapter.notifyDataSetChanged();
		} else {
			editTime.setVisibility(View.VISIBLE);
			upClick.setVisibility(View.GONE);
			infoAdapter.notifyDataSetChanged();
		}
	}

	/**
	 * 无找房卡时的界面处理
	 */
	private void onData() {
		// Resets the screen to the empty-card state: only the fill-in prompt stays visible.
		// Clearing infoList makes later refresh and load-more gestures no-ops, and isRecommended
		// is reset so the house-kind switch stays hidden.
		immediatelyTip.setVisibility(View.VISIBLE);
		immediatelyClick.setVisibility(View.VISIBLE);
		deleteClick.setVisibility(View.GONE);
		editClick.setVisibility(View.GONE);
		oneRecycler.setVisibility(View.GONE);
		editTime.setVisibility(View.GONE);
		editTime.setText("");
		upClick.setVisibility(View.GONE);
		tOne.setVisibility(View.GONE);
		tOneRecycler.setVisibility(View.GONE);
		recommendedNum.setVisibility(View.GONE);
		recommendedLayout.setVisibility(View.GONE);
		recommendedRecycler.setVisibility(View.GONE);
		imageFooter.setBackgroundResource(R.color.white);
		isRecommended = false;
		infoList.clear();
	}

	/**
	 * 编辑按钮的数据
	 */
	private void initEditInfo() {
		// Loads the full card for the current rent_type and, when the payload is a JSON object,
		// opens the generator with it as json_edit plus the kind as a string, then finishes this
		// screen. Request id 231 identifies this call to HttpServer.
		Map<String, Object> map = new TreeMap<>();
		Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/house/getmycard", RequestMethod.GET);
		map.put("house_type", rent_type);
		HttpServer.getInstance().add(mActivity, mRequest, map, new HttpCallBack<JSONObject>() {
			@Override
			public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
				Object object = isErrcode("找房卡 - 获取我的找房卡:", what, response.get());
				if (object instanceof JSONObject) {
					JSONObject card = (JSONObject) object;
					Intent intent = new Intent(mActivity, RoomGardGenerateActivity.class);
					intent.putExtra("house_type", String.valueOf(rent_type));
					intent.putExtra("json_edit", card.toString());
					LaunchUtil.launchPage(mActivity, intent);
					AppManager.getAppManager().finishActivity();
				}
			}
		}, 231, true, false, null, null);
	}

	/**
	 * 删除找房卡信息
	 */
	private void initDelete() {
		Map<String, Object> map = new TreeMap<>();
		// Deletion is a PUT keyed only by house_type, so it clears the card of the selected tab.
		Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/house/delmycard", RequestMethod.PUT);
		map.put("house_type", rent_type);
		HttpServer.getInstance().add(mActivity, mRequest, map, new HttpCallBack<JSONObject>() {
			@Override
			public void onSucceed(int what, Response<JSONObject> response) throws JSONException {
				JSONObject result = response.get();
				// Reads code directly instead of going through isErrcode. A code of 1 switches to
				// the empty state, and any other code shows the server's msg.
				if (result.getInt("code") == 1) {
					t("删除成功");
					onData();
				} else {
					t(result.getString("msg"));
				}
			}
		}, 211, false, true, null, null);
	}

	/**
	 * 获取找房卡的信息
	 */
	private void initInfo() {
		Map<String, Object> map = new TreeMap<>();
		// The card is requested per tab, with rent_type sent as house_type.
		Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/house/mycardinfo", RequestMethod.GET);
		map.put("house_type", rent_type);
		HttpServer.getInstance().add(mActivity, mRequest, map, ((what, response) -> {
			Object object = isErrcode("", what, response.get());
			if (object instanceof JSONObject) {
				JSONObject data = (JSONObject) object;
				JSONArray cardInfo = mJSONArray(data, "card_info");
				//找房条件：
				infoList.clear();
				agentList.clear();
				if (cardInfo != null && cardInfo.length() > 0) {
					for (int i = 0; i < cardInfo.length(); i++) {
						JSONObject item = cardInfo.getJSONObject(i);
						CardInfoBean cardInfoBean = gson.fromJson(item.toString(), CardInfoBean.class);
						infoList.add(cardInfoBean);
					}
					String updateTime = mJSONString(data, "card_info_label");
					editTime.setText(updateTime);
					JSONArray agents = mJSONArray(data, "agent_list");
					if (agents != null && agents.length() > 0) {
						tOne.setVisibility(View.VISIBLE);
						tOneRecycler.setVisibility(View.VISIBLE);
						for (int i = 0; i < agents.length(); i++) {
							JSONObject item = agents.getJSONObject(i);
							AgentBean agentBean = gson.fromJson(item.toString(), AgentBean.class);
							agentList.add(agentBean);
						}
						// With agents present, the count header gets a plain background; without
						// them it gets a gradient drawable and the agent row is hidden.
						recommendedNum.setBackgroundResource(R.color.aF6F8FA);
					} else {
						recommendedNum.setBackgroundResource(R.drawable.gradient_white);
						tOne.setVisibility(View.GONE);
						tOneRecycler.setVisibility(View.GONE);
					}
					JSONArray cardHouseType = mJSONArray(data, "card_house_type");
					if (cardHouseType != null && cardHouseType.length() > 0) {
						// More than one house kind on the card enables the second-hand/new switch
						// through isRecommended. The first kind's id replaces house_type only when
						// it is above 1. Example: [{id:3},{id:2}] gives isRecommended true and
						// house_type 3, so the header later reads 个新房.
						if (cardHouseType.length() > 1) {
							isRecommended = true;
						} else {
							isRecommended = false;
						}
						JSONObject firstHouseType = cardHouseType.getJSONObject(0);
						int houseTypeId = mJSONInt(firstHouseType, "id");
						if (houseTypeId > 1) {
							house_type = houseTypeId;
						}
					} else {
						isRecommended = false;
					}
					//页面的显示
					imageFooter.setBackgroundResource(R.color.aF6F8FA);
					immediatelyTip.setVisibility(View.GONE);
					immediatelyClick.setVisibility(View.GONE);
					deleteClick.setVisibility(View.VISIBLE);
					editClick.setVisibility(View.VISIBLE);
					oneRecycler.setVisibility(View.VISIBLE);
					// The count header stays hidden here; initResponse shows it once the first
					// page has items.
					recommendedNum.setVisibility(View.GONE);
					recommendedLayout.setVisibility(View.GONE);
					recommendedRecycler.setVisibility(View.VISIBLE);
					// Set true so the initImmediately call below flips it and the list starts
					// collapsed.
					isImmediately = true;
					//获取该户型下的楼盘信息
					initResponse();
				} else {
					t("暂无找房条件");
					onData();
				}
				// Runs for both branches, so the expand state and the agent list redraw after
				// deletion-like empty results too.
				initImmediately();
				tOneRecycler.getAdapter().notifyDataSetChanged();
			}
		}), 212, isUsedList, true, null, null);
	}

	/**
	 * 获取用户为你推荐房源
	 */
	private void initResponse() {
		Map<String, Object> map = new TreeMap<>();
		Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/Find_House/getRecommendedList", RequestMethod.GET);
		// type_val carries 1 for rentals; otherwise it carries house_type, which is 2 or 3 for
		// sale listings.
		map.put("equipment_id", Q.getUuid(baseActivity));
		if (rent_type == 1) {
			map.put("type_val", rent_type);
		} else {
			map.put("type_val", house_type);
		}
		map.put("source", 2);
		map.put("page", page);
		HttpServer.getInstance().add(mActivity, mRequest, map, ((what, response) -> {
			// On page 1, old items are dropped before appending and the refresh animation ends;
			// later pages end the load-more animation instead.
			if (page == 1) {
				dataList.clear();
				mAdapter.notifyDataSetChanged();
				if (refresh != null) {
					refresh.finishRefresh();
				}
			} else {
				if (refresh != null) {
					refresh.finishLoadMore();
				}
			}
			// oldSize ends up as the number of items this page returned, or 0 when the list is
			// missing or empty.
			int oldSize = 0;
			Object object = isErrcode("帮我找房为你推荐房源列表：", what, response.get());
			if (object != null && object instanceof JSONObject) {
				JSONObject data = (JSONObject) object;
				JSONArray list = mJSONArray(data, "list");
				if (list != null && list.length() > 0) {
					oldSize = list.length();
					for (int i = 0; i < list.length(); i++) {
						JSONObject item = list.getJSONObject(i);
						RecommendSaleBean recommendSaleBean = gson.fromJson(item.toString(), RecommendSaleBean.class);
						dataList.add(recommendSaleBean);
					}
				}
				loadMore(list, dataList, refresh);
				if (dataList.size() > 0) {
					// The count header is built only from the first page: 为您推荐, then the count in
					// a highlight color, then a unit that depends on the kind. Example: count "12"
					// on second-hand gives 为您推荐12套二手房. The switch row follows isRecommended.
					if (page == 1) {
						String count = mJSONString(data, "count");
						recommendedNum.setVisibility(View.VISIBLE);
						if (rent_type == 1) {
							SpanUtil.create().addSection("为您推荐").addForeColorSection(count, -13602058)
									.addSection("套租房").showIn(recommendedNum);
						} else {
							if (house_type == 3) {
								SpanUtil.create().addSection("为您推荐").addForeColorSection(count, -13602058)
										.addSection("个新房").showIn(recommendedNum);
							} else {
								SpanUtil.create().addSection("为您推荐").addForeColorSection(count, -13602058)
										.addSection("套二手房").showIn(recommendedNum);
							}
						}
						if (isRecommended) {
							recommendedLayout.setVisibility(View.VISIBLE);
						} else {
							recommendedLayout.setVisibility(View.GONE);
						}
					}
				} else {
					// When nothing came back for new houses, the header and switch are left as
					// they were.
					if (house_type != 3) {
						recommendedNum.setVisibility(View.GONE);
						recommendedLayout.setVisibility(View.GONE);
					}
				}
			}
			int newSize = dataList.size();
			// Once dataList is empty after this page, initGuess fills it with a fallback list.
			if (newSize == 0) {
				//为你推荐数据为零，获取品质好房
				initGuess();
			} else {
				// The adapter is notified by range only when earlier pages exist. Example: page 2
				// adds 5 items to 5 existing, so newSize 10 and oldSize 5 insert 5 rows starting
				// at position 5. On page 1, newSize equals oldSize, and setType updates the
				// adapter instead.
				if (newSize > oldSize) {
					mAdapter.notifyItemRangeInserted(newSize - oldSize, oldSize);
				} else {
					if (rent_type == 1) {
						mAdapter.setType(rent_type);
					} else {
						mAdapter.setType(house_type);
					}
				}
			}
			isUsedList = true;
		}), 212, isUsedList, true, null, null);
	}

	/**
	 * 猜你喜欢列表数据获取
	 */
	private void initGuess() {
		// Called only when dataList is empty, so it appends without clearing. The type parameter
		// follows the same rent_type/house_type choice as initResponse. The loading view is
		// dismissed first, and the list is shown only when code is 1 and data is an object
		// containing list.
		Request<JSONObject> request = NoHttp.createJsonObjectRequest("https://api.househunt.example//api/Guess_My/guessMyFavorites", RequestMethod.GET);
		Map<String, Object> map = new TreeMap<>();
		if (rent_type == 1) {
			map.put("type", rent_type);
		} else {
			map.put("type", house_type);
		}
		HttpServer.getInstance().add(mActivity, request, map, (((what, response) -> {
			HttpServer.getInstance().vDismiss();
			JSONObject object1 = response.get();
			logOutPut("品质好房" + object1.toString());
			if (object1.getInt("code") == 1) {
				if (object1.has("data")) {
					Object object = object1.get("data");
					if (object instanceof JSONObject) {
						JSONObject data = (JSONObject) object;
						JSONArray list = mJSONArray(data, "list");
						if (list != null) {
							for (int j = 0; j < list.length(); j++) {
								JSONObject object2 = list.getJSONObject(j);
								RecommendSaleBean recommendSaleBean = gson.fromJson(object2.toString(), RecommendSaleBean.class);
								dataList.add(recommendSaleBean);
							}
							if (dataList.size() > 0) {
								// The header switches from a count to the fixed label 品质好房, or is
								// hidden when the fallback list is also empty. The adapter is then
								// refreshed through setType with the current kind.
								recommendedNum.setText("品质好房");
								recommendedNum.setVisibility(View.VISIBLE);
							} else {
								recommendedNum.setVisibility(View.GONE);
							}
							if (rent_type == 1) {
								mAdapter.setType(rent_type);
							} else {
								mAdapter.setType(house_type);
							}
						}
					}
				}
			}
		})), 59, false, true, null, null);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			// The top tabs refetch the whole card through initType, with 2 for second-hand and 1
			// for rental.
			case R.id.old_click:
				//二手房数据的刷新
				initType(2);
				break;
			case R.id.rent_click:
				//租房
				initType(1);
				break;
			case R.id.up_click:
				//展开收起
				initImmediately();
				break;
			case R.id.immediately_click:
				//立即填写
				Intent intent = new Intent(this, RoomGardGenerateActivity.class);
				intent.putExtra("house_type", String.valueOf(rent_type));
				LaunchUtil.launchPage(mActivity, intent);
				AppManager.getAppManager().finishActivity();
				break;
			case R.id.delete_click:
				//删除找房信息
				showMsg("确定清空您的找房信息？", "确定删除", 23);
				break;
			case R.id.edit_click:
				if (isFastDoubleClick()) {
					//编辑按钮
					initEditInfo();
				}
				break;
			// The inner switch changes only the recommendation kind. The card is not refetched;
			// the first page of recommendations reloads for the chosen kind with the selected
			// style swapped between the two buttons.
			case R.id.recommended_old_click:
				//二手房更改数据
				house_type = 2;

				recommendedNewClick.getPaint().setStyle(Paint.Style.FILL);
				recommendedNewClick.setBackgroundResource(R.color.transparent);
				recommendedNewClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a6B7891));
				TextPaint fakeBoldText = recommendedOldClick.getPaint();
				fakeBoldText.setStyle(Paint.Style.FILL_AND_STROKE);
				fakeBoldText.setStrokeWidth(1);
				recommendedOldClick.setBackgroundResource(R.drawable.white_line13ecf);
				recommendedOldClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
				page = 1;
				isUsedList = true;
				initResponse();
				break;
			case R.id.recommended_new_click:
				//新房更改数据
				house_type = 3;

				TextPaint paint = recommendedNewClick.getPaint();
				paint.setStyle(Paint.Style.FILL_AND_STROKE);
				paint.setStrokeWidth(1);
				recommendedNewClick.setBackgroundResource(R.drawable.white_line13ecf);
				recommendedNewClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a1D2D4C));
				recommendedOldClick.getPaint().setStyle(Paint.Style.FILL);
				recommendedOldClick.setBackgroundResource(R.color.transparent);
				recommendedOldClick.setTextColor(ContextCompat.getColor(mActivity, R.color.a6B7891));
				page = 1;
				isUsedList = true;
				initResponse();
				break;
			default:
				break;
		}
	}
}
