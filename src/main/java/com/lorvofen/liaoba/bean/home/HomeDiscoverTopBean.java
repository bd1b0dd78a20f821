/*
 * Top section of a discover page. cp_list holds a single SplashBean.SplashUser object, not a list,
 * and family_list holds the families; both are returned as parsed and may be null.
 */
package com.lorvofen.liaoba.bean.home;

import com.lorvofen.liaoba.bean.FamilyBean;
import com.lorvofen.liaoba.bean.SplashBean;

import java.util.List;

public class HomeDiscoverTopBean {
    private SplashBean.SplashUser cp_list;

    private List<FamilyBean> family_list;

    public SplashBean.SplashUser getCp_list() {
        return cp_list;
    }

    public List<FamilyBean> getFamily_list() {
        return family_list;
    }

    public void setCp_list(SplashBean.SplashUser cp_list) {
        this.cp_list = cp_list;
    }

    public void setFamily_list(List<FamilyBean> family_list) {
        this.family_list = family_list;
    }
}
