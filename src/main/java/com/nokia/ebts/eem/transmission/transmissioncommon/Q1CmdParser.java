/*
 * Generic contract for parsing a Q1Response, given a size, into a caller-supplied model of type T;
 * parse failures surface as EMException.
 */
package com.nokia.ebts.eem.transmission.transmissioncommon;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;

public interface Q1CmdParser<T> {

    public void parseUpdateModel( int size, Q1Response response, T model )
            throws EMException;
}
