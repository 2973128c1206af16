package com.nokia.ebts.eem.transmission.packetabissecurity.model;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmission.validation.ValidationResponse;
import com.nokia.ebts.eem.transmissionnew.cmp.model.data.CMPLDAPModeEnum;

/**
 * The Class PacketAbisSecurityDataEX5_1_EP3.
 *
 *          Packet ABIS Security model for EX5 EP3. Adds the CMP LDAP mode check to the Child SA
 *          validation.
 */
public class PacketAbisSecurityDataEX5_1_EP3 extends PacketAbisSecurityDataEX5_1_EP1 {

    /** CMP state. */
    boolean cmpState = false;

    /** CMP LDAP mode. */
    CMPLDAPModeEnum cmpLdapMode;

    /**
     * Method validates CMP LDAP mode against child sa config.
     *
     * @return Validation response
     */
    @Override
    protected ValidationResponse validateCmpLdapMode() {
        // There is a conflict when plane mode or more than one child SA is combined with CMP
        // enabled and a protected LDAP mode. Null means no conflict, and the base checks continue.
        ValidationResponse ret = new ValidationResponse();
        // equals is called on the constants, so a null LDAP mode gives no conflict. One child SA
        // in shared mode also passes.
        if ((myIPSecModeEnum == IPSecModeEnum.PLANE_BASED
                || myChildSAConfigurationDataList.size() > 1) && cmpState && (CMPLDAPModeEnum.PROTECTED
                        .equals(cmpLdapMode)
                        || CMPLDAPModeEnum.PROTECTED_WITH_AUTOMATIC_FALLBACK
                                .equals(cmpLdapMode))) {
            ret.setValid(false);
            ret.setValidationResponseMessage(TransmissionUtilities.getMessage(
                    ResourceBundleType.CHILD_SA_CONFLICT_WITH_CMPLDAP_MODE));
            return ret;
        }
        return null;
    }

    /**
     * Check CMP state. To enable CMP and LDAP interface.
     *
     * @return true, if is cmp state enabled
     */
    public boolean isCmpState() {
        // Defaults to false, which keeps the CMP LDAP check from firing.
        return cmpState;
    }

    /**
     * Sets the CMP state. To enable CMP and LDAP interface.
     *
     * @param cmpState
     *            the new CMP state
     */
    public void setCmpState(boolean cmpState) {
        EMLogger.logMethodEntry();
        this.cmpState = cmpState;
        EMLogger.logMethodExit();
    }

    /**
     * Get CMP LDAP Security Mode.
     *
     * @return the CMPLDAPModeEnum
     */
    public CMPLDAPModeEnum getCmpLdapMode() {
        return cmpLdapMode;
    }

    /**
     * Set CMP LDAP Mode.
     *
     * @param cmpLdapMode
     *            the new CMP LDAP mode
     */
    public void setCmpLdapMode(CMPLDAPModeEnum cmpLdapMode) {
        EMLogger.logMethodEntry();
        this.cmpLdapMode = cmpLdapMode;
        EMLogger.logMethodExit();
    }
}
