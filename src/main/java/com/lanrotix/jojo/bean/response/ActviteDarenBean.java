/*
 * Class with no fields or methods; it holds no data.
 */
package com.lanrotix.jojo.bean.response;

public class ActviteDarenBean {
}
