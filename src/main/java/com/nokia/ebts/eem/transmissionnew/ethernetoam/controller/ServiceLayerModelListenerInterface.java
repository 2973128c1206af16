package com.nokia.ebts.eem.transmissionnew.ethernetoam.controller;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MEPConfigData;

/**
 * Callbacks the model uses to drive the service layer screens: state changes, fetch progress,
 * command failures and screen creation per tree level.
 */
public interface ServiceLayerModelListenerInterface
{
        /*
         * Invoked when state of model changes
         */
        public void notifyModelStateChange();
        /*
         * Invoked when state of model changes to fetch completed.
         */
        public void notifyModelStateChangeForFetchComplete();
        /*
         * Notifies user that reference fetch started for the selected node.
         */
        public void notifyFetchStarted() throws EMException;
        /*
         * Notifies user that command send has failed.
         */
        public void notifyCommandSendFailed(String message); 
        /*
         * Create the Domain Node UI screen.
         */
        public void createMDConfigUI(MDConfigData mdConfigData);
        /*
         * Create the Association Node UI screen.
         */
        public void createMAConfigUI(MAConfigData maConfigData);
        /*
         * Create the Endpoint Node UI screen.
         */
        public void createMEPConfigUI(MEPConfigData mepConfigData);
        /**
         * Takes the CCM sending enable state, which governs the interval setting.
         */
        public void setCCMIntervalStatus(EnableCcmEnum ccmIntervalEnabled);
        /**
         * Takes the AIS enable state, which governs the AIS transmission interval setting.
         */
        public void setAISTransmissionIntervalStatus(AISEnabledEnum AISEnabled);
        public void setErrorMessage();
        /*
         * Notify when a model is updated
         */
        public void modelUpdated();
        /*
         * Update Domain Configuration UI page for invalid Domain name 
         */
        public void updateMDConfigUIForInvalidDomainName(boolean isDomainNameInvalid);
        /*
         * Update Association Configuration UI page for invalid Association name 
         */
        public void updateMAConfigUIForInvalidAssociationName(boolean isAssociationNameInvalid);
        /**
         * Column comes before row, in the same order used by addBlankRow.
         */
        public void setEditIcon(int column, int row);
}
