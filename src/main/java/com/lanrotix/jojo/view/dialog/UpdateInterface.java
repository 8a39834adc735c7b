/*
 * Receives a progress value along with bytes read and total length.
 */
package com.lanrotix.jojo.view.dialog;

public interface UpdateInterface {
    void update(int progres, long bytesRead, long contentLength);
}
