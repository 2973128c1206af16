/*
 * Turns Q1 fetch responses into the ring information table data held by the current operation's
 * fetch data. Each response is dispatched on its command type: the RSTP response fills the RSTP
 * table with three fixed rows, the Ethernet port response joins decoded port entries with those
 * RSTP rows to build the Ethernet port table, and the port configuration response stores port
 * settings and writes each port's path cost into that Ethernet table. The steps depend on one
 * another, because the Ethernet step reads the RSTP table and the port configuration step reads
 * the Ethernet table.
 */
package com.nokia.ebts.eem.transmissionnew.ringinformation.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.util.PortRoleTSC;
import com.nokia.ebts.eem.transmission.util.PortSBTSC;
import com.nokia.ebts.eem.transmission.util.PortStateTSC;
import com.nokia.ebts.eem.transmission.util.RingInfoTabNameTSC;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.dataconverter.ConversionException;
import com.nokia.ebts.eem.transmissionnew.q1dataconverter.NormalIntConverter;
import com.nokia.ebts.eem.transmissionnew.ringinformation.model.data.RingInfoData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.command.GetPortConfiguration;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;

import java.util.ArrayList;
import java.util.Vector;

public class RingInfoResponseHandler implements Q1ResponseHandler
{


    /**
     * Placeholder written into every table cell for which the response carries no value.
     */
    private String emptyNA= "NA";
    @Override
    public void handleMessage(final Q1Operation myCurrentQ1Operation, final Q1Response q1Response) throws EMException
    {
        
        try
        {
            // Unknown command types are only logged. A parsing failure is logged and rethrown as
            // EMException. A ConversionException from decoding is logged and swallowed, and
            // because each mapping stores its table only at the end, the table for that step is
            // left unchanged.
            switch (q1Response.getCommandType())
            {
                // RSTP fetch response
                case -127: 
                {
                    final Q1ResponseData regQ1Data = new Q1ResponseData(q1Response.getData());
                    GetRSTPFetchCommand rstpCommand = new GetRSTPFetchCommand();
                    GetRSTPFetchCommand.Response rstpResponse = rstpCommand.new Response(regQ1Data);
                    mapClassMappings(rstpResponse.getMyRSTPIntArray(), (byte) -127,myCurrentQ1Operation.getFetchdata()
                            .getMyRingInfoData());
                    break;
                }
                // Ethernet port fetch response
                case -125: 
                {
                    final Q1ResponseData regQ1Data = new Q1ResponseData(q1Response.getData());
                    GetETHFetchCommand getETHFetchCommand = new GetETHFetchCommand();
                    GetETHFetchCommand.Response ethResponse = getETHFetchCommand.new Response(regQ1Data);
                    mapClassMappings(ethResponse.getMyETHIntArray(), (byte) -125,myCurrentQ1Operation.getFetchdata()
                            .getMyRingInfoData());
                    break;
                }
                // port configuration response
                case 14:
                {
                    final Q1ResponseData msgQ1Data = new Q1ResponseData(q1Response.getData());
                    final GetPortConfiguration portConfigurationCmd = new GetPortConfiguration();
                    final GetPortConfiguration.Response response = portConfigurationCmd.new Response(msgQ1Data);
                    final RingInfoData ringInfoData = myCurrentQ1Operation.getFetchdata().getMyRingInfoData();
                    // With no ring info data on the operation, the port configuration response is
                    // ignored.
                    if(null != ringInfoData)
                    {
                        ringInfoData.setPortConfigurationDataList(response.getRingProtectionData().getPortConfigurationData());
                        ArrayList<PortConfigurationData> oldPortList = ringInfoData.getPortConfigurationDataList();
                        ArrayList<PortConfigurationData> newPortList = response.getRingProtectionData().getPortConfigurationData();
                        // If the stored list is null or empty, a fresh list is built from copies
                        // of each response entry's id, priority, path cost and flapping timer.
                        // Otherwise, entries already stored are updated in place, matched by port
                        // id.
                        if (oldPortList == null || oldPortList.isEmpty())
                        {
                            ArrayList<PortConfigurationData> newPort = new ArrayList<PortConfigurationData>();
                            for (PortConfigurationData newPortItem : newPortList)
                            {
                                PortConfigurationData portData = new PortConfigurationData();
                                portData.setPortId(newPortItem.getPortId());
                                portData.setPortPriority(newPortItem.getPortPriority());
                                portData.setPortPathCost(newPortItem.getPortPathCost());
                                portData.setFlappingTimer(newPortItem.getFlappingTimer());
                                newPort.add(portData);
                            }
                            ringInfoData.setPortConfigurationDataList(newPort);
                        }
                        else
                        {
                            for (PortConfigurationData newPort : newPortList)
                            {
                                for (PortConfigurationData oldPort : oldPortList)
                                {
                                    // Only the first stored entry with an equal port id is
                                    // updated. Response ports with no stored match are dropped,
                                    // not appended.
                                    if (oldPort.getPortId().equals(newPort.getPortId()))
                                    {
                                        oldPort.setPortPriority(newPort.getPortPriority());
                                        oldPort.setPortPathCost(newPort.getPortPathCost());
                                        oldPort.setFlappingTimer(newPort.getFlappingTimer());

                                        break;
                                    }
                                }
                            }
                        }
                        // Relies on the Ethernet port table having been built from the Ethernet
                        // response. Rows are paired with port configuration entries by position,
                        // not by id.
                        final Vector<Vector<String>> rowData = ringInfoData.getRingInfoTableDataMap().get(RingInfoTabNameTSC.ETHERNET_PORT);
                        int portId = 0;
                        for(Vector<String> v : rowData)
                        {
                            // Stops when the rows outnumber the configuration entries. For
                            // example, four rows and two entries update only rows 0 and 1, and
                            // entries beyond the row count are never read.
                            if(ringInfoData.getPortConfigurationDataList().size() == portId)
                            {
                                break;
                            }
                            String portPathCost = ringInfoData.getPortConfigurationDataList().get(portId).getPortPathCost();
                            // Column 3 held the RSTP value copied in getEthernetId; here it is
                            // overwritten with the port's path cost.
                            v.set(3, portPathCost);
                            portId++;
                        }
                        
                    }
                    break;
                }
                default:
                    EMLogger.logError("Invalid command Id received");
                    break;
            }
        }
        
        catch (Q1ResponseParsingException exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception.getMessage());
        }
        
