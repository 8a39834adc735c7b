/*
 * Defines a public, non-final class with no declared fields or methods.
 */
package com.yanzhenjie.album.event;

public class BaseEvent {
}
