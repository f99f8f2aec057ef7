/*
 * Drives one item in a vertical feed of short on-demand videos: it shows the cover, title, linked
 * house and agent, and runs a TXVodPlayer that draws into the item's video view. The flow is
 * construct, then bind() with an entity, then play(). play() asks the SignatureProvider for a
 * signature, which comes back through startVodPlay() and starts auto-play. Player events from
 * mPlayListener then drive the cover, play icon and seek bar. The flags mIsPlaying, mUserPaused
 * and mPlayCompleted are shared by the touch handlers, the page-level pause and resume calls and
 * the event listener, and decide whether playback may be resumed.
 */
package com.weltatec.zf.activity.vod;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXPlayInfoParams;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.weltatec.zf.R;
import com.weltatec.zf.ancestor.App;
import com.weltatec.zf.bean.main.VideoVodEntity;
import com.weltatec.zf.utils.NumberParser;
import com.yanzhenjie.nohttp.Logger;

import java.util.Locale;

/**
 * VOD 短视频 ViewHolder - 单个视频条目。
 * <p>
 * 职责：
 * 1. 渲染视频标题、讲解人、封面
 * 2. 管理 TXVodPlayer 播放/暂停/seek 等生命周期
 * 3. 处理播放器事件回调（开始、进度、结束、错误）
 * 4. 通过 SignatureProvider 动态获取签名
 * 5. 处理用户交互事件（点击切换暂停/继续、点击房源/咨询/电话/分享、拖拽进度条）
 */
public class VideoVodViewHolder extends RecyclerView.ViewHolder {
    // 播放视频的应用ID
    private static final String DEFAULT_APP_ID = "YOUR_VOD_APP_ID";

    private final VideoVodCallback mCallback;
    private final FragmentActivity mActivity;
    /**
     * Its answer may arrive later, after this holder has been rebound to another entity, which is
     * why startVodPlay checks the file id again.
     */
    private final SignatureProvider mProvider;

    // 视频播放相关控件
    private TXCloudVideoView mVideoView;
    private ImageView mImgVideoCover;
    private ImageView mImgPlayStatus;
    private SeekBar mSeekBar;
    private TextView mTextCurrentTime;
    private TextView mTextTotalTime;

    // 视频信息控件
    private TextView mTextTitle;
    private TextView mTextHouseName;
    private ImageView mImgHouseCover;
    private TextView mTextDisclaimer;        // 功能/免责声明
    private LinearLayout mLLAgentInfoLayout;

    // 讲解人信息控件
    private ImageView mImgAgentAvatar;
    private TextView mTextAgentName;

    // 右侧垂直操作按钮
    private LinearLayout mLLVideoChatLayout;                 // 消息功能
    private LinearLayout mLLVideoCallLayout;                 // 打电话功能
    private LinearLayout mLLVideoShareLayout;            // 分享功能
    private LinearLayout mLayoutSwipeHint;        // 上下滑查看更多房源提示
    private LinearLayout mHouseInfoArea;
    private View mItemRoot;

    // TXVodPlayer 播放器实例
    private TXVodPlayer mVodPlayer;

    // 当前视频实体
    private VideoVodEntity mBean;

    // 进度条最大值
    private static final int SEEK_BAR_MAX = 1000;

    // 总时长（毫秒）
    private int mDurationMs = 0;

    // 拖拽 SeekBar 中标记
    private boolean mSeekBarDragging = false;

    // 是否正在播放
    private boolean mIsPlaying = false;

    // 用户是否主动点击了暂停键
    // true 时禁止 onResumePlay() 恢复播放
    private boolean mUserPaused = false;

    // 当前视频是否已播放完毕（EVT_PLAY_END 收到后置 true，播放开始时复位 false）
    // 播放结束后点击触发 seek(0) + resume 重新播放
    private boolean mPlayCompleted = false;

