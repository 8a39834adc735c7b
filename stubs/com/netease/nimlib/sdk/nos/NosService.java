// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AnsweredFuture;
import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ResponseCode;

/**
 * File-storage stand-in. It issues no short urls, so every url it is asked about is already its
 * own origin url.
 */
public class NosService {
    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        return new AnsweredFuture<>(ResponseCode.RES_SUCCESS, shortUrl);
    }
}
