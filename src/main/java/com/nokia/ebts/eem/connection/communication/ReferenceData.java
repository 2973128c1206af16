package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This contain the information that needs to be stored against the corresponding
 * reference no field of PDU.
 * 
 *  
 */
public class ReferenceData 
{
  /**
   * Instance of Package, Transfer mode and Service Category of PDU that is
   * being handled.
   */
  private PackageIdTSC myPkgId = null;

  /**
   * Command ID of PDU.
   */
  private byte myCmdId = 0;
  
  
  /**
   * this stores the reference of the controller which is waiting for response.
   */
  private ResponseProcessor myRspProcReference = null;
  
  /**
   * Until the setters run, the package id and response processor are null and the command ID is 0.
   */
  public ReferenceData() 
  {

  }

  /**
   * Accessor method for getting myCmdId.
   * 
   * @return - myCmdId.
   */
  public byte getCmdId()
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myCmdId;
  }

  /**
   * Accessor method for setting myCmdId.
   * 
   * @param cmdId -
   *          command Id of PDU.
   */
  public void setCmdId(byte cmdId) 
  {
    EMLogger.logMethodEntry();
    // Stored as a signed byte. Readers mask with 0xFF to get the 0..255 command ID.
    myCmdId = cmdId;
    EMLogger.logMethodExit();
  }

  public ResponseProcessor getRspProcReference() 
  {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myRspProcReference;
  }
  /**
   * Null is rejected, so once set the processor is never null. Before the first set,
   * getRspProcReference returns null.
   */
  public void setRspProcReference(ResponseProcessor rspProcReference) throws EMException
  {
	  EMLogger.logMethodEntry();
	  if(rspProcReference == null)
	  {
		  EMLogger.logMethodExit();
		  throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
	  }
	  myRspProcReference = rspProcReference;
	  EMLogger.logMethodExit();

  }
  
  /**
   * Accessor method for getting myPkgId.
   * 
   * @return - myPkgId.
   */
  public PackageIdTSC getPkgId() {
    EMLogger.logMethodEntry();
    EMLogger.logMethodExit();
    return myPkgId;
  }

  /**
   * Accessor method for setting myPkgId.
   * 
   * @param pkgId -
   *          Package Id, Transfer Mode , Service Category from PDU.
   */
  public void setPkgId(PackageIdTSC pkgId) {
    EMLogger.logMethodEntry();
    myPkgId = pkgId;
    EMLogger.logMethodExit();
  }
  
  
  
}
