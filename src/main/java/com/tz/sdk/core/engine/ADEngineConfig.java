/*
 * Holds the engine's settings: app key, secret and channel, device id, logging and network flags,
 * ad sources and test mode. Builder fills one config in place. When reporting is enabled, build
 * completes missing credentials from the app's manifest metadata and returns null if any are still
 * missing. Setters on a built config call notifyConfigChanged, which the engine uses to push the
 * config to its modules.
 */
package com.tz.sdk.core.engine;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.utils.LogUtil;
import com.tz.sdk.core.utils.SPUtil;

public final class ADEngineConfig {

    /**
     * 监听广告引擎配置发生修改
     */
    public interface ConfigChangeListener {
        void onConfigChanged();
    }

    public static final class Builder {

        /**
         * Used for manifest lookups while the builder edits its single config instance in place.
         */
        public Context context;

        public ADEngineConfig config;

        public Builder(Context context) {
            this.context = context;
            this.config = new ADEngineConfig(context);
            // Read once here, so reporting can only be switched off through the
            // SDK_REPORTER_ENABLED manifest entry, not by a builder method.
            config.reporterEnabled = isReporterEnabled();
        }

        public Builder appKey(String appKey) {
            config.appKey = appKey;
            return this;
        }

        public Builder appSecret(String appSecret) {
            config.appSecret = appSecret;
            return this;
        }

        public Builder appChannel(String appChannel) {
            config.appChannel = appChannel;
            return this;
        }

        public Builder allowAutoNetworkSwitch(boolean allow) {
            config.allowAutoNetworkSwitch = allow;
            return this;
        }

        public Builder forTest(boolean forTest) {
            config.forTest = forTest;
            return this;
        }

        public Builder source(ADSource... sources) {
            config.sources = sources;
            return this;
        }

        /**
         * Also switches LogUtil at once, before build is called.
         */
        public Builder log(boolean enabled) {
            config.logEnabled = enabled;
            LogUtil.setEnabled(enabled);
            return this;
        }

        public Builder verbose(boolean enabled) {
            config.verbose = enabled;
            LogUtil.setVerbose(enabled);
            return this;
        }

        /**
         * 尝试构建广告引擎配置
         *
         * @return 返回广告引擎配置信息，出错则返回null
         */
        public ADEngineConfig build() {
            // Without reporting, the config is returned even when its credentials are empty.
            ADEngineConfig config = this.config;
            if (config.reporterEnabled) {
                if (!fillAndValidate()) {
                    config = null;
                }
            }
            return config;
        }

        /**
         * A null or empty secret is printed as is; any other secret is shown as asterisks.
         */
        public final void logCredentials(ADEngineConfig config) {
            LogUtil.debug("TZSDK_ADEngineConfig_Builder_checkMedia",
                    String.format("AppKey = %s, AppSecret = %s, AppChannel = %s",
                            config.appKey, TextUtils.isEmpty(config.appSecret) ? config.appSecret : "******",
                            config.appChannel), true);
        }

