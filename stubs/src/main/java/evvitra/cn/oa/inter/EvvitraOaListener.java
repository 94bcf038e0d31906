// Stand-in for the OAID helper library (evvitra.cn.oa, not served): only the members this project calls. This machine has no OAID provider, so it answers "not supported".
package evvitra.cn.oa.inter;

public interface EvvitraOaListener {
    void onSupport(boolean isSupport, String oaid);

    void onError(String exception);
}
