package com.nokia.ebts.eem.transmissionnew.framework.q1command;

/**
 * String class to represent the command string.
 *
 */
public class Q1CommandString {

    private final String command;

    /**
     * The string is stored unchanged; toString returns it exactly, including null.
     */
    public Q1CommandString(String command) {
        this.command = command;
    }

    /**
     * Return the command
     */
    @Override
    public String toString() {
        return command;
    }
}
