/*
 * Carries the reply that opens a live room: the caller's role and the room details. The screen
 * reads role to decide the teacher or student view, and the nested data to show the room, its
 * stream and its introductions. Every field stays null or 0 until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

/**
 * Reply of studentLiveInfo: the live room OnLineLiveActivity shows. role is the caller's role in
 * the room: "0" for its teacher (who may ban members in MembersFragment), anything else a student.
 */
public class AllLiveInfoBean {
    /**
     * A String, so compare it with "0" using equals, not ==; a role of "1" or a missing role both
     * count as a student.
     */
    private String role;
    private DataBean data;

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * room_image is relative to the stored img_path, live_url to the stored oss_path; islive is 1
     * while the room is on air. The two introductions are HTML (IntroduceFragment's tabs).
     */
    public static class DataBean {
        private int id;
        private String room_number;
        private String room_name;
        private String room_image;
        private String teacherName;
        private String live_time;
        /**
         * Only 1 means on air; 0, the default when the value is absent, means not live.
         */
        private int islive;
        private String live_url;
        /**
         * Kept as text, so it must be parsed before any arithmetic; a null price would fail
         * parsing.
         */
        private String price;
        /**
         * 0 when absent, which is indistinguishable from an explicit limit of 0.
         */
        private int time_limit;
        /**
         * These HTML strings are shown as given; they are never sanitized or shortened here.
         */
        private String room_introduce;
        private String teacher_introduce;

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

        public String getLive_url() {
            return live_url;
        }

        public void setLive_url(String live_url) {
            this.live_url = live_url;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public int getTime_limit() {
            return time_limit;
        }

        public void setTime_limit(int time_limit) {
            this.time_limit = time_limit;
        }

        public String getRoom_introduce() {
            return room_introduce;
        }

        public void setRoom_introduce(String room_introduce) {
            this.room_introduce = room_introduce;
        }

        public String getTeacher_introduce() {
            return teacher_introduce;
        }

        public void setTeacher_introduce(String teacher_introduce) {
            this.teacher_introduce = teacher_introduce;
        }
    }
}
