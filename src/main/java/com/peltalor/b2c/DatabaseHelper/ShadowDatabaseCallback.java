/*
 * Receives asynchronous outcomes from database and network helpers: success carries the result,
 * failure an error message.
 */
package com.peltalor.b2c.DatabaseHelper;

public interface ShadowDatabaseCallback<T> {
    public void success(T localRes);
    public void failure(String localRes);
}
