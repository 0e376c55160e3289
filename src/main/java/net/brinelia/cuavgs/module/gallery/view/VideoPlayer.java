/*
 * Wraps one Android MediaPlayer at a time for a gallery video. A file path and a SurfaceHolder
 * must both be set; the first setDisplay call, or restart, then builds, wires and synchronously
 * prepares the player. The player's listener callbacks all pass through setCurrentState, which
 * records an int state and forwards state and loading-indicator changes to an optional
 * Gallery.PlayerCallback. start, pause, seek and position queries act only while isInPlayBackState
 * holds, that is once onPrepared has moved the state past PREPARING. reset keeps the surface so
 * the video can be reopened, while stop also drops it.
 */
package net.brinelia.cuavgs.module.gallery.view;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;

import net.brinelia.cuavgs.log.Logger;
import net.brinelia.cuavgs.module.gallery.base.Gallery;

public final class VideoPlayer implements MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnInfoListener, MediaPlayer.OnVideoSizeChangedListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener {

    /**
     * Set to true by any instance once prepare() returns; no method of this class clears it, so it
     * stays true after stop or reset.
     */
    public static boolean openFlag = false;

    private String filePath = "";

    /**
     * Lifecycle values for curState; isInPlayBackState treats ERROR, IDLE and PREPARING as not
     * playable and any other value as playable.
     */
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    /**
     * Last percent reported by onBufferingUpdate, zeroed each time openVideo builds a player.
     */
    private int currentBufferPercentage;
    private Gallery.PlayerCallback playerCallback;
    private MediaPlayer player;
    private SurfaceHolder surfaceHolder;
    /**
     * Written only by setCurrentState; the constructor's IDLE reaches no callback because none is
     * set yet.
     */
    private int curState;

    public VideoPlayer() {
        setCurrentState(STATE_IDLE);
    }

    public void setCallBack(Gallery.PlayerCallback playerCallback) {
        this.playerCallback = playerCallback;
    }