    /**
     * Looks up every view once and creates the player. mPlayListener is a field initializer, so it
     * has already been assigned when createPlayer() passes it to the player here.
     */
    public VideoVodViewHolder(View itemView, SignatureProvider provider, VideoVodCallback callback, FragmentActivity activity) {
        super(itemView);
        mProvider = provider;
        mCallback = callback;
        mActivity = activity;
        mItemRoot = itemView;

        // 初始化视频控件
        mVideoView = itemView.findViewById(R.id.video_view);
        mImgVideoCover = itemView.findViewById(R.id.img_video_cover);
        mImgPlayStatus = itemView.findViewById(R.id.img_play_status);
        mSeekBar = itemView.findViewById(R.id.seek_bar);
        mTextCurrentTime = itemView.findViewById(R.id.text_current_time);
        mTextTotalTime = itemView.findViewById(R.id.text_total_time);

        // 初始化信息控件
        mTextTitle = itemView.findViewById(R.id.text_video_title);
        mTextHouseName = itemView.findViewById(R.id.text_house_name);
        mImgHouseCover = itemView.findViewById(R.id.img_house_cover);
        mTextDisclaimer = itemView.findViewById(R.id.text_disclaimer);
        mLLAgentInfoLayout = itemView.findViewById(R.id.right_action_bar);
        mImgAgentAvatar = itemView.findViewById(R.id.img_agent_avatar);
        mTextAgentName = itemView.findViewById(R.id.text_agent_name);

        // 初始化右侧操作按钮
        mLLVideoChatLayout = itemView.findViewById(R.id.ll_video_chat_layout);
        mLLVideoCallLayout = itemView.findViewById(R.id.ll_video_call_layout);
        mLLVideoShareLayout = itemView.findViewById(R.id.ll_video_share_layout);

        mLayoutSwipeHint = itemView.findViewById(R.id.layout_swipe_hint);

        mHouseInfoArea = itemView.findViewById(R.id.ll_house_title_layout);

        // 创建播放器实例并配置
        createPlayer();

        // 初始化内部点击事件
        initListener();
    }

    /**
     * Runs from the constructor, and from bind() after release() has set the player to null.
     * Because auto-play is on, startVodPlay alone starts playback once the video is buffered, with
     * no resume() call needed.
     */
    private void createPlayer() {
        mVodPlayer = new TXVodPlayer(mActivity);
        // 设置点播配置
        TXVodPlayConfig config = new TXVodPlayConfig();

        // 设置媒体类型
        config.setMediaType(3);

        mVodPlayer.setConfig(config);
        // 设置渲染视图
        mVodPlayer.setPlayerView(mVideoView);
        // 设置事件回调
        mVodPlayer.setVodListener(mPlayListener);
        // 设置渲染模式
        mVodPlayer.setRenderMode(1);
        // 开启自动播放（缓冲就绪后立即播放）
        mVodPlayer.setAutoPlay(true);
    }

