/*
 * Carries one error code for an Ethernet OAM error condition; isValid accepts any state.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.LinkLayerDataInterface;

public class EthernetOAMErrorConditionData implements LinkLayerDataInterface
{
	private ErrorCodesEnum errorcode;

	@Override
	public boolean isValid()
	{
		return true;
	}

	@Override
	public void setDefaultValues()
	{
		this.errorcode = ErrorCodesEnum.OK;
	}

	public ErrorCodesEnum getErrorCode()
	{
		return this.errorcode;
	}

	/**
	 * Matches by ordinal, not error value, and the code stays null until setDefaultValues or a
	 * matching ordinal (0 to 32) assigns it.
	 */
	public void setErrorCode(final int errorcode)
	{
		for(ErrorCodesEnum info:ErrorCodesEnum.values())
		{
			if(info.ordinal() == errorcode)
				this.errorcode = info;
		}
	}

}
