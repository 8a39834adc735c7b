// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.nos.model;

/**
 * How a thumbnail is cut from a stored image.
 */
public class NosThumbParam {
    public enum ThumbType {
        Crop
    }
}
