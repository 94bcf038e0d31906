/*
 * Builds the chat screen's bottom input bar and switches it between a text mode and a voice mode.
 * Everything is set up once in initView. A text watcher keeps the send button and the "more"
 * button mutually exclusive, based on whether the input holds text. The "more" button toggles an
 * extra action panel. Every action in that panel first collapses the panel, then forwards to the
 * optional OnChatInputListener. A null listener is skipped, so the bar still reacts visually
 * without one. The host reaches some child views through getters so it can adjust them directly.
 */
package com.fennorex.quanclubs.im.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;
import com.fennorex.quanclubs.util.ToastUtil;

public class ChatInputBottomBar extends LinearLayout {

    /**
     * Set by the host through setOnChatInputListener. Every forwarding site checks for null, so
     * the listener may be set late or never.
     */
    private OnChatInputListener onChatInputListener;
    private ImageView ivChatKeyborad;
    private ImageView ivChatVoice;
    private ImageView ivMore;
    private EditText etChatInput;
    private TextView tvChatSendText;
    private TextView tvSendVoice;
    private LinearLayout llMore;
    private LinearLayout llPhotoAlbum;
    private LinearLayout llPhotoCamera;
    private RelativeLayout rl_input;
    private RelativeLayout rl_muted_by_masters;
    private LinearLayout llShareCommodity;
    private LinearLayout llSmallGame;
    private LinearLayout llMessageReport;

    public ChatInputBottomBar(Context context) {
        super(context);
        initView(context);
    }

    public ChatInputBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Both constructors call this. The findViewById lookups only work after inflate has attached
     * the layout's children to this bar.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.chat_input_bottom_bar_layout, this);
        ivChatKeyborad = findViewById(R.id.iv_chat_keyborad);
        ivChatVoice = findViewById(R.id.iv_chat_voice);
        tvChatSendText = findViewById(R.id.tv_chat_send_text);
        ivMore = findViewById(R.id.iv_more);
        etChatInput = findViewById(R.id.et_chat_input);
        tvSendVoice = findViewById(R.id.tv_send_voice);

        llMore = findViewById(R.id.ll_more);
        llPhotoAlbum = findViewById(R.id.ll_photo_album);
        llPhotoCamera = findViewById(R.id.ll_photo_camera);
        // llFile, llSetFont and llRedBag are kept only as locals. Their click listeners hold the
        // only references, and no getter exposes them.
        LinearLayout llFile = findViewById(R.id.ll_file);
        llShareCommodity = findViewById(R.id.ll_share_commodity);
        LinearLayout llSetFont = findViewById(R.id.ll_set_font);
        LinearLayout llRedBag = findViewById(R.id.ll_red_bag);
        llSmallGame = findViewById(R.id.ll_small_game);
        llMessageReport = findViewById(R.id.ll_message_report);
        rl_muted_by_masters = findViewById(R.id.rl_muted_by_masters);
        rl_input = findViewById(R.id.rl_input);

        etChatInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Runs after every edit, including the setText("") in the send handler. Length 1 or
            // more (for example "a") shows send and hides more. Length 0 hides send and shows
            // more.
            @Override
            public void afterTextChanged(Editable s) {
                tvChatSendText.setVisibility(etChatInput.getText().length() > 0 ? VISIBLE : GONE);
                ivMore.setVisibility(etChatInput.getText().length() > 0 ? GONE : VISIBLE);
            }
        });
        ivChatKeyborad.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showTextLayout();
            }
        });

        ivChatVoice.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                showAudioLayout();
            }
        });

        tvChatSendText.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The text is copied to a String before the field is cleared, so the listener
                // receives the sent text rather than the empty field.
                String text = etChatInput.getText().toString();
                // The send button is normally visible only when text exists, but this check still
                // covers an empty value by showing a toast and sending nothing.
                if (TextUtils.isEmpty(text)) {
                    ToastUtil.show(R.string.chat_message_is_null);
                } else {
                    // Clearing fires the text watcher, which swaps the send button back to the
                    // more button before the listener runs.
                    etChatInput.setText("");
                    if (onChatInputListener != null) onChatInputListener.sendTextMessage(text);
                }
            }
        });

        // Raw touch events go straight to the listener, and its return value decides whether this
        // view keeps receiving the gesture. With no listener the method returns false, so the rest
        // of the press is not delivered here.
        tvSendVoice.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (onChatInputListener != null)
                    return onChatInputListener.sendRecordMessage(v, event);
                return false;
            }
        });

        ivMore.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // The background icon tracks the panel's state: the "open" icon while the panel is
                // hidden and the "close" icon while it is shown. Opening the panel also hides the
                // soft keyboard for the input field.
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                } else {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_close);
                    llMore.setVisibility(View.VISIBLE);
                    ChatSoftInputUtils.hideSoftInput(getContext(), etChatInput);
                }
            }
        });
        // This collapse-then-forward pattern repeats for every panel item below. Each closes an
        // open panel and resets the icon before calling its listener method.
        llPhotoAlbum.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.selectPhotoAlbum();
            }
        });
        llPhotoCamera.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.selectPhotoCamera();
            }
        });
        llFile.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.selectFile();
            }
        });
        llShareCommodity.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.shareCommodity();
            }
        });
        llSetFont.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.setFontSize();
            }
        });
        llRedBag.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.sendRedBag();
            }
        });
        llSmallGame.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.smallGame();
            }
        });
        llMessageReport.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (llMore.getVisibility() == View.VISIBLE) {
                    ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
                    llMore.setVisibility(View.GONE);
                }
                if (onChatInputListener != null)
                    onChatInputListener.messageReport();
            }
        });
    }

    /**
     * Voice mode hides the input field but keeps its text, so showTextLayout can restore it. The
     * send button is hidden and more is shown even if text is pending, and the keyboard is
     * dismissed.
     */
    private void showAudioLayout() {
        ivChatKeyborad.setVisibility(VISIBLE);
        ivChatVoice.setVisibility(GONE);
        tvChatSendText.setVisibility(GONE);
        ivMore.setVisibility(VISIBLE);
        etChatInput.setVisibility(GONE);
        tvSendVoice.setVisibility(VISIBLE);
        llMore.setVisibility(GONE);
        ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
        ChatSoftInputUtils.hideSoftInput(getContext(), etChatInput);
    }

    /**
     * Back to text mode. The send/more choice is recomputed from the existing text because the
     * watcher does not fire on a visibility change. With pending text such as "hello", focus moves
     * to the field and the cursor is placed at index 5, the end.
     */
    private void showTextLayout() {
        ivChatKeyborad.setVisibility(GONE);
        ivChatVoice.setVisibility(VISIBLE);
        etChatInput.setVisibility(VISIBLE);
        tvSendVoice.setVisibility(GONE);
        llMore.setVisibility(GONE);
        ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
        if (etChatInput.getText().length() > 0) {
            tvChatSendText.setVisibility(VISIBLE);
            ivMore.setVisibility(GONE);
            etChatInput.requestFocus();
            etChatInput.setSelection(etChatInput.getText().length());
        } else {
            tvChatSendText.setVisibility(GONE);
            ivMore.setVisibility(VISIBLE);
        }
    }

    /**
     * Resets the buttons to their no-text state and collapses the panel without touching the
     * field's text or the text/voice mode. Any later edit lets the watcher recompute send/more.
     */
    public void closeMoreAndInput() {
        tvChatSendText.setVisibility(GONE);
        ivMore.setVisibility(VISIBLE);
        llMore.setVisibility(GONE);
        ivMore.setBackgroundResource(R.mipmap.icon_more_transparent_open);
    }


    /**
     * This getter and those below return the live child views. Visibility or state changes made by
     * the caller act directly on the bar.
     */
    public EditText getEtChatInput() {
        return etChatInput;
    }

    public RelativeLayout getRlInput() {
        return rl_input;
    }

    public LinearLayout getLlSmallGame() {
        return llSmallGame;
    }

    public LinearLayout getLlMore() {
        return llMore;
    }

    public RelativeLayout getRlMutedByMasters() {
        return rl_muted_by_masters;
    }

    public void setOnChatInputListener(OnChatInputListener onChatInputListener) {
        this.onChatInputListener = onChatInputListener;
    }

    /**
     * One callback per user action. sendRecordMessage receives every touch on the voice button,
     * and its boolean return is passed back as the touch listener's result.
     */
    public interface OnChatInputListener {

        void sendTextMessage(String text);

        boolean sendRecordMessage(View v, MotionEvent event);

        void selectPhotoAlbum();

        void selectPhotoCamera();

        void selectFile();

        void shareCommodity();

        void setFontSize();

        void sendRedBag();

        void smallGame();

        void messageReport();
    }
}
