/*
 * Describes a menu entry with three title fields (action_title, action_title_TW, action_title_EN),
 * an action_name, an image path, an id, a lastid and a nextFloor list of child entries. The nested
 * NextFloorBean carries the same fields except app_img and nextFloor, so the tree this class can
 * hold has exactly two levels. All accessors read or write their field directly.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class CultureMenuBean {

    /**
     * action_name : ActionMainFragment
     * action_title : 旅游文化
     * app_img : public/homeimg/01.png
     * id : 1
     * lastid:
     */

    private String action_name;
    private String action_title;
    /**
     * The three title fields are independent Strings; nothing here falls back from one to another,
     * so an unset one is simply null.
     */
    private String action_title_TW;
    private String action_title_EN;
    private String app_img;
    /**
     * id and lastid are ints, so a lastid left blank, as in the sample, reads 0 rather than null.
     */
    private int id;
    private int lastid;
    /**
     * nextFloor is null until set, so code walking the entries must check for null as well as for
     * an empty list.
     */
    private List<NextFloorBean> nextFloor;

    public String getApp_img() {
        return app_img;
    }

    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAction_title() {
        return action_title;
    }

    public void setAction_title(String action_title) {
        this.action_title = action_title;
    }

    public String getAction_title_TW() {
        return action_title_TW;
    }

    public void setAction_title_TW(String action_title_TW) {
        this.action_title_TW = action_title_TW;
    }

    public String getAction_title_EN() {
        return action_title_EN;
    }

    public void setAction_title_EN(String action_title_EN) {
        this.action_title_EN = action_title_EN;
    }

    public String getAction_name() {
        return action_name;
    }

    public void setAction_name(String action_name) {
        this.action_name = action_name;
    }

    public int getLastid() {
        return lastid;
    }

    public void setLastid(int lastid) {
        this.lastid = lastid;
    }

    public List<NextFloorBean> getNextFloor() {
        return nextFloor;
    }

    public void setNextFloor(List<NextFloorBean> nextFloor) {
        this.nextFloor = nextFloor;
    }

    /**
     * Child entry type with no app_img and no list of its own, so nesting stops at this level.
     */
    public static class NextFloorBean {
        /**
         * action_name : ActionMainFragment
         * action_title : 方案咨询
         * id : 25
         * lastid:
         */

        private String action_name;
        private String action_title;
        private String action_title_TW;
        private String action_title_EN;
        private int id;
        /**
         * As in the parent, lastid reads 0 when never set.
         */
        private int lastid;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAction_title() {
            return action_title;
        }

        public void setAction_title(String action_title) {
            this.action_title = action_title;
        }

        public String getAction_title_TW() {
            return action_title_TW;
        }

        public void setAction_title_TW(String action_title_TW) {
            this.action_title_TW = action_title_TW;
        }

        public String getAction_title_EN() {
            return action_title_EN;
        }

        public void setAction_title_EN(String action_title_EN) {
            this.action_title_EN = action_title_EN;
        }

        public String getAction_name() {
            return action_name;
        }

        public void setAction_name(String action_name) {
            this.action_name = action_name;
        }

        public int getLastid() {
            return lastid;
        }

        public void setLastid(int lastid) {
            this.lastid = lastid;
        }
    }
}
