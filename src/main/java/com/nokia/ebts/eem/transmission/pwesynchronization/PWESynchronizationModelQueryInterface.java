package com.nokia.ebts.eem.transmission.pwesynchronization;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.AdaptiveClkRecoveryAlgoType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;

import java.util.ArrayList;
import java.util.HashMap;

/*
 * Interface Name : PWESynchronizationModelQueryInterface
 * Description : This interface is used by from outside the model classes to communicate with model classes and query data.
 *  Intension of this interface is to abstract the model classes
 *
 */

public interface PWESynchronizationModelQueryInterface

{
    /*
     * @Description This method returns the current Recovery Mode

     */
    public AdaptiveClkRecoveryAlgoType getRecoveryMode();

    /*
    * @Description Returns the synchronization sources currently configured with BTS (PrioritySyncSourcesList)

    */
    public ArrayList<SyncSourcesItem> getPrioritySyncSourcesList();

    /**
     * Returns only a display name, not the SyncSourcesItem that
     * q1OperationCompleteForActiveSyncSource delivers.
     */
    public String getActiveSourceName();

    /*
    * @Description Returns the usage of the Pseudo-Wire under query

    */

    public PWInUseType getPseudoWireUsage(PWIDType pwID)  throws EMException ;

    /*
    * @Description Returns the synchronization sources currently available  for configuration (AvailableSyncSourcesList)

    */

    public ArrayList<SyncSourcesItem> getAvailableSyncSourcesList();

    /**
     * Keyed by pseudowire ID, the same key type as the map passed to
     * q1OperationCompleteForActiveSyncSourceAndClkRecoveryState.
     */
    public HashMap<PWIDType, ClockRecoveryStateData> getClockRecoveryStateData();

    /**
     * Returns a SyncSourcesItem, not a boolean as the is-prefix would suggest.
     */
    public SyncSourcesItem isRXClockInPriorityList();

    /**
     * Same ToPSyncEdataModel type that PWESynchSCFCommunicator reads and writes for ToP and SyncE
     * settings.
     */
    public ToPSyncEdataModel getTopAndSyncEdata();
    /*
     * @Description Returns the LinineInterface associations
     * */
    public LineInterfaceAssociations getLineInterfaceAssociations();
}
