/*
 * Adds one MEP-list fetch command for every MA under every domain in the parent's service layer
 * data. Each command carries the MA entry's domain ID and association ID. Null service layer data,
 * a null domain list or a null MA list is skipped, adding nothing at that level. A request
 * creation failure is logged and rethrown as an EMException, leaving earlier commands in the list.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MAConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.MDConfigData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.ServiceLayerData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;

import java.util.ArrayList;

public class ServiceLayerMAConfigCommandCreator extends ServiceLayerQ1CommandCreator {
    @Override
    public void clear() {
// No implementation required.
    }

    @Override
    public boolean createFetchCommands(ArrayList fetchCommands) throws EMException {
        boolean commandCreationSuceeded = true;
        // Comes from the parent creator. When it has not been set, no commands are added and the
        // method still returns true.
        ServiceLayerData serviceLayerData = getServiceLayerData();
        if (serviceLayerData != null) {
            ArrayList<MDConfigData> mdConfigDataList = serviceLayerData.getMDConfigList();
            if (null != mdConfigDataList) {
                // Example: two domains holding 3 and 0 MAs add three commands, ordered domain by
                // domain.
                for (MDConfigData mdConfigData : mdConfigDataList) { // Domain
                                                                     // level
                    ArrayList<MAConfigData> maConfigDataList = mdConfigData.getMAConfigList();
                    if (null != maConfigDataList) {
                        for (MAConfigData maConfigData : maConfigDataList) { // MA
                                                                             // Level
                            try {
                                GetMEPsInAnMACommand getMEPsInMACommand = new GetMEPsInAnMACommand();
                                // Both IDs are taken from the MA entry, not from the enclosing
                                // domain entry.
                                getMEPsInMACommand.setDomainId(maConfigData.getDomainId());
                                getMEPsInMACommand.setAssocId(maConfigData.getAssociationId());
                                GetMEPsInAnMACommand.Request fetchRequest = getMEPsInMACommand.new Request();
                                fetchCommands.add(fetchRequest.getCommand());
                            } catch (Q1RequestCreationException ex) {
                                // Reached only right before the throw, so callers never receive
                                // false.
                                commandCreationSuceeded = false;
                                EMLogger.logError(ex.getStackTrace().toString(), ex);
                                throw new EMException(ex.getMessage());
                            }
                        }
                    }
                }
            }
        }
        return commandCreationSuceeded;
    }

    @Override
    public boolean createSendCommands(ArrayList configCommands) throws EMException {
        // No send commands are produced here.
        return false;
    }
}
