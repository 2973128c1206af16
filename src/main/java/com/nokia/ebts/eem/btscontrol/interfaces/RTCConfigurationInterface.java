/*
 * Declares one callback, launchRTCConfUI, which implementers receive with an ECxx object.
 */
package com.nokia.ebts.eem.btscontrol.interfaces;

import com.nokia.ebts.eem.common.btsdata.ECxx;

public interface RTCConfigurationInterface
{
	void launchRTCConfUI(ECxx ecxx);
}
