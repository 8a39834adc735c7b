// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.nos.util;

import com.netease.nimlib.sdk.nos.model.NosThumbParam;

/**
 * Thumbnail urls of stored images. The stand-in stores no images (the app's images live on its own
 * backend), so there is no thumbnail service to address and the url is used as it is.
 */
public class NosThumbImageUtil {
    public static String makeImageThumbUrl(String url, NosThumbParam.ThumbType thumbType, int width, int height) {
        return url;
    }
}
