package com.nokia.ebts.eem.transmissionnew.sseplane.model.command;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Command;
import com.nokia.ebts.eem.transmission.q1messagehandler.Q1Response;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmissionnew.common.data.IPAddress;
import com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseData;
import com.nokia.ebts.eem.transmissionnew.framework.q1command.Q1ResponseParsingException;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlaneData;

import java.util.ArrayList;

/**
 * This class is responsible for handling the responses from the 
 * BTS and updating the SSEplane model.
 * @see com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler  
 */
public class SSEPlaneResponseHandler implements Q1ResponseHandler
{
    /**
     * @see com.nokia.ebts.eem.transmissionnew.common.q1command.Q1ResponseHandler#handleMessage(Q1Operation, Q1Response) 
     */
    @Override
    public void handleMessage( final Q1Operation currentQ1Operation, final Q1Response q1Response ) throws EMException
    {
        final IPAddress EMPTY_IP = new IPAddress("0.0.0.0");
        try
        {
            final Q1ResponseData q1responseData = new Q1ResponseData( q1Response.getData() );
            SSEPlane ssePlane = null;
            // Type 1 answers GetSSEIPAddress and type 4 answers GetIPSecState; any other type is
            // only logged, which leaves ssePlane null so nothing is inserted.
            switch( q1Response.getCommandType() )
            {
                case 1: //SSE IP Address
                {
                    // The plane may already exist in the model, in which case that instance is
                    // updated in place.
                    ssePlane = getSSEPlane( currentQ1Operation );
                    
                    GetSSEIPAddress getSSEIPAddressCmd = new GetSSEIPAddress();
                    GetSSEIPAddress.Response response = getSSEIPAddressCmd.new Response( q1responseData );
                    final IPAddress ipAddress = response.getSSEPlane().getSSEIP();
                    if( !ipAddress.equals( EMPTY_IP ) )
                    {
                        ssePlane.setSSEIP( ipAddress );
                    }
                    else
                    {
                        //if BTS Response the Empty IP then remove the corresponding IPSecScreen Fetch command from the command list
                        removeIPSecCommand(ssePlane.getSSEID() , currentQ1Operation);
                        // Cleared so the insert below is skipped for an empty address.
                        ssePlane = null;
                    }
                    break;
                }
                case 4:
                {
                    // For this command the last command's additional data is the plane id minus 7,
                    // which getSSEId reads as the SSE id.
                    ssePlane = getSSEPlane( currentQ1Operation );
                    
                    GetIPSecState getIPSecStateCmd = new GetIPSecState();
                    GetIPSecState.Response ipSecStateResponse = 
                    getIPSecStateCmd.new Response(q1responseData);
                    
                    ssePlane.setIpSecState(ipSecStateResponse.getIPSecData().getIpSecState());
                    break;
                }
                default:
                    EMLogger.logError( "Invalid SSE Command ID received from response" );
                    break;
            }
            
            // Both recognised cases end here, storing a fetched or newly created plane into the
            // fetch data's SSE plane set.
            if( ssePlane != null )
            {
                final SSEPlaneData  ssePlanes = currentQ1Operation.getFetchdata().getMySSEPlaneData();
                ssePlanes.insertSSEPlane( ssePlane );
            }
            
        }
        catch( Q1ResponseParsingException e )
        {
            // Only parsing failures are converted to EMException; a NumberFormatException from
            // getSSEId is not caught here and propagates as is.
            EMLogger.logWarning( "Exception while parsing Q1 response for SSE plane", e );
            throw new EMException( e.getMessage() );
        }
    }//handleMessage

    /**
     * providing SSEPlane from q1Operation
     * 
     * @param currentQ1Operation
     * @return
     */
    private SSEPlane getSSEPlane( final Q1Operation currentQ1Operation ) {
        final SSEPlaneData ssePlanes = currentQ1Operation.getFetchdata().getMySSEPlaneData();
        final int sseId = getSSEId( currentQ1Operation );
        // A plane missing from the model is created with just its id and is not stored here;
        // handleMessage inserts it afterwards.
        SSEPlane ssePlane = ssePlanes.get( sseId );
        if ( ssePlane == null ) {
            ssePlane =  new SSEPlane();
            ssePlane.setSSEID( sseId );
        }
        return ssePlane;
    }

   

    /**
     * providing SSEId from q1Operation
     * @param currentQ1Operation
     * @return
     */
   private int getSSEId( final Q1Operation currentQ1Operation )
   {
       // Relies on the operation's last command being the one this response answers; e.g.
       // additional data "3" yields SSE id 3, while null or non-numeric data makes parseInt throw
       // NumberFormatException.
       final Q1Command command = currentQ1Operation.getLastQ1Command();
       final String sseId = command.getAdditionalData();        
       return Integer.parseInt( sseId );
   }//getSSEId
   
   /**
    * Removes the SSE plane IPSEC State command from the command list on receiving the response
    * with Empty IP address
    * @param sseId
    * @param currentQ1Operation
    */
   void removeIPSecCommand(int sseId , final Q1Operation currentQ1Operation)
   {
       ArrayList commandList = currentQ1Operation.getCommands();
       Q1Command q1commandToBeRemoved = null;
       for(int commandIndex = 0; commandIndex < commandList.size() ; commandIndex++)
       {
           final Q1Command command = (Q1Command)commandList.get(commandIndex);
           // Only commands whose package id text is "SSE Plane Settings" are compared, and each
           // such command's additional data must parse as an integer.
           if(command.getPackageId().toString().equals("SSE Plane Settings"))
           {
           final int sseIdInCommand = Integer.parseInt( command.getAdditionalData() );
           if(sseIdInCommand == sseId)
           {
               // Stops at the first match, so at most one command is removed per call.
               q1commandToBeRemoved = command;
               break;
           }
           }
       }
       if(q1commandToBeRemoved != null)
       {
           // Removal happens after the scan, so the loop never sees the list shrink; when no
           // command matches, the list is left unchanged.
           commandList.remove(q1commandToBeRemoved);
       }
       
   }
}//SSEPlaneResponseHandler
