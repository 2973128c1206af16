/*
 * Records a sync-in port conflict: the RMODmo holding the port, the port number as a byte, and an
 * in-use flag that starts true and can be changed through its setter.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;

public class PeerSmPortConflictedData extends RMODConflictedData {

    /**
     * A null syncInPort throws NullPointerException when it is unboxed into the byte field.
     */
    public PeerSmPortConflictedData(RMODmo dedicatedMO, Byte syncInPort) {
        super();
        this.portInUseMo = dedicatedMO;
        this.syncInPort = syncInPort;
    }

    private boolean isSyncPortInUse = true;

    private RMODmo portInUseMo ;

    private byte syncInPort;

    public byte getSyncInPort() {
        return syncInPort;
    }

    

    public void setSyncInPort(byte syncInPort) {
        this.syncInPort = syncInPort;
    }

    public RMODmo getPortInUseMo() {
        return portInUseMo;
    }

    

    public void setPortInUseMo(RMODmo portInUseMo) {
        this.portInUseMo = portInUseMo;
    }


    

    public boolean isSyncPortInUse() {
        return isSyncPortInUse;
    }

    

    public void setSyncPortInUse(boolean isSyncPortInUse) {
        this.isSyncPortInUse = isSyncPortInUse;
    }

   
}
