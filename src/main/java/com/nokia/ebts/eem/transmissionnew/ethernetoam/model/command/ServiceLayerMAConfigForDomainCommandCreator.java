/*
 * Adds one MA configuration fetch command for each domain in the parent's service layer data, each
 * set to that domain's ID. Null data or a null domain list adds nothing and still returns true. A
 * request creation failure is logged and rethrown as an EMException after commands for earlier
 * domains were already added.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ServiceLayerMAConfigForDomainCommandCreator extends ServiceLayerQ1CommandCreator {
    @Override
    public void clear() {
        // No implementation required.
    }

    @Override
    public boolean createFetchCommands(ArrayList fetchCommands) throws EMException {
        boolean commandCreationSuceeded = true;
        ServiceLayerData serviceLayerData = getServiceLayerData();
        if (serviceLayerData != null) {
            ArrayList<MDConfigData> mdConfigDataList = serviceLayerData.getMDConfigList();
            if (null != mdConfigDataList) {
                for (MDConfigData mdConfigData : mdConfigDataList) { // Domain
                                                                     // level
                    GetMAConfiguration getMAConfiguration = new GetMAConfiguration();
                    getMAConfiguration.setDomainId(mdConfigData.getDomainId());
                    try {
                        GetMAConfiguration.Request fetchRequest = getMAConfiguration.new Request();
                        fetchCommands.add(fetchRequest.getCommand());
                    } catch (Q1RequestCreationException ex) {
                        commandCreationSuceeded = false;
                        EMLogger.logError(ex.getStackTrace().toString(), ex);
                        throw new EMException(ex.getMessage());
                    }
                }
            }
        }
        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList configCommands) throws EMException {
        // Fetch-only, so it always returns false.
        return false;
    }
}
