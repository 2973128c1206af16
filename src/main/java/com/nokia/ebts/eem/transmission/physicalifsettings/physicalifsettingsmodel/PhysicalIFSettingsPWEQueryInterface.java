package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerImmutableInterface;
import com.nokia.ebts.eem.transmission.util.DuplexModeType;
import com.nokia.ebts.eem.transmission.util.PortSpeedType;

/**
 * This class interface declares all methods necessary to retrieve data from the PIS model.
 */

public interface PhysicalIFSettingsPWEQueryInterface
{
	/**
	 * Counterpart of setInterfaceUsage in the change interface, for the same port ID.
	 */
	boolean getInterfaceUsage(PortIDType portID);
	/**
     * On receiving port ID as input, it returns the portspeedtype which has set for ethernetport with portID as non-wide 
     * range value in system mode Node B
     * @param portID Port ID of the Ethernet port of which we want to get port speed.
     * @return It returns port speed having enum value AUTO and NONE for the wide range ethernetport for 
      * system mode Node B
     */
	PortSpeedType getEthernetPortSpeed(PortIDType portID) throws EMException;
    /**
     * On receiving port ID as input it returns the port duplex mode which has set for port with portID
     * @param portID Port ID of the Ethernet port of which we want to get duplex mode.
     * @return it returns the port duplex mode having enum value AUTO, FULL and HALF
     */
	DuplexModeType getPortDuplexMode(PortIDType portID) throws EMException;
	/**
	 * Tx and Rx values are read per port and can each throw EMException. Set them independently of
	 * the speed and duplex settings.
	 */
	PowerMeasurement getTxPowerMeasurement(PortIDType portID) throws EMException;
	PowerMeasurement getRxPowerMeasurement(PortIDType portID) throws EMException;
	/**
	 * Per-port flag, the read side of setPowerMeasurementAutoRefreshStatus.
	 */
	boolean getPowerMeasurementAutoRefreshStatus(PortIDType portID);
	/**
	 * The return type is the immutable port data interface, the same type that
	 * writePhysicalIFSettings in the communicator takes for writing into SCF.
	 */
	EthernetPortServiceHandlerImmutableInterface getPhysicalIFSettingsDatoToSend();
}
