/*
 * Stand-in for Fast Android Networking (not served by a registry): the request priority the live screen names.
 */
package com.androidnetworking.common;

public enum Priority {
    IMMEDIATE
}
