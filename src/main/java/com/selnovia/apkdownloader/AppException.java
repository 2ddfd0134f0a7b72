/*
 * Checked exception with a message and, optionally, the Exception that caused it.
 */
package com.selnovia.apkdownloader;

public class AppException extends Exception {
	
    public AppException(String detailMessage) {
        super(detailMessage);
    }

    public AppException(String detailMessage, Exception e) {
        super(detailMessage, e);
    }
}
