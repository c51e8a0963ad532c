/*
 * One live-room member: id, nickname and avatar as text, a type string and a selection flag.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * One member of a live room, as delivered to MembersFragment by the event bus.
 */
public class MembersBean {

    /**
     * The uid is a String here, unlike the int ids of other beans, so comparing it with those
     * needs a conversion.
     */
    private String uid;
    private String nick;
    private String img;
    /**
     * "1" hides the avatar and the type label.
     */
    private String type;
    /**
     * Selection mark of the row.
     */
    private boolean check;

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isCheck() {
        return check;
    }

    /**
     * Changes only this row; keeping one row or many checked is up to the caller.
     */
    public void setCheck(boolean check) {
        this.check = check;
    }
}
