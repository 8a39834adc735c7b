// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.event.model;

/**
 * A published event (for example an online state) of an account.
 */
public interface Event {
    int getEventType();

    String getPublisherAccount();

    long getPublishTime();
}
