/*
 * Checked exception whose only state is the error message passed to Exception.
 */
package com.nokia.ebts.eem.externalcontrol;

public class UnknownCommandException extends Exception {

    public UnknownCommandException(String errorMsg) {
        super(errorMsg);
    }

}
