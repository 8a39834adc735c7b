package com.lanrotix.jojo.bean;

import java.io.Serializable;

/**
 * The backend's reply: statusCode 8201 is success, 1401 asks for a new login; data is mostly JSON text.
 */
public class LzyResponse<T> implements Serializable {
    public int statusCode;
    public String message;
    public T data;

    @Override
    public String toString() {
        return "LzyResponse{statusCode=" + statusCode + ", message='" + message + "', data=" + data + "}";
    }
}
