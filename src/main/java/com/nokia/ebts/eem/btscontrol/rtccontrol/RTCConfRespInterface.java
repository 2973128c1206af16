package com.nokia.ebts.eem.btscontrol.rtccontrol;

import com.nokia.ebts.eem.btscontrol.model.RTCResponseData;

/**
* This interface has been implemented by those classes which wants to get the RTC Response.
*/

public interface RTCConfRespInterface
{
	
	/**
	 * Single callback through which an implementer receives each RTC configuration response.
	 */
	public void processRTCResponse(RTCResponseData rtcRspData);

}
