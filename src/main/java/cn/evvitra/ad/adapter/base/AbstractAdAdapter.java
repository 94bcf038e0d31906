package cn.evvitra.ad.adapter.base;

import cn.evvitra.ad.channel.base.EvvitraVideoBaseUtils;

/**
 * 激励视频适配器的基类：即 EvvitraVideoBaseUtils，适配器以此名引用
 */
public abstract class AbstractAdAdapter extends EvvitraVideoBaseUtils {
}
