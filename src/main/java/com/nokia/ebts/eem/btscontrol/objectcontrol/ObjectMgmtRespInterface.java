package com.nokia.ebts.eem.btscontrol.objectcontrol;

import com.nokia.ebts.eem.btscontrol.model.ObjResponseData;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Invokers of object management operations implement this callback. It receives either the
 * response data or an error code.
 */
public interface ObjectMgmtRespInterface
{
    
    /**
    * Intends to notify the result of this operation
    * to the invoker 
    */
    public void handleObjControlResp(ObjResponseData objEnableData) throws EMException;
    
    /**
    * Intends to notify the error encountered while attempting
    * to perform this operation to the invoker 
    */
    public void handleInvalidResp(int errCode) throws EMException;
}
