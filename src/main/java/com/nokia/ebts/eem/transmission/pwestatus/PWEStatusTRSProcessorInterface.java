/*
 * Callbacks into pseudowire status processing from the TRS side: one delivers the results of a
 * completed refresh, with settings and clock recovery state keyed by pseudowire identifier, tunnel
 * reachability and sync sources, and the other reports a failed command by its uuid.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.pseudowiresettings.PseudoWireSettingsData;
import com.nokia.ebts.eem.transmission.pwesynchronization.ClockRecoveryStateData;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

import java.util.HashMap;

public interface PWEStatusTRSProcessorInterface {
	
	
	public void q1RefreshOperationCompleteForPWEStatus(HashMap<PWIDType, PseudoWireSettingsData> pseudoWireSettings, ReachabilityStatusTSC reachability,
									  HashMap<PWIDType, ClockRecoveryStateData> clockRecoveryState, SyncSourcesItem syncSources);

	public void commandSendFailedForPWEStatus(String uuid);

}
