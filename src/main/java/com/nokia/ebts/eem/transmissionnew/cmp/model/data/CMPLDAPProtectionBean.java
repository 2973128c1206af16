/*
 * Extends the base CMP bean with a CMP and LDAP mode string and one configurability flag, and
 * carries both into copies.
 */
package com.nokia.ebts.eem.transmissionnew.cmp.model.data;

/**
 * Bean class for CMP + LDAP Security Gateway
 *
 */
public class CMPLDAPProtectionBean extends CMP {

    private String cmpAndLdapMode;
    private boolean isConfigurable;
    
    public String getCmpAndLdapMode() {
        return cmpAndLdapMode;
    }

    public void setCmpAndLdapMode(String cmpAndLdapMode) {
        this.cmpAndLdapMode = cmpAndLdapMode;
    }

    /**
     * Reads the same flag that setConfigurable writes.
     */
    public boolean isOneChildSAConfigurable() {
        return isConfigurable;
    }

    public void setConfigurable(boolean isConfigurable) {
        this.isConfigurable = isConfigurable;
    }
    
    public CMP copy() {
        // The base copy fills the inherited state of a new instance, and the two fields added here
        // are then copied on top.
        CMPLDAPProtectionBean cmpAndLdapProtection = (CMPLDAPProtectionBean)super.copy(new CMPLDAPProtectionBean());
        cmpAndLdapProtection.setCmpAndLdapMode(getCmpAndLdapMode());
        cmpAndLdapProtection.setConfigurable(isConfigurable);
        return cmpAndLdapProtection;
    }
}
