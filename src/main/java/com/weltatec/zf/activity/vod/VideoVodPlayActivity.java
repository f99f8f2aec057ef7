/*
 * Plays a vertical, page-snapping list of videos whose ids arrive in the intent. onCreate sets up
 * the list, and one details request fills videoList; only then is the adapter set. Whenever
 * scrolling comes to rest, playCurrent asks the snap helper for the page on screen, switches
 * playback to it and reports the view. The shared field current lets the scroll listener and the
 * lifecycle callbacks reach the one playing page. View holders get their play signature through
 * getSignature and send taps back through the VideoVodCallback methods, which open pages or make
 * further requests.
 */
package com.weltatec.zf.activity.vod;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.weltatec.zf.activity.newHouse.NewDetailsActivity;
import com.weltatec.zf.activity.rentHouse.RentDetailsActivity;
import com.weltatec.zf.activity.shop.AgentShopNewActivity;
import com.weltatec.zf.activity.usedHouse.UsedDetailsActivity;
import com.weltatec.zf.ancestor.BaseActivity;
import com.weltatec.zf.bean.main.ShareBean;
import com.weltatec.zf.bean.main.VideoVodEntity;
import com.weltatec.zf.cloud.RongCloudSendMessageUtil;
import com.weltatec.zf.databinding.ActivityVideoVodPlayLayoutBinding;
import com.weltatec.zf.utils.Constants;
import com.weltatec.zf.utils.HttpServer;
import com.weltatec.zf.utils.LaunchUtil;
import com.weltatec.zf.utils.Q;
import com.weltatec.zf.web.H5Activity;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 探房视频播放: the videos named by "file_video_list", one per page, swiped vertically. The page at
 * rest plays; the view holder starts nothing until the player licence is ready.
 */
