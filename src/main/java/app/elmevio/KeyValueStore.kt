/*
 * Stores IdName entries by key. contains is a null check on get, and addIfAbsent puts an entry
 * with id 0 only for keys not yet present.
 */
package app.elmevio

import app.model.IdName

interface KeyValueStore {
    fun put(attr: IdName)

    fun contains(key : String): Boolean {
        val record =  get(key);
        return null != record;
    }

    fun get(key: String): IdName?

    fun addIfAbsent(key: String) {
        if (contains(key)) {
            return;
        }
        put(IdName(0L, key));
    }
}
