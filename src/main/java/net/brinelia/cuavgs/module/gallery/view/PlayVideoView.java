/*
 * Plays one gallery video on a SurfaceView through a VideoPlayer and turns touch gestures into
 * seeking, volume changes and screen brightness changes. The surface callbacks attach and detach
 * the player display and carry the playback position across a surface recreate. The player
 * callbacks start playback once the video is prepared, refresh the controller and take or drop
 * audio focus. A gesture begins in onDown, which snapshots volume and brightness, chooses its
 * action on the first scroll, applies that action on later scrolls and ends in onTouchEvent on up
 * or cancel. setFileItem supplies the path, and onStart, onPause and onStop are public hooks for
 * the host's lifecycle.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import java.util.Objects;
import java.util.function.Supplier;

import net.brinelia.cuavgs.R;
import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.FileGroup;
import net.brinelia.cuavgs.module.gallery.base.Gallery;
import net.brinelia.cuavgs.module.gallery.ui.GalleryPlayMediaActivity;
import net.brinelia.cuavgs.utils.ViewUtils;

public final class PlayVideoView extends FrameLayout
        implements SurfaceHolder.Callback, Gallery.PlayerCallback, GestureDetector.OnGestureListener {
    //视频播放器
    private final VideoPlayer videoPlayer = new VideoPlayer();
    //设置默认手势
    private int currentAction = -1;
    //手势 UI操作：播放进度
    public static final int ACTION_PROGRESS = 0x01;
    //手势 UI操作：音量
    public static final int ACTION_VOLUME = 0x02;
    //手势 UI操作：亮度
    public static final int ACTION_LIGHT = 0x03;
    private static final String TAG = "PlayVideoView";
    //当前fileItem
    private FileGroup.FileItem fileItem;
    //系统最大音量
    private int systemMaxVolume;
    //当前音量
    private float currentVolume;
    //系统最大亮度
    private final int systemMaxLight = 100;
    //当前亮度
    private float currentLight;

    /**
     * Seek delta produced by a horizontal scroll that spans the full view width (see onScroll).
     */
    private final int maxProgressNum = 30 * 1000;


    /**
     * Starts as true so the first onStart begins playback. onPause sets it again only when the
     * video was actually playing, so a video the user paused stays paused when onStart runs again.
     */
    private boolean isBackgroundPause = true;

    private GestureDetector mGestureDetector;
    private AudioManager audioManager;

    /**
     * Playback position saved when the surface is destroyed. It is reapplied when the surface is
     * recreated and when the player is prepared.
     */
    private int currentPosition;

    public PlayVideoView(Context context) {
        this(context,null);
    }

    public PlayVideoView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public PlayVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initData();
    }

    private void initData(){
        LayoutInflater.from(getContext()).inflate(R.layout.gallery_play_video,this);
        ((VideoControllerView) findViewById(R.id.videoControllerView)).setMediaPlayer(videoPlayer);
        SurfaceView surfaceView = findViewById(R.id.surfaceView);
        surfaceView.getHolder().addCallback(this);
        videoPlayer.setCallBack(this);
        mGestureDetector = new GestureDetector(getContext(), this);
        setScreenOrientation();
        audioManager = (AudioManager) getContext().getSystemService(Context
                .AUDIO_SERVICE);
        // 获取系统最大音量
        systemMaxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // This is the raw window brightness. onDown rescales it to the 0..systemMaxLight range at
        // the start of each gesture.
        currentLight = ((Activity) getContext()).getWindow().getAttributes().screenBrightness;
    }


    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        videoPlayer.setDisplay(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // The position is saved before stopping because the display goes away with the surface.
        // surfaceCreated seeks back to it.
        currentPosition = videoPlayer.getCurrentPosition();
        videoPlayer.stop();
        videoPlayer.setDisplay(null);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        videoPlayer.setDisplay(holder);
        videoPlayer.seekTo(currentPosition);
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Reapplies a position saved by surfaceDestroyed. A value of 0 means playback starts from
        // the beginning.
        if(currentPosition > 0){
            videoPlayer.seekTo(currentPosition);
        }
        String nowFileName = GalleryPlayMediaActivity.currentItemFileName;
        // Playback starts on its own only when this view's file is the one named by
        // GalleryPlayMediaActivity.currentItemFileName, so other views that are prepared do not
        // start as well.
        if(nowFileName.length() != 0 && fileItem != null){
            if(Objects.equals(nowFileName,fileItem.getFName())){
                videoPlayer.start();
            }
        }
        ((VideoControllerView) findViewById(R.id.videoControllerView)).show();
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int i) {

    }


    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int i, int i1) {

    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        ((VideoControllerView) findViewById(R.id.videoControllerView)).updatePausePlay();
    }

    @Override
    public void onError(MediaPlayer mediaPlayer, int i, int i1) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onStateChange(int state) {
        switch (state) {
            // State 0 gives up audio focus and state 1 requests it for the music stream. Other
            // states leave focus unchanged.
            case 0:
                audioManager.abandonAudioFocus(null);
                break;
            case 1:
                // 请求音频焦点
                audioManager.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        mGestureDetector.onTouchEvent(ev);
        // When getScreenOrientation is true and a seek gesture is under way, the method returns
        // before the up handling, so endGestureDetector neither seeks nor restarts playback.
        // updateSeekUI also shows nothing in that case.
        if (ViewUtils.getScreenOrientation(getContext())) {
            switch (currentAction) {
                case ACTION_PROGRESS:
                    return true;
                default:
                    break;
            }
        }
        //手势操作
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                endGestureDetector(currentAction);
                break;
        }
        return true;
    }



    @Override
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        ((VideoControllerView) findViewById(R.id.videoControllerView)).toggleDisplay();
        return false;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // While the controller is locked, no gesture starts and the snapshots below are not taken.
        if(isLock()){
            return false;
        }
        //恢复默认状态
        currentAction = -1;
        //获取当前音量
        currentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        //获取当前亮度
        try {
            // Scales 0..1 brightness to 0..100. The default value of -1 becomes -100, which
            // updateLightUI clamps to 0.
            currentLight = ((Activity) getContext()).getWindow().getAttributes().screenBrightness * systemMaxLight;
        } catch (Exception e) {
            Logger.e(TAG,"Calc current light failed",motionEvent);
        }
        return false;
    }

    @Override
    public void onShowPress(MotionEvent motionEvent) {

    }



    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        if (getWidth() <= 0 || getHeight() <= 0 || isLock()) {
            return false;
        }
        // The larger of the two absolute deltas decides the gesture type on the first scroll.
        float startX = Math.abs(distanceX);
        float startY = Math.abs(distanceY);
        // Once an action is chosen, each later scroll applies one step. GestureDetector reports
        // distance as previous position minus current, so dragging up gives a positive distanceY,
        // and volume and brightness rise. Example: with systemMaxVolume 15 and a height of 1000, a
        // distanceY of 100 adds 1.5 to the volume. With a width of 1080, a distanceX of 54 gives a
        // seek delta of 54 / 1080 * 30000 = 1500.
        if (currentAction != -1) {
            switch (currentAction) {
                case ACTION_PROGRESS:
                    updateSeekUI(distanceX / getWidth() * maxProgressNum);
                    break;
                case ACTION_VOLUME:
                    updateVolumeUI(currentVolume + systemMaxVolume * (distanceY / getHeight()));
                    break;
                case ACTION_LIGHT:
                    updateLightUI(currentLight + systemMaxLight * (distanceY / getHeight()));
                    break;
                default:
                    break;
            }
            return false;
        }
        // The first scroll only classifies the gesture. Mostly horizontal means seek, vertical on
        // the right half means volume and vertical on the left half means brightness. A tie counts
        // as horizontal.
        if (startX >= startY) {//横向识别手势
            currentAction = ACTION_PROGRESS;
        } else {//竖向识别：改变亮度 / 音量
            if (e1.getX() > getWidth() / 2) {
                currentAction = ACTION_VOLUME;
            } else {
                currentAction = ACTION_LIGHT;
            }
        }
        return false;
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }


    /**
     * Ends the gesture. A seek jumps to the progress view's value and resumes playback, while
     * volume and brightness only hide their overlay. When no action was chosen (-1), nothing
     * happens.
     */
    private void endGestureDetector(int action) {
        switch (action) {
            case ACTION_PROGRESS:
                videoPlayer.seekTo((int) ((VideoProgressActionView) findViewById(R.id.videoProgressAction)).getCurrentProgress());
                videoPlayer.start();
                ((VideoProgressActionView) findViewById(R.id.videoProgressAction)).hide();
                break;
            case ACTION_VOLUME:
            case ACTION_LIGHT:
                ((VideoLightVolumeActionView) findViewById(R.id.videoLightVolumeAciton)).hide();
                break;
        }
    }

    /**
     * Playback is paused during a seek gesture, so the current position passed to the overlay
     * along with the delta and the duration stays fixed.
     */
    private boolean updateSeekUI(float num) {
        if (ViewUtils.getScreenOrientation(getContext())) {
            return true;
        }
        if (videoPlayer.isPlaying()) {
            videoPlayer.pause();
        }
        ((VideoProgressActionView) findViewById(R.id.videoProgressAction)).show((int) num, videoPlayer.getCurrentPosition(), videoPlayer.getDuration());
        return true;
    }

    /**
     * Clamps to 0..systemMaxVolume and keeps the float in currentVolume so that small steps add up
     * across scrolls, while the stream receives the rounded value: 7.6 sets the volume to 8. The
     * flags argument of 0 passes no extra options.
     */
    private boolean updateVolumeUI(float num) {
        float volume;
        if (num <= 0) {
            volume = 0;
        } else if (num > systemMaxVolume) {
            volume = systemMaxVolume;
        } else {
            volume = num;
        }
        // 将float 转为 int，四舍五入
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(volume), 0);
        currentVolume = volume;
        ((VideoLightVolumeActionView) findViewById(R.id.videoLightVolumeAciton)).show(0, systemMaxVolume, volume);
        return true;
    }

    /**
     * Clamps to 0..100 and writes num / 100 as this window's brightness, so 45 gives 0.45. The
     * system brightness setting is not changed.
     */
    private boolean updateLightUI(float num) {
        if (num <= 0) {
            num = 0;
        } else if (num > systemMaxLight) {
            num = systemMaxLight;
        }
        Window window = ((Activity) getContext()).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.screenBrightness = num / systemMaxLight;
        window.setAttributes(lp);
        currentLight = num;
        ((VideoLightVolumeActionView) findViewById(R.id.videoLightVolumeAciton)).show(1, systemMaxLight, num);
        return true;
    }
    public final void onStart(){
        if(!isBackgroundPause){
            return;
        }
        Logger.e("FTPLog", "PlayVideoView-onStart：{}", new Supplier[]{() -> fileItem == null ? null : fileItem.getFName()});
        isBackgroundPause = false;
        videoPlayer.start();
    }

    public final void onPause(){
        // Only a video that is actually playing is paused and marked for onStart to resume.
        if (!videoPlayer.isPlaying()) {
            return;
        }
        Logger.e("FTPLog", "PlayVideoView-onPause：{}", new Supplier[]{() -> fileItem == null ? null : fileItem.getFName()});
        isBackgroundPause = true;
        videoPlayer.pause();
    }
    public final void setFileItem(FileGroup.FileItem fileItem){
        this.fileItem = fileItem;
        ((VideoControllerView) findViewById(R.id.videoControllerView)).setVideoInfo(fileItem);
        // fileItem is dereferenced here, so a null argument throws.
        videoPlayer.setFilePath(fileItem.getFPath());
    }
    public final void onStop() {
        Logger.e("FTPLog", "PlayVideoView-release：()", new Supplier[]{() -> fileItem == null ? null : fileItem.getFName()});
        videoPlayer.stop();
        ((VideoControllerView) findViewById(R.id.videoControllerView)).release();
    }
    public final boolean isLock(){
        return ((VideoControllerView)findViewById(R.id.videoControllerView)).isLock();
    }
    /**
     * Sizes the root layout to a 16:9 box. When getScreenOrientation is true, the width is
     * getWindowWidthOrHeight(true) and the height is width*9/16, so 1080 gives 607. Otherwise the
     * height is getWindowWidthOrHeight(false), the width is height*16/9 (1080 gives 1920) and the
     * controller is shown.
     */
    public final void setScreenOrientation(){
        FrameLayout frameLayout = findViewById(R.id.playVideoRootLayout);
        ViewGroup.LayoutParams layoutParams = frameLayout.getLayoutParams();
        if(ViewUtils.getScreenOrientation(getContext())){
            layoutParams.height = ViewUtils.getWindowWidthOrHeight(getContext(),true) * 9 /16;
            layoutParams.width = ViewUtils.getWindowWidthOrHeight(getContext(),true);
        }else{
            layoutParams.height = ViewUtils.getWindowWidthOrHeight(getContext(),false) ;
            layoutParams.width = ViewUtils.getWindowWidthOrHeight(getContext(),false) * 16 /9;
            ((VideoControllerView)findViewById(R.id.videoControllerView)).show();
        }
        frameLayout.setLayoutParams(layoutParams);
    }
}
