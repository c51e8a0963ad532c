/*
 * Bundles two independent parts of one reply: a user summary with avatar and phone, and the list
 * of plans on offer, each plan with a due date, bonus and cycle kept as text. Either part may be
 * null if the reply lacks it.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

import java.util.List;

/**
 * Membership offer: the user's summary and the plans on sale.
 */
public class OpenMembersBean {

    private UserInforBean userInfor;
    private List<DataBean> data;

    public UserInforBean getUserInfor() {
        return userInfor;
    }

    public void setUserInfor(UserInforBean userInfor) {
        this.userInfor = userInfor;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class UserInforBean {

        private String image;
        /**
         * Phone text as received, not formatted or checked here.
         */
        private String telphone;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getTelphone() {
            return telphone;
        }

        public void setTelphone(String telphone) {
            this.telphone = telphone;
        }
    }

    public static class DataBean {

        /**
         * Due date as text and not parsed, so no date arithmetic happens here.
         */
        private String dueDate;
        /**
         * Bonus and cycle are text as well; any number in them must be parsed before use.
         */
        private String member_bonus;
        private String member_cycle;

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getMember_bonus() {
            return member_bonus;
        }

        public void setMember_bonus(String member_bonus) {
            this.member_bonus = member_bonus;
        }

        public String getMember_cycle() {
            return member_cycle;
        }

        public void setMember_cycle(String member_cycle) {
            this.member_cycle = member_cycle;
        }
    }
}
