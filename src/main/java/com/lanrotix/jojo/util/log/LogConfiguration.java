/*
 * Holds an immutable log tag and on/off flag, copied from a Builder whose setters chain and whose
 * builder() call creates the LogConfiguration that LogUtil.init reads.
 */
package com.lanrotix.jojo.util.log;

public class LogConfiguration {
    public final String logTag;
    public final boolean isShowLog;

    public LogConfiguration(Builder builder) {
        this.logTag = builder.logTag;
        this.isShowLog = builder.isShowLog;
    }

    public static class Builder {
        /**
         * Defaults apply to any setter not called, so a Builder with no setters called yields
         * logging off.
         */
        private String logTag = "fzbx";
        private boolean isShowLog = false;

        public Builder logTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder isShowLog(boolean isShowLog) {
            this.isShowLog = isShowLog;
            return this;
        }

        public LogConfiguration builder() {
            return new LogConfiguration(this);
        }
    }
}
