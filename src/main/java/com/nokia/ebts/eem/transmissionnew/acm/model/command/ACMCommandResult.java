package com.nokia.ebts.eem.transmissionnew.acm.model.command;

/**
 * To store the command execution result and error message in case of error
 *
 */
public class ACMCommandResult {
    /**
     * Both fields are package-private. success stays false unless a processor sets it, and
     * errorMessage stays null on success.
     */
    boolean success;
    String  errorMessage;

}
