/*
 * Builds a command that sets a sync priority entry to the choice coded as 7, with an Ethernet
 * interface number in the SB slot. The constructor encodes the priority ID, then picks the
 * interface number. That number comes from getInterfaceNum, which depends on the BTS type reported
 * by BTSName. It falls back to 71 when the item has no interface.
 */
package com.nokia.ebts.eem.transmissionnew.synchronization.model.command;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandNew;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1CommandString;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;

public class SetPriorityNtimingToSyncECommand extends Q1CommandNew {
    public class Request extends Q1CommandNew.Request {
        /**
         * This is the default SB value. Field initializers run after super() returns and before
         * the constructor's try block, so it is already 71 when the interface is checked.
         */
        int interfaceNum = 71;

        public Request(SyncSourcesItem syncSourcesItem) throws Q1RequestCreationException {
            super(0, 9, "PAoPSN Synchronization", new Q1CommandString(
                    "k:6,3,2,priorityID,7,SB"));

            try {
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "priorityID",
                        Integer.valueOf(syncSourcesItem.getPriorityID())));
                // With a null interface, getInterfaceNum is not called, and SB is sent as the
                // default 71.
                if (null != syncSourcesItem.getInterface()) {
                    interfaceNum = this.getInterfaceNum(syncSourcesItem.getInterface());
                }

                // SB is filled last, with either the default or the mapped number.
                this.setQ1Command((new NormalIntConverter()).encode(getQ1Command(), "SB",
                        Integer.valueOf(interfaceNum)));
            }

            catch (ConversionException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                // Encoding errors are logged and rethrown as Q1RequestCreationException.
                throw new Q1RequestCreationException(e.getMessage());
            }
        }

        // Maps the interface to the Ethernet interface number for the current BTS type
        private Integer getInterfaceNum(InterfaceIDType aInterfaceType) {
            // On GF the number is 70 plus the interface's integer value. For example, an interface
            // whose getInt is 2 gives 72. Other BTS types, or a null interface, take the table
            // below.
            if (BTSName.isGF() && aInterfaceType != null) {
                return Integer.valueOf(70 + aInterfaceType.getInt());
            }
            else {
                // This is the result for any interface that none of the branches below matches.
                int ethNum = 71;
                if (BTSName.isFC()) {
                    // On FC only IF_2 changes the number, to 72. Every other interface keeps 71.
                    if (InterfaceIDType.IF_2 == aInterfaceType) {
                        ethNum = 72;
                    }
                }
                else {
                    // For the remaining BTS types the map is IF_2 to 71, IF_3 to 72 and IF_1 to
                    // 73, and anything else stays 71. The order of these checks does not change
                    // the result, since each compares against a different constant.
                    if (InterfaceIDType.IF_2 == aInterfaceType) {
                        ethNum = 71;
                    }
                    else {
                        if (InterfaceIDType.IF_3 == aInterfaceType) {
                            ethNum = 72;
                        }
                        else {
                            if (InterfaceIDType.IF_1 == aInterfaceType) {
                                ethNum = 73;
                            }
                        }
                    }
                }
                return Integer.valueOf(ethNum);
            }
        }
    }

    public class Response extends Q1CommandNew.Response {

    }
}
