/*
 * Holds member_bonus and member_cycle as Strings even though the sample values are whole numbers,
 * so arithmetic on them requires parsing; both are null until set.
 */
package com.zenbelix.shoppingmall.mvp.model.entity;

public class LevelMoneyBean {

    /**
     * member_bonus : 20
     * member_cycle : 12
     */

    private String member_bonus;
    private String member_cycle;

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
