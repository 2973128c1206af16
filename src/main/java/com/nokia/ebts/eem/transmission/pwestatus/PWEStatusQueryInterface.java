/*
 * Read-only queries over pseudowire status data: the tunnel destination address and reachability,
 * per-pseudowire status and clock recovery state looked up by identifier, and the clock recovery
 * algorithm, ICMP mode and active synchronisation source name.
 */
package com.nokia.ebts.eem.transmission.pwestatus;

import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.transmission.util.ClkRecoveryStateType;
import com.nokia.ebts.eem.transmission.util.PWStatusType;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;

public interface PWEStatusQueryInterface {
	
	
    public String getIPDestinationAdd();

    public ReachabilityStatusTSC getTunnelReachabilityStatus();

    public PWStatusType getPWStatus(PWIDType iPWID);

    public ClkRecoveryStateType getPWClkRecoveryState(PWIDType iPWID);

    public AdaptiveClkRecoveryAlgoType getClkRecoveryAlgoType();

    public IcmpModeType getICMPModeType();

    public String getActiveSynchSourceName();

	
	

}
