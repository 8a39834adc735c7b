/*
 * Drops events that are older than the newest one already seen for the same event type and
 * publisher account, and records the newest publish time for each such pair. One instance is
 * shared through getInstance, so the timeFilter map carries over from one call of filterOlderEvent
 * to the next.
 */
package com.lanrotix.jojo.ui.activity.msg.event;

import com.netease.nimlib.sdk.event.model.Event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Event过滤器：对于同一个account同一个type的事件，丢弃publishTime比已记录的更旧的事件
 */
public class EventFilter {

    private EventFilter() {

    }

    public static EventFilter getInstance() {
        return Instance.instance;
    }

    /**
     * In this holder class the JVM creates the instance once, when getInstance first touches
     * Instance.
     */
    private static class Instance {
        private static EventFilter instance = new EventFilter();
    }

    private Map<KeyModel, Long> timeFilter = new HashMap<KeyModel, Long>();

    private static class KeyModel {
        private int eventType;
        private String id = "";

        public KeyModel(int eventType, String id) {
            this.eventType = eventType;
            this.id = id;
        }

        /**
         * Hash and equals both treat a null id as a value of its own, so keys that are equal
         * always hash the same.
         */
        @Override
        public int hashCode() {
            if (id == null) {
                return eventType;
            }
            return eventType + (id.hashCode() * 32);
        }

        @Override
        public boolean equals(Object o) {
            if (o == null || !(o instanceof KeyModel)) {
                return false;
            }

            KeyModel km = (KeyModel) o;

            if (eventType != km.eventType) {
                return false;
            }

            if (id == null) {
                return km.id == null;
            }

            return id.equals(km.id);
        }
    }

    /**
     * 过滤掉比已记录的同类事件更旧的事件，列表为空时返回null
     */
    public List<Event> filterOlderEvent(List<Event> eventList) {
        Event event;
        if (eventList == null || eventList.isEmpty()) {
            return null;
        }

        List<Event> filteredList = new ArrayList<Event>();

        for (Iterator<Event> it = eventList.iterator(); it.hasNext(); ) {
            event = it.next();
            KeyModel temp = new KeyModel(event.getEventType(), event.getPublisherAccount());
            long currentPublishTime = event.getPublishTime();
            if (timeFilter.containsKey(temp)) {
                long time = timeFilter.get(temp);
                // Only strictly older events are dropped and equal publish times pass. With 100
                // recorded, an event at 90 is skipped, while one at 100 or 120 is kept and becomes
                // the recorded time, so later events in the same list are compared against it.
                if (currentPublishTime < time) {
                    continue;
                }
            }

            timeFilter.put(temp, currentPublishTime);
            filteredList.add(event);
        }
        return filteredList;
    }
}
