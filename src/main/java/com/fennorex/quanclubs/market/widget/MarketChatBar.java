/*
 * A chat input bar that inflates its own layout and lets the user switch between a press-to-speak
 * button and a text field, send typed text, and open a panel with photo options. The listeners set
 * up in initListener share the content string and the inputType flag, and they turn the send
 * button and the more panel on or off. Outgoing actions go to the host through a ChatListener. If
 * no listener is set, a tap on send still clears the text, and the other actions only change the
 * visible views.
 */
package com.fennorex.quanclubs.market.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fennorex.quanclubs.R;
import com.fennorex.quanclubs.im.util.ChatSoftInputUtils;
import com.fennorex.quanclubs.interfaces.OnSingleClickListener;

public class MarketChatBar extends LinearLayout {

    private EditText etInput;
    private ImageView ivInputSwitcher, ivEmoji, ivAdd, ivPressToSpeak;
    private LinearLayout llMore;
    private LinearLayout llTakePhoto, llSelectPhoto;
    private TextView tvSend;

    /**
     * May be null. Every callback checks it before use, so the bar still works without a host, but
     * voice and photo actions then only close the more panel.
     */
    private ChatListener chatListener;
    /**
     * Mirrors the EditText text and is updated on each edit. It starts empty so the send check and
     * the switcher work before anything is typed.
     */
    private String content = "";

    /**
     * sendAudio gets every touch event on the press-to-speak view, and its return value becomes
     * that view's onTouch result, so the host decides whether the gesture is consumed.
     */
    public interface ChatListener {
        void sendTextMessage(String content);

        boolean sendAudio(View v, MotionEvent event);

        void selectPhoto(boolean takePhoto);
    }

    public MarketChatBar(Context context) {
        super(context);
        initView(context);
    }

    public MarketChatBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Only the switcher changes this flag. Because it starts at 0, the first tap moves to 1, which
     * shows the text field and hides the press-to-speak button.
     */
    private int inputType = 0;// 0 语音输入，1 文字输入

    /**
     * The layout is inflated into this LinearLayout before the child lookups. initListener runs
     * last because every listener uses these fields.
     */
    private void initView(Context context) {
        View.inflate(context, R.layout.market_chat_bar_layout, this);
        ivInputSwitcher = findViewById(R.id.iv_input_switcher);
        etInput = findViewById(R.id.et_text);
        ivEmoji = findViewById(R.id.iv_emoji);
        ivAdd = findViewById(R.id.iv_add);
        ivPressToSpeak = findViewById(R.id.iv_press_to_speak);
        tvSend = findViewById(R.id.tv_send);
        llMore = findViewById(R.id.ll_more);
        llTakePhoto = findViewById(R.id.ll_take_photo);
        llSelectPhoto = findViewById(R.id.ll_select_photo);
        initListener();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListener() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This also runs after the programmatic setText("") from the send button, so
                // content goes back to empty and the send button hides after each send.
                content = s.toString();
                if (content.length() > 0) {
                    tvSend.setVisibility(View.VISIBLE);
                } else {
                    tvSend.setVisibility(View.GONE);
                }
            }
        });

        // Returning false leaves the touch to the EditText for focus and the keyboard; on a press
        // this only closes the more panel.
        etInput.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    llMore.setVisibility(GONE);
                }
                return false;
            }
        });

        ivInputSwitcher.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both directions first hide the keyboard and the more panel, so neither stays
                // open over the new input mode.
                ChatSoftInputUtils.hideSoftKeyboard(getContext(), etInput);
                llMore.setVisibility(GONE);
                if (inputType == 0) {
                    inputType = 1;
                    ivInputSwitcher.setImageResource(R.mipmap.market_voice_input);
                    ivPressToSpeak.setVisibility(View.GONE);
                    etInput.setVisibility(VISIBLE);

                    // Text kept from before the switch brings the send button back. For example,
                    // typing "hi", switching to voice and then back shows send again.
                    if (content.length() > 0) {
                        tvSend.setVisibility(View.VISIBLE);
                    } else {
                        tvSend.setVisibility(View.GONE);
                    }
                } else {
                    inputType = 0;
                    ivInputSwitcher.setImageResource(R.mipmap.market_text_input);
                    ivPressToSpeak.setVisibility(View.VISIBLE);
                    etInput.setVisibility(View.GONE);
                    // In voice mode the send button hides whatever content holds, while the typed
                    // text itself is kept.
                    tvSend.setVisibility(View.GONE);
                }
            }
        });

        ivEmoji.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {

            }
        });

        ivAdd.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                ChatSoftInputUtils.hideSoftKeyboard(getContext(), etInput);
                // The panel is toggled: a tap while it is visible closes it, otherwise it opens.
                if (llMore.getVisibility() == VISIBLE) {
                    llMore.setVisibility(GONE);
                } else {
                    ChatSoftInputUtils.hideSoftKeyboard(getContext(), etInput);
                    llMore.setVisibility(VISIBLE);
                }
            }
        });

        ivPressToSpeak.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Every touch event, not only a press, closes the panel. With no listener it
                // returns false, which leaves the event to the view's own handling.
                llMore.setVisibility(GONE);
                if (chatListener != null) {
                    return chatListener.sendAudio(v, event);
                }
                return false;
            }
        });

        tvSend.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                // Empty content is never sent, but the field is cleared in either case.
                if (chatListener != null && content.length() > 0) {
                    chatListener.sendTextMessage(content);
                }
                etInput.setText("");
            }
        });

        llSelectPhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (chatListener != null) {
                    // The flag is false here and true on the take-photo row. The panel closes
                    // after either choice, listener or not.
                    chatListener.selectPhoto(false);
                }
                llMore.setVisibility(GONE);
            }
        });

        llTakePhoto.setOnClickListener(new OnSingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (chatListener != null) {
                    chatListener.selectPhoto(true);
                }
                llMore.setVisibility(GONE);
            }
        });
    }

    /**
     * These two methods expose the panel's state to code outside the bar. The panel is also closed
     * internally by most of the bar's actions.
     */
    public void hideMoreArea() {
        llMore.setVisibility(GONE);
    }

    public boolean isMoreAreaVisible() {
        return llMore.getVisibility() == VISIBLE;
    }

    /**
     * Replaces any earlier listener. Passing null turns off every outgoing callback.
     */
    public void setChatBarListener(ChatListener chatListener) {
        this.chatListener = chatListener;
    }
}
