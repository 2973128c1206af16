/*
 * Validates pseudowire settings: frames per packet against the selected timeslots and the
 * configured MTU, UDP port ranges, jitter buffer sizes, and port duplicates across eight
 * pseudowires. validateFramePerPWPacket returns a single-status response, and the boolean update
 * check uses it. validateSCFData fills a per-pseudowire response instead. Instances keep state
 * between calls: the last response created, the local and peer port table that validateSCFData
 * loads before its duplicate checks, and the MTU result that isPWPayloadLessThanConfiguredMTU()
 * reports from the last frame validation.
 */
package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.PWSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PWInUseType;
import com.nokia.ebts.eem.transmission.packetabistransport.MTUUtil;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.util.ArrayList;

public class PseudoWireSettingsValidations
{
    private PseudoWireSettingsValidationResponse validationResponse;
    private PseudoWireSettingsValidationsBuilder builder;
    private static final int PWE_INTERFACE_COUNT = 8;
    private static final int LOCAL_PORT = 0;
    private static final int PEER_PORT = 1;

    private static final int NUM_OF_PORT = 2;

    /**
     * Port table indexed by pseudowire ID minus one, then by LOCAL_PORT or PEER_PORT.
     * validateSCFData fills it and the duplicate checks read it, so calling those checks directly
     * uses whatever the last load left.
     */
    private int[][] myLocalRemotePorts = new int[PWE_INTERFACE_COUNT][NUM_OF_PORT];

    final int MaxValue = 32;

    // Identifies whether the PW payload is less than the configured MTU
    private boolean PWPayloadLessThanConfiguredMTU = true;

    /**
     * Supplies a fresh response for each validation, so results from earlier calls are not reused.
     */
    public class PseudoWireSettingsValidationsBuilder
    {
        public PseudoWireSettingsValidationResponse getPseudoWireSettingsValidationResponse()
        {
            return new PseudoWireSettingsValidationResponse();
        }
    }

    public PseudoWireSettingsValidations()
    {
		builder = new PseudoWireSettingsValidationsBuilder();
    }

    /**
     * Returns the digit count of MaxValue, so 32 gives 2.
     */
    public int getMaxValueForBufferLength()
    {
    	int MaxValueLength = 0;
        MaxValueLength = Integer.toString(MaxValue).length();

        return MaxValueLength;
    }

     private PseudoWireSettingsValidations(PseudoWireSettingsValidationsBuilder builder)
     {
         this.builder = builder;
     }

 	/*******************************************************************
 	* Function name : validateFramePerPWPacket
 	* Descriptio    : Test To validate Frame Size
 	* @return       : errorMessage and validTionStatus
 	********************************************************************/
     public PseudoWireSettingsValidationResponse validateFramePerPWPacket(final char[] payloadmap, int framePWPacket)
     {
         EMLogger.logMethodEntry();
         validationResponse = null;
         // Each call replaces the shared field with a new response, so a response returned earlier
         // is not changed by later calls.
         validationResponse = builder.getPseudoWireSettingsValidationResponse();

         boolean isValidationStatus = false;
         String errorMessage = "";


         // Index 0 is ignored and slots 1 to 31 are read. A null or shorter map gets the new
         // response unchanged, which reports invalid with an empty message.
         if(payloadmap != null && (payloadmap.length >= 31))
         {
        	 // The MTU test runs first, and when it fails its message is used instead of the range
        	 // message.
        	 boolean validity = isPWPayloadLessThanConfiguredMTU(payloadmap, framePWPacket);
        	 if(validity == false)
        	 {
        		 isValidationStatus = false;
                 errorMessage = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_PAYLOAD);
        	 }
        	 else
        	 {
                 int min = getMinValueToShowString(payloadmap);

                 // Valid frames per packet run from 1 to the cap. For example, 20 selected slots
                 // give 512/20 = 25, so 1 to 25 pass and 26 fails with the message 1..25 followed
                 // by the bundle text.
                 if(framePWPacket <= min && framePWPacket >=1)
                 {
                     isValidationStatus = true;
                     errorMessage = "";
                 }
                 else
                 {
                     isValidationStatus = false;

                     errorMessage = "1.." + min + " " + TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG);
                 }
        	 }

        	 validationResponse.setValidataStatus(isValidationStatus);
             validationResponse.setErrorMessage(errorMessage);


             EMLogger.logMethodExit();

