package com.lorvofen.liaoba.bean;

//性别选项: 服务器代码和显示名
public class Sex {
    private final String id;
    private final String name;

    public Sex(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
