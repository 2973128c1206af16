/*
 * Applies parsed ring protection Q1 responses to the fetch data of the Q1 operation in progress.
 * handleMessage switches on the response's command type and wraps the raw payload in
 * Q1ResponseData. The matching Get command's inner Response parses that payload, and the chosen
 * pieces are copied into the RingProtectionData reached through
 * myCurrentQ1Operation.getFetchdata(). Several responses write into that one object, so their
 * order matters: type 2 updates the bridge configuration that type 1 stores, and types 4 to 12 add
 * to one VLAN list.
 */
package com.nokia.ebts.eem.transmissionnew.ringprotection.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.PortConfigurationData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.RingProtectionData;
import com.nokia.ebts.eem.transmissionnew.ringprotection.model.data.VlanConfigurationData;

import java.util.ArrayList;

/**
 * This class used  to handle all rincprotection response handler
 * 
 */
public class RingProtectionResponseHandler implements Q1ResponseHandler
{
   /**
    * Command creator held for callers through the getter and setter; handleMessage never reads it.
    */
   private RingProtectionQ1CommandCreator cmdCreator;

   {
      cmdCreator = null;

   }

   public RingProtectionQ1CommandCreator getCmdCreator()
   {
      return cmdCreator;
   }

   public void setCmdCreator(RingProtectionQ1CommandCreator cmdCreator)
   {
      this.cmdCreator = cmdCreator;
   }

   /**
    * Command type 13 and any value outside 1 to 14 fall to the default branch, which leaves the
    * fetch data untouched.
    */
   @Override
   public void handleMessage(Q1Operation myCurrentQ1Operation, Q1Response q1Response) throws EMException
   {
      try
      {
         switch (q1Response.getCommandType())
         {
            case 1:
            {
               Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

               GetBridgeConfiguration bridgeConfigurationCmd = new GetBridgeConfiguration();
               // Response is an inner class, so it is built through a command instance. Its
               // constructor does the parsing and throws Q1ResponseParsingException on a bad
               // payload, which the catch at the end turns into an EMException.
               GetBridgeConfiguration.Response response = bridgeConfigurationCmd.new Response(q1responseData);

               RingProtectionData ringProtectionData = myCurrentQ1Operation.getFetchdata().getRingProtectionData();

               // Replaces the whole bridge configuration object, so fields that type 2 set on the
               // previous object are not carried over if a type 1 response arrives after them.
               ringProtectionData.setBridgeConfigurationData(response.getRingProtectionData()
                     .getBridgeConfigurationData());
            }

               break;

            case 2:
            {
               Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

               GetMSTPConfiguration mstpConfigCmd = new GetMSTPConfiguration();
               GetMSTPConfiguration.Response response = mstpConfigCmd.new Response(q1responseData);
               RingProtectionData ringProtectionData = myCurrentQ1Operation.getFetchdata().getRingProtectionData();
               // Copies only the MST name, revision level and max hop count into the existing
               // bridge configuration, so it relies on a type 1 response having stored that object
               // first. If it is null, this chain throws NullPointerException, which the catch
               // below does not handle.
               ringProtectionData.getBridgeConfigurationData().setMSTConfigurationName(
                     response.getRingProtectionData().getBridgeConfigurationData().getMSTConfigurationName());
               ringProtectionData.getBridgeConfigurationData().setRevisionLevel(
                     response.getRingProtectionData().getBridgeConfigurationData().getRevisionLevel());
               ringProtectionData.getBridgeConfigurationData().setMaxHopCount(
                     response.getRingProtectionData().getBridgeConfigurationData().getMaxHopCount());
            }

               break;

            case 3:
            {
               Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

               GetMSTPInstance mstpCmd = new GetMSTPInstance();
               GetMSTPInstance.Response response = mstpCmd.new Response(q1responseData);

               RingProtectionData ringProtectionData = myCurrentQ1Operation.getFetchdata().getRingProtectionData();

               ringProtectionData.setBridgePriority(response.getRingProtectionData().getBridgePriority());

            }

               break;

            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            {

               Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

               // Unlike the other Get commands, this one receives the command type, so one class
               // handles all nine types from 4 to 12.
               GetVlanConfiguration vlanConfigurationCmd = new GetVlanConfiguration(q1Response.getCommandType());
               GetVlanConfiguration.Response response = vlanConfigurationCmd.new Response(q1responseData);

               RingProtectionData ringProtectionData = myCurrentQ1Operation.getFetchdata().getRingProtectionData();
               // Accumulates across responses. When a non-empty list is already stored, the
               // response's entries are appended in order, so if types 4, 5 and 6 each return two
               // entries, the list ends up holding six. A null or empty stored list is instead
               // replaced by the response list itself, and duplicate entries are never filtered.
               if (ringProtectionData.getVlanConfigurationData() != null
                     && ringProtectionData.getVlanConfigurationData().size() > 0)
               {
                  ArrayList<VlanConfigurationData> itemList = ringProtectionData.getVlanConfigurationData();
                  ArrayList<VlanConfigurationData> addList = response.getRingProtectionData()
                        .getVlanConfigurationData();
                  for (int i = 0; i < addList.size(); i++)
                  {
                     itemList.add(addList.get(i));
                  }
               }
               else
               {
                  ringProtectionData.setVlanConfigurationData(response.getRingProtectionData()
                        .getVlanConfigurationData());
               }

            }

               break;

            case 14:
            {
               Q1ResponseData q1responseData = new Q1ResponseData(q1Response.getData());

               GetPortConfiguration portConfigurationCmd = new GetPortConfiguration();
               GetPortConfiguration.Response response = portConfigurationCmd.new Response(q1responseData);

               RingProtectionData ringProtectionData = myCurrentQ1Operation.getFetchdata().getRingProtectionData();

               ringProtectionData.setPortConfigurationData(response.getRingProtectionData()
                     .getPortConfigurationData());

               ArrayList<PortConfigurationData> oldPortList = ringProtectionData.getPortConfigurationData();
               ArrayList<PortConfigurationData> newPortList = response.getRingProtectionData()
                     .getPortConfigurationData();

               // When the list read back is null or empty, a new list is built holding a fresh
               // copy of each response entry's port ID, priority, path cost and flapping timer.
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
                  ringProtectionData.setPortConfigurationData(newPort);
               }
               else
               {
                  // Otherwise each response entry is matched to a stored entry by port ID using
                  // equals. On the first match its priority, path cost and flapping timer are
                  // copied and the inner scan stops; response ports with no match are not added.
                  for (PortConfigurationData newPort : newPortList)
                  {
                     for (PortConfigurationData oldPort : oldPortList)
                     {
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

            }

               break;

            default:
            {
               // ignore case
            }
         }
         myCurrentQ1Operation.getFetchdata().setMyPATransportoverTDMData(
               myCurrentQ1Operation.getFetchdata().getMyPATransportoverTDMData());
      }
      catch (Q1ResponseParsingException exception)
      {
         // Only Q1ResponseParsingException is converted here. The new EMException carries just the
         // message, so the stack trace survives only in the logged entry.
         EMLogger.logError(exception.getStackTrace().toString(), exception);
         throw new EMException(exception.getMessage());
      }

   }

}
