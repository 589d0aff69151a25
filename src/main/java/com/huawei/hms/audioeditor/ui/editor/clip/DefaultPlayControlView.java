/*
 * A RelativeLayout that inflates a playback bar and wires listeners to it. The bar has play,
 * replay, add-time, reduce-time, undo and redo buttons and a time label. Play, replay and the two
 * time buttons are ignored until setInteractive(true). Each accepted click first calls
 * resetHideTimer, which needs setController to have run, then reports to the PlaybackCallback,
 * which the handlers cast to i. setCurrentTime and setPlaying update the bar from outside without
 * calling the callback.
 */
package com.huawei.hms.audioeditor.ui.editor.clip;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.MutableLiveData;
import androidx.navigation.OooO0O0_2;

import com.welsalia.base.arch.ClickDispatchListener;
import com.welsalia.base.arch.ClickListenerAdapter;
import com.welsalia.base.arch.IndexedClickListener;
import com.pelletec.effectscameratakespictures.crop.activity.OnClickRouter;
import com.huawei.hms.audioeditor.sdk.asset.HAEAudioAsset;
import com.huawei.hms.audioeditor.sdk.history.HistoryManager;
import com.huawei.hms.audioeditor.ui.R;
import com.huawei.hms.audioeditor.ui.common.listener.OnClickRepeatedListener;
import com.huawei.hms.audioeditor.ui.common.utils.DateTimeUtil;
import com.huawei.hms.audioeditor.ui.p.t;

public class DefaultPlayControlView extends RelativeLayout {
    public View.OnClickListener navigationClickListener;
    protected t controller;
    private ImageView playButton;
    private ImageView replayButton;
    private ImageView addTimeButton;
    private ImageView reduceTimeButton;
    private ImageView undoLeftButton;
    private ImageView redoButton;
    private TextView timeText;
    /**
     * Every handler casts this to i, so any other implementation throws ClassCastException on the
     * first accepted click; while null, clicks only reset the hide timer.
     */
    private PlaybackCallback callback;
    private final MutableLiveData<Boolean> playState = new MutableLiveData<>();
    private boolean playing = false;
    private boolean replayEnabled = false;
    /**
     * Starts false, so play, replay and the time buttons do nothing until setInteractive(true);
     * undo and redo do not check it.
     */
    private boolean interactive = false;
    private OnClickRepeatedListener repeatClickListener;
    /**
     * Last value given to setCurrentTime; the add-time and reduce-time handlers pass it to the
     * callback.
     */
    private long currentTime = 0;
    public Handler hideHandler;
    public Runnable hideRunnable;
    public Handler longPressHandler;
    public Runnable longPressRunnable;

    public DefaultPlayControlView(@NonNull Context context) {
        this(context, null);
    }

    public DefaultPlayControlView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultPlayControlView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Attaches the layout to this view, so the lookups below find this instance's children.
        // initListeners must come after them, since it sets listeners on those fields.
        View inflate = LayoutInflater.from(context).inflate(
                R.layout.audio_default_play_control_view_layout, this, true);
        playButton = inflate.findViewById(R.id.iv_play);
        replayButton = inflate.findViewById(R.id.iv_replay);
        addTimeButton = inflate.findViewById(R.id.iv_add_time);
        reduceTimeButton = inflate.findViewById(R.id.iv_reduce_time);
        undoLeftButton = inflate.findViewById(R.id.iv_undo_left);
        redoButton = inflate.findViewById(R.id.iv_right_undo);
        timeText = inflate.findViewById(R.id.tv_show_time);
        timeText.setText(DateTimeUtil.formatLocalTime(0));

