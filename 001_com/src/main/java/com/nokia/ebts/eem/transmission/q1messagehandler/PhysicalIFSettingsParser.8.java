package com.nokia.ebts.eem.transmission.q1messagehandler;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.NegClockModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsFEData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsSFPData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1Operation;
import com.nokia.ebts.eem.transmission.trsdata.EthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.FastEthernetPortData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

import java.util.Iterator;

/**
 * Parses Q1 responses for physical interface settings and writes each value both into the fetched
 * data model and into the shared TRSCommonData instance.
 */
public class PhysicalIFSettingsParser extends Q1Parser {

	protected FastEthernetPortData myFEData = null;
	/**
	 * Obtained once per parser and reused across calls, so each parse changes this object in place
	 * before storing it again.
	 */
	private EthernetPortData myFE1PortData = EthernetPortData.getInstance();
	private EthernetPortData myFE2PortData = EthernetPortData.getInstance();	
	
	/**
	 * This method will parse the Q1 command response holding the negotiated link speed
	 * and duplex mode of the port addressed by the last Q1 command, and store them in
	 * the model and in the common transmission data.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param currentQ1Operation operation whose last command identifies the port
	 * @throws EMException In case the response packet is null or of wrong size, the port
	 *                     id is unknown, or a value is out of range
	 */
	public void parseUpdateModelForQ1FetchNELinkSpeed_Duplex_GF(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation currentQ1Operation)throws EMException
	{
		EMLogger.logMethodEntry();

		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 2))
		{
			// The port comes from the last command of the operation, not from the response, so the
			// operation must be non-null and carry that command; the null guard above does not
			// cover it.
			int portId = getGFPortId(currentQ1Operation.getLastQ1Command().getCommand());
			PortIDType port = PortIDType.getFromPortId(portId);
	
			// A port id with no matching PortIDType is rejected with an exception.
			if(port!=null)
			{
				// instanceof is false for a missing entry too, so any port whose entry is not FE
				// data returns without updating anything and without an error.
				if(myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(port) instanceof PhysicalIFSettingsFEData)
				{
					PhysicalIFSettingsFEData portData = (PhysicalIFSettingsFEData) myPhysicalIFSettingsFetchedData
							.getMyHaspMapForPhysicalIFSettingsData().get(port);
					
					TRSCommonData commonData = TRSCommonData.getInstance();
					// The field is overwritten on every call, so it always holds the data of the
					// port handled most recently.
					myFEData = commonData.getElectricalPortInfo(portId);
				
					final byte[] data = q1Response.getData();
					// The bytes are read as signed values, so any byte above 127 arrives negative
					// and fails the range check below.
					final int portSpeed = data[0];
					final int portDuplexMode = data[1];
	
					// Speed is validated and stored before duplex is checked, so a bad duplex byte
					// throws after the speed has already been written to both the model and the
					// common data.
					if ((portSpeed < 0)
							|| (portSpeed > 2))
					{
						EMLogger.logError("Out of Range Speed Value received for Port Status");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Out of Range Speed Value received for Port Status");	
					}
					else
					{
						portData.setNegPortSpeed(PortSpeedType
								.getPortSpeedType(portSpeed));
						myFEData.setNE_portSpeed(PortSpeedType
								.getPortSpeedType(portSpeed));
						myFEData.setMyPortSpeed(PortSpeedType.getPortSpeedType(portSpeed));
					}
	
	
					if ((portDuplexMode < 0)
							|| (portDuplexMode > 2))
					{
						EMLogger.logError("Out of Range DuplexMode Value received for Port Status");
						EMLogger.logMethodExit();
						throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
								"Out of Range DuplexMode Value received for Port Status");	
					}
					else
					{
						portData.setPortDuplexMode(DuplexModeType
								.getPortSpeedType(portDuplexMode));	
						myFEData.setMyDuplexMode(DuplexModeType
								.getPortSpeedType(portDuplexMode));
					}
					
					// The same object is stored twice in the common data, once keyed by port type
					// and once by numeric port id, so both lookups see the new speed and duplex.
					TRSCommonData.getInstance().setMyFEData(myFEData, port);
					TRSCommonData.getInstance().setElectricalPortInfo(myFEData, portId);
				}
			}
			else
			{
				EMLogger.logError("Wrong Port Id \"" + portId + "\" or Port Optical");
				EMLogger.logMethodExit();
				throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Wrong Port Id \"" + portId + "\" or Port Optical");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}

		EMLogger.logMethodExit();
	}
	
	/**
	 * This method will parse the Q1 command response holding the configured clock
	 * selection mode and store it for the given port.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param portId port the clock selection belongs to
	 * @throws EMException In case the response packet is null or of wrong size, or the
	 *                     clock selection value is invalid
	 */
	public void parseUpdateModelForQ1_FetchClockSlection(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,final PortIDType portId)throws EMException

	{
		EMLogger.logMethodEntry();
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 1))
		{
			final byte[] data = q1Response.getData();
			int myClockSelection = data[0];


			// Only FE1 and FE2 are handled; any other port is only logged and returns normally
			// without an exception.
			if(portId == PortIDType.Port_FE1)
			{
				// The entry must be FE data; a missing entry makes the first setter call in the
				// switch throw NullPointerException.
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
				// Accepted clock selection codes are 0 to 4. Any other value throws before the
				// common data is written back.
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_AUTOMATIC);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
				}
				break;
				case 4:
				{
					myPhysicalIFSettingsFE1Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
					myFE1PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF1");
				}
				}
				
				// Writes the reused FE1 object back to the common data only after a valid mode was
				// stored.
				TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData,PortIDType.Port_FE1);
			}
			else if(portId == PortIDType.Port_FE2)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_AUTOMATIC);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_AUTOMATIC);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MASTER);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SLAVE);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_SINGLE_PORT);
				}
				break;
				case 4:
				{
					myPhysicalIFSettingsFE2Data.setMyclockModeTyp(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
					myFE2PortData.setMyClockMode(ClockModeType.CLOCK_MODE_MANUAL_MULTIPORT);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF2");
				}
				}
				TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData,PortIDType.Port_FE2);
			}
			else
			{
				EMLogger.logError("Invalid portId type received");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	/**
	 * This method will parse the Q1 command response holding the negotiated clock
	 * mode and store it for the given port.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @param portId port the clock mode belongs to
	 * @throws EMException In case the response packet is null or of wrong size, or the
	 *                     clock mode value is invalid
	 */
	public void parseUpdateModelForQ1FetchNEClockSlection(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData,final PortIDType portId)throws EMException

	{
		EMLogger.logMethodEntry();
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 1))
		{
			final byte[] data = q1Response.getData();
			int myClockSelection = data[0];


			if(portId == PortIDType.Port_FE1)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);
				// The negotiated clock mode accepts only 0 to 3, one value fewer than the
				// configured clock selection.
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_MASTER);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_SLAVE);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE1Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
					myFE1PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_NA);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF1");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF1");
				}
				}
				TRSCommonData.getInstance().setMyEthernetPortData(myFE1PortData,PortIDType.Port_FE1);
			}
			else if(portId == PortIDType.Port_FE2)
			{
				PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);
				switch (myClockSelection)
				{
				case 0:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_MASTER);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_MASTER);
				}
				break;
				case 1:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_SLAVE);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_SLAVE);
				}
				break;
				case 2:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_CONFIGURATION_FAULT);
				}
				break;
				case 3:
				{
					myPhysicalIFSettingsFE2Data.setMyNegClockModeType(NegClockModeType.CLOCK_MODE_NA);
					myFE2PortData.setMyNegClockMode(NegClockModeType.CLOCK_MODE_NA);
				}
				break;
				default:
				{
					EMLogger.logError("Invalid value received for Clock selection Modefor EIF2");
					EMLogger.logMethodExit();
					throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
							"Invalid value received for Clock selection Mode for EIF2");
				}
				}

				TRSCommonData.getInstance().setMyEthernetPortData(myFE2PortData,PortIDType.Port_FE2);
			}
			else
			{
				EMLogger.logError("Invalid portId type received");
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	/**
	 * This method will parse the Q1 command response holding three MAC addresses
	 * and store them for the FE1, FE2 and SFP ports.
	 * 
	 * @param q1Response response packet received from interface handler
	 * @param myPhysicalIFSettingsFetchedData data model for the Physical Interface Data
	 * @throws EMException In case the response packet is null or of wrong size
	 */
	public void parseUpdateModelForQ1_FetchMacAddress(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData)throws EMException
	{
		EMLogger.logMethodEntry();

		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;

		// 18 bytes hold three 6-byte MAC addresses in the fixed order FE1, FE2, SFP.
		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 18))
		{
			final byte[] data = q1Response.getData();
			PhysicalIFSettingsFEData myPhysicalIFSettingsFE1Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE1);


			PhysicalIFSettingsFEData myPhysicalIFSettingsFE2Data = (PhysicalIFSettingsFEData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_FE2);


			PhysicalIFSettingsSFPData myPhysicalIFSettingsFE3Data = (PhysicalIFSettingsSFPData)myPhysicalIFSettingsFetchedData
					.getMyHaspMapForPhysicalIFSettingsData().get(PortIDType.Port_SFP);

			// The whole buffer can be passed because only its first six bytes (0 to 5) are
			// formatted, which is FE1's slot.
			myPhysicalIFSettingsFE1Data.setMACAddress(getMacAddressFromData(data));

			// Bytes 6 to 11 form the FE2 address.
			byte data2[] = { data[LENGTH_OF_ONE_MAC_ADDRESS],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 1],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 2],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 3],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 4],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 5] };
			myPhysicalIFSettingsFE2Data.setMACAddress(getMacAddressFromData(data2));

			// Offsets 6+6 to 6+11 select bytes 12 to 17, the SFP address.
			byte data3[] = { data[LENGTH_OF_ONE_MAC_ADDRESS + 6],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 7],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 8],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 9],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 10],
					data[LENGTH_OF_ONE_MAC_ADDRESS + 11] };
			myPhysicalIFSettingsFE3Data.setMACAddress(getMacAddressFromData(data3));

		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
	}
	
	
	
	
	/**
	 * Parses an 18-byte response holding one MAC address per port and stores each address in that
	 * port's model entry.
	 */
	public void parseUpdateModelForQ1_FetchMacAddress_GF(final Q1Response q1Response,
			final PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedData, final Q1Operation operation)throws EMException
	{
		EMLogger.logMethodEntry();

		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;

		if ((null != q1Response) && (null != q1Response.getData())
				&& (null != myPhysicalIFSettingsFetchedData) && 
				(q1Response.getData().length == 18))
		{
			final byte[] data = q1Response.getData();

			// Port iteration order decides which 6-byte slot each port gets: the n-th port reads
			// bytes 6n to 6n+5. With 18 bytes the iterator may yield at most three ports; a fourth
			// would read from byte 18 and throw ArrayIndexOutOfBoundsException.
			Iterator<PortIDType> it = PortIDType.portIterator();
			int index = 0;

			// one MAC address per port, in port iteration order
			while(it.hasNext())
			{
				PortIDType port = it.next();

				byte macaddress_data[] =
				{
						data[LENGTH_OF_ONE_MAC_ADDRESS*index], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 1],
						data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 2], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 3],
						data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 4], data[(LENGTH_OF_ONE_MAC_ADDRESS*index) + 5]
				};

				// Cast to the common base type so that FE and SFP entries are both accepted here.
				PhysicalIFSettingsData portData = (PhysicalIFSettingsData)myPhysicalIFSettingsFetchedData
						.getMyHaspMapForPhysicalIFSettingsData().get(port);

				portData.setMACAddress(getMacAddressFromData(macaddress_data));

				index++;
			}
		}
		else
		{
			EMLogger.logError("Physical IF Settings : Null Argument Data");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Physical IF Settings : Null Argument Data");	
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Formats the first six bytes of the buffer as a MAC address string of
	 * upper-case, colon-separated hex pairs.
	 * 
	 * @param data
	 *            buffer holding the MAC address bytes
	 * @return the MAC address as a string
	 */
	private String getMacAddressFromData(final byte[] data)
	{
		final int LENGTH_OF_ONE_MAC_ADDRESS = 6;
		int iterator = 0;
		String myMacAddressString;
		StringBuilder myMacAddress = new StringBuilder();

		for (iterator = 0; iterator < LENGTH_OF_ONE_MAC_ADDRESS; iterator++)
		{
			// Java bytes are signed, so the mask is needed before formatting; without it byte -1
			// (0xFF) would print as "FFFFFFFF" rather than "FF".
			final int tempInt = ((data[iterator]) & 0xFF);
			String temp = Integer.toHexString(tempInt);
			temp = temp.toUpperCase();

			// Pads single hex digits so every octet is two characters wide, e.g. 0x0A gives "A",
			// which becomes "0A".
			if (temp.length() <= 1)
			{
				String zero = "0";
				zero = zero.concat(temp);
				temp = zero;
			}
			myMacAddress.append(temp);
			myMacAddress.append(":");
		}
		// Drops the trailing colon, so six octets give 17 characters, e.g. "00:1A:2B:3C:4D:5E".
		// The buffer must hold at least six bytes; only the first six are read.
		myMacAddress.deleteCharAt(myMacAddress.length() - 1);
		myMacAddressString = myMacAddress.toString();

		return myMacAddressString;
	}
}
