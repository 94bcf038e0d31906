// Stand-in for the cn.qqtheme WheelPicker library (not served): only the members this project calls.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.List;

/** Picks one of a list of strings, each shown with an optional label after it. */
public class OptionPicker extends WheelPicker {
    private final List<String> items;
    private String label = "";
    private int selectedIndex;
    private NumberPicker wheel;
    private OnOptionPickListener listener;

    public OptionPicker(Activity activity, List<String> items) {
        super(activity);
        this.items = items;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelectedItem(String item) {
        selectedIndex = Math.max(0, items.indexOf(item));
        if (wheel != null) select(wheel, selectedIndex);
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void addWheels(LinearLayout row) {
        wheel = newWheel(row, 0, Math.max(0, items.size() - 1), selectedIndex, new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return items.isEmpty() ? "" : items.get(value) + label;
            }
        });
    }

    @Override
    protected void onSubmit() {
        selectedIndex = wheel.getValue();
        if (listener != null && !items.isEmpty()) listener.onOptionPicked(selectedIndex, items.get(selectedIndex));
    }

    public interface OnOptionPickListener {
        void onOptionPicked(int index, String item);
    }
}
