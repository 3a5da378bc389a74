/*
 * Empty abstract root that helper classes can extend; it declares no members.
 */
package com.pos.sdk.device.helper;

public abstract class BaseHelper {
}
