/*
 * Contract for looking up a user's access level per feature and for handing out the
 * connection-state listener and access-level display string provider.
 */
package com.nokia.ebts.eem.sm.authorization;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.sm.util.EMSecurityConstants;

public interface UserAccessLevelControlInterface {
    /**
     * Callers have to catch or propagate EMException.
     */
    void initialize() throws EMException; 
    EMSecurityConstants.UserAccessLevels getFeatureAccessLevel(EMSecurityConstants.FeatureUnderUALC featureId);
    ConnectionStateChangeInterface getConnectionStateChangeInterfaceImplementor();
    EMUIAccessLevelStringProviderInterface getEMUIAccessLevelStringProviderInterfaceImplementor();
}
