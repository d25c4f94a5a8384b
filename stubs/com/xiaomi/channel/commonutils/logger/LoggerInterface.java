// Stand-in for the MiPush SDK's com.xiaomi.channel.commonutils.logger.LoggerInterface (local jar in the original).
package com.xiaomi.channel.commonutils.logger;

public interface LoggerInterface {
    void setTag(String tag);

    void log(String content);

    void log(String content, Throwable t);
}
