/*
 * Holds the outcome of a link OAM reset on one port: the port, the result as a ResetCmdResult and
 * an error code. The defaults are FE1, ERRORED and OK, so an object that is never updated reads as
 * a failed reset. isValid accepts any state, and getResultString turns the result into its
 * localized caption.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.EOMPortType;

public class LinkLayerResetData implements LinkLayerDataInterface {
	
	
	private EOMPortType portType;
	private ResetCmdResult result;
	private ErrorCodesEnum errorCode;
	
	public LinkLayerResetData() {
		setDefaultValues();		
	}
	
	@Override
	public void setDefaultValues() {
		portType = EOMPortType.FE1;
		result = ResetCmdResult.ERRORED;
		errorCode = ErrorCodesEnum.OK;
	}
	
	public boolean isValid(){
		return true;
	}

	public ErrorCodesEnum getErrorCode() {
		return errorCode;
	}

	/**
	 * Picks the ErrorCodesEnum constant whose ordinal equals the code. If no constant matches, the
	 * earlier value is kept, so a code of -1 leaves the default OK in place.
	 */
	public void setErrorCode(int errorCode) {
		for(ErrorCodesEnum info: ErrorCodesEnum.values()){
			if(info.ordinal() == errorCode){
				this.errorCode = info;
			}
		}
	}

	public EOMPortType getPortType() {
		return portType;
	}

	public void setPortType(EOMPortType portType) {
		this.portType = portType;
	}

	/**
	 * result is ERRORED after construction; passing null to setResult makes this call throw
	 * NullPointerException.
	 */
	public String getResultString() {
		return result.getCaption();
	}

	public void setResult(ResetCmdResult result) {
		this.result = result;
	}

	/**
	 * COMPLETED and ERRORED read localized captions from the resource bundle, and UNKNOWN shows an
	 * empty caption.
	 */
	public enum ResetCmdResult{
		COMPLETED{
			@Override
			public String getCaption() {
				return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_COMPLETED);
			}
		},
		ERRORED{
			@Override
			public String getCaption() {
				return TransmissionUtilities.getMessage(ResourceBundleType.RESET_CMD_RESULT_ERROR);
			}
		},
		UNKNOWN{
			@Override
			public String getCaption() {
				return "";
			}
		};
		public abstract String getCaption();
	}
		

}
