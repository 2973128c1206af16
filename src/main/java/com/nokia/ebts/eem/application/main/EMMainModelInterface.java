/*
 * Exposes the main model reference and a local connection IP lookup, which can fail with
 * EMException.
 */
package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.exception.EMException;

public interface EMMainModelInterface
{
    EMMainModel getEMMainModelRef();

    String getLocalConnectionIP() throws EMException;

}
