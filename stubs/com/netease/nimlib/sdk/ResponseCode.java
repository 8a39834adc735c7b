// Stand-in for the NetEase IM SDK (com.netease.nimlib), not served by the registry: an in-memory IM service.
package com.netease.nimlib.sdk;

/**
 * Answer codes used by the stand-in's services.
 */
public interface ResponseCode {
    /** the request was carried out */
    int RES_SUCCESS = 200;
    /** the account or token did not authenticate */
    int RES_EUIDPASS = 302;
    /** the request needs a signed-in account */
    int RES_EUNAUTHORIZED = 401;
    /** a parameter is missing or wrong */
    int RES_EPARAM = 414;
    /** the callback was answered with an exception */
    int RES_EXCEPTION = 1000;
}
