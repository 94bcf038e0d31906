/*
 * Static helpers that an ad plugin host uses to start plugin entry points, bring in and install
 * APK downloads, launch apps, URLs and mini-programs, detect which ad SDK classes are on the
 * classpath, and report device, package and usage data. A slot is driven through runLoadAction: it
 * attaches the slot's listeners of one type, checks that the plugin and slot response are ready,
 * runs EntryInvokeAction through resolveLoader and invokeStaticEntry, and detaches every slot
 * listener in a finally block. Shared process-wide state is kept in static fields: the lazily
 * opened disk cache, two lookup maps, a timing mark and usage counters. Most methods catch their
 * own exceptions and return null, false or -1 instead of throwing.
 */
package com.dralarix.plugin;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.telephony.CellLocation;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.sigmob.windad.WindAds;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.dralarix.fusionsdk.FusionAdSDK;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONArray;
import org.json.JSONObject;

public class AdPluginUtils {

    /**
     * Created on first use by initDiskCache under a double-checked lock, and null until then or if
     * opening fails; getCachedFile reads it right after calling initDiskCache.
     */
    public static DiskCache diskCache;
    /**
     * Timing mark set by resetTimer and logInterval; buildSdkVersionsJson sets it before and after
     * collecting versions.
     */
    public static long lastTimeMillis;
    /**
     * Looked up by getPluginEntry and cleared per key by removeEntry; it stays null until
     * something outside these methods assigns it, and every reader checks for null.
     */
    public static LinkedHashMap<String, PluginRecord> pluginMap;
    /**
     * Looked up by getTrackerEntry and removeEntry in the same way as pluginMap, with the same key
     * passed to both in removeEntry.
     */
    public static LinkedHashMap<String, TrackerRecord> trackerMap;
    /**
     * This counter and the ones after it are static and process-wide, and buildStatsJson writes
     * them to JSON; no method here increments them.
     */
    public static long loadCount;
    public static long loadTimeTotal;
    public static int errorCount;
    public static int retryCount;
    public static int showCount;
    public static int clickCount;
    public static long rewardDuration;
    public static int successCount;
    public static int failCount;

