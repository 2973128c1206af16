/*
 * Adds callbacks to ControllerInterface that deliver SCF bytes, ACK/NACK status, commissioning
 * state and SCF errors, each tagged with a short reference number, plus upload progress.
 */
package com.nokia.ebts.eem.scfhandling.scfcontroller;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;

public interface SCFHandlingResponseInterface extends ControllerInterface
{
    
    public void processSCFByteArray(byte[] bytes, short inReferenceNumber);
    
    public void processACKNACK(String statusVal, short inReferenceNumber);
    
    public void processCommissioningState(CommissioningState cmdState, short inReferenceNumber);
    
    public void processSCFErrors(SCFErrors[] scfErrorsMap, short inReferenceNumber);
    
    /**
     * Unlike the other callbacks, this one carries no reference number.
     */
    public void updateProgressBar(long accSize,long totalSize);

}