    private void initListener() {
        // 点击整个视频区域切换播放/暂停
        this.mItemRoot.setOnClickListener(v -> {
            togglePlayPause();
        });

        // 点击视频底部信息区域：查看房源详情
        mHouseInfoArea.setOnClickListener(v -> onHouseDetailClick());

        // 讲解人头像点击：进入agent店铺
        mImgAgentAvatar.setOnClickListener(v -> onAgentShop());

        // 右侧聊天功能
        mLLVideoChatLayout.setOnClickListener(view -> onConsultClick());

        // 右侧电话功能
        mLLVideoCallLayout.setOnClickListener(view -> onCallClick());

        // 右侧分享功能
        mLLVideoShareLayout.setOnClickListener(view -> onShareClick());

        // 免责声明-功能按钮跳转
        mTextDisclaimer.setOnClickListener(v -> onDisclaimerClick());

        // 进度条拖拽监听
        mSeekBar.setMax(SEEK_BAR_MAX);
        // The three callbacks share mSeekBarDragging so that progress and end events don't move
        // the thumb while the user holds it.
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags count, and only once a duration is known. For example, progress
                // 250 of a 120000 ms video gives 120000*250/1000 = 30000 ms, shown as "00:30".
                if (fromUser && mDurationMs > 0) {
                    // 拖拽时实时更新当前时间显示
                    int currentMs = (int) (1L * mDurationMs * progress / SEEK_BAR_MAX);
                    mTextCurrentTime.setText(formatTime(currentMs));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // While this is true, onPlayProgress and the end event leave the bar and the
                // current-time text alone.
                mSeekBarDragging = true;
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mSeekBarDragging = false;
                // With no duration yet, a drag only moves the bar and no seek is sent.
                if (mVodPlayer == null || mDurationMs <= 0) return;
                // seek 参数是秒级 float，需要从毫秒转换
                float seekPos = mDurationMs / 1000f * seekBar.getProgress() / SEEK_BAR_MAX;
                mVodPlayer.seek(seekPos);
                // 用户拖拽 seek 后自动恢复播放
                // 拖拽到任意位置（包括末尾）都应该开始播放，而非保持暂停
                mPlayCompleted = false;
                mUserPaused = false;
                mVodPlayer.resume();
                mIsPlaying = true;
                hideVideoCover();
                updatePlayStatusIcon();
            }
        });
    }

    /**
     * 绑定视频数据到当前ViewHolder
     */
    public void bind(VideoVodEntity bean, boolean isFirstShow) {
        // Step 1: 停止播放，避免旧播放继续
        if (mVodPlayer == null) {
            // mVodPlayer 已被释放，重新创建并设置监听
            createPlayer();
        } else {
            // Stops the previous video before the new entity is stored, so its events don't keep
            // updating this recycled item.
            mVodPlayer.stopPlay(true);
        }

        // Step 2: 整理好bean数据，渲染UI
        mBean = bean;
        // renderUi reads mBean, so the assignment must come first.
        renderUi();

        // Step 3: 收尾工作，控制滑动提示显隐
        mLayoutSwipeHint.setVisibility(isFirstShow ? View.VISIBLE : View.GONE);

        // 重置进度条
        mDurationMs = 0;
        // The duration is zeroed so that seeks and progress scaling wait for the new video's first
        // progress event.
        mSeekBar.setProgress(0);
        mTextCurrentTime.setText(formatTime(0));
        mTextTotalTime.setText(formatTime(0));

        // 绑定时默认未播放，显示播放按钮
        mIsPlaying = false;
        mPlayCompleted = false;
        // 新视频绑定时重置暂停标记，允许 onResumePlay() 恢复播放
        mUserPaused = false;
        // mIsPlaying is false at this point, so the play icon is shown until a begin event
        // arrives.
        updatePlayStatusIcon();
    }

    /**
     * 更新UI
     */
    private void renderUi() {
        // 渲染封面图
        Glide.with(mActivity).clear(mImgVideoCover);
        // Clearing first drops any load still pending from a previous binding. Without a URL the
        // cover view stays empty.
        if (!TextUtils.isEmpty(mBean.getVideo_image())) {
            Glide.with(mActivity)
                    .asBitmap()
                    .load(mBean.getVideo_image())
                    .into(mImgVideoCover);
        }
        // The cover stays up until a begin or first-frame event hides it.
        showVideoCover();

        // 视频标题
        mTextTitle.setText(mBean.getTitle());

        // 根据是否有关联房源，动态显示/隐藏房源信息区域
        // 有 house_id → 绑定房源数据并展示（标题、封面，讲解人头像+姓名）
        // 无 house_id → 隐藏整个区域
        if (!TextUtils.isEmpty(mBean.getHouse_id()) && !TextUtils.equals(mBean.getHouse_id(), "0")) {
            // 有房源 → 绑定数据并展示
            mTextHouseName.setText(mBean.getHouse_title());

            // 房源封面
            if (TextUtils.isEmpty(mBean.getImage_cover())) {
                // Clearing before the fallback image stops an earlier load of a previous house
                // from replacing it later.
                Glide.with(mActivity).clear(mImgHouseCover);
                mImgHouseCover.setImageResource(R.mipmap.icon_no_house_pic_big);
            } else {
                Glide.with(mActivity)
                        .asBitmap()
                        .load(mBean.getImage_cover())
                        .placeholder(R.mipmap.icon_new_load_pic_big)
                        .error(R.mipmap.icon_new_fail_pic_big)
                        .into(mImgHouseCover);
            }
            // Agent avatar, name and action buttons are filled only on this branch. Without a
            // house they keep their old values but stay hidden.
            mHouseInfoArea.setVisibility(View.VISIBLE);

            // 圆形裁剪
            RequestOptions requestOptionCircle = RequestOptions.bitmapTransform(new CircleCrop());
            // 讲解人头像
            Glide.with(this.mActivity)
                    .load(mBean.getAgent_user_logo())
                    .placeholder(R.mipmap.icon_mrtxx)
                    .fallback(R.mipmap.icon_mrtxx)
                    .error(R.mipmap.icon_mrtxx)
                    .apply(requestOptionCircle)
                    .into(mImgAgentAvatar);

            // 讲解人姓名
            mTextAgentName.setText(mBean.getAgent_user_name());

            // IM单聊 - 控制消息功能显隐 - 讲解人im_id不为空则可见
            if (!TextUtils.isEmpty(mBean.getAgent_im_id())) {
                // Chat and call both depend on the same agent_im_id, so they are always shown or
                // hidden together.
                mLLVideoChatLayout.setVisibility(View.VISIBLE);
            } else {
                mLLVideoChatLayout.setVisibility(View.GONE);
            }

            // 音视频通话 - 控制电话功能显隐 - 讲解人im_id不为空则显示
            if (!TextUtils.isEmpty(mBean.getAgent_im_id())) {
                mLLVideoCallLayout.setVisibility(View.VISIBLE);
            } else {
                mLLVideoCallLayout.setVisibility(View.GONE);
            }

            // The right action bar follows the house area: with no linked house, neither is shown.
            mLLAgentInfoLayout.setVisibility(View.VISIBLE);
        } else {
            // 无房源 → 隐藏
            mHouseInfoArea.setVisibility(View.GONE);
            mLLAgentInfoLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 判断当前 holder 是否仍绑定指定视频（防止数据切换后操作过期数据）
     */
    public boolean isSameBean(VideoVodEntity bean) {
        // Compares references, not contents, so an equal but distinct entity counts as different.
        return bean != null && mBean == bean;
    }

    /**
     * 刷新 UI（重新渲染已绑定的数据）
     */
    public void refreshUi() {
        // Does nothing before the first bind().
        if (mBean != null) {
            renderUi();
        }
    }

    // ── 播放控制 ──

    /**
     * 开始播放当前视频
     * 通过 SignatureProvider 动态获取签名，成功后启动播放。
     */
    public void play() {
        // Must come after bind(), since it needs mBean and a live player.
        if (mVodPlayer == null || mBean == null) {
            Logger.e("play 被调用但播放器/数据为空，无法播放");
            return;
        }
        // License 未就绪时跳过播放
        if (!App.sVodLicenceReady) {
            Logger.e("play 被调用但 License 未就绪，忽略。video_id = " + mBean.getId());
            return;
        }
        Logger.e("play 开始获取签名。video_id = " + mBean.getId() + ", vod_file_id = " + mBean.getVod_file_id());
        // The request is asynchronous. startVodPlay later receives the same entity and the
        // signature, and checks them itself.
        mProvider.getSignature(mBean, this::startVodPlay);
    }

    /**
     * 收到签名后启动VOD播放
     *
     * @param bean      视频实体（与当前绑定的 bean 用 fileId 校验是否一致）
     * @param signature 播放签名
     */
    private void startVodPlay(VideoVodEntity bean, String signature) {
        // An empty signature ends the attempt here with only a log line. The cover and play icon
        // stay as they are.
        if (mVodPlayer == null || TextUtils.isEmpty(signature)) {
            Logger.e("startVodPlay 失败：播放器为空=" + (mVodPlayer == null) + ", signature为空=" + TextUtils.isEmpty(signature));
            return;
        }
        // 校验 fileId 一致，防止异步回调时 holder 已被复用
        if (mBean != null && !TextUtils.equals(mBean.getVod_file_id(), bean.getVod_file_id())) {
            // The callback is dropped when the holder now holds a video with a different file id.
            Logger.e("startVodPlay 校验失败：holder 已被复用。mBean.fileId=" + mBean.getVod_file_id()
                    + ", bean.fileId=" + bean.getVod_file_id());
            return;
        }
        if (TextUtils.isEmpty(bean.getVod_file_id())) {
            Logger.e("startVodPlay 失败：vod_file_id 为空，无法构造播放参数");
            return;
        }

        // App ID 必须为 int 类型
        int appId = NumberParser.parseInteger(bean.getVod_app_id());
        // When the parsed id is not positive, the id falls back to DEFAULT_APP_ID.
        if (appId <= 0) {
            // 兜底：使用默认 App ID
            appId = NumberParser.parseInteger(DEFAULT_APP_ID);
        }
        Logger.e("startVodPlay 开始播放：appId=" + appId + ", fileId=" + bean.getVod_file_id() + ", psign长度=" + signature.length());


        // 重置完成标记，允许 onResumePlay() 在切回时恢复播放
        mPlayCompleted = false;
        // 播放开始，清除暂停标记
        mUserPaused = false;

        // 构造播放参数并启动
        TXPlayInfoParams params = new TXPlayInfoParams(appId, bean.getVod_file_id(), signature);
        // Because of auto-play this begins playback. mIsPlaying only becomes true when the begin
        // or first-frame event arrives.
        mVodPlayer.startVodPlay(params);
    }

    /**
     * 暂停播放
     */
    public void pause() {
        // Acts only while the player reports playing. It clears mUserPaused, so a later
        // onResumePlay() can continue, unlike a pause made by tapping.
        if (mVodPlayer != null && mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
            mIsPlaying = false;
            mUserPaused = false;
            showVideoCover();
            updatePlayStatusIcon();
        }
    }

    /**
     * 恢复播放（用于页面恢复时）
     * 播放结束后不自动恢复，等待用户点击触发 seek(0) + resume
     * 用户主动点击暂停后，onResumePlay() 也不恢复播放
     */
    public void onResumePlay() {
        // Resumes only when the licence is ready, the user did not pause by tapping and the video
        // has not reached its end.
        if (mVodPlayer != null && App.sVodLicenceReady && !mUserPaused && !mPlayCompleted) {
            mVodPlayer.resume();
            mIsPlaying = true;
            hideVideoCover();
            updatePlayStatusIcon();
        }
    }

    /**
     * 暂停视频并显示封面（用于页面滚动离开或页面销毁时）
     */
    public void onPausePlay() {
        // Pauses even when the player is not playing, and leaves mUserPaused and mPlayCompleted
        // unchanged, so onResumePlay() still follows the user's earlier choice.
        if (mVodPlayer != null) {
            mVodPlayer.pause();
            mIsPlaying = false;
            showVideoCover();
            updatePlayStatusIcon();
        }
    }

    /**
     * 释放播放器资源
     */
    public void release() {
        // After this the player is null: play(), taps and resume calls do nothing until bind()
        // creates a new player.
        if (mVodPlayer != null) {
            mVodPlayer.stopPlay(true);
            mVodPlayer.setVodListener(null);
            mVodPlayer = null;
        }
    }

    // ── 事件回调 ──

    /**
     * 点击界面切换播放/暂停
     * <p>
     * 播放结束后：seek(0) + resume 重新播放
     */
    private void togglePlayPause() {
        if (mVodPlayer == null) return;
        // 播放结束后点击：seek 到开头并恢复播放
        if (mPlayCompleted) {
            // A tap after the end restarts from 0 s instead of acting as a pause or resume toggle.
            mPlayCompleted = false;
            mUserPaused = false;
            mVodPlayer.seek(0f);
            mVodPlayer.resume();
            mIsPlaying = true;
            hideVideoCover();
            updatePlayStatusIcon();
            return;
        }
        // 正常暂停/播放切换
        if (mVodPlayer.isPlaying()) {
            // Setting mUserPaused makes onResumePlay() keep this pause when the page comes back.
            mVodPlayer.pause();
            mIsPlaying = false;
            mUserPaused = true;
        } else {
            mVodPlayer.resume();
            mIsPlaying = true;
            mUserPaused = false;
            hideVideoCover();
        }
        updatePlayStatusIcon();
    }

    // 腾讯视频播放事件监听器
    private final ITXVodPlayListener mPlayListener = new ITXVodPlayListener() {
        @Override
        public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
            // The event message is empty when the event carries no bundle.
            String msg = param != null ? param.getString(TXLiveConstants.EVT_MSG) : "";
            switch (event) {
                case TXLiveConstants.PLAY_EVT_PLAY_PROGRESS:
                    onPlayProgress(param);
                    break;
                // Both the first-frame event and the begin event mark the item as playing and fade
                // out the cover.
                case TXLiveConstants.PLAY_EVT_RCV_FIRST_I_FRAME:
                case TXLiveConstants.PLAY_EVT_PLAY_BEGIN:
                    Logger.e("VOD播放成功开始, desc=" + msg);
                    mIsPlaying = true;
                    mPlayCompleted = false;
                    hideVideoCover();
                    updatePlayStatusIcon();
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_END:
                    Logger.e("VOD播放结束");
                    mIsPlaying = false;
                    mPlayCompleted = true;
                    showVideoCover();
                    // Fills the bar to the end and shows the full duration, unless the user is
                    // dragging.
                    if (!mSeekBarDragging) {
                        mSeekBar.setProgress(SEEK_BAR_MAX);
                        mTextCurrentTime.setText(formatTime(mDurationMs));
                    }
                    updatePlayStatusIcon();
                    break;
                case TXLiveConstants.PLAY_EVT_PLAY_LOADING:
                    Logger.e("VOD播放加载中, desc=" + msg);
                    // A loading event shows the cover only before playback has begun, so
                    // rebuffering mid-play keeps the video visible.
                    if (!mIsPlaying) {
                        showVideoCover();
                    }
                    break;
                default:
                    // Negative event codes are treated as errors and switch the item to its
                    // stopped look. Other positive codes are only logged.
                    if (event < 0) {
                        Logger.e("VOD播放错误 event=" + event + ", desc=" + msg + ", param=" + (param != null ? param.toString() : "null"));
                        mIsPlaying = false;
                        showVideoCover();
                        updatePlayStatusIcon();
                    } else {
                        Logger.e("VOD播放事件 event=" + event + ", desc=" + msg);
                    }
                    break;
            }
        }

        @Override
        public void onNetStatus(TXVodPlayer player, Bundle status) {
            // 不处理网络状态
        }
    };

    // 显示视频封面图片
    private void showVideoCover() {
        if (mImgVideoCover != null) {
            // Cancels a fade still running from hideVideoCover so the cover shows at full opacity
            // right away.
            mImgVideoCover.animate().cancel(); // 停止之前可能的动画
            mImgVideoCover.setAlpha(1f);
            mImgVideoCover.setVisibility(View.VISIBLE);
        }
    }

    // 隐藏视频封面，300毫秒动画效果
    private void hideVideoCover() {
        // The visibility check skips the fade when the cover is already hidden, so repeated begin
        // events don't restart it.
        if (mImgVideoCover != null && mImgVideoCover.getVisibility() == View.VISIBLE) {
            mImgVideoCover.animate()
                    .alpha(0f)
                    .setDuration(300)
                    .withEndAction(() -> {
                        // Hides the cover once the fade finishes.
                        if (mImgVideoCover != null) {
                            mImgVideoCover.setVisibility(View.GONE);
                        }
                    });
        }
    }

    // 更新播放状态图标
    private void updatePlayStatusIcon() {
        if (mImgPlayStatus == null) return;
        // The play icon is shown whenever mIsPlaying is false, whether paused, ended, failed or
        // not yet started.
        mImgPlayStatus.setVisibility(mIsPlaying ? View.GONE : View.VISIBLE);
    }

    /**
     * 播放进度回调
     * <p>
     * 收到 EVT_PLAY_PROGRESS 后更新总时长、进度条、当前时间。
     * 拖拽进度条期间不更新当前时间和进度条。
     */
    private void onPlayProgress(Bundle param) {
        if (param == null) return;

        // Both values are in milliseconds.
        int progressMs = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS_MS);
        int durationMs = param.getInt(TXLiveConstants.EVT_PLAY_DURATION_MS);

        // 更新总时长
        if (durationMs > 0 && durationMs != mDurationMs) {
            // The duration and total-time text change only when a positive duration differs from
            // the stored one.
            mDurationMs = durationMs;
            mTextTotalTime.setText(formatTime(durationMs));
        }

        // 拖拽中不更新
        if (mSeekBarDragging) return;

        // A zero duration would make the next division fail, so nothing is updated until it is
        // known.
        if (mDurationMs > 0) {
            // 更新当前进度
            mTextCurrentTime.setText(formatTime(progressMs));
            // The long multiply avoids int overflow on long videos. For example, 3000000 ms of
            // 3600000 ms gives 3000000000/3600000 = 833, while 3000000*1000 in int arithmetic
            // would exceed Integer.MAX_VALUE.
            mSeekBar.setProgress((int) (1L * progressMs * SEEK_BAR_MAX / mDurationMs));
        }
    }

    /**
     * 格式化时间：xx:xx 或 xx:xx:xx
     */
    private String formatTime(int ms) {
        // Negative input shows as "00:00".
        if (ms < 0) ms = 0;
        int totalSeconds = ms / 1000;
        int hours = totalSeconds / 3600;
        int minutes = (totalSeconds % 3600) / 60;
        int seconds = totalSeconds % 60;
        // For example, 3725000 ms gives 3725 s and "01:02:05", while 65000 ms has no hours and
        // gives "01:05".
        if (hours > 0) {
            return String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds);
        }
        return String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    // ── 用户交互事件 ──
    // 房源信息区域点击：打开房源详情
    private void onHouseDetailClick() {
        // This click handler and the ones below do nothing when no entity is bound or no callback
        // was given.
        if (mBean == null || mCallback == null) return;
        mCallback.onHouseDetailClick(mBean);
    }

    // 讲解人头像点击：打开讲解人店铺
    private void onAgentShop() {
        if (mBean == null || mCallback == null) return;
        mCallback.onAgentShopClick(mBean);
    }

    // 软件-消息功能
    private void onConsultClick() {
        if (mBean == null || mCallback == null) return;
        mCallback.onConsultClick(mBean);
    }

    // 软件-音视频通话功能
    private void onCallClick() {
        if (mBean == null || mCallback == null) return;
        mCallback.onCallClick(mBean);
    }

    // 软件右侧分享功能
    private void onShareClick() {
        if (mBean == null || mCallback == null) return;
        mCallback.onShareClick(mBean);
    }

    // 免责声明-功能按钮
    private void onDisclaimerClick() {
        // Unlike the other handlers, this one calls back even when no entity is bound, passing
        // null.
        if (mCallback == null) return;
        mCallback.onDisclaimerClick(mBean);
    }
}
