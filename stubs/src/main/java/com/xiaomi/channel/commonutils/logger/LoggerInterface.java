// Stand-in for the Xiaomi push SDK (com.xiaomi, not served): only the members this project calls.
package com.xiaomi.channel.commonutils.logger;

/** Where the push SDK writes its log. */
public interface LoggerInterface {
    void setTag(String tag);

    void log(String content, Throwable t);

    void log(String content);
}
