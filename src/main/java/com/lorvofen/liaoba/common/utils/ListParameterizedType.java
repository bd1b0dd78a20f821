/*
 * Represents the generic type ArrayList<elementType> at runtime, for APIs taking a
 * java.lang.reflect.Type, since a class literal cannot carry a type argument.
 */
package com.lorvofen.liaoba.common.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public class ListParameterizedType implements ParameterizedType {
    private Type elementType;

    public ListParameterizedType(Type elementType) {
        this.elementType = elementType;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return new Type[]{elementType};
    }

    @Override
    public Type getRawType() {
        return ArrayList.class; // 原始类型固定为 ArrayList
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
