/*
 * Holds one port's OAM PDU counter reading: the sent and received PDU totals, a raw integer result
 * code and an error code. The constructor calls setDefaultValues, so a new object starts with no
 * port, zero counters, result 0 and error code OK. isValid accepts any state. The result is stored
 * as a plain int and mapped to the nested Result enum only on request, and each Result constant
 * supplies its own display caption.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

public class LinkLayerPduCounterData implements LinkLayerDataInterface{
	
	private EOMPortType portType;
	private int result;
	
	private long oamPduSent;
	
	private long oamPduReceived;

	private ErrorCodesEnum errorCode;
	
	
	public LinkLayerPduCounterData() {
		setDefaultValues();		
	}
	
	@Override
	public void setDefaultValues() {
		portType = null;
		result = 0;
		oamPduSent = 0;
		oamPduReceived = 0;
		errorCode = ErrorCodesEnum.OK;
	}
	
	@Override
	public boolean isValid(){
		return true;
	}

	public EOMPortType getPortType() {
		return portType;
	}

	public void setPortType(EOMPortType portType) {
		this.portType = portType;
	}
	public int getResult() {
		return result;
	}
	/**
	 * Returns the Result constant whose ordinal equals the stored int, so 2 gives READY and 0
	 * gives UNKNOW; any value outside 0..2 yields null, so callers must check for null before
	 * asking for a caption.
	 */
	public Result getResultEnum() {
		for (Result result : Result.values()) {
			if (result.ordinal() == getResult()){
				return result;
			}
		}
		return null;
	}

	public void setResult(int result) {
		this.result = result;
	}

	public long getOamPduSent() {
		return oamPduSent;
	}

	public void setOamPduSent(long oamPduSent) {
		this.oamPduSent = oamPduSent;
	}

	public long getOamPduReceived() {
		return oamPduReceived;
	}

	public void setOamPduReceived(long oamPduReceived) {
		this.oamPduReceived = oamPduReceived;
	}

	public ErrorCodesEnum getErrorCode() {
		return errorCode;
	}

	/**
	 * The int code is converted through ErrorCodesEnum.getEnumFromIntValue rather than stored raw,
	 * so getErrorCode returns whatever that lookup gives for the code.
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = ErrorCodesEnum.getEnumFromIntValue(errorCode);
	}

	/**
	 * Declaration order is part of the contract: getResultEnum matches by ordinal, so reordering
	 * or inserting constants changes how stored result codes are read. UNKNOW has an empty
	 * caption; the other two read localized text.
	 */
	public enum Result{
		
		UNKNOW{
			@Override
			public String getCaption(){return "";}
		},
		NOT_SENT_OR_RECEIVED{
			public String getCaption() {
				return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_NOT_SENT_OR_RECEIVED);
			}
		},
		READY{
			public String getCaption() {
				return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_READY);
			}
		};
		public abstract String getCaption();
	}


}
