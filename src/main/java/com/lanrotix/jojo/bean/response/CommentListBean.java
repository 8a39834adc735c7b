/*
 * Plain data holder for one comment. It holds the comment's id, the trend it belongs to, the ids
 * and names of the commentator and the parent commentator, the comment text, the creation time,
 * and the commentator's logo, age and sex. Every field has a getter and a setter with no checks,
 * so each value is exactly what was last set. Number fields that were never set stay 0 and string
 * fields stay null. The field names match, one for one, the keys listed in the sample block above.
 */
package com.lanrotix.jojo.bean.response;

/**
 * 评论列表
 */
public class CommentListBean {

    /**
     * id : 0
     * trendId : 0
     * commentatorId : 0
     * parentCommentatorId : 0
     * comment : string
     * createTime : string
     * commentatorName : string
     * parentCommentatorName : string
     * commentatorLogo : string
     * commentatorAge : 0
     * commentatorSex : string
     */

    private int id;
    private int trendId;
    private int commentatorId;
    /**
     * Kept separate from commentatorId and commentatorName; nothing here relates the parent pair
     * to the commentator pair or to each other.
     */
    private int parentCommentatorId;
    private String comment;
    private String createTime;
    private String commentatorName;
    private String parentCommentatorName;
    private String commentatorLogo;
    /**
     * Age is a primitive int, so a missing age reads as 0, the same as a real 0. Sex is held as a
     * free String with no set of allowed values.
     */
    private int commentatorAge;
    private String commentatorSex;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTrendId() {
        return trendId;
    }

    public void setTrendId(int trendId) {
        this.trendId = trendId;
    }

    public int getCommentatorId() {
        return commentatorId;
    }

    public void setCommentatorId(int commentatorId) {
        this.commentatorId = commentatorId;
    }

    public int getParentCommentatorId() {
        return parentCommentatorId;
    }

    public void setParentCommentatorId(int parentCommentatorId) {
        this.parentCommentatorId = parentCommentatorId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getCommentatorName() {
        return commentatorName;
    }

    public void setCommentatorName(String commentatorName) {
        this.commentatorName = commentatorName;
    }

    public String getParentCommentatorName() {
        return parentCommentatorName;
    }

    public void setParentCommentatorName(String parentCommentatorName) {
        this.parentCommentatorName = parentCommentatorName;
    }

    public String getCommentatorLogo() {
        return commentatorLogo;
    }

    public void setCommentatorLogo(String commentatorLogo) {
        this.commentatorLogo = commentatorLogo;
    }

    public int getCommentatorAge() {
        return commentatorAge;
    }

    public void setCommentatorAge(int commentatorAge) {
        this.commentatorAge = commentatorAge;
    }

    public String getCommentatorSex() {
        return commentatorSex;
    }

    public void setCommentatorSex(String commentatorSex) {
        this.commentatorSex = commentatorSex;
    }
}
