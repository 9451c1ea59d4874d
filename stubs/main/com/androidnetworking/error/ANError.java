/*
 * Stand-in for Fast Android Networking (not served by a registry): a request that failed.
 */
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(Throwable cause) {
        super(cause);
    }

    public ANError(String message) {
        super(message);
    }
}
