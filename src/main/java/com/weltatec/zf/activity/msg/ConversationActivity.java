/*
 * Runs a single chat with one agent. It loads paged history over HTTP, exchanges live frames
 * through the shared MyWsManager websocket, and shows every message in one RecyclerView backed by
 * beanList. Outgoing messages all go through initSend("send_msg"), which builds the frame from
 * mutable fields (msg_type, urlImage, returnedJson, send_house, inquiries), so callers set those
 * fields first. Incoming frames arrive through EventBus as SocketBean, are parsed into
 * objectMessage, and are dispatched by their "action" through the same initSend. Images and voice
 * clips are uploaded first, and the returned URL becomes the message content. A bottom panel
 * switches between the phrase list, the more-actions grid and the voice recorder, using short
 * Timer delays after hiding the keyboard.
 */
package com.weltatec.zf.activity.msg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.permissionx.guolindev.PermissionX;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.weltatec.zf.R;
import com.weltatec.zf.activity.district.DistricDetailsActivity;
import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.publicActivity.LookChartActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.adapter.msg.MsgDetailsAdapter;
import com.weltatec.zf.adapter.msg.PhrasebookAdapter;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.KeyValueBean;
import com.weltatec.zf.bean.main.RecommendSaleBean;
import com.weltatec.zf.bean.msg.MsgDetailsBean;
import com.weltatec.zf.bean.msg.SendHouseBean;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.MediaManager;
import com.weltatec.zf.utils.MyLocation;
import com.weltatec.zf.utils.PreferencesUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.utils.ShadowDrawableUtil;
import com.weltatec.zf.utils.SoftHideKeyBoardUtil;
import com.weltatec.zf.utils.SoftKeyUtils;
import com.weltatec.zf.view.AnimationsContainer;
import com.weltatec.zf.view.AudioRecorderButton;
import com.weltatec.zf.view.CustomDialog;
import com.weltatec.zf.view.MyTextView;
import com.weltatec.zf.view.TitleViewNew;
import com.weltatec.zf.websocket.MyWsManager;
import com.weltatec.zf.websocket.SocketBean;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TreeMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.Luban;

/**
 * Handles clicks for the five bottom-bar views registered in findView. It also subscribes to
 * SocketBean events between onCreate and onDestroy.
 */
