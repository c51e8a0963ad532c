/*
 * Four text fields describing one membership, each a plain property with a getter and setter, and
 * each null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of ucMember: the user's membership as the card of MyMembersActivity shows it.
 */
public class MemberBean {

    /**
     * Name of the level, e.g. "金卡会员".
     */
    private String level_name;
    /**
     * Kind of the membership, e.g. "年卡".
     */
    private String member_type;
    /**
     * Text, so a number with leading zeros or separators is kept exactly as sent.
     */
    private String member_number;
    /**
     * Last day of the membership, e.g. "2025-05-01".
     */
    private String dueDate;

    public String getLevel_name() {
        return level_name;
    }

    public void setLevel_name(String level_name) {
        this.level_name = level_name;
    }

    public String getMember_type() {
        return member_type;
    }

    public void setMember_type(String member_type) {
        this.member_type = member_type;
    }

    public String getMember_number() {
        return member_number;
    }

    public void setMember_number(String member_number) {
        this.member_number = member_number;
    }

    /**
     * Returns the text as stored; no parsing happens here, so comparing it with today is the
     * caller's job, and so is handling a null.
     */
    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }
}
