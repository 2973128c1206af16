/*
 * Callbacks reporting whether fine-tune send and refresh commands failed to go out or finished.
 * Only refresh completion carries data back.
 */
package com.nokia.ebts.eem.transmission.modifypwe;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;

import java.util.HashMap;

public interface FineTunePWETRSProcessorInterface 
{

	public void commandSendFailedForFineTunePWERefreshRequest(String reason);

	public void q1SendOperationCompleteForFineTunePWESettings();

	public void commandSendFailedForFineTunePWESendRequest(String reason);

	/**
	 * pwInfoMap has the same PWIDType-to-PWFineTuneData shape that getFineTunePWSettings returns
	 * on the query interface.
	 */
	public void q1RefreshOperationCompleteForFineTunePWESettings(
			String trsProcessingStatus, VlanPriorityValueType vlanPBits,
			ToPVlanPriorityValueType toPVlanPBits, HashMap<PWIDType, PWFineTuneData> pwInfoMap);
}
