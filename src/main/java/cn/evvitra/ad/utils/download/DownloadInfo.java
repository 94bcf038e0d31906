package cn.evvitra.ad.utils.download;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 一次广告应用下载：地址、请求 id（也是下载文件名）与各阶段的监测链接。
 * 下载完成/安装完成链接以 set...Url 逐条加入，以 get...Urls 整组读出。
 */
public class DownloadInfo implements Serializable {
    private String downloadUrl;
    private String requestId;
    private String packageName;
    private final List<String> downloadStartUrls = new ArrayList<>();
    private final List<String> downloadCompleteUrls = new ArrayList<>();
    private final List<String> installStartUrls = new ArrayList<>();
    private final List<String> installCompleteUrls = new ArrayList<>();

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getFileName() {
        return requestId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setDownloadStartUrl(String url) {
        downloadStartUrls.add(url);
    }

    public List<String> getDownloadStartUrls() {
        return downloadStartUrls;
    }

    public void setDownloadFinishUrl(String url) {
        downloadCompleteUrls.add(url);
    }

    public List<String> getDownloadCompleteUrls() {
        return downloadCompleteUrls;
    }

    public void setInstallStartUrl(String url) {
        installStartUrls.add(url);
    }

    public void setInstallFinishUrl(String url) {
        installCompleteUrls.add(url);
    }

    public List<String> getInstallCompleteUrls() {
        return installCompleteUrls;
    }
}
