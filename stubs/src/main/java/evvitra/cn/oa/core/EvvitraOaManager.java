// Stand-in for the OAID helper library (evvitra.cn.oa, not served): only the members this project calls. This machine has no OAID provider, so it answers "not supported".
package evvitra.cn.oa.core;

import android.content.Context;

import evvitra.cn.oa.inter.EvvitraOaListener;

public class EvvitraOaManager {
    private static final EvvitraOaManager INSTANCE = new EvvitraOaManager();

    public static EvvitraOaManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EvvitraOaListener listener) {
        listener.onSupport(false, "");
    }
}
