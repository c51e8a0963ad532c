/*
 * A named tag with a boolean check mark that starts false and, in code, changes only through
 * setCheck, each tag on its own.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * A selectable hobby tag; check is local state.
 */
public class HappyBean {

    private String name;
    private boolean check;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
