package com.nokia.ebts.eem.tests.testpatterntransmission;

/**
 * Implemented by whatever handles the UI's request to stop Baseband Test Pattern transmission.
 */
public interface TestPatternServicesInterface
{
    /**
     * Function which is used from the UI to indicate switch of the Baseband Test Pattern transmission.
     * @param bMode
     *      indicates the required state of the RF - on or off
     */
    public void stopTransmission(byte bMode);
}