        initListeners();
    }

    /**
     * These five dispatch methods and the three getters after them give code outside the class
     * access to the private handlers and fields.
     */
    public static void dispatchReduceTimeClick(DefaultPlayControlView view, View clicked) {
        view.onReduceTimeClick(clicked);
    }

    public static void dispatchUndoRedoClick(DefaultPlayControlView view, View clicked) {
        view.onUndoRedoClick(clicked);
    }

    public static void dispatchReplayClick(DefaultPlayControlView view, View clicked) {
        view.onReplayClick(clicked);
    }

    public static void dispatchPlayClick(DefaultPlayControlView view, View clicked) {
        view.onPlayClick(clicked);
    }

    public static void dispatchAddTimeClick(DefaultPlayControlView view, View clicked) {
        view.onAddTimeClick(clicked);
    }

    public static boolean isInteractive(DefaultPlayControlView view) {
        return view.interactive;
    }

    public static long getCurrentTime(DefaultPlayControlView view) {
        return view.currentTime;
    }

    public static PlaybackCallback getCallback(DefaultPlayControlView view) {
        return view.callback;
    }

    private void initListeners() {
        // Undo and redo share this one listener, so onUndoRedoClick tells them apart by view id.
        repeatClickListener = new OnClickRepeatedListener(new ClickListenerAdapter(this, 5), 2000L);
        navigationClickListener = new OooO0O0_2(this, 4);
        playButton.setOnClickListener(navigationClickListener);
        replayButton.setOnClickListener(new OnClickRouter(this, 3));
        addTimeButton.setOnClickListener(new ClickDispatchListener(this, 4));
        reduceTimeButton.setOnClickListener(new IndexedClickListener(this, 3));
        addTimeButton.setOnTouchListener(new m(this));
        reduceTimeButton.setOnTouchListener(new o(this));
        undoLeftButton.setOnClickListener(repeatClickListener);
        redoButton.setOnClickListener(repeatClickListener);
    }

    private void onAddTimeClick(View v) {
        // Ignored while not interactive, without resetting the hide timer.
        if (!interactive) {
            return;
        }
        resetHideTimer();
        if (callback != null) {
            // The callback receives the last time set by setCurrentTime, not a freshly queried
            // position.
            long currTime = currentTime;
            ((i) callback).a(currTime);
        }
    }

    private void onReduceTimeClick(View v) {
        if (!interactive) {
            return;
        }
        resetHideTimer();
        if (callback != null) {
            long currTime = currentTime;
            ((i) callback).b(currTime);
        }
    }

    private void onUndoRedoClick(View v) {
        // Runs before any check. Unlike the other handlers there is no interactive test, so undo
        // and redo respond even while the bar is not interactive.
        resetHideTimer();
        if (callback != null) {
            boolean isUndo = v.getId() == R.id.iv_undo_left;
            i playCallback = (i) callback;
            j.c(playCallback.a);
            playCallback.a.e.d("");
            HistoryManager historyManager = HistoryManager.getInstance();
            if (isUndo) {
                historyManager.undo(new g(playCallback));
            } else {
                historyManager.redo(new h(playCallback));
            }
        }
    }

    private void onPlayClick(View v) {
        if (!interactive) {
            return;
        }
        resetHideTimer();
        togglePlayState();
    }

    private void onReplayClick(View v) {
        if (!interactive) {
            return;
        }
        resetHideTimer();
        if (callback != null) {
            // The toggle happens before the j.a check below, so the button state changes even when
            // j.a returns null.
            replayEnabled = !replayEnabled;
            replayButton.setSelected(replayEnabled);
            int index = 0;
            // Turning replay on deselects play and calls the callback's a(false); turning it off
            // leaves the play state alone here.
            if (replayEnabled) {
                playButton.setSelected(false);
                ((i) callback).a(false);
            }
            boolean replay = replayEnabled;
            i playCallback = (i) callback;
            if (j.a(playCallback.a) != null) {
                j.b(playCallback.a, replay);
                j.a(playCallback.a, replay);
                // Take the play range from the selected asset
                while (index < playCallback.a.e.b().size()) {
                    // Compares each asset's uuid with e.B().getValue(), re-reading e.b() on each
                    // step. The first match ends the loop; with no match, none of the calls below
                    // run.
                    if (!((HAEAudioAsset) playCallback.a.e.b().get(index)).getUuid()
                            .equals(playCallback.a.e.B().getValue())) {
                        index++;
                        continue;
                    }
                    j.b(playCallback.a, ((HAEAudioAsset) playCallback.a.e.b().get(index)).getEndTime());
                    j.d(playCallback.a, ((HAEAudioAsset) playCallback.a.e.b().get(index)).getStartTime());
                    j.e(playCallback.a, ((HAEAudioAsset) playCallback.a.e.b().get(index)).getEndTime());
                    if (j.e(playCallback.a) < ((HAEAudioAsset) playCallback.a.e.b().get(index)).getStartTime()) {
                        j.c(playCallback.a, ((HAEAudioAsset) playCallback.a.e.b().get(index)).getStartTime());
                    }
                    break;
                }
                // Without a selection the whole timeline is used
                if (playCallback.a.e.B().getValue() == null
                        || com.huawei.hms.audioeditor.ui.common.utils.a_2.a((String) playCallback.a.e.B().getValue())) {
                    j.d(playCallback.a, j.a(playCallback.a).getTimeLine().getStartTime());
                    j.e(playCallback.a, j.a(playCallback.a).getTimeLine().getEndTime());
                }
                if (j.g(playCallback.a)) {
                    // Example: if j.b reports 1000 and j.e reports 970, the gap of 30 is under 40,
                    // so 0 goes to j.c.
                    if (j.b(playCallback.a) - j.e(playCallback.a) < 40L) {
                        j.c(playCallback.a, 0L);
                    }
                    // When j.e is below the timeline start, that start goes to j.c, and
                    // seekTimeLine receives j.e's value before playTimeLine.
                    if (j.e(playCallback.a) < j.a(playCallback.a).getTimeLine().getStartTime()) {
                        j.c(playCallback.a, j.a(playCallback.a).getTimeLine().getStartTime());
                        j.a(playCallback.a).seekTimeLine(j.e(playCallback.a));
                    }
                    j.a(playCallback.a).playTimeLine(j.e(playCallback.a), j.b(playCallback.a));
                } else {
                    j.a(playCallback.a).pauseTimeLine();
                }
                j.j(playCallback.a).b(Boolean.valueOf(replay));
            }
        }
    }

    public void togglePlayState() {
        // Does nothing without a callback; otherwise it flips playing and reports the new value
        // through a(boolean), posting nothing to playState.
        if (callback != null) {
            playing = !playing;
            playButton.setSelected(playing);
            ((i) callback).a(playing);
        }
    }

    public void setCurrentTime(long timeMs) {
        currentTime = timeMs;
        timeText.setText(DateTimeUtil.formatLocalTime(timeMs));
    }

    public void setPlaybackCallback(PlaybackCallback callback) {
        this.callback = callback;
    }

    public void setController(t timelineController) {
        controller = timelineController;
    }

    /**
     * Syncs the button from outside without calling the callback, then posts the flag to
     * playState.
     */
    public void setPlaying(boolean isPlaying) {
        this.playing = isPlaying;
        playButton.setSelected(isPlaying);
        postPlayingState(playing);
    }

    public void resetHideTimer() {
        // Throws NullPointerException until setController has been called, so that call must
        // precede any accepted click.
        controller.a(1);
    }

    public void setReplayEnabled(boolean enabled) {
        replayEnabled = enabled;
        replayButton.setSelected(enabled);
    }

    public void setInteractive(boolean interactive) {
        this.interactive = interactive;
    }

    public void postPlayingState(boolean isPlaying) {
        // postValue may be called from any thread; delivery happens later on the main thread, and
        // only the last of several quick posts is seen.
        playState.postValue(isPlaying);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returns true whatever the superclass did, so this bar consumes each touch that reaches
        // it, keeping it from views beneath.
        super.onTouchEvent(event);
        return true;
    }

    /**
     * Declares no methods; the handlers cast it to i before use, so an implementation that is not
     * an i fails on the first accepted click.
     */
    public interface PlaybackCallback {

    }
}
