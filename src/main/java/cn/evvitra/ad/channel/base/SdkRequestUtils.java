/*
 * Tells the waterfall whether any sources are left; a null list counts as exhausted.
 */
package cn.evvitra.ad.channel.base;

import java.util.List;

/**
 * 瀑布流请求工具
 */
public class SdkRequestUtils {
    /**
     * 游标已指向下一个来源，所以游标到达列表末尾时当前来源就是最后一个
     */
    public static boolean isLastRequest(List<?> dataBeans, int nextIndex) {
        return dataBeans == null || nextIndex >= dataBeans.size();
    }
}
