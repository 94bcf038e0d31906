/*
 * Runs the ad engine as a process-wide singleton that moves through idle, starting, started and
 * failed states. start resolves a config, building one from manifest data when none is passed. It
 * then loads each module by class name through reflection, initialises it, optionally starts the
 * reporter, and reports the outcome to an IADEngineState listener. The engine registers itself as
 * the config's change listener, so config setters reach onConfigChanged, which forwards the config
 * to every loaded module. Loaded modules stay in the map across shutdown and later starts.
 */
package com.tz.sdk.core.engine;

import adsdk.core.internal.base.error.EngineError;
import adsdk.core.internal.base.report.ReporterState;

import android.content.Context;

import androidx.annotation.NonNull;

import com.tz.sdk.core.ad.ADError;
import com.tz.sdk.core.ad.ADSource;
import com.tz.sdk.core.device.DeviceBase;
import com.tz.sdk.core.media.MediaBase;
import com.tz.sdk.core.module.ADModuleError;
import com.tz.sdk.core.module.IADModule;
import com.tz.sdk.core.report.ReporterEngine;
import com.tz.sdk.core.utils.LogUtil;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ADEngine implements ADEngineConfig.ConfigChangeListener {

    /**
     * Double-checked locking in getInstance relies on this being volatile, so other threads see a
     * fully built engine.
     */
    public static volatile ADEngine instance;

    /** 当前引擎状态（0 已启动，1 启动失败，2 启动中，3 空闲），默认为空闲状态 **/
    public int engineState = 3;

    /** 全局上下文 **/
    public static Context appContext;

    /** 广告引擎配置信息 **/
    public ADEngineConfig config;

    /**
     * Keyed by the module's class name, which is also the name start passes to Class.forName.
     */
    public HashMap<String, IADModule> modules;

    /**
     * Replaced on every start call, even when the engine is already started or starting.
     */
    public IADEngineState stateListener;

    /**
     * Overwrites the static application context, which getContext and ADError.Type read.
     */
    public ADEngine(Context context) {
        ADEngine.appContext = context;
        modules = new HashMap<>();
    }

    public static ADEngine getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (ADEngine.class) {
                if (instance == null) {
                    // Storing the application context rather than the caller's keeps the static
                    // field from pinning a short-lived context.
                    instance = new ADEngine(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public synchronized ADEngineConfig getConfig() {
        return config;
    }

    public synchronized IADModule getModule(@NonNull ADSource source) {
        if (source == null)
            return null;
        // Looks up by the source's key, the same key start uses to store modules.
        return modules.get(source.getKey());
    }

    public synchronized int getState() {
        return engineState;
    }

    /**
     * 广告引擎配置发生修改时执行该回调，对底层已加已初始化的执行模块进行通知
     */
    @Override
    public void onConfigChanged() {

        LogUtil.debug("TZSDK_ADEngine_onConfigChanged", "ADEngine config changed: " + config, true);

        // 刷新底层模块的配置数据
        Iterator<IADModule> iterator = modules.values().iterator();
        while (iterator.hasNext()) {
            iterator.next().onConfigChanged(config);
        }

    }

    public synchronized void start(ADEngineConfig config,
                                      IADEngineState stateListener) {

        this.stateListener = stateListener;

        // When the engine is already started, the passed config is ignored and the listener just
        // gets onStarted again.
        if (engineState == 0) {

            LogUtil.debug("TZSDK_ADEngine_start", "ADEngine started", false);

            if (this.stateListener != null) {
                this.stateListener.onStarted();
            }

        }

        else if (engineState == 2) {

            // When a start is already in progress, only onStarting is reported and the config is
            // ignored.
            LogUtil.debug("TZSDK_ADEngine_start", "ADEngine starting...", false);

            if (this.stateListener != null) {
                this.stateListener.onStarting();
            }

        }

        else if (engineState == 3 || engineState == 1) {

            // Idle and failed states both allow a full start. The state is marked as starting
            // first, so a nested start call made from a listener callback takes the starting
            // branch.
            engineState = 2;

            LogUtil.debug("TZSDK_ADEngine_start", "ADEngine starting...", false);

            if (this.stateListener != null) {
                this.stateListener.onStarting();
            }

            // A passed config replaces any earlier one; a null config falls back to a Builder that
            // reads key, secret and channel from manifest metadata.
            this.config = config;

            // [1] 检查配置信息
            boolean passed = false;
            if (this.config == null) {
                ADEngineConfig.Builder builder = new ADEngineConfig.Builder(ADEngine
                        .getContext());
                // build returns null when reporting is enabled and the credentials cannot be
                // completed, which leads to the failure branch below.
                this.config = builder.build();
                if (this.config != null) {
                    this.config.changeListener = this;
                }
            } else {
                // Registering the engine here lets later config setter calls reach
                // onConfigChanged.
                this.config.changeListener = this;
            }
            if (this.config == null) {
                // Error code 30 with no source marks an unusable config. The state goes to failed,
                // so a later start can retry.
                ADError error = new EngineError(30, null);
                LogUtil.error("TZSDK_ADEngine_checkConfig", error.toString(), true);
                engineState = 1;
                LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + error.toString
                        (), false);
                if (this.stateListener != null) {
                    this.stateListener.onFailed(error.getCode(), error.getDescription());
                }
            } else {
                passed = true;
                LogUtil.debug("TZSDK_ADEngine_checkConfig", "ADEngine config check " +
                        "passed: " + this.config, true);
            }

            if (passed) {
                ADSource[] sources = this.config.sources;
                // The CORAL key is the only entry queued, and it doubles as the class name loaded
                // below.
                List<String> moduleNames = new ArrayList<>();

                // 默认添加融合广告
                moduleNames.add(ADSource.CORAL.getKey());

                if (moduleNames.size() == 0) {
                    ADModuleError error = ADModuleError.MODULE_NOT_FOUND;
                    LogUtil.error("TZSDK_ADEngine_initADModules", error.toString(), false);
                    engineState = 1;
                    LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + error.toString
                            (), false);
                    if (this.stateListener != null) {
                        this.stateListener.onFailed(error.getCode(), error.getMessage());
                    }
                } else {
                    // Starts as MODULE_INIT_FAILED and is overwritten by each init result. The
                    // failure reported is therefore the last init's own error, or the generic one
                    // when loading threw or produced no IADModule.
                    ADModuleError error = ADModuleError.MODULE_INIT_FAILED;
                    for (String moduleClass : moduleNames) {
                        boolean initOK = false;
                        // Modules kept from an earlier start are not constructed or initialised
                        // again.
                        if (modules.containsKey(moduleClass)) {
                            // 已加载的模块无需重复初始化
                            initOK = true;
                        } else {
                            error.name(moduleClass);
                            try {
                                Class<?> moduleType = Class.forName(moduleClass);
                                // A no-argument constructor is required; setAccessible allows a
                                // private one to be used.
                                Constructor<?> moduleConstructor = moduleType.getDeclaredConstructor();
                                moduleConstructor.setAccessible(true);

                                Object instance = moduleConstructor.newInstance();
                                // An object that is not an IADModule leaves initOK false and fails
                                // the start.
                                if (instance != null && instance instanceof IADModule) {
                                    IADModule module = (IADModule) instance;
                                    error = module.init(appContext, this.config);
                                    // Only a module returning MODULE_OK is stored; any other
                                    // result becomes the error reported to the listener.
                                    if (error == ADModuleError.MODULE_OK) {
                                        initOK = true;
                                        modules.put(moduleClass, module);
                                    }
                                }
                            } catch (ClassNotFoundException e) {
                                // Reflection failures are only printed. initOK stays false, so the
                                // loop breaks and the start fails.
                                e.printStackTrace();
                            } catch (IllegalAccessException e) {
                                e.printStackTrace();
                            } catch (InstantiationException | NoSuchMethodException | InvocationTargetException e) {
                                e.printStackTrace();
                            }
                        }
                        // The first failing module stops the loop, so later names are not loaded.
                        if (!initOK) {
                            passed = false;
                            break;
                        }
                    }

                    if (!passed) {
                        engineState = 1;
                        LogUtil.error("TZSDK_ADEngine_initADModules", error.toString(), false);
                        LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " + error.toString
                                (), false);
                        if (this.stateListener != null) {
                            this.stateListener.onFailed(error.getCode(), error.getMessage());
                        }
                    }

                    if (passed) {
                        // Reporting is on by default and can be switched off through the manifest
                        // entry read by the Builder.
                        if (this.config.reporterEnabled) {
                            // 组装媒体信息
                            MediaBase media = new MediaBase(this.config.context);
                            media.setTzKey(this.config.appKey);
                            media.setTzSecret(this.config.appSecret);
                            media.setChannel(this.config.appChannel);
                            LogUtil.debug("TZSDK_ADEngineConfig_getMedia", media.toString(), true);

                            // 启动上报引擎
                            ReporterState state = ReporterEngine.start(appContext, media,
                                    new DeviceBase(appContext, this.config.getUuid()), this.config
                                            .isForTest());
                            // A reporter failure fails the whole start even though every module
                            // loaded. The listener then gets the reporter's own code and message.
                            if (state != ReporterState.REPORTER_OK) {
                                passed = false;
                                engineState = 1;
                                LogUtil.error("TZSDK_ADEngine_initADModules", String.valueOf
                                        (state), false);
                                LogUtil.error("TZSDK_ADEngine_start", "ADEngine onFailed: " +
                                        error.toString(), false);
                                if (this.stateListener != null) {
                                    this.stateListener.onFailed(state.code, state
                                            .message);
                                }
                            }
                        }

                        // 启动成功
                        if (passed) {
                            // Reached only when the config, every module and, if enabled, the
                            // reporter all succeeded.
                            engineState = 0;

                            LogUtil.debug("TZSDK_ADEngine_start", "ADEngine started", false);

                            if (this.stateListener != null) {
                                this.stateListener.onStarted();
                            }
                        }
                    }
                }

            }

        }

    }

    /**
     * 停止广告引擎
     */
    public synchronized void shutdown() {

        LogUtil.debug("TZSDK_ADEngine_shutdown", "ADEngine stopped", false);

        // Only the state is reset. Loaded modules and the config are kept, so the next start skips
        // their initialisation.
        engineState = 3;

        LogUtil.debug("TZSDK_ADEngine_shutdown", "ADEngine onIdle", false);

        if (stateListener != null) {
            stateListener.onIdle();
        }

    }

    /**
     * 获取全局上下文
     * @return 返回全局应用上下文
     */
    public static Context getContext() {
        // Null until an engine has been constructed.
        return appContext;
    }

    public void start() {
        // With no config, the Builder path is used, and no listener is notified.
        start(null, null);
    }

    public void start(ADEngineConfig config) {
        start(config, null);
    }

    public void start(IADEngineState stateListener) {
        start(null, stateListener);
    }

}