public class VideoVodPlayActivity extends BaseActivity implements SignatureProvider, VideoVodCallback {
    /**
     * Inflated in onCreate; the network callbacks below also use it to reach the list.
     */
    private ActivityVideoVodPlayLayoutBinding inflate;
    /**
     * Filled only by the details response and handed by reference to the adapter; playCurrent
     * reads the entity for a page from it.
     */
    private final List<VideoVodEntity> videoList = new ArrayList<>();
    /**
     * Makes each fling stop on a whole page; playCurrent asks it which child is the page at rest.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private LinearLayoutManager layoutManager;
    /**
     * The holder now playing, or null before the first play; it is compared by identity so the
     * same page is not restarted.
     */
    private VideoVodViewHolder current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inflate = ActivityVideoVodPlayLayoutBinding.inflate(getLayoutInflater());
        setContentView(inflate.getRoot());
        inflate.back.setOnClickListener(v -> finish());
        layoutManager = new LinearLayoutManager(this);
        inflate.recyclerVideo.setLayoutManager(layoutManager);
        snapHelper.attachToRecyclerView(inflate.recyclerVideo);
        inflate.recyclerVideo.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Only the idle state triggers playback, so a page passing by during a swipe is
                // never started.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) playCurrent();
            }
        });
        // An absent extra becomes an empty list, so the join below still has a list to work on.
        List<String> ids = (List<String>) getIntent().getSerializableExtra("file_video_list");
        initVideoDetail(ids == null ? new ArrayList<>() : ids);
    }

    /**
     * 视频详情: data.list holds the videos in the order of the ids sent.
     */
    private void initVideoDetail(List<String> ids) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.VOD_VIDEO_DETAIL, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        // The ids go as one comma-joined string, e.g. ["12", "34"] becomes "12,34".
        map.put("video_id_list", TextUtils.join(",", ids));
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("探房视频详情接口", what, response.get());
            // Only a JSONObject result is read; any other result leaves list null, so no adapter
            // is set and the page stays empty.
            JSONArray list = object instanceof JSONObject ? mJSONArray((JSONObject) object, "list") : null;
            if (list == null) return;
            for (int i = 0; i < list.length(); i++) {
                // Each element becomes one entity, appended in response order.
                videoList.add(gson.fromJson(list.getJSONObject(i).toString(), VideoVodEntity.class));
            }
            inflate.recyclerVideo.setAdapter(new VideoVodAdapter(videoList, this, this, this));
            // Posting defers playCurrent until the list has laid out its first page; run at once,
            // findSnapView would find no child and nothing would play.
            inflate.recyclerVideo.post(this::playCurrent);
        }, 3801, true, true, null, null);
    }

    /**
     * Plays the page at rest, pausing the one before, and reports the view once per page change.
     */
    private void playCurrent() {
        View view = snapHelper.findSnapView(layoutManager);
        // Null while no page is laid out.
        if (view == null) return;
        VideoVodViewHolder holder = (VideoVodViewHolder) inflate.recyclerVideo.getChildViewHolder(view);
        // A swipe that snaps back to the same page ends here, so nothing replays and no second
        // view is reported.
        if (holder == current) return;
        // The old page is paused before the new one starts, so at most one page plays.
        if (current != null) current.pause();
        current = holder;
        holder.play();
        // The adapter position is taken modulo the list size, e.g. position 4 with 3 videos gives
        // entity 1.
        VideoVodEntity entity = videoList.get(holder.getBindingAdapterPosition() % videoList.size());
        Map<String, Object> map = new TreeMap<>();
        map.put("id", entity.getId());
        // The view report is sent once per page change; its result only goes through isErrcode.
        HttpServer.getInstance().add(this, NoHttp.createJsonObjectRequest(Constants.VOD_VIDEO_VIEW, RequestMethod.POST), map,
                (what, response) -> isErrcode("探房视频观看接口", what, response.get()), 3802, false, false, null, null);
    }

    /**
     * 播放签名: data.psign for the video's vod_file_id.
     */
    @Override
    public void getSignature(VideoVodEntity entity, OnSignatureLoaded listener) {
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(Constants.VOD_PLAY_SIGNATURE, RequestMethod.POST);
        Map<String, Object> map = new TreeMap<>();
        map.put("file_id", entity.getVod_file_id());
        // The listener is called only when the response yields a JSONObject; otherwise the caller
        // gets no signature.
        HttpServer.getInstance().add(this, request, map, (what, response) -> {
            Object object = isErrcode("探房视频签名接口", what, response.get());
            // The entity goes back with psign, so the caller gets both the video and its
            // signature.
            if (object instanceof JSONObject) listener.onLoaded(entity, mJSONString((JSONObject) object, "psign"));
        }, 3803, false, true, null, null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the playing page is resumed; the others were paused when playback moved off them.
        if (current != null) current.onResumePlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (current != null) current.onPausePlay();
    }

    @Override
    protected void onDestroy() {
        // Dropping the adapter recycles every page, which releases its player.
        inflate.recyclerVideo.setAdapter(null);
        super.onDestroy();
    }

    @Override
    public void onConsultClick(VideoVodEntity entity) {
        // With no token the login page opens, with logResult "1", instead of a chat.
        if (TextUtils.isEmpty(HttpServer.getInstance().toKen)) {
            LaunchUtil.launchPage(this, getLoginIntent().putExtra("logResult", "1"));
        } else {
            // Opens a message to the agent's IM id with empty text.
            RongCloudSendMessageUtil.sendMessage(this, entity.getAgent_im_id(), "", true);
        }
    }

    @Override
    public void onHouseDetailClick(VideoVodEntity entity) {
        // house_type: 1 rent, 2 used, 3 new
        Class<?> target = TextUtils.equals(entity.getHouse_type(), "1") ? RentDetailsActivity.class
                : TextUtils.equals(entity.getHouse_type(), "3") ? NewDetailsActivity.class : UsedDetailsActivity.class;
        LaunchUtil.launchPage(this, new Intent(this, target).putExtra("id", entity.getHouse_id()));
    }

    /**
     * 获取电话号码: data.user_tel of the agent for this house.
     */
    @Override
    public void onCallClick(VideoVodEntity entity) {
        Map<String, Object> map = new TreeMap<>();
        map.put("agent_id", entity.getAgent_id());
        map.put("house_id", entity.getHouse_id());
        map.put("house_type", entity.getHouse_type());
        // The agent, house and type are sent together; the number is dialled only when the
        // response yields a JSONObject.
        HttpServer.getInstance().add(this, NoHttp.createJsonObjectRequest(Constants.NEW_CALL, RequestMethod.POST), map, (what, response) -> {
            Object object = isErrcode("获取电话号码接口", what, response.get());
            if (object instanceof JSONObject) Q.phoneDial(this, mJSONString((JSONObject) object, "user_tel"));
        }, 3804, true, true, null, null);
    }

    @Override
    public void onAgentShopClick(VideoVodEntity entity) {
        // The agent id goes under the key "gent_id" as it stands.
        LaunchUtil.launchPage(this, new Intent(this, AgentShopNewActivity.class).putExtra("gent_id", entity.getAgent_id()));
    }

    @Override
    public void onDisclaimerClick(VideoVodEntity entity) {
        // H5Activity type 1 loads the video disclaimer (VOD_VIDEO_PROTOCOL).
        LaunchUtil.launchPage(this, new Intent(this, H5Activity.class).putExtra("type", 1));
    }

    /**
     * 分享房源: data is the share card.
     */
    @Override
    public void onShareClick(VideoVodEntity entity) {
        Map<String, Object> map = new TreeMap<>();
        map.put("house_id", entity.getHouse_id());
        map.put("house_type", entity.getHouse_type());
        // The response data is read as a ShareBean; its title, image, content and link go to
        // wxShare, whose result is passed to publicWindowBottom before publicShowBottom is called.
        HttpServer.getInstance().add(this, NoHttp.createJsonObjectRequest(Constants.VOD_SHARE_HOUSE, RequestMethod.POST), map, (what, response) -> {
            Object object = isErrcode("分享房源接口", what, response.get());
            if (!(object instanceof JSONObject)) return;
            ShareBean share = gson.fromJson(object.toString(), ShareBean.class);
            publicWindowBottom(wxShare(share.getWx_title(), share.getWx_image(), share.getWx_content(), share.getZf_url()));
            publicShowBottom();
        }, 3805, true, true, null, null);
    }
}