             return validationResponse;
         }
         else
         {
             isValidationStatus = false;
             errorMessage = TransmissionUtilities.getMessage(ResourceBundleType.INVALID_FRAME_PACKET_PSEUDOWIRE_MSG);
             return validationResponse;
         }
     }

  	/*******************************************************************
 	* Function name : isPWPayloadLessThanConfiguredMTU
 	* Descriptio    : Test To validate if PW Payload is less than configured MTU
 	* @param 		 : payloadmap
 	* @return        : boolean
 	********************************************************************/
     private boolean isPWPayloadLessThanConfiguredMTU(char[] payloadmap, int framePWPacket)
     {
    	 ModeType modeType = MTUUtil.getInstance().getCurrentModeType();

    	 PIUType piuType = MTUUtil.getInstance().getCurrentPiuType();

         Integer maxTransUnit = MTUUtil.getInstance().getMaxTransUnit();

		 int minMTU = 46;

		 int maxMTU = 1500;

		 int headerBytes = 32;

		 boolean validity = true;

		 // Reset before each check, so the public getter reflects only the latest frame
		 // validation.
		 PWPayloadLessThanConfiguredMTU = true;

		 // Without an MTU between 46 and 1500, the payload is not checked and the result stays
		 // true.
		 if(maxTransUnit != null && ((maxTransUnit >= minMTU) && (maxTransUnit <= maxMTU)))
		 {
			 int numOfSelectedTimeSlots = 0;
			 for(int i= 1; i <= 31; i++)
			 {
				 if(payloadmap[i] == '1')
				 {
					 numOfSelectedTimeSlots++;
				 }
			 }

			 // Only relay mode on the listed E1 and E1T1 PIU types limits the payload; other
			 // combinations pass.
			 if(modeType == ModeType.PAoPSN_relayMode &&
					 (piuType == PIUType.TYPE_PWE_B_E1 || piuType == PIUType.TYPE_PWE_B_E1T1 ||
					  piuType == PIUType.TYPE_PWE_E1 || piuType == PIUType.TYPE_PWE_E1T1))
			 {
				 int maxPayLoadInPseudoWire = maxTransUnit - headerBytes;

				 // Selected slots times frames must not exceed the MTU less 32 header bytes. With
				 // MTU 500 the limit is 468, so 31 slots at 16 frames (496) fail, while 31 slots
				 // at 15 frames (465) pass.
				 if((numOfSelectedTimeSlots*framePWPacket) > maxPayLoadInPseudoWire)
				 {
					 validity = false;
					 PWPayloadLessThanConfiguredMTU = false;
				 }
			 }
		 }
		 return validity;
     }

	/*******************************************************************
 	* Function name : isPWPayloadLessThanConfiguredMTU
 	* Descriptio    : Test To validate if PW Payload is less than configured MTU
 	* @param        : NA
 	* @return       : boolean
 	********************************************************************/
     public boolean isPWPayloadLessThanConfiguredMTU()
     {
		// Reports the result of the most recent MTU check, and true before any check has run.
		return PWPayloadLessThanConfiguredMTU;
     }

 	/*******************************************************************
 	* Function name : getMinValueToShowString
 	* Descriptio    : Test To validate Frame Size
 	* @return       : minValue
 	********************************************************************/
     public int getMinValueToShowString(final char[] payloadmap)
     {
         int minValue = 0;
         int numSelectedFrame = 0;
         // Index 0 is skipped. The map needs at least 32 characters, or this loop throws
         // ArrayIndexOutOfBoundsException.
         for(int i= 1; i <= 31; i++)
         {
             if(payloadmap[i] == '1')
             {
                 numSelectedFrame++;
             }
         }
         // An empty selection counts as one slot, so the division is never by zero and the result
         // is 32.
         if(numSelectedFrame == 0)
         {
             numSelectedFrame = 1;
         }
         // Integer division, then the cap: 10 slots give 51, capped to 32, and 31 slots give 16.
         int value = 512/numSelectedFrame;
         minValue = Math.min(MaxValue, value);
         return minValue;
     }

     /**
      * Returns true only when the map is present, an in-use pseudowire selects at least one slot,
      * the frames value parses and passes validateFramePerPWPacket, and both UDP ports pass
      * isUDPPortIdValid. The first failing check returns false.
      */
     public boolean isPWSettingsValidForDuplicatePortUpdate(PseudoWireSettingsData data)
     {
         EMLogger.logMethodEntry();
         int framesPerPWPkt = 0;

         // Check 1 In Payload map that PW number should be there only if PWID singed
         // by the PW is In Use
         if(data.getPwPackePayloadMap() != null)
         {
             String charSting = "1";
             // The first character is not a slot, so the in-use test looks only from index 1
             // onward.
             String payLoadSubString = data.getPwPackePayloadMap().substring(1);

             if((data.getUsage() == PWInUseType.PW_INUSE_YES) && !payLoadSubString.contains(charSting))
             {
                 return false;
             }

             try
             {
                 // If parsing throws NumberFormatException, the whole check returns false.
                 framesPerPWPkt = data.getFramesPerPWPacket().getSignalTimeSlotInt();
             }
             catch(NumberFormatException ex)
             {
                 EMLogger.logError(ex.getStackTrace().toString(), ex);
                 return false;
             }

             // validate frames per pw packet with payload map
             PseudoWireSettingsValidationResponse response = validateFramePerPWPacket(data.getPwPackePayloadMap().toCharArray(), framesPerPWPkt);
             if(!response.isOperationValid())
                return false;

             // Check 3 Local and peer ports must be within the valid range
             if(!isUDPPortIdValid(data.getLocalUDPPort(), data.getUsage()))
                return false;

             if(!isUDPPortIdValid(data.getPeerUDPPort(), data.getUsage()))
                return false;

             EMLogger.logMethodExit();
             return true;
         }
         return false;
     }

     /**
      * Port 0 means unset and is accepted only for a pseudowire that is not in use. Any other port
      * must lie in 49152 to 65535 whatever the usage, so 50000 passes, 1024 fails, and negatives
      * fail.
      */
     public boolean isUDPPortIdValid(int localUDPPortInt, PWInUseType inUseState)
     {
         if(localUDPPortInt < 0)
            return false;
         else if(localUDPPortInt != 0)
         {
             if( 49152 > localUDPPortInt ||
                localUDPPortInt > 65535)
                return false;
         }
         else if(inUseState == PWInUseType.PW_INUSE_YES)
         {
            // localPort=0  can be valid configuration but not when PW is in use
            return false;
         }

         return true;
     }

     /**
      * Reads exactly the first eight items of the list, so it needs at least eight, each with an
      * ID between 1 and 8. The first loop loads every item's ports into the port table before the
      * second loop runs the checks. That way each duplicate check compares against all eight
      * pseudowires, not just those seen so far.
      */
     public PseudoWireSettingsValidationResponse validateSCFData(ArrayList<PWSettingsItem> pwItemList)
     {
         EMLogger.logMethodEntry();
         PseudoWireSettingsValidationResponse validatResponse = null;
         validatResponse = builder.getPseudoWireSettingsValidationResponse();
         
         validatResponse.clearPWESettingValidateState();

         int i = 0;
         for ( i = 0; i < PWE_INTERFACE_COUNT; i++)
         {
             PWSettingsItem pwItem = pwItemList.get(i);
             myLocalRemotePorts[pwItem.getPwID().getInt()-1][LOCAL_PORT] = pwItem.getLocalUDPPort();
             myLocalRemotePorts[pwItem.getPwID().getInt()-1][PEER_PORT] = pwItem.getRemoteUDPPort();
         }

         for ( i = 0; i < PWE_INTERFACE_COUNT; i++)
         {
             PWSettingsItem pwItem = pwItemList.get(i);
             checkAndUpdateResponseSCFData(pwItem, validatResponse);
         }
         return validatResponse;
     }

     /**
      * Runs the per-pseudowire checks for one item and writes failures into the response under the
      * item's ID. It checks in-use against the timeslot map, frames per packet against the slots
      * carrying this ID, jitter buffer size, and local and remote port duplicates.
      */
     private void checkAndUpdateResponseSCFData(PWSettingsItem data, PseudoWireSettingsValidationResponse response)
     {
         EMLogger.logMethodEntry();
         int framesPerPWPkt = 0;

         // Check 1 In Payload map that PW number should be there only if PWID singed
         // by the PW is In Use
         if(data.getPwToE1TimeslotMap() != null)
         {
             // Each character of this map is treated as the ID of the pseudowire owning that slot.
             // So an in-use pseudowire must have its ID digit somewhere in the map.
             String charSting = "" + data.getPwID().getInt();
             String payLoadSubString = data.getPwToE1TimeslotMap();

             if((data.getPwInUse() == PWInUseType.PW_INUSE_YES) && !payLoadSubString.contains(charSting))
             {
                 response.setInUseCorrectWithPayload(data.getPwID(), false);
             }
         }
         try
         {
             // If parsing throws, framesPerPWPkt stays 0, which later falls into the under-32
             // jitter range.
             framesPerPWPkt = data.getTDMFramesPerPWPacket().getSignalTimeSlotInt();
         }
         catch(NumberFormatException ex)
         {
             EMLogger.logError(ex.getStackTrace().toString(), ex);
              // The flag written here is rewritten by the map-length check below, which sets it on
              // both branches.
              response.setFrameSizeCorrectWithPayload(data.getPwID(), false);;
         }

         // The map must be exactly 31 characters. Any other length leaves the frame flag passed
         // and fails the payload map flag.
         if(data.getPwToE1TimeslotMap() != null
             && data.getPwToE1TimeslotMap().length()  >= 31
             && data.getPwToE1TimeslotMap().length() <= 31)
         {

             // Check 1 In Payload map that PW number should be there only if PWID singed
             // by the PW is In Use
             String charSting = "" + data.getPwID().getInt();
             // Builds a 32-character map: the ID digit fills slot 0, which is skipped, and this
             // PW's slots become '1' so that they count as selected, and all other slots become '0'.
             charSting += data.getPwToE1TimeslotMap().replaceAll("[^" + data.getPwID().getInt() + "]", "0")
                 .replaceAll(("" + data.getPwID().getInt()), "1");
             // validate frames per pw packet with payload map
             PseudoWireSettingsValidationResponse resForFrame = validateFramePerPWPacket(charSting.toCharArray(), framesPerPWPkt);
             // The single-status result of the frame validation becomes this pseudowire's frame
             // flag.
             response.setFrameSizeCorrectWithPayload(data.getPwID(), resForFrame.isOperationValid());
         }
         else
         {
              response.setFrameSizeCorrectWithPayload(data.getPwID(), true);
              response.setCorrectPayloadMapState(data.getPwID(), false);
         }

         // Check 2 Jitter buffer size must be within the range allowed for the frames per PW packet
         // and a multiple of 125
         int jitterBuffer = data.getJitterbufferSize();
         // Upper jitter limits grow with frames per packet: 8000 for 1, 16000 for 2, and 24000 for
         // anything under 32. Each value must also be at least 125 and a multiple of 125, so 1000
         // passes with 1 frame and 8125 fails. Frame values of 32 or more skip this check.
         if(framesPerPWPkt == 1)
         {
             if(jitterBuffer < 125 ||
                jitterBuffer > 8000)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
             else if((jitterBuffer%125) != 0)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
         }
         else if(framesPerPWPkt == 2)
         {
             if(jitterBuffer < 125 ||
                jitterBuffer > 16000)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
             else if((jitterBuffer%125) != 0)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
         }
         else if(framesPerPWPkt < 32 )
         {
             if(jitterBuffer < 125 ||
                jitterBuffer > 24000)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
             else if((jitterBuffer%125) != 0)
                 response.setJitterBufferSizeCorrectWithFrame(data.getPwID(), false);
         }

         // A duplicate writes false, keeping true to mean the check passed.
         if(isDuplicateLocalPort(data.getLocalUDPPort(), data.getPwID()))
         {
             response.setLocalPortDuplicate(data.getPwID(), false);
         }

         if(isDuplicateRemotePort(data.getRemoteUDPPort(), data.getPwID()))
         {
             response.setRemotePortDuplicate(data.getPwID(), false);
         }

         EMLogger.logMethodExit();
     }

     /**
      * Compares a local port with the rows of the other pseudowires in the port table, and 0 is
      * never a duplicate. One match against another pseudowire's peer port is tolerated, unless
      * that same row also holds it as its local port. Any local-port match, or a second match
      * after the tolerated one, returns true. For example, with 50000 only as PW2's peer, the
      * result is false; if PW3 also has 50000 as its peer, the result is true.
      */
     public boolean isDuplicateLocalPort(int localUDPPortInt, PWIDType myPWID)
     {
         int curntPWID = myPWID.getInt();
         boolean onceDuplicate = false;
         if(localUDPPortInt == 0)
            return false;

         for(int i = 0; i < PWE_INTERFACE_COUNT; i++)
         {
             if(curntPWID != (i + 1))
             {
                 if ((localUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) && !onceDuplicate)
                 {
                     if (localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) {
                         return true;
                     }
                     onceDuplicate = true;
                 }
                 else
                 {
                     if(localUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT])
                     {
                         return true;
                     }
                     if(localUDPPortInt == myLocalRemotePorts[i][PEER_PORT])
                     {
                         return true;
                     }
                 }
             }
         }

         return false;
     }

     /**
      * Mirrors isDuplicateLocalPort with the roles swapped. One match against another pseudowire's
      * local port is tolerated, and any peer-port match or a second match returns true.
      */
     public boolean isDuplicateRemotePort(int remotUDPPortInt, PWIDType myPWID)
     {
         int curntPWID = myPWID.getInt();
         boolean onceDuplicate = false;
         if(remotUDPPortInt == 0)
            return false;

         for(int i = 0; i < PWE_INTERFACE_COUNT; i++)
         {
             if(curntPWID != (i + 1))
             {
                 if ((remotUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) && !onceDuplicate)
                 {
                     if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) {
                         return true;
                     }
                     onceDuplicate = true;
                 }
                 else {
                     if (remotUDPPortInt == myLocalRemotePorts[i][LOCAL_PORT]) {
                         return true;
                     }
                     if (remotUDPPortInt == myLocalRemotePorts[i][PEER_PORT]) {
                         return true;
                     }
                 }
             }
         }

         return false;
     }

}
