/*
 * Shows a press-to-speak overlay and records MP3 voice messages while the host forwards the
 * button's touch events to onPressToSpeakBtnTouch. A press creates a new file name under the voice
 * directory and starts recording. Moves update the cancel hint, and lifting stops the recorder,
 * marking the take cancelled if the finger ended above the button. The recorder's onStop callback
 * measures the duration and, after 200 ms, reports path and length through VoiceRecorderCallback
 * via a Handler. Level updates drive the mic animation and also stop recording once the time limit
 * is reached.
 */
package com.fennorex.quanclubs.im.widget;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.buihha.audiorecorder.Mp3RecorderUtil;
import com.buihha.audiorecorder.PCMFormat;
import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.PathUtil;
import com.fennorex.quanclubs.util.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ChatVoiceRecorderView extends RelativeLayout {
    protected Context context;
    protected ImageView micImage;
    protected TextView recordingHint;
    /**
     * 5 * 60 * 1000 = 300000 ms, which is five minutes. It is only checked inside micImageHandler,
     * so it is enforced only while level messages arrive.
     */
    private final int timeout = 5*60*1000;
    private Mp3RecorderUtil mp3Recorder;
    private String savePath;
    private long currentLength = 0;
    private long startTime = 0;
    /**
     * Reset to false on each start and set on ACTION_UP. onStop reads it to decide whether to
     * report the recording.
     */
    private boolean cancelled = false;
    private VoiceRecorderCallback recorderCallback;
    private NeedAudioPermission needAudioPermission;

    public void setNeedAudioPermission(NeedAudioPermission needAudioPermission){
        this.needAudioPermission = needAudioPermission;
    }

    public interface NeedAudioPermission {
        void onNeedAudioPermission();
    }

    public ChatVoiceRecorderView(Context context) {
        super(context);
        init(context);
    }

    public ChatVoiceRecorderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ChatVoiceRecorderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.chat_widget_voice_recorder, this);
        micImage = findViewById(R.id.mic_image);
        recordingHint = findViewById(R.id.recording_hint);
    }

    /**
     * The callback is overwritten on every event. The handler uses whichever one was passed most
     * recently.
     */
    public boolean onPressToSpeakBtnTouch(View v, MotionEvent event, VoiceRecorderCallback recorderCallback) {
        this.recorderCallback = recorderCallback;
        switch (event.getAction()) {
            // If starting throws, the pressed state is cleared. true is still returned so the rest
            // of the gesture keeps arriving here.
            case MotionEvent.ACTION_DOWN:
                try {
                    v.setPressed(true);
                    startRecording();
                } catch (Exception e) {
                    v.setPressed(false);
                }
                return true;
            case MotionEvent.ACTION_MOVE: {
                // A negative y means the finger is above the top edge of the touched view.
                if (event.getY() < 0) {
                    showReleaseToCancelHint();
                } else {
                    showMoveUpToCancelHint();
                }
                return true;
            }
            case MotionEvent.ACTION_UP:
                v.setPressed(false);
                setVisibility(View.INVISIBLE);
                // This must be set before stopRecording, so that the onStop listener sees the
                // final cancel decision.
                cancelled = event.getY() < 0;
                if(mp3Recorder != null)
                mp3Recorder.stopRecording();
                return true;
            // Other actions, such as ACTION_CANCEL, stop recording without updating cancelled, so
            // onStop still treats the take as kept.
            default:
                setVisibility(View.INVISIBLE);
                if(mp3Recorder != null)
                mp3Recorder.stopRecording();
                return false;
        }
    }

    public void showReleaseToCancelHint() {
        recordingHint.setText(context.getString(R.string.release_to_cancel));
    }

    public void showMoveUpToCancelHint() {
        recordingHint.setText(context.getString(R.string.move_up_to_cancel));
    }

    /**
     * Returns true when RECORD_AUDIO is not granted on API 23 or higher. Below API 23 it always
     * returns false. It only checks; asking the user is left to needAudioPermission.
     */
    private boolean checkAndRequestPermission() {
        List<String> permissionList = new ArrayList<>();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
        }
        if (permissionList.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    private void startRecording(){
        // Without permission, the host is notified and nothing is shown or recorded. The recorder
        // and savePath stay as they were.
        if(checkAndRequestPermission()){
            if(needAudioPermission != null){
                needAudioPermission.onNeedAudioPermission();
            }
            return;
        }
        String voicePath = PathUtil.getInstance(context).getVoicePath();
        // Produces a name like voice_<current millis>.mp3, so each press gets a new file.
        String fileName = "voice_"+ System.currentTimeMillis() + ".mp3";
        savePath = voicePath + "/" +fileName;
        cancelled = false;
        // The recorder and its listener are built once and reused. The listener reads the fields
        // at call time, so it always sees the current recording's savePath and startTime.
        if(mp3Recorder == null) {
            mp3Recorder = new Mp3RecorderUtil(16000, 16, PCMFormat.PCM_16BIT);
            mp3Recorder.setOnRecordListener(new Mp3RecorderUtil.OnRecordListener() {
                @Override
                public void onStop() {
                    if (mp3Recorder != null && !cancelled) {
                        // Duration is in milliseconds since startRecording returned. Only a value
                        // above 1 is reported; otherwise a toast is shown.
                        currentLength = System.currentTimeMillis()-startTime;
                        if(currentLength > 1){
                            Message message = new Message();
                            message.what = 1;
                            // The callback is posted 200 ms later through handler. It reads
                            // savePath and currentLength when the message is delivered, not when
                            // it is posted.
                            handler.sendMessageDelayed(message, 200);
                        }else{
                            ToastUtil.show("录音时间太短，请重试");
                        }
                    }
                }

                @Override
                public void onStart() {

                }

                @Override
                public void onRecording(int voiceValue, double db) {
                    // The level is mapped to an animation frame. For example, db 30 gives 7 (frame
                    // 08), and db 60 gives 15, which is clamped to 13, the last frame.
                    int what = (int) (db/4);
                    micImageHandler.sendEmptyMessage(what >= micImages.length ? micImages.length -1 : what);
                }
            });
        }
        try {
            // The overlay is shown before recording starts. startTime is set only after
            // startRecording returns without an IOException.
            setVisibility(View.VISIBLE);
            mp3Recorder.startRecording(voicePath,fileName);
            startTime = System.currentTimeMillis();
        } catch (IOException e) {
            e.printStackTrace();
            if(mp3Recorder != null) mp3Recorder.stopRecording();
            setVisibility(View.INVISIBLE);
        }
    }
    public interface VoiceRecorderCallback {
        void onVoiceRecordComplete(String voiceFilePath, long voiceTimeLength);
    }


    /**
     * Created without a Looper argument, so it uses the looper of the thread that constructs this
     * view.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if(msg.what == 1 && recorderCallback != null){
                recorderCallback.onVoiceRecordComplete(savePath,currentLength);
            }
            return false;
        }
    });

    /**
     * 14 frames, addressed by message codes 0 to 13.
     */
    private int[] micImages = new int[] { R.mipmap.ease_record_animate_01, R.mipmap.ease_record_animate_02, R.mipmap.ease_record_animate_03,
            R.mipmap.ease_record_animate_04, R.mipmap.ease_record_animate_05, R.mipmap.ease_record_animate_06, R.mipmap.ease_record_animate_07, R.mipmap.ease_record_animate_08,
            R.mipmap.ease_record_animate_09, R.mipmap.ease_record_animate_10, R.mipmap.ease_record_animate_11, R.mipmap.ease_record_animate_12, R.mipmap.ease_record_animate_13,
            R.mipmap.ease_record_animate_14
    };

    private Handler micImageHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Negative or out-of-range codes leave the image unchanged, but the timeout check
            // below still runs for every level message.
            if (msg.what >= 0 && msg.what <= micImages.length -1) {
                micImage.setImageResource(micImages[msg.what]);
            }
            // stop automatically once the maximum recording time is reached
            if(mp3Recorder != null){
                if(System.currentTimeMillis()-startTime >= timeout){
                    mp3Recorder.stopRecording();
                }
            }
            return false;
        }
    });
}
