/*
 * Carries IP node settings for an SCF managed object (an OAM peer address, a PnP software mediator
 * address, a TLS mode and a TLS renegotiation interval) alongside the shared Attribute data, and
 * copies itself through clone. Until they are set, the two strings and the mode are null and the
 * interval is 0.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.TLSModeEnum;

/**
 * This class represents IP Node mo in scf
 * 
 * 
 */
public class IPNOmo extends Attribute implements Cloneable {

    private String oamPeerIpAddress;
    private String pnpSwMediatorIpAddress;
    private TLSModeEnum tlsMode;
    private int tlsRenegotiationInterval;

    public String getOamPeerIpAddress() {
        return oamPeerIpAddress;
    }

    public void setOamPeerIpAddress(String oamPeerIpAddress) {
        this.oamPeerIpAddress = oamPeerIpAddress;
    }

    public String getPnpSwMediatorIpAddress() {
        return pnpSwMediatorIpAddress;
    }

    public void setPnpSwMediatorIpAddress(String pnpSwMediatorIpAddress) {
        this.pnpSwMediatorIpAddress = pnpSwMediatorIpAddress;
    }

    public TLSModeEnum getTlsMode() {
        return tlsMode;
    }

    public void setTlsMode(TLSModeEnum tlsMode) {
        this.tlsMode = tlsMode;
    }

    public int getTlsRenegotiationInterval() {
        return tlsRenegotiationInterval;
    }

    public void setTlsRenegotiationInterval(int tlsRenegotiationInterval) {
        this.tlsRenegotiationInterval = tlsRenegotiationInterval;
    }

    /**
     * Unlike IDNSmo.copy, this logs no method entry or exit; a refused clone is logged as an error
     * and null is returned.
     */
    public IPNOmo copy() {

        IPNOmo copyIPNOmo = null;
        try {
            copyIPNOmo = (IPNOmo) super.clone();
        } catch (CloneNotSupportedException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        return copyIPNOmo;
    }

}
