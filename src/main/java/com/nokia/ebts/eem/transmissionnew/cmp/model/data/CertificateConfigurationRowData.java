/*
 * Holds one row of a CA or CR certificate table: the protection mode the row stands for, the mode
 * currently chosen, the CMP on/off state, and an IP address and port kept as strings. isEnabled
 * and isMandatory compare the row's own mode with the current one to decide whether the row's
 * cells apply.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

public class CertificateConfigurationRowData implements Cloneable {

    protected CMPLDAPModeEnum protectionMode;
    protected CMPLDAPModeEnum currentProtectionMode;
    protected boolean cmpState;
    protected String IPadress;
    protected String port;

    /**
     * This constructor leaves currentProtectionMode null and cmpState false, so the row reports
     * itself disabled until both are set.
     */
    public CertificateConfigurationRowData(CMPLDAPModeEnum protectionMode, String IPadress, String port) {
        this.protectionMode = protectionMode;
        this.IPadress = IPadress;
        this.port = port;
    }

    public CertificateConfigurationRowData(CMPLDAPModeEnum protectionMode, CMPLDAPModeEnum currentProtectionMode,
            boolean cmpState, String IPadress, String port) {
        this.protectionMode = protectionMode;
        this.currentProtectionMode = currentProtectionMode;
        this.cmpState = cmpState;
        this.IPadress = IPadress;
        this.port = port;
    }

    public CMPLDAPModeEnum getProtectionMode() {
        return protectionMode;
    }

    public void setProtectionMode(CMPLDAPModeEnum protectionMode) {
        this.protectionMode = protectionMode;
    }

    public String getIPadress() {
        return IPadress;
    }

    public void setIPadress(String iPadress) {
        IPadress = iPadress;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }

    public boolean isCmpState() {
        return cmpState;
    }

    public void setCmpState(boolean cmpState) {
        this.cmpState = cmpState;
    }

    public CMPLDAPModeEnum getCurrentProtectionMode() {
        return currentProtectionMode;
    }

    public void setCurrentProtectionMode(CMPLDAPModeEnum currentProtectionMode) {
        this.currentProtectionMode = currentProtectionMode;
    }

    /**
     * Returns true only when CMP is on, a current mode is set, and that mode is either
     * PROTECTED_WITH_AUTOMATIC_FALLBACK or equal to this row's mode. For example, a PROTECTED row
     * with cmpState true and current mode UNPROTECTED gives false.
     */
    public boolean isEnabled() {
        boolean ret = false;
        if (cmpState)
        {
            if (null != currentProtectionMode) {
                if (currentProtectionMode == CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK) {
                    ret = true;
                } else {
                    if (currentProtectionMode == protectionMode) {
                        ret = true;
                    } else
                    {
                        ret = false;
                    }
                }
            }
        }else
        {
            ret = false;
        }
        return ret;
    }

    public boolean isDefault() {
        // A row is default when both fields hold the empty string; a null address or port counts
        // as not default.
        return "".equals(IPadress) && "".equals(port);
    }

    public void setDefault() {
        IPadress = "";
        port = "";
    }

    public boolean isMandatory() {
        // Unlike isEnabled, this check ignores cmpState and does not reject a null current mode,
        // so a row whose two modes are both null still counts as mandatory.
        if (currentProtectionMode == CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK
                || currentProtectionMode == protectionMode) {
            return true;
        }
        return false;
    }

    public CertificateConfigurationRowData copy() {
        // Enum constants and strings are immutable, so passing the same references gives an
        // independent row.
        CertificateConfigurationRowData copy = new CertificateConfigurationRowData(protectionMode,
                currentProtectionMode, cmpState, IPadress, port);
        return copy;
    }
}
