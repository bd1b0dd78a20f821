/*
 * Wraps a single RequestParams, taken from BaseParamsMapUtils.getDefaultParams when the builder is
 * constructed. add and put write into it and return the same builder so calls can be chained. The
 * build methods turn the collected params into a string map. buildParam() returns it as is; the
 * others hand it to a BaseParamsMapUtils helper under an API name, and some of those helpers also
 * attach a list under a given key.
 */
package com.lorvofen.liaoba.model

import params.RequestParams

class RequestParamsBuilder {

    /**
     * Holds every key written by add and put; every build method reads from this same instance.
     */
    private val paramsBuilder: RequestParams

    init {
        paramsBuilder = BaseParamsMapUtils.getDefaultParams()
    }

    /**
     * Forwards to put, so it behaves the same but accepts only a nullable String.
     */
    fun add(key: String, value: String?): RequestParamsBuilder {
        put(key, value)
        return this
    }

    fun put(key: String, values: Any?): RequestParamsBuilder {
        paramsBuilder.put(key, values)
        return this
    }

    /**
     * build, buildParam(apiName) and buildJsonObjectParam make the identical call, so for the same
     * state they return the same map.
     */
    fun build(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, paramsBuilder)
    }

    /**
     * Skips the API-name wrapping and returns RequestParams.build() directly.
     */
    fun buildParam(): Map<String, String> {
        return paramsBuilder.build()
    }

    fun buildParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, paramsBuilder)
    }

    /**
     * The string, int and photo list variants each route to their own BaseParamsMapUtils helper.
     */
    fun buildWithArrayParam(apiName: String,name: String, list: List<String>): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, paramsBuilder,name,list)
    }

    fun buildWithIntArrayParam(apiName: String,name: String, list: List<Int>): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsIntMap(apiName, paramsBuilder,name,list)
    }

    fun buildPhotoWithArrayParam(apiName: String,name: String, list: List<String>): Map<String, String> {
        return BaseParamsMapUtils.getPhotoRequestParamsMap(apiName, paramsBuilder,name,list)
    }

    fun buildJsonObjectParam(apiName: String): Map<String, String> {
        return BaseParamsMapUtils.getRequestParamsMap(apiName, paramsBuilder)
    }
}
