/*
 * Pairs a family's info with its member list. getMember_list yields a new empty list, which is not
 * stored, when the list is null.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.FamilyBean;

import java.util.ArrayList;
import java.util.List;

public class FamilyMemberBean2 {
    private FamilyBean family_info;

    private List<com.lorvofen.liaoba.bean.User> member_list;

    public FamilyBean getFamily_info() {
        return family_info;
    }

    public List<com.lorvofen.liaoba.bean.User> getMember_list() {
        return null == member_list ? new ArrayList<>() : member_list;
    }
}
