/*
 * Receives untyped varargs; ShopActivity's print callback ignores them entirely.
 */
package com.lanmedor.sdk.rahpos.rahyab.api;

public interface DataCallback {
    void onDataInserted(Object... args);
}
