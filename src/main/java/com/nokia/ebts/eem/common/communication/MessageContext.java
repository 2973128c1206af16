package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;

/**
 * Per-message holder for command ID, package, TLV payload and the processor for the response.
 */
public abstract class  MessageContext {
	
	
    /**
     * -1 until setCommandID is called. getCommandID widens the short to int, so the sign is kept.
     */
    private short myCommandID = -1;
 
    private PackageIdTSC myPkgId;
  
    private ResponseProcessor myRspProcReference = null;
    private byte []myTlvObject = null;
    /**
     * Signed byte: sizes above 127 read back as negative.
     */
    private byte myPacketSize = 0;
    private FENumberTSC myFENumber = null;
    
	public int getCommandID() {
		return myCommandID;
	}

	public PackageIdTSC getPkgId() {
		return this.myPkgId;
	}

	/**
	 * @return the myRspProcReference
	 */
	public ResponseProcessor getRspProcReference() {
		return this.myRspProcReference;
	}

	/**
	 * @return the myTlvObject
	 */
	public byte[] getTlvobject() {
		return myTlvObject;
	}
	
	public FENumberTSC getFENumber(){
		return myFENumber;
	}

	public void setCommandID(short commandID) {
		this.myCommandID = commandID;
	}

	public void setPkgId(PackageIdTSC pkgId) {
		this.myPkgId = pkgId;
	}

	/**
	 * @param myRspProcReference the myRspProcReference to set
	 */
	public void setRspProcReference(ResponseProcessor myRspProcReference) {
		this.myRspProcReference = myRspProcReference;
	}

	/**
	 * @param myTlvObject the myTlvObject to set
	 */
	public void setTlvobject(byte[] myTlvObject) {
		// Stores the caller's array reference, so later changes to that array show up here.
		this.myTlvObject = myTlvObject;
	}

	/**
	 * @param myPacketSize the myPacketSize to set
	 */
	public void setPacketSize(byte myPacketSize) {
		this.myPacketSize = myPacketSize;
	}

	/**
	 * @return the myPacketSize
	 */
	public byte getPacketSize() {
		return myPacketSize;
	}

	/**
	 * @param myFENumber the myFENumber to set
	 */
	public void setFENumber(FENumberTSC myFENumber) {
		this.myFENumber = myFENumber;
	}
		

}
