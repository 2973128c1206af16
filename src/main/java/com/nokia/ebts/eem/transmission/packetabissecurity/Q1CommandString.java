/*
 * Wraps a command text so that toString returns exactly the string given to the constructor.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public class Q1CommandString {

    private final String command;

    public Q1CommandString(String newCommand) {
        command = newCommand;
    }

    public String toString() {
        return command;
    }
}