        /**
         * 从清单元数据补全缺失的应用信息并校验
         *
         * @return 应用信息完整时返回true
         */
        public final boolean fillAndValidate() {
            // Only fields that are null or empty get looked up in metadata; explicit values are
            // kept.
            boolean empty1 = TextUtils.isEmpty(config.appKey);
            boolean empty2 = TextUtils.isEmpty(config.appSecret);
            boolean empty3 = TextUtils.isEmpty(config.appChannel);
            if (empty1 || empty2 || empty3) {
                try {
                    ApplicationInfo appInfo =
                            context.getPackageManager().getApplicationInfo(context.getPackageName(),
                                    PackageManager.GET_META_DATA);
                    if (empty1) {
                        // A missing metadata key gives null, which fails the check below.
                        config.appKey = appInfo.metaData.getString("TZ_APP_KEY");
                    }
                    if (empty2) {
                        config.appSecret = appInfo.metaData.getString("TZ_APP_SECRET");
                    }
                    if (empty3) {
                        config.appChannel = appInfo.metaData.getString("TZ_APP_CHANNEL");
                    }
                    logCredentials(config);
                    // The key must contain a non-space character, while secret and channel only
                    // need to be non-empty. For example, an explicit key of "  " is not empty, so
                    // it is not replaced from metadata, but it trims to length 0 and fails
                    // validation.
                    if (config.appKey == null || config.appKey.trim().length() == 0 ||
                            config.appSecret == null || config.appSecret.length() == 0 ||
                            config.appChannel == null || config.appChannel.length() == 0) {
                        return false;
                    } else {
                        return true;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // If the package cannot be found, the empty fields stay unfilled and
                    // validation fails.
                    e.printStackTrace();
                }
                logCredentials(config);
                return false;
            } else {
                logCredentials(config);
                return true;
            }
        }

        public final boolean isReporterEnabled() {
            try {
                ApplicationInfo appInfo =
                        context.getPackageManager().getApplicationInfo(context.getPackageName(),
                                PackageManager.GET_META_DATA);
                // A missing entry defaults to true, and so does a lookup failure below.
                return appInfo.metaData.getBoolean("SDK_REPORTER_ENABLED", true);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            return true;
        }

    }

    /** 数据标识 **/
    public String appKey;

    /** 数据密钥 **/
    public String appSecret;

    /** 应用渠道 **/
    public String appChannel;

    /** 设备标识 **/
    public String uuid;

    /** 是否开启日志 **/
    public boolean logEnabled;

    /** 是否允许自动切换网络 **/
    public boolean allowAutoNetworkSwitch = true;

    /** 是否允许数据上报引擎启动 **/
    public boolean reporterEnabled = true;

    /**
     * Static, so every config shares it; each successful constructor lookup overwrites it.
     */
    public static String sdkVersion;

    public boolean verbose;
    public boolean forTest;
    public Context context;
    public ADSource[] sources;
    /**
     * Set by the engine on start; while null, setters change values without notifying anyone.
     */
    public ConfigChangeListener changeListener;

    public ADEngineConfig(Context context) {
        this.context = context;
        try {
            ApplicationInfo appInfo =
                    context.getPackageManager().getApplicationInfo(this.context.getPackageName(),
                            PackageManager.GET_META_DATA);
            // Read from CORE_VERSION metadata; a lookup failure leaves the previous value in
            // place.
            sdkVersion = appInfo.metaData.getString("CORE_VERSION");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    public final void notifyConfigChanged() {
        if (changeListener != null) {
            changeListener.onConfigChanged();
        }
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * 获取设备标识
     *
     * @return 返回设备标识
     */
    public String getUuid() {
        if (uuid == null) {
            // Loaded once from SPUtil storage and then cached; setUuid writes both the field and
            // the storage.
            uuid = SPUtil.get(context).getString("uuid");
        }
        return uuid;
    }

    /**
     * 指定是否允许自动切换网络，默认为已启用
     *
     * @param allowed true表示允许，false表示禁止
     */
    public void allowAutoNetworkSwitch(boolean allowed) {
        allowAutoNetworkSwitch = allowed;
        // Notifies only after the field has changed, so the listener sees the new value.
        notifyConfigChanged();
    }

    /**
     * 是否允许自动切换网络
     *
     * @return 返回是否允许自动切换网络
     */
    public boolean isAllowAutoNetworkSwitch() {
        return allowAutoNetworkSwitch;
    }

    /**
     * 是否用于测试
     *
     * @return true表示测试环境，false表示正式环境
     */
    public boolean isForTest() {
        return forTest;
    }

    /**
     * 是否允许打印调式日志
     *
     * @return 返回true表示允许打印调式日志，否则不打印
     */
    public boolean isLogEnabled() {
        return logEnabled;
    }

    /**
     * 是否打印输出详细信息
     *
     * @return 返回true表示打印输出详细信息，否则不打印
     */
    public boolean isVerbose() {
        return verbose;
    }

    /**
     * 是否开启LogCat日志输出
     *
     * @param enabled true表示开启，false表示禁止
     */
    public void log(boolean enabled) {
        logEnabled = enabled;
        LogUtil.setEnabled(enabled);
        notifyConfigChanged();
    }

    /**
     * 是否打印输出详细信息
     *
     * @param enabled true表示开启，false表示禁止
     */
    public void verbose(boolean enabled) {
        verbose = enabled;
        LogUtil.setVerbose(enabled);
        notifyConfigChanged();
    }

    /**
     * 设置设备标识
     *
     * @param uuid 设备标识
     */
    public void setUuid(String uuid) {
        this.uuid = uuid;
        SPUtil.get(context).put("uuid", this.uuid);
    }

    @Override
    public String toString() {
        // Masks the secret the same way logCredentials does.
        return getClass().getSimpleName() + "{" +
                "mAppKey='" + appKey + '\'' +
                ", mAppSecret='" + (TextUtils.isEmpty(appSecret) ? appSecret : "******") + '\'' +
                ", mAppChannel='" + appChannel + '\'' +
                ", mUuid='" + uuid + '\'' +
                ", mLogEnabled=" + logEnabled +
                ", mAllowAutoNetworkSwitch=" + allowAutoNetworkSwitch +
                ", mForTest=" + forTest +
                '}';
    }

}