    /**
     * One-shot action that calls a slot's plugin entry method. args must be laid out as {Context,
     * AdSlotConfig, View, Integer}, the same array runLoadAction receives.
     */
    public static class EntryInvokeAction implements PluginAction {
        @Override
        public boolean run(int type, int env, Object... args) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
            // Returns null when the plugin has no entry for env. resolveLoader dereferences
            // PluginManager.getPlugin(type) directly, so callers such as runLoadAction check
            // checkSlotReady first, which requires that plugin to be present.
            Object[] loaderArgs = AdPluginUtils.resolveLoader(type, env);
            if (loaderArgs == null) {
                return false;
            }
            ClassLoader classLoader = (ClassLoader) loaderArgs[0];
            PluginEntry config = (PluginEntry) loaderArgs[1];
            Context context = (Context) args[0];
            AdSlotConfig slotConfig = (AdSlotConfig) args[1];
            View backView = (View) args[2];
            int locationInScreen = ((Integer) args[3]).intValue();
            // entryInvoked makes the entry run at most once per slot, so a second load of the same
            // slot returns false without calling the plugin.
            if (slotConfig != null && slotConfig.entryInvoked) {
                return false;
            }
            // The plugin receives six values in this order: context, current host, the slot's
            // entry params and extras, the back view and the screen location as a boxed Integer.
            Object[] newArgs = {context, PluginHost.current, slotConfig.entryParams, slotConfig.entryExtras, backView, Integer.valueOf(locationInScreen)};
            AdPluginUtils.invokeStaticEntry(classLoader, config.className, config.methodName, newArgs);
            // The flag is set only after the invoke returns; if the invoke throws, the flag stays
            // false and a later call can try again.
            slotConfig.entryInvoked = true;
            return true;
        }
    }

    /**
     * Undoes dispatchListeners by detaching every listener in the slot, whatever its type or
     * target. A bad args array or a null slot is swallowed, so this is safe to call from a finally
     * block.
     */
    public static void dispatchCloseListeners(Object... args) {
        try {
            Context context = (Context) args[0];
            AdSlotConfig slotConfig = (AdSlotConfig) args[1];
            List<SdkListener> listeners = slotConfig.listeners;
            if (listeners != null && !listeners.isEmpty()) {
                for (SdkListener listener : listeners) {
                    PluginManager.detachListener(context, listener);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Opens a mini-program through the mini-program open SDK. It needs the SDK class to be
     * loadable, launchType 2, a non-empty userName and a non-empty WeChatConfig.appId; otherwise
     * it returns false.
     */
    public static boolean launchMiniProgram(Context context, MiniProgramInfo wxCfg) {
        if (wxCfg == null) {
            return false;
        }
        try {
            boolean hasSdk = false;
            try {
                if (Class.forName(StringConstants.WECHAT_SDK_CLASS) != null) {
                    hasSdk = true;
                }
            } catch (Exception e) {
            }
            // Any launchType other than 2, or an empty userName, falls through to the final return
            // false.
            if (hasSdk && (wxCfg.launchType == 2 && !TextUtils.isEmpty(wxCfg.userName))) {
                String appId = WeChatConfig.appId;
                if (TextUtils.isEmpty(appId)) {
                    return false;
                }
                String userName = wxCfg.userName;
                String path = wxCfg.path;
                try {
                    boolean hasSdk2 = false;
                    try {
                        if (Class.forName(StringConstants.WECHAT_SDK_CLASS) != null) {
                            hasSdk2 = true;
                        }
                    } catch (Exception e2) {
                    }
                    // The SDK presence is checked a second time before the SDK classes are
                    // touched. Once the outer checks have passed, the method reports true even if
                    // building or sending the request throws.
                    if (hasSdk2) {
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(context, appId, false);
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = userName;
                        // path is optional; when it is empty the request carries only userName.
                        if (!TextUtils.isEmpty(path)) {
                            req.path = path;
                        }
                        wxapi.sendReq(req);
                    }
                    return true;
                } catch (Throwable th) {
                    return true;
                }
            }
            return false;
        } catch (Throwable e3) {
            return false;
        }
    }

    /**
     * Loads a slot in fixed order: attach type-2 listeners, check readiness, run the entry with
     * type 2 and env 1. Listeners are always detached in finally, even when the slot is not ready
     * or the entry throws, and every exception is swallowed.
     */
    public static void runLoadAction(Object... args) {
        PluginAction exec = new EntryInvokeAction();
        try {
            dispatchListeners(2, args);
            boolean ready = checkSlotReady(2, args);
            if (ready) {
                exec.run(2, 1, args);
            }
        } catch (Exception e) {
        } finally {
            dispatchCloseListeners(args);
        }
    }

    /**
     * Loads className through the plugin's loader, builds an instance with its public no-arg
     * constructor, and calls a declared method that takes a single Object[] parameter. args is
     * wrapped in a one-element array so reflection passes it as that one parameter and does not
     * spread it. It returns true when no exception is thrown; failures propagate to the caller.
     */
    public static boolean invokeStaticEntry(ClassLoader loader, String className, String methodName, Object[] args) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Class<?> cls = loader.loadClass(className);
        Object clsInstance = cls.newInstance();
        Method method = cls.getDeclaredMethod(methodName, new Class[]{Object[].class});
        // setAccessible lets the call work when the declared method is not public.
        method.setAccessible(true);
        method.invoke(clsInstance, new Object[]{args});
        return true;
    }

    public static void resetTimer() {
        lastTimeMillis = System.currentTimeMillis();
    }

    /**
     * Runs work off the calling thread through PluginAsyncTask, which receives callback; params
     * are passed to execute unchanged.
     */
    public static void runAsync(Object[] params, AsyncWork work, AsyncCallback callback) {
        new PluginAsyncTask(work, callback).execute(params);
    }

    /**
     * Fires a VIEW intent for url. NEW_TASK is needed because context may not be an Activity.
     * Returns false when no activity handles the URI or the start throws.
     */
    public static boolean openUrlInBrowser(Context context, String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(url);
            intent.setData(uri);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Queues an APK download and returns the DownloadManager id, or -1 when the service is missing
     * or any step throws.
     */
    public static long enqueueDownload(Context context, String url, String title, String description) {
        long downloadId = -1;
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            if (downloadManager == null) {
                return -1L;
            }
            Uri uri = Uri.parse(url);
            // The file name always ends in .apk; with an empty title the current time in
            // milliseconds is used, for example 1700000000000.apk.
            String name = TextUtils.isEmpty(title) ? System.currentTimeMillis() + ".apk" : title + ".apk";
            String dir = Environment.DIRECTORY_DOWNLOADS;
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // Destination follows getDownloadStorageMode: 1 uses the public Downloads folder, 0
            // uses the app's external files Downloads folder, and -1 uses a private internal
            // directory obtained through getDir("DOWNLOADS").
            byte storageMode = getDownloadStorageMode(context);
            if (storageMode == 1) {
                request.setDestinationInExternalPublicDir(dir, name);
            } else if (storageMode == 0) {
                request.setDestinationInExternalFilesDir(context, dir, name);
            } else {
                request.setDestinationUri(Uri.withAppendedPath(Uri.fromFile(context.getDir("DOWNLOADS", Context.MODE_PRIVATE)), name));
            }
            // 3 is NETWORK_MOBILE (1) | NETWORK_WIFI (2), so both mobile data and Wi-Fi are
            // allowed.
            request.setAllowedNetworkTypes(3);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            request.allowScanningByMediaScanner();
            request.setMimeType("application/vnd.android.package-archive");
            // Title and description fall back to the same fixed label when they are empty.
            request.setTitle(TextUtils.isEmpty(title) ? "\u4e0b\u8f7d" : title);
            request.setDescription(TextUtils.isEmpty(description) ? "\u4e0b\u8f7d" : description);
            downloadId = downloadManager.enqueue(request);
        } catch (Exception e) {
        }
        return downloadId;
    }

    /**
     * Maps a finished download id to a URI, or returns null if the download is unknown, not
     * finished, or the lookup throws.
     */
    public static Uri getDownloadedFileUri(Context context, long downloadId) {
        try {
            DownloadManager downloadManager = (DownloadManager) context.getSystemService("download");
            if (downloadManager != null) {
                // Below API 23 it asks the manager directly. From API 23 on it queries for a
                // successful entry and reads the local_uri column, so a download that is still
                // running yields null.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    return downloadManager.getUriForDownloadedFile(downloadId);
                }
                DownloadManager.Query query = new DownloadManager.Query();
                query.setFilterById(downloadId);
                query.setFilterByStatus(DownloadManager.STATUS_SUCCESSFUL);
                Cursor cursor = null;
                try {
                    cursor = downloadManager.query(query);
                    if (cursor != null && cursor.moveToFirst()) {
                        String localUri = cursor.getString(cursor.getColumnIndex("local_uri"));
                        if (!TextUtils.isEmpty(localUri)) {
                            return Uri.parse(localUri);
                        }
                    }
                } finally {
                    // The cursor is closed in finally, including after an early return of the
                    // parsed URI.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Opens the system installer for apkUri, returning false for null input or when the start
     * fails.
     */
    public static boolean installApk(Context context, Uri apkUri) {
        if (context == null || apkUri == null) {
            return false;
        }
        try {
            Intent installIntent = new Intent("android.intent.action.VIEW");
            installIntent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            // From API 24 a content URI needs an explicit read grant, or the installer cannot open
            // the file.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            installIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(installIntent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads the package name declared inside an APK file without installing it; null when the file
     * cannot be parsed.
     */
    public static String getArchivePackageName(Context context, String apkPath) {
        try {
            PackageInfo archiveInfo = context.getPackageManager().getPackageArchiveInfo(apkPath, 0);
            if (archiveInfo != null) {
                return archiveInfo.packageName;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * True only when the plugin class loader and the plugin for type are both registered, the slot
     * is marked loaded, and its response carries data. Any bad args or a null slot gives false.
     */
    public static boolean checkSlotReady(int type, Object... args) {
        try {
            AdSlotConfig slotConfig = (AdSlotConfig) args[1];
            boolean hasLoader = PluginManager.getClassLoader(type) != null && PluginManager.getPlugin(type) != null && slotConfig != null && slotConfig.loaded;
            boolean hasResponse = slotConfig != null && slotConfig.response != null && slotConfig.response.data != null;
            return hasLoader && hasResponse;
        } catch (Exception e) {
            return false;
        }
    }

    public static final Set<Integer> getSupportedSdkTypes(int filter) {
        try {
            Set<Integer> result = new HashSet<>();
            Field[] fields = SdkFlags.class.getDeclaredFields();
            for (Field f : fields) {
                // f.get(null) and the Integer cast assume every declared field is a static
                // Integer; any other field throws, and the whole method then returns null.
                if (((((Integer) f.get(null)).intValue() & filter) != 0 || filter == 0) && f.isAnnotationPresent(SdkId.class)) {
                    int sdkType = f.getAnnotation(SdkId.class).value();
                    if (isSdkClassPresent(sdkType)) {
                        result.add(Integer.valueOf(sdkType));
                    }
                }
            }
            // An empty result is returned as null, so callers must check for null rather than for
            // an empty set.
            if (result.isEmpty()) {
                return null;
            }
            return result;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * True unless the fusion SDK reports a version below 2900; if the version call throws, the
     * default true is kept.
     */
    public static boolean isFusionSdkSupported() {
        boolean supported = true;
        try {
            if (FusionAdSDK.getSdkVersion() < 2900) {
                supported = false;
            }
        } catch (Throwable th) {
        }
        return supported;
    }

    /**
     * The seven listed codes all collapse to type 4; every other value is returned unchanged.
     */
    public static int normalizeAdType(int type) {
        return (type == 16777220 || type == 33554434 || type == 50331653 || type == 167772161 || type == 251658246 || type == 251658249 || type == 251658346) ? 4 : type;
    }

    /**
     * Measures the time since the last mark and restarts the mark at the current time.
     */
    public static void logInterval(String message) {
        String interval = "interval is " + (System.currentTimeMillis() - lastTimeMillis);
        lastTimeMillis = System.currentTimeMillis();
    }

    /**
     * Removes key from both maps; a null map or an absent key is skipped on its own.
     */
    public static void removeEntry(String key) {
        LinkedHashMap<String, PluginRecord> plugins = pluginMap;
        if (plugins != null && plugins.containsKey(key)) {
            pluginMap.remove(key);
        }
        LinkedHashMap<String, TrackerRecord> trackers = trackerMap;
        if (trackers != null && trackers.containsKey(key)) {
            trackerMap.remove(key);
        }
    }

    /**
     * Returns true when the class bound to sdkType can be loaded. Type 2 is handled outside the
     * switch; types 3, 8, 10, 12, 13, 14 and 15 each try their own class name; any other type
     * leaves sdkClass null and so gives false.
     */
    public static boolean isSdkClassPresent(int sdkType) {
        Class<?> sdkClass = null;
        boolean present = false;
        if (sdkType != 2) {
            switch (sdkType) {
                case 3:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_3);
                        // break sits inside the try, so a successful load leaves the switch and
                        // reaches the null check, while a load failure returns false at once.
                        break;
                    } catch (Exception ignored) {
                        return false;
                    }
                case 8:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_8);
                        break;
                    } catch (Exception ignored) {
                        return false;
                    }
                case 10:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_10);
                        break;
                    } catch (Exception ignored2) {
                        return false;
                    }
                case 12:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_12);
                        break;
                    } catch (Exception ignored3) {
                        return false;
                    }
                case 13:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_13);
                        break;
                    } catch (Exception ignored4) {
                        return false;
                    }
                case 14:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_14);
                        break;
                    } catch (Exception ignored5) {
                        return false;
                    }
                case 15:
                    try {
                        sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_15);
                        break;
                    } catch (Exception ignored6) {
                        return false;
                    }
                default:
                    break;
            }
        } else {
            try {
                sdkClass = Class.forName(StringConstants.SDK_CLASS_TYPE_2);
            } catch (Exception ignored7) {
                return false;
            }
        }
        if (sdkClass != null) {
            present = true;
        }
        return present;
    }

    /**
     * Version string for an SDK type, or null when its class is absent, the type is unknown, or a
     * query throws.
     */
    public static String getSdkVersionName(int sdkType) {
        int gdtVersion;
        try {
            if (!isSdkClassPresent(sdkType)) {
                return null;
            }
            // Types 3, 10 and 12 ask their SDK at run time; 13, 14 and 15 return fixed strings;
            // type 8 passes the class check but falls to default and yields null.
            if (sdkType != 2) {
                if (sdkType == 3) {
                    return TTAdSdk.getAdManager().getSDKVersion();
                }
                if (sdkType == 10) {
                    return KsAdSDK.getSDKVersion();
                }
                switch (sdkType) {
                    case 12:
                        return WindAds.getVersion();
                    case 13:
                        return "1.3.3";
                    case 14:
                        return "1.2.0";
                    case 15:
                        return "13.4.40.302";
                    default:
                        return null;
                }
            }
            // For type 2 the version is a static int field read by reflection; if that lookup
            // fails the result is "0", not null.
            try {
                Class<?> gdtConstantsClass = Class.forName("com.qq.e.comm.constants.Constants$PLUGIN");
                if (gdtConstantsClass != null) {
                    gdtVersion = ((Integer) gdtConstantsClass.getDeclaredField("ASSET_PLUGIN_VERSION").get(null)).intValue();
                } else {
                    gdtVersion = 0;
                }
            } catch (Throwable th) {
                gdtVersion = 0;
            }
            return String.valueOf(gdtVersion);
        } catch (Throwable th2) {
            return null;
        }
    }

    /**
     * Attaches the slot's listeners that match type and have a non-null target, skipping null
     * entries. It returns false only when args cannot be read, for example when the slot is null.
     */
    public static boolean dispatchListeners(int type, Object... args) {
        try {
            Context context = (Context) args[0];
            AdSlotConfig slotConfig = (AdSlotConfig) args[1];
            List<SdkListener> listeners = slotConfig.listeners;
            if (listeners != null && !listeners.isEmpty()) {
                for (SdkListener listener : listeners) {
                    if (listener != null && listener.type == type && listener.getTarget() != null) {
                        PluginManager.attachListener(context, listener);
                    }
                }
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    // Builds a numeric key (SDK code padded to eight digits, sign taken from slotType) and "key:slotId"
    public static Object[] formatSdkKey(int adType, int slotType, String slotId) {
        try {
            String slotTypeStr = String.valueOf(Math.abs(slotType));
            String slotModifier = null;
            int pid = 2;
            if (adType != 1) {
                if (adType != 2) {
                    if (adType != 3) {
                        if (adType == 10) {
                            pid = 4;
                        } else if (adType != 12) {
                            // Any adType other than 1, 2, 3, 10 and 12 uses "00"+digits with no
                            // pid prefix, so 123 parses back to plain 123.
                            slotModifier = "00" + slotTypeStr;
                            pid = -1;
                        } else {
                            pid = 5;
                        }
                    }
                } else {
                    pid = 1;
                }
            } else {
                pid = 3;
            }
            int digitsToFill = 8 - slotTypeStr.length();
            int digitsToFill2 = digitsToFill - 1;
            // When the digits already fill eight or more places the zero count is clamped to 0, so
            // 12345678 with pid 1 becomes 112345678. A longer value can overflow parseInt, which
            // is caught and returns null.
            int zeroCount = digitsToFill2 > 0 ? digitsToFill2 : 0;
            if (pid > 0) {
                slotModifier = String.valueOf(((int) Math.pow(10.0d, zeroCount)) * pid) + slotTypeStr;
            }
            if (slotModifier != null) {
                Integer sdkKey = Integer.valueOf(slotType < 0 ? Integer.parseInt(slotModifier) * -1 : Integer.parseInt(slotModifier));
                String key = sdkKey + ":" + slotId;
                return new Object[]{sdkKey, key};
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Joins this package's requested permissions with a comma after each one, for example "A,B,".
     * Returns "" when there are none and null when the lookup fails.
     */
    public static String getRequestedPermissions(Context context) {
        try {
            StringBuilder sb = new StringBuilder();
            PackageManager pm = context.getPackageManager();
            String[] requestedPermissions = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
            if (requestedPermissions != null && requestedPermissions.length > 0) {
                for (String rp : requestedPermissions) {
                    sb.append(rp).append(",");
                }
                return sb.toString();
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * versionName from the manifest of the calling package; null if the lookup throws.
     */
    public static String getAppVersionName(Context context) {
        try {
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return pi.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getPackageName(Context context) {
        try {
            return context.getPackageName();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Hex MD5 of the string's bytes in the platform default charset. %032x left-pads with zeros,
     * so a digest whose first byte is 0x00 still gives 32 characters. Returns "" on failure.
     */
    public static String md5Hex(String input) {
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(input.getBytes());
            byte[] digest = m.digest();
            // BigInteger with signum 1 treats the digest as unsigned, so a leading byte of 0x80 or
            // more does not print a minus sign.
            return String.format("%1$032x", new BigInteger(1, digest));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Streams the file in 1024-byte chunks into MD5 and returns 32-char hex, or null on any I/O or
     * digest error.
     */
    public static String md5OfFile(File file) {
        try {
            byte[] buffer = new byte[1024];
            MessageDigest m = MessageDigest.getInstance("MD5");
            FileInputStream fis = new FileInputStream(file);
            while (true) {
                int length = fis.read(buffer, 0, 1024);
                if (length != -1) {
                    m.update(buffer, 0, length);
                } else {
                    fis.close();
                    byte[] digest = m.digest();
                    return String.format("%1$032x", new BigInteger(1, digest));
                }
            }
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Snapshots the static counters into one JSON string; returns null if building it throws.
     */
    public static String buildStatsJson() {
        String statsJson = null;
        try {
            JSONObject json = new JSONObject();
            json.put(StringConstants.KEY_LOAD_COUNT, loadCount);
            json.put(StringConstants.KEY_LOAD_TIME_TOTAL, loadTimeTotal);
            json.put(StringConstants.KEY_ERROR_COUNT, errorCount);
            json.put(StringConstants.KEY_RETRY_COUNT, retryCount);
            json.put(StringConstants.KEY_SHOW_COUNT, showCount);
            json.put(StringConstants.KEY_CLICK_COUNT, clickCount);
            json.put(StringConstants.KEY_REWARD_DURATION, rewardDuration);
            json.put(StringConstants.KEY_SUCCESS_COUNT, successCount);
            json.put(StringConstants.KEY_FAIL_COUNT, failCount);
            statsJson = json.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return statsJson;
    }

    /**
     * Lists {version, sdk type} objects for every loadable SDK, skipping types with an empty
     * version. If getSupportedSdkTypes returns null, the loop throws and the method returns null,
     * as it does when no versions are found.
     */
    public static JSONArray buildSdkVersionsJson() {
        try {
            resetTimer();
            Set<Integer> sdkTypes = getSupportedSdkTypes(0);
            JSONArray result = new JSONArray();
            for (Integer num : sdkTypes) {
                String versionName = getSdkVersionName(num.intValue());
                if (!TextUtils.isEmpty(versionName)) {
                    JSONObject version = new JSONObject();
                    version.put(StringConstants.KEY_VERSION, versionName);
                    version.put(StringConstants.KEY_SDK_TYPE, num);
                    result.put(version);
                }
            }
            if (result.length() > 0) {
                logInterval("getSdkVersions json ");
                return result;
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * True only when uri is non-empty, parses as an intent URI with flags 0, and some activity
     * resolves it.
     */
    public static boolean canResolveIntentUri(Context context, String uri) {
        try {
            if (TextUtils.isEmpty(uri) || Intent.parseUri(uri, 0).resolveActivity(context.getPackageManager()) == null) {
                return false;
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Chooses where enqueueDownload writes. Unmounted external storage gives -1; the
     * WRITE_EXTERNAL_STORAGE grant gives 1; otherwise API 19 and above gives 0, since the app's
     * external files directory needs no permission there; below 19 gives -1.
     */
    public static byte getDownloadStorageMode(Context context) {
        if (!"mounted".equals(Environment.getExternalStorageState())) {
            return (byte) -1;
        }
        if (context.checkCallingOrSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
            return (byte) 1;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return (byte) 0;
        }
        return (byte) -1;
    }

    /**
     * Starts PluginLoader and swallows any failure, so the caller cannot tell whether loading
     * worked.
     */
    public static void initPlugin(Context context) {
        try {
            PluginLoader.init(context);
        } catch (Exception e) {
        }
    }

    /**
     * The outer null check avoids the lock after the cache exists; the inner check under CacheLock
     * stops two threads from both opening it. A null context or an open failure leaves diskCache
     * null.
     */
    public static void initDiskCache(Context context) {
        try {
            if (context != null) {
                if (diskCache == null) {
                    synchronized (CacheLock.class) {
                        if (diskCache == null) {
                            diskCache = DiskCache.open(StorageUtils.getCacheDir(context), 2, 1, 10485760L);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Returns the cached file stored under key, downloading url into the cache on a miss. Returns
     * null when the download fails, the entry is already being edited, or the cache could not be
     * opened.
     */
    public static File getCachedFile(Context context, String url, String key) {
        try {
            initDiskCache(context);
            File file = null;
            DiskCache.Snapshot snapshot = diskCache.get(key);
            if (snapshot == null) {
                DownloadRequest request = null;
                try {
                    request = DownloadRequest.get(url);
                    if (request.isOk()) {
                        // edit returns null while another editor holds this key, and then nothing
                        // is written.
                        DiskCache.Editor editor = diskCache.edit(key, -1L);
                        if (editor != null) {
                            try {
                                File tmp = editor.getFile(0);
                                request.receive(tmp);
                                editor.commit();
                            } catch (Exception writeError) {
                                editor.abort();
                                throw writeError;
                            }
                            // After the commit the entry is flushed and read again, so the
                            // returned file comes from a live snapshot.
                            diskCache.flush();
                            snapshot = diskCache.get(key);
                        }
                    } else {
                        request.code();
                    }
                    request.disconnect();
                } catch (Exception e) {
                    if (request != null) {
                        request.disconnect();
                    }
                } catch (Throwable th) {
                    if (request != null) {
                        request.disconnect();
                    }
                    throw th;
                }
            }
            if (snapshot != null) {
                file = snapshot.getFile(0);
            }
            return file;
        } catch (Exception e2) {
            return null;
        }
    }

    /**
     * Pairs the type's class loader with its entry for env as {ClassLoader, PluginEntry}, or null
     * when there is no entry. A type with no plugin throws NullPointerException here.
     */
    public static Object[] resolveLoader(int type, int env) {
        PluginEntry config = PluginManager.getPlugin(type).getEntry(env);
        if (config == null) {
            return null;
        }
        return new Object[]{PluginManager.getClassLoader(type), config};
    }

    /**
     * AES-encrypts the default-charset bytes of data and returns Base64 without line breaks. key
     * must be exactly 16 characters; any other length, a null argument or a cipher error gives
     * null.
     */
    public static String aesEncryptBase64(String key, String data) {
        try {
            if (key != null) {
                if (key.length() != 16 || data == null) {
                    return null;
                }
                return new String(Base64.encode(aesCrypt(Cipher.ENCRYPT_MODE, key.getBytes(), data.getBytes()), Base64.NO_WRAP));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Reverses aesEncryptBase64 under the same 16-character key rule; a wrong key usually fails on
     * padding and returns null.
     */
    public static String aesDecryptBase64(String key, String encryptedData) {
        try {
            if (key != null) {
                if (key.length() != 16 || encryptedData == null) {
                    return null;
                }
                return new String(aesCrypt(Cipher.DECRYPT_MODE, key.getBytes(), Base64.decode(encryptedData.getBytes(), Base64.NO_WRAP)));
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    // The key bytes are also used as the IV
    public static byte[] aesCrypt(int mode, byte[] key, byte[] input) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // A 16-byte key selects AES-128; CBC with PKCS5 padding pads the input up to a multiple of
        // 16 bytes, so 5 bytes encrypt to 16.
        SecretKeySpec aesKey = new SecretKeySpec(key, "AES");
        IvParameterSpec ivSpec = new IvParameterSpec(key);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(mode, aesKey, ivSpec);
        return cipher.doFinal(input);
    }

    /**
     * True only when the fusion SDK version is at least 2905 and the slot's type-3 extras map the
     * reward key to Integer 1. Any other value type throws, is caught, and gives false.
     */
    public static boolean isRewardEnabled(AdSlotConfig slotConfig) {
        try {
            if (FusionAdSDK.getSdkVersion() >= 2905 && slotConfig != null) {
                HashMap<String, Object> extras = slotConfig.getExtras(3);
                if (extras != null && extras.containsKey(StringConstants.KEY_REWARD_ENABLED) && ((Integer) extras.get(StringConstants.KEY_REWARD_ENABLED)).intValue() == 1) {
                    return true;
                }
            }
        } catch (Throwable th) {
        }
        return false;
    }

    /**
     * Wraps isProviderEnabled so that a null manager or an unknown provider gives false.
     */
    public static boolean isProviderEnabled(LocationManager locationManager, String providerName) {
        try {
            return locationManager.isProviderEnabled(providerName);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Builds {mcc, mnc, cid, lac} from the current cell, but only with fine or coarse location
     * granted; otherwise it returns null.
     */
    public static CellStationInfo getCarrierCellInfo(Context context) {
        try {
            if (context.checkCallingOrSelfPermission("android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || context.checkCallingOrSelfPermission("android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager tm = (TelephonyManager) context.getSystemService("phone");
                String operator = tm.getNetworkOperator();
                if (TextUtils.isEmpty(operator)) {
                    return null;
                }
                // The operator string is split into a three-digit MCC and the rest as MNC; an
                // operator shorter than three characters throws and returns null.
                String mcc = operator.substring(0, 3);
                String mnc = operator.substring(3);
                CellLocation cellLocation = tm.getCellLocation();
                int cid = 0;
                int lac = 0;
                // On CDMA phones the base station id fills cid and the network id fills lac; any
                // other phone type is read as GSM. A null or mismatched cell location throws and
                // gives null.
                if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                    CdmaCellLocation cdmaLocation = (CdmaCellLocation) cellLocation;
                    cid = cdmaLocation.getBaseStationId();
                    lac = cdmaLocation.getNetworkId();
                } else {
                    GsmCellLocation gsmLocation = (GsmCellLocation) cellLocation;
                    cid = gsmLocation.getCid();
                    lac = gsmLocation.getLac();
                }
                return new CellStationInfo(mcc, mnc, cid, lac);
            }
            return null;
        } catch (Throwable th) {
            return null;
        }
    }

    /**
     * Resolves the package's launcher activity and starts it by explicit component, adding
     * NEW_TASK for non-activity contexts; false if there is none or the start fails.
     */
    public static boolean launchAppByPackage(Context context, String packageName) {
        try {
            if (context == null || packageName == null) {
                return false;
            }
            PackageManager pm = context.getPackageManager();
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.setPackage(packageName);
            intent.addCategory("android.intent.category.LAUNCHER");
            ResolveInfo resolveInfo = pm.resolveActivity(intent, 0);
            if (resolveInfo != null) {
                Intent launchIntent = new Intent();
                launchIntent.setClassName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name);
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(launchIntent);
                return true;
            }
            return false;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Null-safe lookup in pluginMap; a null map, an empty name or an absent key gives null.
     */
    public static PluginRecord getPluginEntry(String className) {
        if (pluginMap != null && !TextUtils.isEmpty(className) && pluginMap.containsKey(className)) {
            return pluginMap.get(className);
        }
        return null;
    }

    /**
     * Same lookup rules as getPluginEntry, applied to trackerMap.
     */
    public static TrackerRecord getTrackerEntry(String className) {
        if (trackerMap != null && !TextUtils.isEmpty(className) && trackerMap.containsKey(className)) {
            return trackerMap.get(className);
        }
        return null;
    }
}
