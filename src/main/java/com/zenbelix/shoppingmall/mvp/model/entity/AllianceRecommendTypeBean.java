/*
 * Describes one recommend category: pid and typeName come from the reply, while the flags show and
 * check both start false on each new instance, so nothing is shown or checked until a caller sets
 * them.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * show and check are local state set by the presenter and the menus, not sent by the server.
 */
public class AllianceRecommendTypeBean {

    private int pid;
    private String typeName;
    private boolean show;
    private boolean check;

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
