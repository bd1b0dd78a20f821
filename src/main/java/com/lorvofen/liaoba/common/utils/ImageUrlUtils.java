/*
 * Appends an image-processing query to picture URLs to request resized, cropped or circle-masked
 * versions. resizeFill and cropHeightResizeWidth replace any existing query, while resizeWidth,
 * resizeFillSquare and resizeFill150 return URLs that already contain "?" unchanged. The three
 * avatar methods append to any URL starting with "http" and return an empty string otherwise.
 */
package com.lorvofen.liaoba.common.utils;

import android.text.TextUtils;

public class ImageUrlUtils {

    public static String resizeFill(String url, int width, int height) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                // Everything from the first "?" on is dropped: "a.jpg?v=2" with 100 by 80 becomes
                // "a.jpg?x-oss-process=image/resize,m_fill,w_100,h_80".
                return url.substring(0, url.indexOf("?")) + "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
            } else {
                return url + "?x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
            }
        }

        // Null and empty URLs come back as given.
        return url;
    }

    public static String resizeWidth(String url, int width) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                return url + "?x-oss-process=image/resize,w_" + width;
            }
        }

        return url;
    }

    public static String resizeFillSquare(String url, int size) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                return url + "?x-oss-process=image/resize,m_fill,w_" + size + ",h_" + size;
            }
        }

        return url;
    }

    public static String resizeFill150(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("?")) {
                return url + "?x-oss-process=image/resize,m_fill,w_150,h_150";
            }
        }

        return url;
    }

    public static String circleAvatar(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return url + "?x-oss-process=image/resize,w_150/circle,r_100/format,png";
        }
        return "";
    }

    /**
     * Builds exactly the same string as circleAvatar.
     */
    public static String circleImage(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return url + "?x-oss-process=image/resize,w_150/circle,r_100/format,png";
        }
        return "";
    }

    public static String squareAvatarPng(String url) {
        if (!TextUtils.isEmpty(url) && url.startsWith("http")) {
            return url + "?x-oss-process=image/resize,w_150,h_150/format,png";
        }
        return "";
    }

    /**
     * 裁剪高度（保持原宽度），换算宽度
     */
    public static String cropHeightResizeWidth(String url, int height, int width) {
        if (!TextUtils.isEmpty(url)) {
            if (url.contains("?")) {
                return url.substring(0, url.indexOf("?")) + "?x-oss-process=image/crop,h_" + height + "/resize,w_" + width;
            } else {
                return url + "?x-oss-process=image/crop,h_" + height + "/resize,w_" + width;
            }
        }

        return url;
    }
}
