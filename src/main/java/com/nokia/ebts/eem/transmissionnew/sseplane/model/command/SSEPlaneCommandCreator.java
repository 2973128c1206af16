/*
 * Builds the Q1 command lists for site support equipment planes. The fetch list reads the IP
 * address of SSE ids 1 to 8, plus each one's IPSec state when the BTS software package supports
 * IPSec. The send list writes the IP address of each plane in the held SSEPlaneData that has one.
 * Each request's additional data carries the SSE id, or for IPSec the plane id minus 7, and
 * SSEPlaneResponseHandler reads it back to find the plane a response belongs to. The plane data
 * must be set through setSSEPlane or setData before createSendCommands is called.
 */
package com.nokia.ebts.eem.transmissionnew.sseplane.model.command;

import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1CmdCreator;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmissionnew.common.data.IPSecData;
import com.nokia.ebts.eem.transmissionnew.common.data.Plane;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1RequestCreationException;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * @see Q1CmdCreator
 */
public class SSEPlaneCommandCreator extends Q1CmdCreator
{
    /**
     * Holds the list passed to setListOfSSEPlanesEdited; the reference is stored as given and
     * stays null until set.
     */
    private List< SSEPlane > listOfSSEPlanesEdited = null;
    
    /**
     * Source of planes for createSendCommands; setSSEPlane and setData both write this same field,
     * and createSendCommands throws NullPointerException while it is null.
     */
    private SSEPlaneData ssePlaneData;
    
    /**
     * Set the list of edited sse planes
     * 
     * @param listOfEditedPlanes
     */
    public void setListOfSSEPlanesEdited( final List<SSEPlane> listOfEditedPlanes )
    {
        listOfSSEPlanesEdited = listOfEditedPlanes;
    }
    
    /**
     * Returns the sse plane data
     * @return
     */
    public SSEPlaneData getSSEPlaneData()
    {
        return ssePlaneData;
    }
    
    /**
     * sets the sse plane data
     * @param plane
     */
    public void setSSEPlane( final SSEPlaneData plane )
    {
        ssePlaneData = plane;
    }//setSSEPlane

    /**
     * sets sse plane data 
     * @param ssePlaneData
     */
    public void setData( final SSEPlaneData ssePlaneData )
    {
        this.ssePlaneData = ssePlaneData;
    }//setData

    /**
     * Resets nothing: the held plane data and edited list stay as they are.
     */
    @Override
    public void clear() {
    }

    /**
     * @see Q1CmdCreator#createFetchCommands(ArrayList)
     */
    @Override
    public boolean createFetchCommands( final ArrayList list )  throws EMException
    {
        boolean commandCreationSuceeded = true;        
        
        // Index i holds the IPSec data for plane SSEID(i+1), so the loop below looks it up with
        // sseId - 1; e.g. sseId 3 uses index 2, which is plane SSEID3.
        final List<IPSecData> ipSecData = getListOfSSEIds();

        final int SSE_ID_FIRST = 1;
        final int SSE_ID_LAST = 8;
        // Create Fetch Q1 command
        try 
        {
            // For each id the IP address command is added before the IPSec state command; the
            // response handler removes a pending command for that id when the address comes back
            // as 0.0.0.0.
            for( int sseId = SSE_ID_FIRST; sseId <= SSE_ID_LAST; sseId++)
            {
               SSEPlane ssePlane = new SSEPlane();
               ssePlane.setSSEID( sseId );
               GetSSEIPAddress getSSEIPAddressCmd = new GetSSEIPAddress();
               Q1Command cmdForSSEIPaddress = ((GetSSEIPAddress.Request)getSSEIPAddressCmd.new Request( ssePlane )).getCommand();
               list.add(cmdForSSEIPaddress);
               
               // The IPSec support check is repeated for each id; when it is unsupported, the list
               // gets only the eight address commands.
               if(BTSSWPackageVersion.getInstance().isIPSecSupported())
               {
                   GetIPSecState getIPSecStateCmd = new GetIPSecState();
                   Q1Command cmdForIPSecState = ((GetIPSecState.Request)getIPSecStateCmd.new Request( ipSecData.get(sseId - 1) )).getCommand();
                   // The IPSec command's package id is overwritten with the site support equipment
                   // functionality id; the address command keeps the one set by its request.
                   cmdForIPSecState.setPackageId(FunctionalityIDType.SITE_SUPPORT_EQUIPMENT);
                   list.add(cmdForIPSecState);   
               }
               
            } // for
        }
        catch( Exception exception )
        {
            // Any exception, including a request creation failure for one id, stops the loop and
            // is rethrown as EMException; commands already added stay in the caller's list, and
            // the method only returns when it holds true.
            commandCreationSuceeded = false;
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            throw new EMException(exception.getMessage()); 
        }

        return commandCreationSuceeded;
    }//createFetchCommands

    /**
     * @see Q1CmdCreator#createSendCommands(ArrayList)
     */
    @Override
    public boolean createSendCommands( final ArrayList list )  throws EMException
    {
        boolean commandCreationSuceeded = true;
        
        // Create Q1 commands for the planes that have an IP address.
        List<SSEPlane> ssePlaneList = ssePlaneData.getSSEPlanes();
        Iterator<SSEPlane> iterator = ssePlaneList.iterator();
        while (iterator.hasNext())
        {
            final SSEPlane ssePlane = iterator.next();
            // Planes whose IP address prints as an empty string are skipped and get no set
            // command.
            if (!ssePlane.getSSEIP().toString().equals("")) 
            {
                try
                {
                    
                      SetSSEIPAddress setSSEIpAddressCommand = new SetSSEIPAddress();
                      SetSSEIPAddress.Request request = setSSEIpAddressCommand.new Request( ssePlane );
                      Q1Command command = request.getCommand();
                      list.add(command);

                } // try
                catch( Q1RequestCreationException exception )
                {
                    // The first failing plane aborts the loop; set commands built for earlier
                    // planes remain in the list.
                    commandCreationSuceeded = false;
                    EMLogger.logError(exception.getStackTrace().toString(), exception);
                    throw new EMException(exception.getMessage());  
                }
            } // if
        }//while
        return commandCreationSuceeded;
    }//createSendCommands

    /**
     * Provides SSE plane ids
     * 
     * @return
     */
    private List<IPSecData> getListOfSSEIds() {
        // Builds one IPSecData per SSE plane, SSEID1 to SSEID8 in order, so a plane's list
        // position equals its SSE id minus one.
        List<IPSecData> ipSecData = new ArrayList<IPSecData>();
        
        IPSecData ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID1);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID2);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID3);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID4);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID5);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID6);
        ipSecData.add(ipsecData);
        
        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID7);
        ipSecData.add(ipsecData);

        ipsecData = new IPSecData();
        ipsecData.setPlaneID(Plane.SSEID8);
        ipSecData.add(ipsecData);
        
        return ipSecData;
    }

}//SSEPlaneCommandCreator
