package cn.evvitra.ad.utils.download;

public interface DownloadListener {
    void onProgress(int total, int current);
}
