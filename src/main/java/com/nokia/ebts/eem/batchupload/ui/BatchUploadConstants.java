/*
 * Groups public static final constants for batch upload, seven strings and one float, which
 * callers read without creating an instance.
 */
package com.nokia.ebts.eem.batchupload.ui;

/**
 * This class contains static objects for the batch upload module.
 */
public class BatchUploadConstants {

    /**
     * Each string is its constant name without the _BTN_NAME suffix, words joined in title case:
     * NODE_FETCH_BTN_NAME is "NodeFetch".
     */
    public static final String NODE_FETCH_BTN_NAME   = "NodeFetch";
    public static final String NODE_SEND_BTN_NAME    = "NodeSend";
    public static final String HELP_BTN_NAME         = "Help";
    public static final String PRINT_BTN_NAME        = "Print";
    public static final String NODE_CREATE_BTN_NAME  = "NodeCreate";
    public static final String NODE_OPEN_BTN_NAME    = "NodeOpen";
    public static final String NODE_SAVE_BTN_NAME    = "NodeSave";

    public static final float    EX4_MIV              = 5.0f ;
}
