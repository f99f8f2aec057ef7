/*
 * Turns an ImageView into a hold-to-record control. A long press arms it and asks AudioRecorder to
 * prepare. When the recorder calls wellPrepared, mHandler starts a background timer that adds 0.1
 * to mTime every 100 ms. Touch events move the button between the normal, recording and
 * want-to-cancel states, and each change is reported to the NnSetClickListener. On release the
 * recording is discarded if too short or cancelled, and otherwise it is released and handed to
 * AudioFinishRecorderListener with its duration and file path. The flags and mTime are shared
 * between the UI thread and the timer thread, which is why they are volatile.
 */
package com.weltatec.zf.view;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.weltatec.zf.interfaces.NnSetClickListener;
import com.weltatec.zf.utils.AudioRecorder;
import com.weltatec.zf.utils.SDCardUtil;

import java.io.File;

/***************************************************
 * @title 带录音功能的button
 ****************************************************/
public class AudioRecorderButton extends ImageView implements AudioRecorder.AudioStateListener{
    private static final int STATE_NORMAL = 1;// 正常录制
    private static final int STATE_RECORDING = 2;// 录音
    private static final int STATE_WANT_TO_CANCEL = 3;// 取消
    private int mCurState = STATE_NORMAL;//当前状态默认为正常录制
    /**
     * Set on touch down and again when the recorder reports ready, and cleared by reset; the timer
     * loop runs only while this is true.
     */
    private volatile boolean isRecording = false;// 已经开始录音
    private static final int DISTANCE_Y_CANCEL = 150;



    public AudioRecorderButton(Context context) {
        this(context, null);
    }

    public AudioRecorderButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        File file;
        // The recording directory is fixed at construction: the external cache dir when SDCardUtil
        // reports a card, otherwise the app's internal files dir.
        if(SDCardUtil.isSDCardEnable()){
            file=getContext().getExternalCacheDir();
        }else{
            file=getContext().getFilesDir();
        }
        mAudioManager = new AudioRecorder(file);
        mAudioManager.setOnAudioStateListener(this);


        // Only a long press arms recording: it sets mReady, re-enables the timer through
        // isOvertime and starts preparation. A tap without it only resets on ACTION_UP.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 设置flag标志
                mReady = true;
                isOvertime=true;
                // 开启音频录制
                mAudioManager.prepareAudio();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    /**
     * changeState calls this listener without a null check, so it must be set before the first
     * touch.
     */
    private NnSetClickListener clickListener;
    public void setClickListener(NnSetClickListener clickListener){
        this.clickListener=clickListener;
    }

    private AudioRecorder mAudioManager;

    /**
     * 外部监听的接口，调用接口实现具体的逻辑
     */
    private AudioFinishRecorderListener mListener;

    public void setAudioFinishRecorderListener(AudioFinishRecorderListener listener) {
        mListener = listener;
    }


    /**
     * 录音完成回调给Activity
     */
    public interface AudioFinishRecorderListener {
        void onFinish(float seconds, String filePath);

    }


    /**
     * 记录录音的时间长度
     */
    private volatile float mTime;
    /**
     * The timer thread currently allowed to count; an older one exits when this changes.
     */
    private volatile Thread mTimerThread;
    /**
     * True only between a long press and the next reset; ACTION_UP and ACTION_CANCEL touch the
     * recorder only when it is set.
     */
    private boolean mReady;

    private volatile boolean isOvertime=true;//为true时继续计时，超过60秒后置为false