        catch (ConversionException e)
        {
            EMLogger.logError("Response is not valid", e);
        }
        

    }
    
    /**
     * Method to map the response to the RSTP or Ethernet table data depending on the command.
     * @param responseArray
     *          Q1 response Array
     * @param commandId
     *          commandId
     * @param myRingInfoData
     *          ring information data to update
     * @throws EMException
     *          EMException
     * @throws ConversionException
     * 			ConversionException
     */
    private void mapClassMappings(final byte[] responseArray, final byte commandId,final RingInfoData myRingInfoData) throws EMException, ConversionException
    {
        
        // Only -127 and -125 lead to a mapping. The caller has already switched on the same ids,
        // so the default branch only logs.
        switch (commandId)
        {
            
            case -127 :
                getRSTPId(responseArray,myRingInfoData);
                break;
                
            case -125 :
                getEthernetId(responseArray,myRingInfoData);
                break;
            default:
                EMLogger.logError("Invalid command Id received");
                break;
        }
    }
    
    /**
     * Method to getEthernetId.
     * @param responseArray
     *          Q1 response Array
     * @param myRingInfoData
     *          ring information data to update
     * @throws EMException
     *          EMException
     * @throws ConversionException
     * 			ConversionException
     */
    private void getEthernetId(final byte[] responseArray, final RingInfoData myRingInfoData) throws EMException, ConversionException
    {
        // Builds the Ethernet port table in two steps. First it decodes the response into [id,
        // role, state] entries. Then it walks the RSTP table and produces one row per RSTP row, in
        // RSTP order: [PortSB string for the RSTP key, role, state, RSTP value]. Nothing is stored
        // when myRingInfoData is null.
        Vector<String> innerDataVec = null;
        Vector<Vector<String>> outerDataVec = new Vector<Vector<String>>();
        if(null != myRingInfoData)
        {
            // Relies on the RSTP response having been handled first; the table read here is the
            // one getRSTPId stores.
            final Vector<Vector<String>> rstpOuterDataVec = myRingInfoData.getRingInfoTableData(RingInfoTabNameTSC.RSTP);
            final Vector<Vector<String>> innerVecVecData = new Vector<Vector<String>>();
            Vector<String> innerDataVec1 = null;
            int intIndex = 0;
            boolean notpresent = true;

            if (!GeneralUtil.isEmpty(responseArray))
            {
                int index = 0;
                // each entry is 3 bytes: port id, port role, port state
                while (index < responseArray.length)
                {
                    // Each entry takes three bytes, so a 6-byte response gives two entries, from
                    // bytes 0–2 and bytes 3–5. The second and third bytes are turned into role and
                    // state strings through PortRoleTSC and PortStateTSC.
                    innerDataVec1 = new Vector<String>();

                    innerDataVec1.add(String.valueOf(new NormalIntConverter().decode(responseArray, index, 1)));
                    innerDataVec1.add(PortRoleTSC.getTsc(
                            String.valueOf(new NormalIntConverter().decode(responseArray, index + 1, 1)))
                            .getPortRoleStr());

                    innerDataVec1.add(PortStateTSC.getTsc(
                            String.valueOf(new NormalIntConverter().decode(responseArray, index + 2, 1)))
                            .getPortStateStr());
                    innerVecVecData.add(innerDataVec1);
                    index += 3;
                    intIndex++;
                }
            }

            // An Ethernet entry matches an RSTP row when its first value equals the row's key,
            // ignoring case; the first match wins.
            for (int i = 0; i < rstpOuterDataVec.size(); i++)
            {
                innerDataVec = new Vector<String>();
                notpresent = false;
                for (int j = 0; j < innerVecVecData.size(); j++)
                {
                    if (rstpOuterDataVec.get(i).get(0).equalsIgnoreCase(innerVecVecData.get(j).get(0)))
                    {
                        innerDataVec.add(PortSBTSC.getTsc(rstpOuterDataVec.get(i).get(0)).getPortSBStr());

                        innerDataVec.add(innerVecVecData.get(j).get(1));
                        innerDataVec.add(innerVecVecData.get(j).get(2));

                        innerDataVec.add(rstpOuterDataVec.get(i).get(1));
                        outerDataVec.add(innerDataVec);
                        notpresent = true;
                        break;
                    }
                }

                // An RSTP row with no matching Ethernet entry still gets a row, with NA for role
                // and state. Every RSTP row thus yields exactly one Ethernet row.
                if (!notpresent)
                {
                    innerDataVec.add(PortSBTSC.getTsc(rstpOuterDataVec.get(i).get(0)).getPortSBStr());
                    innerDataVec.add(emptyNA);
                    innerDataVec.add(emptyNA);


                    innerDataVec.add(rstpOuterDataVec.get(i).get(1));
                    outerDataVec.add(innerDataVec);
                }

            }
            myRingInfoData.setRingInfoTableDataMap(RingInfoTabNameTSC.ETHERNET_PORT, outerDataVec);
        }
    }
    
    /**
     * Method to getRSTPId.
     * @param responseArray
     *          Q1 response Array
     * @param myRingInfoData
     *          ring information data to update
     * @throws EMException
     *          EMException
     * @throws ConversionException
     * 			ConversionException
     */
    private void getRSTPId(final byte[] responseArray, final RingInfoData myRingInfoData) throws EMException, ConversionException
    {
        // Always builds exactly three rows, each [key, value]. The first response byte picks which
        // row gets the decoded value of bytes 1–4, and the other two rows get NA. Any first byte
        // other than 71 or 72 fills the third row, and its key is then the decoded byte itself
        // rather than "73".
        Vector<String> innerDataVec1 = new Vector<String>();
        Vector<String> innerDataVec2 = new Vector<String>();
        Vector<String> innerDataVec3 = new Vector<String>();

        Vector<Vector<String>> outerDataVec = new Vector<Vector<String>>();

        if (!GeneralUtil.isEmpty(responseArray))
        {
            // For example, a response whose first byte decodes to 72 gives the rows [71, NA], [72,
            // value of bytes 1–4] and [73, NA].
            if(String.valueOf(new NormalIntConverter().decode(responseArray, 0, 1)).equals("71"))
            {
                innerDataVec1.add(String.valueOf(new NormalIntConverter().decode(responseArray, 0, 1)));
                innerDataVec1.add(String.valueOf(new NormalIntConverter().decode(responseArray, 1, 4)));
                
                innerDataVec2.add("72");
                innerDataVec2.add(emptyNA);
                
                innerDataVec3.add("73");
                innerDataVec3.add(emptyNA);
            }
           else if(String.valueOf(new NormalIntConverter().decode(responseArray, 0, 1)).equals("72"))
            {
                innerDataVec1.add("71");
                innerDataVec1.add(emptyNA);
                
                innerDataVec2.add(String.valueOf(new NormalIntConverter().decode(responseArray, 0, 1)));
                innerDataVec2.add(String.valueOf(new NormalIntConverter().decode(responseArray, 1, 4)));
                
                innerDataVec3.add("73");
                innerDataVec3.add(emptyNA);
            }
           else{
               innerDataVec1.add("71");
               innerDataVec1.add(emptyNA);
               
               innerDataVec2.add("72");
               innerDataVec2.add(emptyNA);
	           
               innerDataVec3.add(String.valueOf(new NormalIntConverter().decode(responseArray, 0, 1)));
               innerDataVec3.add(String.valueOf(new NormalIntConverter().decode(responseArray, 1, 4)));
           }
        }
        else
        {
            // An empty response gives all three rows with NA values; the interleaved adds still
            // leave each row as [key, NA].
            innerDataVec1.add("71");
            innerDataVec1.add(emptyNA);
	        innerDataVec2.add("72");
	           
            innerDataVec3.add("73");
            innerDataVec2.add(emptyNA);
            innerDataVec3.add(emptyNA);

        }
        outerDataVec.add(innerDataVec1);
        outerDataVec.add(innerDataVec2);
        outerDataVec.add(innerDataVec3);
        // The rows are built even when myRingInfoData is null, but in that case they are
        // discarded.
        if(null != myRingInfoData)
        {
            myRingInfoData.setRingInfoTableDataMap(RingInfoTabNameTSC.RSTP, outerDataVec);
        }
    }

}
