package cn.evvitra.ad.utils;

import android.content.Context;

public class ViewSizeUtil {
    /** 像素转 dp */
    public static int toDip(Context context, int px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
