/*
 * Wraps a list of live rooms; each DataBean gives a room's id, number, name, picture, teacher,
 * start time and an int state.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

public class LiveBean {

    /**
     * getData hands back this list itself; a null list and an empty one are distinct cases for the
     * caller.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * islive 1 means not live yet, any other value live. room_image is relative to the stored
     * img_path.
     */
    public static class DataBean {
        private int id;
        /**
         * Kept as a String, so leading zeros or letters in a room number survive unchanged.
         */
        private String room_number;
        private String room_name;
        private String room_image;
        private String teacherName;
        /**
         * Text as received; nothing here parses or compares it, so any time formatting or ordering
         * is left to the reader.
         */
        private String live_time;
        /**
         * Defaults to 0 when never set, so any test against 1 puts an unset room in the other
         * branch.
         */
        private int islive;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRoom_number() {
            return room_number;
        }

        public void setRoom_number(String room_number) {
            this.room_number = room_number;
        }

        public String getRoom_name() {
            return room_name;
        }

        public void setRoom_name(String room_name) {
            this.room_name = room_name;
        }

        public String getRoom_image() {
            return room_image;
        }

        public void setRoom_image(String room_image) {
            this.room_image = room_image;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public void setTeacherName(String teacherName) {
            this.teacherName = teacherName;
        }

        public String getLive_time() {
            return live_time;
        }

        public void setLive_time(String live_time) {
            this.live_time = live_time;
        }

        public int getIslive() {
            return islive;
        }

        public void setIslive(int islive) {
            this.islive = islive;
        }
    }
}
