// Stand-in for the cn.qqtheme WheelPicker library (not served): only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

/**
 * A bottom dialog with a cancel / submit bar over a row of wheels (NumberPickers). Subclasses add
 * their wheels in addWheels and read them in onSubmit.
 */
public abstract class WheelPicker {
    protected final Activity activity;
    private CharSequence submitText = "OK";
    private int submitTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK;
    private int topBackgroundColor = Color.WHITE;
    private int topLineColor = Color.LTGRAY;
    private boolean topLineVisible = true;
    private int textColorFocus = Color.BLACK;
    private int dividerColor = Color.LTGRAY;
    private Dialog dialog;

    protected WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setSubmitText(CharSequence submitText) {
        this.submitText = submitText;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTopLineColor(int color) {
        topLineColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    /** The colour of the selected entry; entries around it are drawn dimmed by the wheel. */
    public void setTextColor(int focusColor, int normalColor) {
        // The normalColor argument is ignored here, unlike the library, whose wheel draws the
        // unselected entries in that colour; this stub leaves them to the platform NumberPicker.
        textColorFocus = focusColor;
    }

    public void setDividerColor(int color) {
        dividerColor = color;
    }

    protected abstract void addWheels(LinearLayout row);

    protected abstract void onSubmit();

    /** A wheel over min..max showing each value through the formatter. */
    protected NumberPicker newWheel(LinearLayout row, int min, int max, int value, NumberPicker.Formatter formatter) {
        if (row.getChildCount() > 0) {
            View divider = new View(activity);
            divider.setBackgroundColor(dividerColor);
            row.addView(divider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        NumberPicker wheel = new NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setFormatter(formatter);
        setRange(wheel, min, max);
        select(wheel, value);
        // NumberPicker only has setTextColor from Android Q on, so on older devices even the focus
        // colour is not applied, while the library draws its own wheel in that colour on every
        // version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) wheel.setTextColor(textColorFocus);
        row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    /** Sets a wheel's range, keeping its value inside it. */
    protected static void setRange(NumberPicker wheel, int min, int max) {
        int value = wheel.getValue();
        wheel.setMinValue(Math.min(wheel.getMinValue(), min));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        select(wheel, value);
    }

    /** Selects the value, or the nearest end of the wheel's range. */
    protected static void select(NumberPicker wheel, int value) {
        wheel.setValue(Math.max(wheel.getMinValue(), Math.min(wheel.getMaxValue(), value)));
    }

    protected static String twoDigits(int value) {
        return value < 10 ? "0" + value : String.valueOf(value);
    }

    protected static final NumberPicker.Formatter TWO_DIGITS = new NumberPicker.Formatter() {
        @Override
        public String format(int value) {
            return twoDigits(value);
        }
    };

    public void show() {
        if (dialog == null) dialog = build();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    private Dialog build() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setBackgroundColor(topBackgroundColor);
        TextView cancel = barButton(activity.getString(android.R.string.cancel), cancelTextColor);
        TextView submit = barButton(submitText, submitTextColor);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });
        bar.addView(cancel);
        bar.addView(new View(activity), new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(submit);
        root.addView(bar);
        if (topLineVisible) {
            View line = new View(activity);
            line.setBackgroundColor(topLineColor);
            root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        addWheels(row);
        root.addView(row);

        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private TextView barButton(CharSequence text, int color) {
        TextView button = new TextView(activity);
        int padding = Math.round(12 * activity.getResources().getDisplayMetrics().density);
        button.setPadding(padding, padding, padding, padding);
        button.setText(text);
        button.setTextColor(color);
        return button;
    }
}