    /**
     * Only the first holder, or the first one after stop has cleared it, opens the video. Later
     * holders just replace the reference, and an already open player keeps drawing to the surface
     * it was given. If the path is empty at that first call nothing opens, and restart is then
     * needed.
     */
    public void setDisplay(SurfaceHolder surfaceHolder) {
        if (this.surfaceHolder == null) {
            this.surfaceHolder = surfaceHolder;
            openVideo();
        } else {
            this.surfaceHolder = surfaceHolder;
        }
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void openVideo() {
        // With an empty path or no surface the call does nothing and the state stays as it was.
        if (filePath.length() == 0 || surfaceHolder == null) {
            return;
        }
        try {
            player = new MediaPlayer();
            // Listeners are wired before setDataSource and prepare so that events raised by those
            // calls reach this object.
            player.setOnBufferingUpdateListener(this);
            player.setOnCompletionListener(this);
            player.setOnInfoListener(this);
            player.setOnErrorListener(this);
            player.setOnVideoSizeChangedListener(this);
            player.setOnPreparedListener(this);

            currentBufferPercentage = 0;

            player.setDisplay(surfaceHolder);
            player.setDataSource(filePath);

            player.setAudioStreamType(AudioManager.STREAM_MUSIC);
            player.setScreenOnWhilePlaying(true);
            // prepare() blocks until the file is ready or throws; any exception lands in the catch
            // below.
            player.prepare();
            openFlag = true;
            // PREPARING keeps playback calls disabled and turns the loading indicator on until
            // onPrepared moves the state to PAUSED.
            setCurrentState(STATE_PREPARING);
            Logger.i("FTPLog", "打开视频：{}", filePath);
        } catch (Exception e) {
            Logger.e("FTPLog", "无法打开：{}", filePath);
            // The error state is set before the player is released; onError forwards to the
            // callback only when player is non-null, so a failure before player was assigned
            // reports just the state change.
            setCurrentState(STATE_ERROR);
            onError(player, MediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            if (player != null) {
                player.release();
                player = null;
            }
        }
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        this.currentBufferPercentage = percent;
        if (playerCallback != null && mediaPlayer != null) {
            playerCallback.onBufferingUpdate(mediaPlayer, percent);
        }
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        setCurrentState(STATE_PLAYBACK_COMPLETED);
        if (playerCallback != null && mediaPlayer != null) {
            playerCallback.onCompletion(mediaPlayer);
        }
    }

    @Override
    public boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (playerCallback == null) {
            // Returning false leaves the info event unconsumed; only buffering start and end are
            // mapped to the loading indicator, and other codes are ignored.
            return false;
        }

        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            playerCallback.onLoadingChanged(true);
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            playerCallback.onLoadingChanged(false);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        if (playerCallback != null && mediaPlayer != null) {
            playerCallback.onVideoSizeChanged(mediaPlayer, width, height);
        }
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // A prepared video waits paused until start() is called
        setCurrentState(STATE_PAUSED);
        // setCurrentState(STATE_PAUSED) does not touch the loading indicator, so it is cleared
        // here explicitly.
        if (playerCallback != null && mediaPlayer != null) {
            playerCallback.onLoadingChanged(false);
            playerCallback.onPrepared(mediaPlayer);
        }
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        // Returning true marks the error as handled, which under MediaPlayer's contract stops it
        // from also calling onCompletion, so the state stays ERROR rather than PLAYBACK_COMPLETED.
        setCurrentState(STATE_ERROR);
        if (playerCallback != null && mediaPlayer != null) {
            playerCallback.onError(mediaPlayer, what, extra);
        }
        return true;
    }

    private void setCurrentState(int state) {
        curState = state;
        if (playerCallback == null) {
            return;
        }
        // The state goes out first, then the loading flag: PREPARING turns it on, ERROR, IDLE and
        // PREPARED turn it off, and PLAYING, PAUSED and PLAYBACK_COMPLETED leave it as it was.
        playerCallback.onStateChange(state);

        switch (state) {
            case STATE_ERROR:
            case STATE_IDLE:
            case STATE_PREPARED:
                playerCallback.onLoadingChanged(false);
                break;
            case STATE_PREPARING:
                playerCallback.onLoadingChanged(true);
                break;
        }
    }

    public void start() {
        // Allowed from PREPARED, PAUSED, PLAYING or PLAYBACK_COMPLETED; in ERROR, IDLE or
        // PREPARING the call is ignored.
        if (isInPlayBackState()) {
            if (player != null) {
                player.start();
                setCurrentState(STATE_PLAYING);
            }
        }
    }

    public void restart() {
        // reset releases the player but keeps filePath and surfaceHolder, so openVideo can build a
        // fresh player on the same surface, picking up any path set beforehand.
        reset();
        openVideo();
    }

    public void pause() {
        if (isInPlayBackState()) {
            // The player itself is asked, so pausing while already paused or completed leaves the
            // state unchanged.
            if (null != player && player.isPlaying()) {
                player.pause();
                setCurrentState(STATE_PAUSED);
            }
        }
    }

    public void stop() {
        setCurrentState(STATE_IDLE);

        if (null == player) {
            return;
        }
        player.stop();
        player.release();
        player = null;
        // Cleared only when a player existed; unlike after reset, the next setDisplay call then
        // reopens the video.
        surfaceHolder = null;
    }

    public void reset() {
        setCurrentState(STATE_IDLE);

        if (null == player) {
            return;
        }

        player.reset();
        player.release();
        player = null;
    }

    public int getCurrentPosition() {
        if (isInPlayBackState()) {
            if (player != null) {
                return player.getCurrentPosition();
            }
        }
        // 0 here, and -1 in getDuration, are the fallbacks when no prepared player exists.
        return 0;
    }

    public int getDuration() {
        if (isInPlayBackState()) {
            if (player != null) {
                return player.getDuration();
            }
        }
        return -1;
    }

    public void seekTo(int msec) {
        if (isInPlayBackState()) {
            if (player != null) {
                player.seekTo(msec);
            }
        }
    }

    public boolean isInPlayBackState() {
        // PLAYBACK_COMPLETED counts as a playback state, so seeking and restarting with start work
        // after the end.
        return (curState != STATE_ERROR && curState != STATE_IDLE && curState != STATE_PREPARING);
    }

    public boolean isPlaying() {
        // The player is also asked, since PAUSED and PLAYBACK_COMPLETED pass isInPlayBackState
        // without playing.
        return null != this.player && this.isInPlayBackState() && this.player.isPlaying();
    }

    public int getBufferPercentage() {
        return currentBufferPercentage;
    }
}
