/*
 * Describes a menu entry with three title fields, an action_name, an image path, an id, a lastid
 * and a nextFloor list of child entries of the nested NextFloorBean type. Children carry the same
 * title fields plus type and app_img but no list of their own, so the tree has two levels. In the
 * class sample every child's lastid is 2, the parent's id, and the children's ids run 13, 15, 14,
 * 17, 16, 23, so the list is not sorted by id.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class EducationMenuBean {

    /**
     * action_name : ActionGoodsClass
     * action_title : 美业产品
     * app_img : public/homeimg/01.png
     * id : 2
     * lastid:
     * nextFloor : [{"action_name":"ActionActionFunGoodsMore","action_title":"美业学校","type":"1","app_img":"public/homeimg/02.png","id":13,"lastid":2},{"action_name":"ActionGoodsList","action_title":"培训教程","type":"2","app_img":"public/homeimg/03.png","id":15,"lastid":2},{"action_name":"ActionGoodsList","action_title":"教育赛事","type":"1","app_img":"public/homeimg/04.png","id":14,"lastid":2},{"action_name":"ActionList","action_title":"成就","type":"2","app_img":"public/homeimg/05.png","id":17,"lastid":2},{"action_name":"ActionEducationLearningResourcesdetail","action_title":"学习资料","type":"2","app_img":"public/homeimg/06.png","id":16,"lastid":2},{"action_name":"ActionVodeo","action_title":"视频","type":"1","app_img":"public/homeimg/07.png","id":23,"lastid":2}]
     */

    private String action_name;
    private String action_title;
    /**
     * The title variant fields are separate Strings with no fallback between them; any unset one
     * is null.
     */
    private String action_title_EN;
    private String action_title_TW;
    private String app_img;
    /**
     * id and lastid are ints, so an absent lastid, shown blank in the sample, reads 0 rather than
     * null.
     */
    private int id;
    private int lastid;
    /**
     * nextFloor is null until set; check for null as well as for empty before iterating.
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
     * Child entry type; unlike the parent it adds type and has no nextFloor.
     */
    public static class NextFloorBean {
        /**
         * action_name : ActionActionFunGoodsMore
         * action_title : 美业学校
         * type : 1
         * app_img : public/homeimg/02.png
         * id : 13
         * lastid : 2
         */

        private String action_name;
        private String action_title;
        private String action_title_EN;
        private String action_title_TW;
        /**
         * type is a String holding values such as 1 or 2 in the sample, so compare it with equals
         * against a string, not with an int.
         */
        private String type;
        private String app_img;
        private int id;
        /**
         * Reads 0 when never set, the same as the parent's lastid.
         */
        private int lastid;

        public String getApp_img() {
            return app_img;
        }

        public void setApp_img(String app_img) {
            this.app_img = app_img;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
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
    }
}
