/*
 * Holds one topic from the backend: an int id, a name, an about text and an image address. It is
 * Serializable, so an instance can be put into a Bundle or Intent extra.
 */
package com.lanrotix.jojo.bean.response;

import java.io.Serializable;

/**
 * 话题
 */
public class TopicBean implements Serializable {

    /**
     * A primitive int, so an id absent from the reply reads as 0.
     */
    private int topicId;
    private String topicName;
    private String topicAbout;
    private String image;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public String getTopicAbout() {
        return topicAbout;
    }

    public void setTopicAbout(String topicAbout) {
        this.topicAbout = topicAbout;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