public class ConversationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Holds this activity so lambdas, anonymous listeners and timer tasks can pass it as the
     * Context or Activity argument.
     */
    private ConversationActivity mActivity;
    TitleViewNew titleView;
    RecyclerView recycler;
    SmartRefreshLayout smart;
    /**
     * Shared with MsgDetailsAdapter and ordered oldest first, so the newest message is the last
     * index. Adapter callbacks pass positions that index straight into this list, so every insert
     * here is followed by a matching notify call.
     */
    private List<MsgDetailsBean> beanList = new ArrayList<>();
    private MsgDetailsAdapter detailsAdapter;
    /**
     * Page 1 appends records and scrolls to the bottom. Each pull-to-refresh increments it, and
     * later pages insert their records at the top.
     */
    private int page = 1;//请求页面
    /**
     * Sent with each history request. Before an older page is requested it is set to the number of
     * messages already held, including those that arrived live.
     */
    private int offset = 0;//页面位置
    EditText sendEdit;
    /**
     * Mirrors the input after every edit. An empty or null value means nothing is typed, which
     * decides whether the send or the plus button shows and whether panel buttons must clear the
     * input.
     */
    private String sendText;
    TextView sendClick;
    RecyclerView cyyRecycler;
    private List<KeyValueBean> listPhraseBook = new ArrayList<>();
    private PhrasebookAdapter adapter;
    /**
     * Read from preferences in initView and reread after a failed socket login. It is sent with
     * user_id in every outgoing frame.
     */
    private String toKen = "";
    private String user_id = "";

    /**
     * start_time and last_time bound the history request as start_time and end_time. inquiries is
     * sent once automatically as a text message and then emptied. msg_from accompanies it.
     */
    private String agent_id = "", agent_nick_name = "", start_time = "", last_time = "", inquiries = "", msg_from = "";
    /**
     * Starts true, so only the first phrase pick asks the input for focus.
     */
    private boolean isSoftKey = true;
    /**
     * Length of the last recording. It is truncated to an int when placed in the voice message's
     * msg_json "time".
     */
    private float fileTime = 1;//语音/的时长
    AudioRecorderButton voiceIvClick;//录音按钮
    /**
     * JSON returned by a launched screen. Location messages send it as msg_json, and it keeps its
     * previous value when the returned string fails to parse.
     */
    private JSONObject returnedJson = null;
    private List<String> permissions = new ArrayList<>();
    /**
     * Queue of compressed images. imgPos is the index currently uploading, and uploadFile advances
     * it after each response.
     */
    private List<File> imgList = new ArrayList<>();
    private int imgPos = 0;
    /**
     * Content of the next type 1, 51 or 52 message. For location it comes from the returned "img"
     * extra; for images and voice it is the "url" of the upload response.
     */
    private String urlImage;//发送消息时返回URL的图片/语音
    /**
     * Type of the next outgoing message, read by initSend: 0 text, 1 location, 4 house card, 51
     * image, 52 voice. It also starts from the "msg_type" extra, where 4 with a send_house queues
     * a card to send after history loads.
     */
    private int msg_type;
    private Vibrator vibrator;//震动
    /**
     * Last frame received. The reply branches of initSend (login result, phone result, read
     * result, received message) read from it, so they rely on getSocket having set it just before.
     */
    private JSONObject objectMessage;
    ImageView moreClick;//+/x
    MyTextView commonWordsClick;//常用语
    TextView newsMsgClick;//新消息提示语
    RecyclerView moreRecycler;//更多功能列表
    private MicroChatMoreAdapter chatMoreAdapter;
    ImageView voiceButtonClick;//麦克风键
    /**
     * Written by parseResult because the callback only receives the Intent. The callback reads it
     * to choose what to send.
     */
    private int resultCode = 0;
    /**
     * True while the plus button is showing. It lets the send button's appear animation start only
     * once per burst of typing instead of on every keystroke.
     */
    private boolean isAnimation = true;//渐变/出现
    private String agent_logo = "";
    /**
     * Adapter position of the last clicked message. The voice branch compares it with selectedPos.
     */
    private int isPos = 0;//判断哪一条
    ImageView voiceSpeech;//录音时的帧动画视图
    private AnimationsContainer.FramesSequenceAnimation animation;//语音的帧动画
    /**
     * Index of the voice message now playing, or -1 when none. A second click on the same index
     * stops playback.
     */
    private int selectedPos = -1;//当前item位置方便修改数据
    RelativeLayout voiceLayout;//语音layout
    /**
     * Count shown in the new-messages banner. It grows for incoming type "1" messages while the
     * list is scrolled away from the bottom, and resets when the user reaches the bottom or taps
     * the banner.
     */
    private int newsMsgNum = 0;
    TextView voiceTip;//语音的提示语
    ImageView voiceDelete;//语音的提示图片
    /**
     * Layout from the last pull, kept so the history response can end its spinner. It stays null
     * until the first pull.
     */
    private RefreshLayout refresh;
    /**
     * Id of the last clicked message, sent by the next read_msg and then emptied. msgType below
     * pairs with it the same way.
     */
    private String itemId = "";
    /**
     * Passed as an argument to HttpServer.add for history requests. It is false only for
     * pull-to-refresh loads and is reset to true after each response.
     */
    private boolean isUsedList = true;
    /**
     * House waiting to be sent as a card. While it is non-null, sendReadMsg sends nothing.
     * initSend clears it once the card goes out.
     */
    private SendHouseBean send_house;//要发送的房源
    private String msgType = "";
    /**
     * One Timer for all delayed panel toggles. Its tasks run on the timer thread and post their
     * view work back with runOnUiThread. onDestroy cancels it so no queued task touches views
     * afterwards.
     */
    private final Timer timer = new Timer();
    /**
     * A single launcher serves the image picker, camera, location screen and other pickers. The
     * custom contract keeps the raw result code, so the callback can tell the results apart by
     * resultCode instead of by which screen was launched.
     */
    private ActivityResultLauncher<Intent> launcher = registerForActivityResult(new ActivityResultContract<Intent, Intent>() {
        @Override
        public Intent parseResult(int resultCode, Intent intent) {
            ConversationActivity.this.resultCode = resultCode;
            return intent;
        }

        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Intent intent) {
            // Passes the caller's Intent through unchanged, so any prepared Intent can be launched
            // with this one launcher.
            return intent;
        }
    }, new ActivityResultCallback<Intent>() {
        @Override
        public void onActivityResult(Intent intent) {
            // A result without data sends nothing, whatever its code.
            if (intent != null) {
                // Code 602 sends a location message: content is the "img" extra and msg_json is
                // the parsed "json" extra.
                if (resultCode == 602) {
                    //发送位置
                    String json = intent.getStringExtra("json");
                    try {
                        returnedJson = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // initSend reads urlImage, msg_type and returnedJson, so all three must be
                    // set before the call.
                    urlImage = intent.getStringExtra("img");
                    msg_type = 1;
                    initSend("send_msg");
                } else if (resultCode == RESULT_OK) {
                    //发送图片
                    new Thread(() -> {
                        // Paths chosen in the picker. They go to Luban in the same order, so
                        // compressed files and uploads follow the selection order.
                        ArrayList<String> selectResult = intent.getStringArrayListExtra("select_result");
                        try {
                            List<File> files = Luban.with(getApplication()).load(selectResult).get();
                            runOnUiThread(() -> {
                                // Resetting the queue and index starts a fresh batch. Only the
                                // first file is uploaded here, and uploadFile's response chains
                                // the rest one by one.
                                imgList.clear();
                                imgPos = 0;
                                for (int i = 0; i < files.size(); i++) {
                                    File file = files.get(i);
                                    imgList.add(file);
                                }
                                // If compression returns no files, nothing is uploaded or sent.
                                if (imgList.size() > 0) {
                                    msg_type = 51;
                                    uploadFile(imgList.get(0));
                                }
                            });
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A compression failure is only logged; no message is sent and the
                            // queue is left as it was.
                            logOutPut(e.getMessage());
                        }
                    }).start();
                } else if (resultCode == 303) {
                    //发送房源
                    String json = intent.getStringExtra("json");
                    try {
                        returnedJson = new JSONObject(json);
                        // The same JSON is parsed twice: into returnedJson and into the
                        // SendHouseBean that initSend reads for the card.
                        send_house = gson.fromJson(json, SendHouseBean.class);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // initSend builds the type-4 house card from send_house, not from
                    // returnedJson.
                    msg_type = 4;
                    initSend("send_msg");
                } else if (resultCode == 304) {
                    // Code 304 sets type 2 and sends. initSend has no type-2 branch, so the data
                    // object carries only msg_type, to_id and msg_url.
                    String json = intent.getStringExtra("json");
                    try {
                        returnedJson = new JSONObject(json);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    msg_type = 2;
                    initSend("send_msg");
                }
            }
        }
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversation);
        mActivity = this;
        // Views are bound before initView, because initView attaches adapters and listeners to
        // them.
        findView();
        // Registers for SocketBean events. onDestroy unregisters, so frames stop reaching this
        // screen once it is gone.
        EventBus.getDefault().register(this);
        SoftHideKeyBoardUtil.assistActivity(this);//解决底部不随软键盘弹出
        initView();
    }

    private void findView() {
        titleView = findViewById(R.id.title_view);
        recycler = findViewById(R.id.recycler);
        smart = findViewById(R.id.smart);
        commonWordsClick = findViewById(R.id.common_words_click);
        sendEdit = findViewById(R.id.send_edit);
        sendClick = findViewById(R.id.send_click);
        cyyRecycler = findViewById(R.id.cyy_recycler);
        voiceButtonClick = findViewById(R.id.voice_button_click);
        moreClick = findViewById(R.id.more_click);
        moreRecycler = findViewById(R.id.more_recycler);
        voiceSpeech = findViewById(R.id.voice_speech);
        voiceIvClick = findViewById(R.id.voice_iv_click);
        voiceDelete = findViewById(R.id.voice_delete);
        voiceTip = findViewById(R.id.voice_tip);
        voiceLayout = findViewById(R.id.voice_layout);
        newsMsgClick = findViewById(R.id.news_msg_click);

        commonWordsClick.setOnClickListener(this);
        sendClick.setOnClickListener(this);
        voiceButtonClick.setOnClickListener(this);
        moreClick.setOnClickListener(this);
        newsMsgClick.setOnClickListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses any voice clip while the screen is hidden. onResume resumes it.
        MediaManager.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MediaManager.resume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops pending panel-toggle tasks. A cancelled Timer cannot take new tasks, which is
        // acceptable only because the activity is ending.
        timer.cancel();
        // Frees the media player, and the recorder frame animation is stopped if it was created.
        MediaManager.release();
        if (animation != null)
            animation.stop();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // Leaving with Back reports RESULT_OK to the screen that opened this one.
            setResult(RESULT_OK);
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the chat partner and optional auto-send content from the intent, then wires every
     * list, input and recorder listener. It ends by sending a read receipt, loading phrases and
     * requesting history page 1.
     */
    private void initView() {
        Intent intent = getIntent();
        if (intent != null) {
            agent_logo = intent.getStringExtra("agent_logo");//头像
            agent_id = intent.getStringExtra("agent_id");//id
            agent_nick_name = intent.getStringExtra("agent_nick_name");//昵称
            start_time = intent.getStringExtra("start_time");
            last_time = intent.getStringExtra("last_time");
            inquiries = intent.getStringExtra("inquiries");//进入时自动发送的咨询内容
            msg_from = intent.getStringExtra("msg_from");
            // Defaults to 0 (text). With 4 and a send_house, the card is sent from the first
            // history response.
            msg_type = intent.getIntExtra("msg_type", 0);//房子为4
            // A non-null house here suppresses every read receipt until the card has been sent.
            send_house = (SendHouseBean) intent.getSerializableExtra("send_house");
            titleView.setTitle(agent_nick_name);
        }
        titleView.setRightTextBackground(R.mipmap.icon_report);
        //跳到投诉页面
        titleView.setOnAddClickListener((v, index) -> {
            Intent intent1 = new Intent(mActivity, ToReportActivity.class);
            LaunchUtil.launchPage(mActivity, intent1);
        });
        // Stored as strings with "" as the default, so both are empty when the user has no saved
        // session.
        toKen = (String) PreferencesUtil.get(this, "token", "");
        user_id = (String) PreferencesUtil.get(this, "user_id", "");
        ShadowDrawableUtil.setShadowDrawableCircle(voiceIvClick);//语音圆按钮阴影
        // Frame animation played in voiceSpeech while recording. The recorder status listener
        // starts and stops it.
        animation = AnimationsContainer.getInstance(R.array.loading_m, 28).createProgressDialogAnim(voiceSpeech);

        recycler.setLayoutManager(new LinearLayoutManager(this));
        ((SimpleItemAnimator) recycler.getItemAnimator()).setSupportsChangeAnimations(false);//设置局部刷新不闪烁
        detailsAdapter = new MsgDetailsAdapter(this, beanList, agent_logo);
        recycler.setAdapter(detailsAdapter);
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int state) {
                super.onScrollStateChanged(rv, state);
                // Hides the banner only when scrolling has stopped and canScrollVertically(1) is
                // false, meaning the last row is fully in view.
                if (state == RecyclerView.SCROLL_STATE_IDLE && newsMsgClick.getVisibility() == View.VISIBLE
                        && !recycler.canScrollVertically(1)) {//视图处于底部
                    newsMsgNum = 0;
                    newsMsgClick.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {

                super.onScrolled(rv, dx, dy);
            }
        });
        //跳到详情
        detailsAdapter.setMyOnClickListenter((v, isPos_) -> {
            isPos = isPos_;
            // The adapter position indexes beanList directly, so the list and adapter must never
            // disagree.
            MsgDetailsBean bean = beanList.get(isPos_);
            itemId = bean.getId();//当前点击的文本数据
            msgType = bean.getMsg_type();//当前点击的文本类型
            if (TextUtils.isEmpty(msgType)) return;
            if (msgType.equals("4")) {
                //房源跳转
                RecommendSaleBean jsonBean = bean.getMsg_json();
                if (jsonBean != null) {
                    String house_type = jsonBean.getHouse_type();
                    String house_id = jsonBean.getHouse_id();
                    Intent intent_;
                    // house_type "4", "2" and "1" open their own detail screens; any other value
                    // falls through to the new-house screen. The house id goes in "id" in every
                    // case.
                    if (house_type.equals("4"))//楼盘
                        intent_ = new Intent(mActivity, DistricDetailsActivity.class);
                    else if (house_type.equals("2"))//二手房
                        intent_ = new Intent(mActivity, UsedDetailsActivity.class);
                    else if (house_type.equals("1"))//租房
                        intent_ = new Intent(mActivity, RentDetailsActivity.class);
                    else intent_ = new Intent(mActivity, NewDetailsActivity.class);//新房
                    intent_.putExtra("id", house_id);
                    startActivity(intent_);
                }
            } else if (msgType.equals("51")) {
                //图片预览
                List<String> imageList = new ArrayList<>();
                String imgUrl = bean.getMsg_content();
                for (int i = 0; i < beanList.size(); i++) {
                    MsgDetailsBean bean1 = beanList.get(i);
                    if (TextUtils.equals(bean1.getMsg_type(), "51")) {
                        String mUrl = bean1.getMsg_content();
                        if (!TextUtils.isEmpty(mUrl))
                            imageList.add(mUrl);
                    }
                }
                int position_ = 0;
                // The loop does not stop at the first match, so a repeated URL opens at its last
                // occurrence. For example, URLs [a, b, a] with a clicked give pos 2.
                for (int i = 0; i < imageList.size(); i++) {
                    if (TextUtils.equals(imgUrl, imageList.get(i))) {
                        position_ = i;
                    }
                }
                Intent lookChartIntent = new Intent(mActivity, LookChartActivity.class);
                lookChartIntent.putExtra("imageList", (Serializable) imageList);
                lookChartIntent.putExtra("pos", position_);
                lookChartIntent.putExtra("is_download", 1);
                LaunchUtil.launchPage(mActivity, lookChartIntent);
            } else if (msgType.equals("52")) {
                //播放语音
                detailsAdapter.setPos(-1, selectedPos);
                // A different row starts playing it. The same row while MediaManager.isStart is
                // true stops it. The same row before playback has started shows the error toast
                // and stops. For example, selectedPos -1 and a click on row 3 plays row 3; a
                // second click on row 3 once playing stops it.
                if (MediaManager.isStart || selectedPos != isPos) {
                    if (selectedPos != isPos) {
                        selectedPos = isPos;
                        MediaManager.isStart = false;
                        // The first callback clears the playing state when playback ends. The
                        // second starts playback, marks the message read and animates its row.
                        MediaManager.playSound(bean.getMsg_content(), mp -> {
                            selectedPos = -1;
                            detailsAdapter.setPos(-1, beanList.indexOf(bean));//最后的值，修改当前的
                        }, mp -> {
                            MediaManager.start();
                            MediaManager.isStart = true;
                            bean.setIs_read("1");
                            // The row is looked up again by object because older pages or new
                            // messages may have shifted positions while the clip was loading. A
                            // message no longer in the list is skipped.
                            int current = beanList.indexOf(bean);
                            if (current >= 0) {
                                beanList.set(current, bean);
                                detailsAdapter.setPos(current, current);//当前值，修改最后的 最后的值是为了关闭动画
                            }
                        });
                    } else {
                        selectedPos = -1;
                        MediaManager.pause();
                        MediaManager.release();
                    }
                } else {
                    t("文件损坏或不存在");
                    selectedPos = -1;
                    MediaManager.pause();//它这里暂停动画顺便提醒
                    MediaManager.release();
                }
                // Every voice click, including a stop, sends a read receipt carrying this
                // message's id and type.
                sendReadMsg();
            } else if (msgType.equals("1")) {
                //地图显示
                RecommendSaleBean jsonBean = bean.getMsg_json();
                if (jsonBean != null) {
                    String lat = jsonBean.getLat();
                    String lng = jsonBean.getLng();
                    String title = jsonBean.getTitle();
                    String address = jsonBean.getAddress();
                    // When either coordinate is missing, the map opens at 0, 0 with the stored
                    // title and address.
                    double latitude = 0, longitude = 0;
                    if (!TextUtils.isEmpty(lat) && !TextUtils.isEmpty(lng)) {
                        latitude = Double.parseDouble(lat);
                        longitude = Double.parseDouble(lng);
                    }
                    Intent sendingMapIntent = new Intent(mActivity, SendingMapActivity.class);
                    sendingMapIntent.putExtra("latitude", latitude);
                    sendingMapIntent.putExtra("longitude", longitude);
                    sendingMapIntent.putExtra("title", title);
                    sendingMapIntent.putExtra("address", address);
                    LaunchUtil.launchPage(mActivity, sendingMapIntent);
                }
            } else if (msgType.equals("2")) {
                Intent intent_ = new Intent(mActivity, AgentShopNewActivity.class);
                intent_.putExtra("gent_id", agent_id);
                LaunchUtil.launchPage(mActivity, intent_);
            } else if (msgType.equals("62") && isFastDoubleClick(500)) {
                // Returns when the request was already granted. Otherwise a new
                // phone-authorisation request goes to the agent over the socket.
                String is_agree = bean.getMsg_json().getIs_agree();//是否已同意
                if (TextUtils.equals(is_agree, "1"))
                    return;
                initSend("auth_user_phone");//请求电话授权
            }
        });
        //隐藏键盘
        detailsAdapter.setLayoutOnClickListener((v, position) -> {
            SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
            if (cyyRecycler.getVisibility() == View.VISIBLE) cyyRecycler.setVisibility(View.GONE);
            if (moreRecycler.getVisibility() == View.VISIBLE) {
                moreRecycler.setVisibility(View.GONE);
                moreClick.setImageResource(R.mipmap.icon_more);
            }
            if (voiceLayout.getVisibility() == View.VISIBLE) {
                voiceLayout.setVisibility(View.GONE);
                voiceButtonClick.setImageResource(R.mipmap.icon_speech);
            }
        });

        //下拉加载更早的聊天记录
        smart.setOnRefreshListener(refreshLayout -> {
            // Keeps the layout so the response can stop its spinner. Page and offset are set
            // before initMsg reads them.
            refresh = refreshLayout;
            isUsedList = false;
            page++;
            offset = beanList.size();
            initMsg();
        });

        cyyRecycler.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PhrasebookAdapter(this, listPhraseBook);
        cyyRecycler.setAdapter(adapter);
        adapter.setOnClickListener((v, position) -> {
            // Appends the phrase to whatever is typed and moves the cursor to the end. The change
            // fires afterTextChanged, which swaps in the send button.
            KeyValueBean bean = listPhraseBook.get(position);
            String text = sendEdit.getText().toString();
            sendEdit.setText(text + bean.getTitle());
            sendEdit.setSelection(sendEdit.getText().length());
            cyyRecycler.setVisibility(View.GONE);
            if (isSoftKey) {
                isSoftKey = false;
                sendEdit.requestFocus();
            }
            // Opens the keyboard only if it is not already showing.
            if (!SoftKeyUtils.isSoftShowing(mActivity))
                SoftKeyUtils.showSoftKeyboard(mActivity, sendEdit);
        });

        moreRecycler.setLayoutManager(new GridLayoutManager(this, 4));
        chatMoreAdapter = new MicroChatMoreAdapter(this);
        moreRecycler.setAdapter(chatMoreAdapter);
        // The grid position picks the action: 0 album, 1 camera, 2 location. setPermission runs
        // the action once its permissions are granted.
        chatMoreAdapter.setClickListener((v, pos) -> {
            setPermission(pos);
        });

        sendEdit.setOnTouchListener((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                // Waits 200 ms on the timer thread before closing panels and scrolling to the
                // newest message, then applies the changes on the UI thread.
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (cyyRecycler.getVisibility() == View.VISIBLE)
                                cyyRecycler.setVisibility(View.GONE);
                            if (moreRecycler.getVisibility() == View.VISIBLE) {
                                moreRecycler.setVisibility(View.GONE);
                                moreClick.setImageResource(R.mipmap.icon_more);
                            }
                            if (voiceLayout.getVisibility() == View.VISIBLE) {
                                voiceLayout.setVisibility(View.GONE);
                                voiceButtonClick.setImageResource(R.mipmap.icon_speech);
                            }
                            if (beanList.size() > 1)
                                recycler.smoothScrollToPosition(beanList.size() - 1);
                        });
                    }
                }, 200);
            }
            // Returning false leaves the touch unconsumed, so the EditText still takes focus and
            // places the cursor.
            return false;
        });
        //文本框监听
        sendEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text animates the send button away, then shows plus and re-arms
                // isAnimation. The first non-empty edit hides plus and animates send in.
                // isAnimation turns false at that animation's start, so later keystrokes skip it.
                sendText = editable.toString();
                //一起显示+/x图片隐藏了
                //如果输入框内容为空，则显示"+"
                if (TextUtils.isEmpty(sendText)) {
                    Q.setAnimation(0f, 1f, 0, 0, 500, sendClick).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            moreClick.setVisibility(View.VISIBLE);
                            sendClick.setVisibility(View.GONE);
                            sendClick.clearAnimation();
                            isAnimation = true;
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                } else if (isAnimation) {
                    moreClick.setVisibility(View.GONE);
                    sendClick.setVisibility(View.INVISIBLE);
                    Q.setAnimation(1f, 0f, 0, 0, 500, sendClick).setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {
                            isAnimation = false;
                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                            sendClick.setVisibility(View.VISIBLE);
                            sendClick.clearAnimation();
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                }
            }

        });

        //语音
        voiceIvClick.setClickListener((v, status) -> {
            // Status 1 resets the button and stops the frame animation. Status 2 starts it. Status
            // 3 only changes the button, icon and tip, leaving the animation running.
            if (status == 1) {//普通无
                voiceIvClick.setBackgroundResource(R.drawable.able_oval);
                voiceDelete.setVisibility(View.GONE);
                voiceTip.setText(R.string.str_recorder_normal);
                //下面是录音按钮的阴影
                ShadowDrawableUtil.setShadowDrawableCircle(voiceIvClick);
                if (animation != null) animation.stop();
            } else if (status == 2) {//录音中
                voiceIvClick.setBackgroundResource(R.drawable.able_oval_canlen);
                voiceDelete.setVisibility(View.VISIBLE);
                voiceDelete.setBackgroundResource(R.drawable.h_yuan);
                voiceTip.setText(R.string.str_recorder_recording);
                if (animation != null) animation.start();
            } else if (status == 3) {//取消录音
                voiceIvClick.setBackgroundResource(R.drawable.able_oval_canlen);
                voiceDelete.setBackgroundResource(R.drawable.red_yuan_dian);
                voiceTip.setText(R.string.str_recorder_want_cancel);
            }
        });
        //语音结束后的文件路径
        voiceIvClick.setAudioFinishRecorderListener((seconds, filePath) -> {
            // Nothing is sent yet: msg_type 52 is kept until the upload response, which sends the
            // returned URL with fileTime as its length.
            fileTime = seconds;
            msg_type = 52;
            uploadFile(new File(filePath));
        });

        // Startup order: a read receipt with empty id and type, the phrase list, then the first
        // history page. A pending house card waits for that page's response.
        sendReadMsg();
        phraseBook();//获取常用语
        initMsg();
    }

    /**
     * 接收消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getSocket(SocketBean event) {
        if (event != null) {
            try {
                objectMessage = new JSONObject(event.getString());
                String action_ = mJSONString(objectMessage, "action");
                initSend(action_);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Handles both outgoing requests and incoming actions, keyed by type; an unmatched type does
     * nothing. Every exception is caught and logged, so one bad frame cannot crash the screen. The
     * return value is always "".
     */
    private String initSend(String type) {
        try {
            //第一次连接
            if (type.equals("connect_result")) {
                // Sends user_login for this chat, using the websocket's current client_id with the
                // stored user id and token.
                JSONObject object = new JSONObject();
                object.put("action_type", "0");
                object.put("action", "user_login");
                object.put("to_id", agent_id);//聊天对象id
                object.put("client_id", MyWsManager.getInstance().client_id);
                object.put("user_id", user_id);
                object.put("user_token", toKen);
                MyWsManager.getInstance().sendDataD(object.toString());
            } else if (type.equals("user_login_result")) {
                //这里做对用户登陆的判断
                String result = mJSONString(objectMessage, "result");
                if (!TextUtils.isEmpty(result) && result.equals("1")) {
                    //已读状态
                    sendReadMsg();
                } else {
                    //登录失败 重新连接
                    String oldToken = toKen, oldUserId = user_id;
                    toKen = (String) PreferencesUtil.get(this, "token", "");
                    user_id = (String) PreferencesUtil.get(this, "user_id", "");
                    // A failed login reloads the stored token and user id and logs in again only
                    // when either of them has changed.
                    if (!TextUtils.equals(oldToken, toKen) || !TextUtils.equals(oldUserId, user_id))
                        initSend("connect_result");
                }
            } else if (type.equals("send_msg")) {
                JSONObject object = new JSONObject();
                object.put("action_type", "0");
                object.put("action", "send_msg");
                object.put("client_id", MyWsManager.getInstance().client_id);
                object.put("user_id", user_id);
                object.put("user_token", toKen);
                //data
                JSONObject object2 = new JSONObject();

                object2.put("msg_type", msg_type);
                // A pending inquiry takes priority over the input and is emptied as soon as it is
                // placed in the frame. Otherwise the trimmed input is used, and an empty input
                // returns before anything is sent or scrolled.
                if (msg_type == 0) {
                    if (!TextUtils.isEmpty(inquiries)) {
                        object2.put("msg_content", inquiries);
                        object2.put("msg_from", msg_from);
                        object2.put("msg_json", "");
                        inquiries = "";
                    } else {
                        String text = sendEdit.getText().toString().trim();
                        if (TextUtils.isEmpty(text)) {
                            logOutPut("不可以发送空消息");
                            return "";
                        }
                        object2.put("msg_content", text);
                        object2.put("msg_json", "");
                    }
                } else if (msg_type == 1) {
                    object2.put("msg_content", urlImage);
                    object2.put("msg_json", returnedJson);
                } else if (msg_type == 51) {
                    object2.put("msg_content", urlImage);
                    object2.put("msg_json", "");
                } else if (msg_type == 52) {
                    object2.put("msg_content", urlImage);
                    JSONObject object3 = new JSONObject();
                    // Truncated to whole seconds, so a 3.7 s recording is sent as 3.
                    object3.put("time", (int) fileTime);
                    object2.put("msg_json", object3);
                } else if (msg_type == 4 && send_house != null) {
                    object2.put("msg_content", "");
                    //房源信息
                    JSONObject object3 = new JSONObject();
                    object3.put("house_id", send_house.getHouse_id());
                    object3.put("house_type", send_house.getHouse_type());
                    object3.put("title", send_house.getTitle());
                    object3.put("room", send_house.getRoom());
                    object3.put("oriented", send_house.getOriented());
                    object3.put("district", send_house.getDistrict());
                    object3.put("acreage", send_house.getAcreage());
                    object3.put("decoration", send_house.getDecoration());
                    object3.put("price", send_house.getPrice());
                    object3.put("price_unit", send_house.getPrice_unit());
                    object3.put("unit_price", send_house.getUnit_price());
                    object3.put("unit_price_unit", send_house.getUnit_price_unit());
                    object3.put("house_img", send_house.getHouse_img());
                    object3.put("rent_way", send_house.getRent_way());
                    object2.put("msg_json", object3);
                    send_house = null;
                    msg_type = 0;
                }
                // Every outgoing message carries the chat partner as to_id and an empty msg_url,
                // whatever its type.
                object2.put("to_id", agent_id);//聊天对象id
                object2.put("msg_url", "");
                object.put("data", object2);
                MyWsManager.getInstance().sendDataD(object.toString());
                if (beanList.size() > 1) recycler.smoothScrollToPosition(beanList.size() - 1);
                // Sends a still-pending inquiry right after another message. For example, opening
                // with msg_type 4, a house and inquiries "x": the first history response sends the
                // card, this check sends "x" as text, and that inner send empties inquiries so the
                // chain stops.
                if (!TextUtils.isEmpty(inquiries)) {
                    msg_type = 0;
                    initSend("send_msg");
                }
            } else if (type.equals("auth_user_phone")) {
                //向中介请求电话授权
                JSONObject object = new JSONObject();
                object.put("action_type", "0");
                object.put("action", "auth_user_phone");
                object.put("client_id", MyWsManager.getInstance().client_id);
                object.put("user_id", user_id);
                object.put("user_token", toKen);
                object.put("to_id", agent_id);//聊天对象id
                MyWsManager.getInstance().sendDataD(object.toString());
            } else if (type.equals("phone_msg")) {
                //中介电话授权反馈
                String result = mJSONString(objectMessage, "result");
                if (TextUtils.equals(result, "1")) {
                    for (int i = 0; i < beanList.size(); i++) {
                        MsgDetailsBean bean = beanList.get(i);
                        RecommendSaleBean jsonBean = bean.getMsg_json();
                        if (jsonBean != null) {
                            jsonBean.setIs_agree("1");
                            bean.setMsg_json(jsonBean);
                            beanList.set(i, bean);
                        }
                    }
                    detailsAdapter.notifyDataSetChanged();
                }
            } else if (type.equals("target_read_result")) {
                //已读
                String result = mJSONString(objectMessage, "result");
                if (TextUtils.equals(result, "1")) {
                    // Applies only when the receipt names this chat's agent. Unread messages whose
                    // numeric id is at most max_read_id become read. For example, with max_read_id
                    // 120, unread ids 118 and 121 give 118 read and 121 unchanged.
                    JSONObject dataObject = mJSONObject(objectMessage, "data");
                    String chat_user_id = mJSONString(dataObject, "chat_user_id");
                    if (TextUtils.equals(chat_user_id, agent_id)) {
                        int max_read_id = mJSONInt(dataObject, "max_read_id");
                        boolean isSave = true;
                        for (int i = 0; i < beanList.size(); i++) {
                            MsgDetailsBean bean = beanList.get(i);
                            if (TextUtils.equals(bean.getIs_read(), "0")) {
                                String id = bean.getId();
                                if (Q.isNum(id) && max_read_id >= Integer.parseInt(id)) {
                                    bean.setIs_read("1");
                                    beanList.set(i, bean);
                                    isSave = false;
                                }
                            }
                        }
                        // Redraws and scrolls only when at least one message changed.
                        if (!isSave) {
                            detailsAdapter.notifyDataSetChanged();
                            if (beanList.size() > 1)
                                recycler.smoothScrollToPosition(beanList.size() - 1);
                        }
                    }
                }
            } else if (type.equals("recevie_msg")) {
                //聊天信息
                String result = mJSONString(objectMessage, "result");
                if (!TextUtils.isEmpty(result) && result.equals("1")) {
                    JSONObject recevieObject = mJSONObject(objectMessage, "data");
                    if (recevieObject != null) {
                        MsgDetailsBean msgDetailsBean = addMsgDetailsBean(recevieObject);
                        String msgType_ = msgDetailsBean.getType();
                        // Type "0" frames are matched by to_id against agent_id. An unread one is
                        // appended as one row. A read one first marks every unread message read,
                        // and then the whole list redraws instead of inserting one row.
                        if (!TextUtils.isEmpty(msgType_) && msgType_.equals("0")) {
                            String to_id = msgDetailsBean.getTo_id();
                            if (!TextUtils.isEmpty(to_id) && to_id.equals(agent_id)) {
                                if (TextUtils.equals(msgDetailsBean.getIs_read(), "0")) {
                                    beanList.add(msgDetailsBean);
                                    detailsAdapter.notifyItemInserted(beanList.size() - 1);//一次只能加入一条
                                } else {
                                    boolean isSave = true;
                                    for (int i = 0; i < beanList.size(); i++) {
                                        MsgDetailsBean bean = beanList.get(i);
                                        if (TextUtils.equals(bean.getIs_read(), "0")) {
                                            bean.setIs_read("1");
                                            beanList.set(i, bean);
                                            isSave = false;

                                        }
                                    }
                                    beanList.add(msgDetailsBean);
                                    if (!isSave)
                                        detailsAdapter.notifyDataSetChanged();
                                    else
                                        detailsAdapter.notifyItemInserted(beanList.size() - 1);
                                }
                                if (beanList.size() > 1)
                                    recycler.smoothScrollToPosition(beanList.size() - 1);
                            }
                        } else {
                            // Other types are matched by the sender's chat_user_id. The bottom
                            // check and banner apply only once the list holds more than one
                            // message.
                            String chat_user_id = msgDetailsBean.getChat_user_id();//获取要发送人的信息
                            if (!TextUtils.isEmpty(chat_user_id) && chat_user_id.equals(agent_id)) {
                                beanList.add(msgDetailsBean);
                                detailsAdapter.notifyItemInserted(beanList.size() - 1);//一次只能加入一条
                                if (beanList.size() > 1) {
                                    // At the bottom, the list follows the new message and a read
                                    // receipt is sent. Otherwise an incoming type "1" message
                                    // vibrates and adds to the banner count.
                                    if (!recycler.canScrollVertically(1)) {
                                        recycler.smoothScrollToPosition(beanList.size() - 1);
                                        //当前修改已读状态
                                        sendReadMsg();
                                    } else if (!TextUtils.isEmpty(msgType_) && msgType_.equals("1")) {
                                        if (vibrator == null)
                                            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
                                        // The pattern means no delay, then one 1000 ms vibration;
                                        // -1 means no repeat.
                                        vibrator.vibrate(new long[]{0, 1000}, -1);
                                        newsMsgClick.setVisibility(View.VISIBLE);
                                        newsMsgNum = newsMsgNum + 1;
                                        newsMsgClick.setText(newsMsgNum + "条新消息");
                                    }
                                }
                            }
                        }
                    }
                } else {
                    String msg = mJSONString(objectMessage, "msg");
                    if (msg != null) {
                        t(msg);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 发送修改数据已读状态
     */
    private void sendReadMsg() {
        try {
            if (send_house == null) {//有待发送的房源时不发送已读
                JSONObject object = new JSONObject();
                object.put("action_type", "0");
                object.put("action", "read_msg");
                object.put("client_id", MyWsManager.getInstance().client_id);
                object.put("user_id", user_id);
                object.put("user_token", toKen);
                //数据
                JSONObject object2 = new JSONObject();
                object2.put("to_id", agent_id);//聊天对象id
                object2.put("id", itemId);//当前点击的文本数据
                object2.put("msg_type", msgType);//当前点击的文本类型
                object.put("data", object2);
                MyWsManager.getInstance().sendDataD(object.toString());
                itemId = "";
                msgType = "";
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 发送的对象类型
     */
    private void setPermission(int position) {
        // Positions 0 (storage), 1 (camera), 2 (location) and 31 (microphone) get permission
        // lists; any other position requests an empty list.
        permissions.clear();
        if (position == 0) {
            permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        } else if (position == 1) {
            permissions.add(Manifest.permission.CAMERA);
        } else if (position == 2) {
            permissions.add(Manifest.permission.ACCESS_COARSE_LOCATION);//模糊
            permissions.add(Manifest.permission.ACCESS_FINE_LOCATION);//精确
        } else if (position == 31) {
            permissions.add(Manifest.permission.RECORD_AUDIO);
        }
        // PermissionX shows the matching explanation dialog before asking. If access was
        // permanently denied, it offers the settings dialog instead. The matching action runs only
        // when every requested permission is granted.
        PermissionX.init(this)
                .permissions(permissions).explainReasonBeforeRequest()
                .onExplainRequestReason((scope, deniedList, beforeRequest) -> {
                    if (beforeRequest) {
                        if (position == 0)
                            scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "相册(存储)权限使用说明", "我们访问您的相册(存储)权限，便于调取您手机中的照片或图片，用于上传或修改头像、发布楼盘点评及微聊中的图片发布与交流，以及向客服反馈问题时用于申诉的截图证明\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));
                        else if (position == 1)
                            scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "相机权限使用说明", "我们访问您的摄像头，便于您进行拍照、扫一扫、上传头像的功能\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));
                        else if (position == 2)
                            scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "位置权限使用说明", "我们访问您的位置信息为定位您所在城市，向您推荐距您最近的可租/售房源信息，便于您使用地图找房、查附近及在微聊中发送位置的功能。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));
                        else if (position == 31)
                            scope.showRequestReasonDialog(new CustomDialog(mActivity, deniedList, "语音（麦克风）权限使用说明", "我们访问您的语音（麦克风）权限，便于您与经纪人在IM即时对话框进行实时或非实时的语音咨询、互动。\n\n点击“同意”开始申请权限。\n点击“不同意”不申请任何权限并关闭当前窗口", "同意", "不同意"));

                    }
                }).onForwardToSettings((scope, deniedList) -> {
            if (position == 0)
                scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "找房邦已无权申请相册(存储)权限", "如果您需要使用发送图片功能，请您手动授权相册(存储)使用权限。\n\n点击“去开启存储权限”将打开找房邦应用详情，您可以查看应用信息并手动打开存储权限。\n点击“不开启”不申请任何权限并关闭当前窗口", "去开启存储权限", "不开启"));
            else if (position == 1)
                scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "找房邦已无权申请相机权限", "如果您需要使用拍照发送图片功能，请您手动授权相机使用权限。\n\n点击“去开启相机权限”将打开找房邦应用详情，您可以查看应用信息并手动打开相机权限。\n点击“不开启”不申请任何权限并关闭当前窗口", "去开启相机权限", "不开启"));
            else if (position == 2)
                scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "找房邦已无权申请位置权限", "如果您需要使用发送位置功能，请您手动授权位置使用权限，“发送当前位置”需要您开启位置权限。\n\n点击“去开启位置权限”将打开找房邦应用详情，您可以查看应用信息并手动打开位置权限。\n点击“不开启”不申请任何权限并关闭当前窗口", "去开启位置权限", "不开启"));
            else if (position == 31)
                scope.showForwardToSettingsDialog(new CustomDialog(mActivity, deniedList, "找房邦已无权申请语音（麦克风）权限", "如果您需要使用发送语音功能，请您手动授权语音（麦克风）使用权限。\n\n点击“去开启麦克风权限”将打开找房邦应用详情，您可以查看应用信息并手动打开麦克风权限。\n点击“不开启”不申请任何权限并关闭当前窗口", "去开启麦克风权限", "不开启"));
        }).request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                if (position == 0) {
                    // Both picker intents come from gotoCamera and go through launcher, so their
                    // results arrive in the launcher callback.
                    launcher.launch(gotoCamera(9, false));
                } else if (position == 1) {
                    launcher.launch(gotoCamera());
                } else if (position == 2) {
                    //位置
                    if (Constants.LATITUDE > 0) {
                        Intent intent = new Intent(mActivity, SendingLocationActivity.class);
                        // FLAG_ACTIVITY_SINGLE_TOP keeps a second tap from stacking another copy
                        // of the location screen on top of itself.
                        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        launcher.launch(intent);
                    } else {
                        t("正在获取当前位置");
                        new MyLocation(mActivity, "0");
                    }
                } else if (position == 31) {
                    //语音
                    if (!TextUtils.isEmpty(sendText)) sendEdit.setText("");
                    if (voiceLayout.getVisibility() == View.VISIBLE) {
                        SoftKeyUtils.showSoftKeyboard(mActivity, sendEdit);
                        voiceLayout.setVisibility(View.GONE);
                        voiceButtonClick.setImageResource(R.mipmap.icon_speech);
                    } else {
                        SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                        // The input stays focusable while the recorder is open, so a tap on it can
                        // bring the keyboard back.
                        sendEdit.setFocusable(true);
                        sendEdit.setFocusableInTouchMode(true);
                        voiceButtonClick.setImageResource(R.mipmap.icon_keyboard);
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                runOnUiThread(() -> {
                                    voiceLayout.setVisibility(View.VISIBLE);
                                    if (cyyRecycler.getVisibility() == View.VISIBLE)
                                        cyyRecycler.setVisibility(View.GONE);
                                    if (moreRecycler.getVisibility() == View.VISIBLE) {
                                        moreRecycler.setVisibility(View.GONE);
                                        moreClick.setImageResource(R.mipmap.icon_more);
                                    }
                                    if (beanList.size() > 1)
                                        recycler.scrollToPosition(beanList.size() - 1);
                                });
                            }
                        }, 80);
                    }
                }
            }
        });
    }


    /**
     * 常用语的接口
     */
    private void phraseBook() {
        String SYS_OPTION = "https://api.housing-app.example//api/login/sysoption";
        Request request = NoHttp.createJsonObjectRequest(SYS_OPTION, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("param_list", "system_phrasebook");
        HttpServer.getInstance().add(ConversationActivity.this,
                request, map, (what, response) -> {
                    // isErrcode returns the response data, which is used only when it is a
                    // JSONObject.
                    Object errcode = isErrcode("即时通讯常用语", what, response.get());
                    if (errcode != null)
                        if (errcode instanceof JSONObject) {
                            JSONArray phraseArray = mJSONArray((JSONObject) errcode, "system_phrasebook");
                            listPhraseBook.clear();
                            if (phraseArray != null && phraseArray.length() > 0)
                                for (int i = 0; i < phraseArray.length(); i++) {
                                    JSONObject object = phraseArray.getJSONObject(i);
                                    KeyValueBean bean = gson.fromJson(object.toString(), KeyValueBean.class);
                                    listPhraseBook.add(bean);
                                }
                            adapter.notifyDataSetChanged();
                        }
                }, 71, false, false, null, null);
    }

    /**
     * 获取信息的接口
     */
    private void initMsg() {
        Map<String, Object> map = new TreeMap<>();
        String CHAT_RECORDS = "https://api.housing-app.example//api/chat/records";
        Request request = NoHttp.createJsonObjectRequest(CHAT_RECORDS, RequestMethod.POST);
        map.put("agent_id", agent_id);
        map.put("page", page);
        map.put("offset", offset);
        map.put("page_limit", 10);
        map.put("start_time", start_time);
        map.put("end_time", last_time);
        String id_ = "";
        if (beanList.size() > 0) {
            MsgDetailsBean bean = beanList.get(beanList.size() - 1);
            id_ = bean.getId();
        }
        map.put("id", id_);
        HttpServer.getInstance().add(ConversationActivity.this,
                request, map, (what, response) -> {
                    // The pull spinner is ended before the body is checked, so it stops even when
                    // the request fails.
                    if (refresh != null) refresh.finishRefresh();
                    Object errcode = isErrcode("聊天记录", what, response.get());
                    if (errcode != null)
                        if (errcode instanceof JSONObject) {
                            JSONObject jsonObject = (JSONObject) errcode;
                            JSONArray dataArray = mJSONArray(jsonObject, "list");
                            // An empty page changes nothing in the list, though the pending-card
                            // check below still runs.
                            if (dataArray != null && dataArray.length() > 0) {
                                for (int i = 0; i < dataArray.length(); i++) {
                                    MsgDetailsBean bean = addMsgDetailsBean(dataArray.getJSONObject(i));
                                    // Older pages are inserted on top in server order, so a batch
                                    // [a, b, c] lands on top as a, b, c.
                                    if (page > 1)
                                        beanList.add(i, bean);
                                    else beanList.add(bean);
                                }
                                // Page 1 jumps to the newest message. Later pages keep the view
                                // steady: scrollToPositionWithOffset(n, 0) puts the previously top
                                // message back at the top. For example, 10 older records put old
                                // item 0, now index 10, at the top.
                                if (page == 1) {
                                    recycler.scrollToPosition(beanList.size() - 1);
                                    detailsAdapter.notifyItemRangeChanged(0, beanList.size());
                                } else {
                                    LinearLayoutManager layoutManager = (LinearLayoutManager) recycler.getLayoutManager();
                                    layoutManager.scrollToPositionWithOffset(dataArray.length(), 0);
                                    detailsAdapter.notifyItemRangeInserted(0, dataArray.length());
                                }
                            }
                        }
                    // Runs after every history response, successful or not. It sends the queued
                    // house card while msg_type is still 4; sending clears send_house, so the card
                    // is not repeated.
                    if (send_house != null && msg_type == 4)
                        initSend("send_msg");
                    isUsedList = true;
                }, 66, isUsedList, true, null, null);
    }

    /**
     * 赋值
     */
    private MsgDetailsBean addMsgDetailsBean(JSONObject object) {
        MsgDetailsBean bean = new MsgDetailsBean();
        bean.setId(mJSONString(object, "id"));
        bean.setTo_id(mJSONString(object, "to_id"));
        bean.setType(mJSONString(object, "type"));
        bean.setMsg_type(mJSONString(object, "msg_type"));
        bean.setMsg_content(mJSONString(object, "msg_content"));
        bean.setMsg_url(mJSONString(object, "msg_url"));
        bean.setSend_time(mJSONString(object, "send_time"));
        bean.setIs_read(mJSONString(object, "is_read"));
        bean.setRead_time(mJSONString(object, "read_time"));
        bean.setChat_user_id(mJSONString(object, "chat_user_id"));
        bean.setChat_user_name(mJSONString(object, "chat_user_name"));
        bean.setChat_user_nick(mJSONString(object, "chat_user_nick"));
        bean.setChat_user_logo(mJSONString(object, "chat_user_logo"));
        bean.setTime_line(mJSONString(object, "time_line"));
        bean.setIs_show_line(mJSONString(object, "is_show_line"));
        JSONObject msg_json = mJSONObject(object, "msg_json");
        if (msg_json != null) {
            RecommendSaleBean jsonBean = gson.fromJson(msg_json.toString(), RecommendSaleBean.class);
            bean.setMsg_json(jsonBean);
        }
        return bean;
    }

    /**
     * 上传图片/语音
     */
    private void uploadFile(File file) {
        String UPLOAD_CHAT = "https://api.housing-app.example//api/upload/chat";
        Request request = NoHttp.createJsonObjectRequest(UPLOAD_CHAT, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        //上传文件
        request.add("file", file);
        HttpServer.getInstance().add(ConversationActivity.this,
                request, map, (what, response) -> {
                    Object errcode = isErrcode("聊天记录", what, response.get());
                    if (errcode != null) {
                        if (errcode instanceof JSONObject) {
                            urlImage = mJSONString((JSONObject) errcode, "url");
                            // A response without a URL sends nothing for that file, but the image
                            // chain still moves on.
                            if (!TextUtils.isEmpty(urlImage))
                                initSend("send_msg");
                        }
                        // The chain depends on msg_type still being 51 when the response arrives.
                        // It stops when a response yields no data, because the check sits inside
                        // the errcode guard.
                        if (msg_type == 51) {
                            imgPos++;
                            if (imgList.size() > imgPos)
                                uploadFile(imgList.get(imgPos));
                        }
                    }
                }, 70, false, true, null, null);
    }

    @Override
    public void onClick(View v) {
        // Each bottom-bar button toggles its own panel and closes the others, so at most one of
        // the phrase list, more grid and recorder stays open.
        switch (v.getId()) {
            case R.id.common_words_click:
                // Clears typed text and hides the keyboard, then 80 ms later toggles the phrase
                // list, closes the other panels and jumps to the newest message.
                if (!TextUtils.isEmpty(sendText)) sendEdit.setText("");
                SoftKeyUtils.hideSystemSoftKeyboard(mActivity);
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            if (cyyRecycler.getVisibility() == View.VISIBLE)
                                cyyRecycler.setVisibility(View.GONE);
                            else cyyRecycler.setVisibility(View.VISIBLE);
                            if (moreRecycler.getVisibility() == View.VISIBLE) {
                                moreRecycler.setVisibility(View.GONE);
                                moreClick.setImageResource(R.mipmap.icon_more);
                            }
                            if (voiceLayout.getVisibility() == View.VISIBLE) {
                                voiceLayout.setVisibility(View.GONE);
                                voiceButtonClick.setImageResource(R.mipmap.icon_speech);
                            }
                            if (beanList.size() > 1)
                                recycler.scrollToPosition(beanList.size() - 1);
                        });
                    }
                }, 80);
                break;
            case R.id.send_click:
                // Sets type 0 before sending and clears the input after. Clearing fires
                // afterTextChanged, which swaps the send button back to plus.
                if (!TextUtils.isEmpty(sendText)) {
                    msg_type = 0;
                    initSend("send_msg");
                    sendEdit.setText("");
                }
                break;
            case R.id.more_click:
                // The more grid opens with the cancel icon 80 ms after the keyboard is hidden. A
                // second tap closes it and restores the plus icon.
                if (!TextUtils.isEmpty(sendText)) sendEdit.setText("");
                if (moreRecycler.getVisibility() == View.VISIBLE) {
                    moreRecycler.setVisibility(View.GONE);
                    moreClick.setImageResource(R.mipmap.icon_more);
                } else {
                    SoftKeyUtils.hideSystemSoftKeyboard(this);
                    moreClick.setImageResource(R.mipmap.icon_cancel_im);
                    timer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                moreRecycler.setVisibility(View.VISIBLE);
                                if (cyyRecycler.getVisibility() == View.VISIBLE)
                                    cyyRecycler.setVisibility(View.GONE);
                                if (voiceLayout.getVisibility() == View.VISIBLE) {
                                    voiceLayout.setVisibility(View.GONE);
                                    voiceButtonClick.setImageResource(R.mipmap.icon_speech);
                                }
                                if (beanList.size() > 1)
                                    recycler.scrollToPosition(beanList.size() - 1);
                            });
                        }
                    }, 80);
                }
                break;
            case R.id.news_msg_click:
                // Jumps to the newest message and clears the banner, but only when more than one
                // message is held.
                if (beanList.size() > 1) {
                    recycler.scrollToPosition(beanList.size() - 1);
                    newsMsgNum = 0;
                    newsMsgClick.setVisibility(View.GONE);
                }
                break;
            case R.id.voice_button_click:
                //语音录入
                setPermission(31);
                break;
            default:
                break;
        }
    }
}
