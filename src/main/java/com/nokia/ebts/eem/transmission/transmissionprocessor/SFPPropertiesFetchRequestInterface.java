/*
 * Declares how a caller asks, for a given controller, to fetch SFP product information and to stop
 * the Q1 operation.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

public interface SFPPropertiesFetchRequestInterface {

    /**
     * Signals failure by throwing EMException; it returns no result.
     */
    public void fetchSFPProductInfo(ControllerInterface iFrame) throws EMException;

    public void stopQ1Operation(ControllerInterface controllerInterface);
}