    /**
     * 获取音量大小的线程
     */
    private Runnable mGetVoiceLevelRunnable = new Runnable() {
        @Override
        public void run() {
            // A thread exits once reset nulls mTimerThread or a later prepared message replaces
            // it, so a timer left over from an earlier press stops counting.
            while (isRecording && mTimerThread == Thread.currentThread()) {
                try {
                    if (isOvertime){
                        Thread.sleep(100);
                        // Checked again after the sleep so that a tick landing just after reset
                        // does not add 0.1 to the freshly zeroed mTime.
                        if (!isRecording || mTimerThread != Thread.currentThread()) break;
                        // Six ticks give roughly 0.6, the shortest duration ACTION_UP accepts.
                        // Float steps make the sum approximate, not exact.
                        mTime = (float) (mTime + 0.1);
                        //通知UI更新录音时间
                        mHandler.sendEmptyMessage(MSG_VOICE_CHANGED);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    };
    private static final int MSG_AUDIO_PREPARED = 0x110;//0X110 表示录音已被初始化完毕
    private static final int MSG_VOICE_CHANGED = 0x111;//0X111 通多信息更新实时显示时间
    private static final int MSG_DIALOG_DIMISS = 0x112;//0X112 录音过短时延迟发送

    /**
     * 自定义Handler
     *
     * 方便在自定义按钮中处理UI消息的通知
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case MSG_AUDIO_PREPARED:
                    isRecording = true;
                    //启动线程去播放时间
                    mTimerThread = new Thread(mGetVoiceLevelRunnable);
                    mTimerThread.start();
                    break;
                case MSG_VOICE_CHANGED:
                    break;
            }
        }
    };


    /**
     * 进入录音状态
     */
    @Override
    public void wellPrepared() {
        //通知mhandler
        mHandler.sendEmptyMessage(MSG_AUDIO_PREPARED);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();//获取手指动作
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                /*
                 * <一>正常状态->录音状态
                 * 手指按下时录音
                 * 任务：1.手指按下时执行按钮动画 2.录音开始
                 */
                //手指按下时按钮变成录音状态
                isRecording = true;
                // The initial state is NORMAL, so a first press always changes state and notifies
                // clickListener.
                changeState(STATE_RECORDING);
                break;

            case MotionEvent.ACTION_MOVE:
                //首先手指按下的情况要排除
                if (isRecording) { //其次isrecording也就是录音进行中,此时判断手指是否在按钮范围内
                    // Only x is tested. Moving past the right edge by more than 80 pixels marks
                    // the recording for cancelling, and moving back switches it to recording
                    // again.
                    if (wantToCancel(x, y)) {//手指移出button右侧，则取消录音（回归到初始状态）
                        changeState(STATE_WANT_TO_CANCEL);
                    } else if (!wantToCancel(x, y)){//在button内
                        // The 60-second limit is checked only on move events. The first move at or
                        // beyond it releases the recorder and clears isOvertime, which freezes
                        // mTime. Later moves skip this branch because isOvertime is then false.
                        if (mTime < (float)60){//没有超过60秒
                            Log.e("===","+mTime="+mTime);
                            changeState(STATE_RECORDING);
                        }else if (isOvertime){//超过60秒且尚未停止录音
                            mAudioManager.release();
                            isOvertime=false;
                            Log.e("===","==isOvertime===="+mTime);

                        }
                    }

                }
                break;

            case MotionEvent.ACTION_UP:
                /*
                 * <二>录音状态->录音状态(录音成功or录音时长太短)
                 * 手指抬起并且此时在录音状态
                 * 任务：
                 * 1.录音结束
                 * 2.根据当前状态执行是否发送录音/取消
                 */
                if (!mReady) {
                    reset();
                    return super.onTouchEvent(event);
                }
                // A release before the recorder reported ready (isRecording false), or with under
                // about 0.6 seconds counted, discards the file.
                if (!isRecording || mTime < (float)0.6) {  //当录音时长太短
                    mAudioManager.cancel();
                    mHandler.sendEmptyMessageDelayed(MSG_DIALOG_DIMISS, 1300);//设置一个延迟去通知
                } else if (mCurState == STATE_RECORDING) { //正常录制结束
                    mAudioManager.release();
                    if (mListener != null) {
                        //回调给Activity
                        mListener.onFinish(mTime, mAudioManager.getCurrentFilePath());
                    }
                } else if (mCurState == STATE_WANT_TO_CANCEL) { //想要取消
                    mAudioManager.cancel();
                }
                //无论发送成功与否都要恢复到初始状态，并且将录音的标志位和录音时长标志位还原
                reset();
                break;

            case MotionEvent.ACTION_CANCEL:
                // The recorder is cancelled only if a long press armed it.
                if (mReady) {
                    mAudioManager.cancel();
                }
                reset();

        }
        return super.onTouchEvent(event);
    }

    /**
     * 恢复状态标志位
     */
    private void reset() {
        isRecording = false;
        // Nulling the thread reference makes a running timer exit at its next check, even if a new
        // press sets isRecording again first.
        mTimerThread = null;
        mReady = false;
        changeState(STATE_NORMAL);
        mTime = 0f;
    }

    /**
     * 判断手指是否移出按钮右侧（用于取消录音）
     */
    private boolean wantToCancel(int x, int y) {
        // x is in view coordinates: with a width of 200, cancelling begins at x = 281.
        if (x > getWidth()+80) {
            return true;
        }
        return false;
    }

    /**
     * 更改状态
     */
    public void changeState(int state) {
        // The listener hears only real transitions and receives the new state code (1, 2 or 3).
        if (mCurState != state) {
            mCurState = state;
            clickListener.onClick(this,state);
        }
    }

}
