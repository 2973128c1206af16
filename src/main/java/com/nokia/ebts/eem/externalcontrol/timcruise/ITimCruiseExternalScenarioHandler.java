/*
 * Declares a handler contract for external scenarios: reading, blocking and unblocking a unit
 * object, plus starting and stopping the service.
 */
package com.nokia.ebts.eem.externalcontrol.timcruise;

import com.nokia.ebts.eem.common.btsdata.ObjectStateEnum;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.externalcontrol.scenarios.ExternalCommand;

public interface ITimCruiseExternalScenarioHandler
{
	/**
	 * An object is addressed by unit type plus index and sub-index, the same triple that
	 * blockObject and unblockObject take.
	 */
	public ObjectStateEnum getObjectState(UnitTypeTSC unitType, int nIndex,int nSubIndex);
	public ExternalCommand.ExternalCommandResponse blockObject(
			UnitTypeTSC unitType, int nIndex, int nSubIndex);
	public ExternalCommand.ExternalCommandResponse unblockObject(
			UnitTypeTSC unitType, int nIndex, int nSubIndex);
	public void startService();
	public void stopService();
}
