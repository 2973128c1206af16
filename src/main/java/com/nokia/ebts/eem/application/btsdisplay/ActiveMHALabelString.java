package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

/**
 * This class is responsible to get the MHA label for the UI components. Actually the BTSObjectLabelString class handles
 * the most of the preparations we just have to override the getPropertiesLabel method.
 */
public class ActiveMHALabelString extends BTSObjectLabelString {

    /**
     * {@inheritDoc}
     */
    @Override
    public String getPropertiesLabel() {

        String parentIDStr = getBtsObject().getParentId();

        // A null parent id skips the lookup and is passed to the message unchanged. An id accepted
        // by checkIntergratedRMFCFromIdentifierStr is replaced by the name from
        // getAntennaPortNameBelongIRM.
        if (parentIDStr != null && MEManagedObjectUtil.checkIntergratedRMFCFromIdentifierStr(parentIDStr)) {
            parentIDStr = MEManagedObjectUtil.getAntennaPortNameBelongIRM(parentIDStr);
        }

        return EMResourceBundle.getMessage(ResourceBundleType.PROPERTIES_UI_HEADER_ACTIVE_MHA, parentIDStr);

    }
}
