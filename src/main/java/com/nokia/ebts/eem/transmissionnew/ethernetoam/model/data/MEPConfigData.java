package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.AISEnabledEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EnableCcmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.ServiceLayerOamEnum;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.ServiceLayerModel;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.ServiceLayerDataValidator;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.view.IntervalEnum;

import java.util.ArrayList;
import java.util.List;

/**

 *        This class contains loaded MEP configuration data of the selected Maintenance association. 
 */

public class MEPConfigData extends ServiceLayerData
{
    /**
     * Accepted VLAN ID range for setVlanId. Values outside it are replaced by VLAN_MIN rather than
     * rejected.
     */
    private static final int VLAN_MIN = 0;
    private static final int VLAN_MAX = 4094;

    /** This variable stores the domain ID of the selected Maintenance association.*/
	private int domainId;

	/** This variable stores the Maintenance association ID.*/
	private int associationId;

	/** This variable stores the endpoint name.*/
	private String endpointName;

	/** This variable stores the Endpoint ID.*/
	private int endpointId;

	/** This variable stores the endpoint of Continuity check message (CCM) sending enabled.*/
	private EnableCcmEnum endpointCCMSendingEnabled;

	/** This variable stores the interval of CCM packets.*/
	private IntervalEnum endpointCCMInterval;

	/** This variable contains the Ethernet Interface of endpoint.*/
	private PortIDType endpointEthernetInterface;

	/** This variable stores the endpoint of Alarm Indication Signal (AIS) in use.*/
	private AISEnabledEnum endpointAISInUse;

	/** This variable stores the maintenance domain level at which AIS are sent.*/
	private int aisClientMDLevel;

	/** This variable stores the interval of AIS packets at which they are sent on the set point.*/
	private IntervalEnum endpointAISTransmissionInterval;

	/** This variable stores the endpoint's VLAN priority. */
	private int endpointVlanPriority;
	
	/**
	 * Starts at -9999 like the other unset fields, which lies outside VLAN_MIN to VLAN_MAX. Only
	 * the constructor can leave it there, since setVlanId always stores a value within range.
	 */
	private int vlanId;

	/** This variable stores the List of remote connected MEPses.*/
	private ArrayList<RemoteEndpointData> remoteEndpointList;

	/**
	 * Separate from remoteEndpointList: this list starts empty, while remoteEndpointList starts
	 * null. isValid checks only remoteEndpointList.
	 */
	private List<RemoteEndpointData> rmipList;


	/**
	 * This Constructor of MEPConfigData initializes the MEP configuration data instance for the selected
	 * Maintenance association with unset values.
	 * 
	 */

	public MEPConfigData()
	{
        // -9999 is the shared unset marker. isValid tests endpointId against it, so the marker
        // must not change in one place only.
        vlanId = -9999;
		domainId = -9999;
		associationId = -9999;
		endpointName = "";
		endpointId = -9999;
		// CCM and AIS both start disabled. The AIS interval starts as INVALID_INTERVAL, while the
		// CCM interval has a concrete default.
		endpointCCMSendingEnabled = EnableCcmEnum.FALSE;
		endpointCCMInterval = IntervalEnum.INTERVAL_4;
		// The Ethernet interface starts null. isValid rejects both null and Port_NONE when OAM is
		// in use.
		endpointEthernetInterface = null;
		endpointAISInUse = AISEnabledEnum.FALSE;
		// The AIS client MD level and the VLAN priority use the same -9999 unset marker, and
		// isValid checks neither of them.
		aisClientMDLevel = -9999;
		endpointAISTransmissionInterval = IntervalEnum.INVALID_INTERVAL;
		endpointVlanPriority = -9999;
		remoteEndpointList = null;
		rmipList = new ArrayList<>();
    }
	
	
    public int getVlanId()
    {
        return vlanId;
    }


    public void setVlanId( int vlanId )
    {
        // Out-of-range input is clamped to 0, not rejected, so -1 and 4095 both store 0.
        if (vlanId < VLAN_MIN || vlanId > VLAN_MAX)
        {
            vlanId = VLAN_MIN;
        }
            this.vlanId = vlanId;
    }

	/**
	 * This method is responsible for returning the domain ID of the selected Maintenance association.
	 * 
	 * @return domainId.
	 */
	public int getDomainId()
	{
		return domainId;
	}

	/**
	 * This method is responsible for setting the values of the domain ID of the selected Maintenance association
	 * 
	 * @param domainId
	 *            the domainId to set
	 */
	public void setDomainId(int domainId)
	{
		this.domainId = domainId;
	}

	/**
	 * This method is responsible for returning the Maintenance association ID.
	 * 
	 * @return associationId.
	 */
	public int getAssociationId()
	{
		return associationId;
	}

	/**
	 * This method is responsible for setting the values of the maintenance association ID. 
	 * 
	 * @param associationId
	 *            the associationId to set
	 */
	public void setAssociationId(int associationId)
	{
		this.associationId = associationId;
	}

	/**
	 * This method is responsible for returning the endpoint name of the selected MEP.
	 * 
	 * @return endpointName.
	 */
	public String getEndpointName()
	{
		return endpointName;
	}

	/**
	 * This method is responsible for setting the endpoint name of the selected MEP.
	 * 
	 * @param endpointName
	 *            the endpointName to set
	 */
	public void setEndpointName(String endpointName)
	{
		this.endpointName = endpointName;
	}

	/**
	 * This method is responsible for returning the endpoint ID of the selected MEP.
	 * 
	 * @return endpointId.
	 */
	public int getEndpointId()
	{
		return endpointId;
	}

	/**
	 * This method is responsible for setting the endpoint ID of the selected MEP.
	 * 
	 * @param endpointId
	 *            the endpointId to set
	 */
	public void setEndpointId(int endpointId)
	{
		this.endpointId = endpointId;
	}

	/**
	 * This method is responsible for returning whether endpoint of Continuity check message sending is enabled.
	 * 
	 * @return endpointCCMSendingEnabled.
	 */
	public EnableCcmEnum getEndpointCCMSendingEnabled()
	{
		return endpointCCMSendingEnabled;
	}

	/**
	 * This method is responsible for setting the value whether endpoint of Continuity check message sending is
	 * enabled.
	 * 
	 * @param endpointCCMSendingEnabled
	 *            the endpointCCMSendingEnabled to set
	 */
	public void setEndpointCCMSendingEnabled(EnableCcmEnum endpointCCMSendingEnabled)
	{
		this.endpointCCMSendingEnabled = endpointCCMSendingEnabled;
	}

	/**
	 * This method is responsible for returning Interval of Continuity check message packets.
	 * 
	 * @return endpointCCMInterval.
	 */
	public IntervalEnum getEndpointCCMInterval()
	{
		return endpointCCMInterval;
	}

	/**
	 * This method is responsible for setting Interval of Continuity check message packets.
	 * 
	 * @param endpointCCMInterval
	 *            the endpointCCMInterval to set
	 */
	public void setEndpointCCMInterval(IntervalEnum endpointCCMInterval)
	{
		this.endpointCCMInterval = endpointCCMInterval;
	}

	/**
	 * This method is responsible for returning the Ethernet port for which getting loss measurement.
	 * 
	 * @return endpointEthernetInterface.
	 */
	public PortIDType getEndpointEthernetInterface()
	{
		return endpointEthernetInterface;
	}

	/**
	 * This method is responsible for setting the Ethernet port for which getting loss measurement.
	 * 
	 * @param endpointEthernetInterface
	 *            the endpointEthernetInterface to set
	 */
	public void setEndpointEthernetInterface(PortIDType endpointEthernetInterface)
	{
		this.endpointEthernetInterface = endpointEthernetInterface;
	}

	/**
	 * This method is responsible for returning whether Alarm Indication Signal are in use for the selected MEP.
	 * 
	 * @return endpointAISInUse.
	 */
	public AISEnabledEnum getEndpointAISInUse()
	{
		return endpointAISInUse;
	}

	/**
	 * This method is responsible for setting whether Alarm Indication Signal are in use for the selected MEP.
	 * 
	 * @param endpointAISInUse
	 *            the endpointAISInUse to set
	 */
	public void setEndpointAISInUse(AISEnabledEnum endpointAISInUse)
	{
		this.endpointAISInUse = endpointAISInUse;
	}

	/**
	 * This method is responsible for returning the Interval of Alarm Indication Signal packets at which they are sent
	 * on the set point.
	 * 
	 * @return endpointAISTransmissionInterval.
	 */
	public IntervalEnum getEndpointAISTransmissionInterval()
	{
		return endpointAISTransmissionInterval;
	}

	/**
	 * This method is responsible for setting the Interval of Alarm Indication Signal packets at which they are sent on
	 * the set point.
	 * 
	 * @param endpointAISTransmissionInterval
	 *            the endpointAISTransmissionInterval to set
	 */
	public void setEndpointAISTransmissionInterval(IntervalEnum endpointAISTransmissionInterval)
	{
		this.endpointAISTransmissionInterval = endpointAISTransmissionInterval;
	}

	/**
	 * This method is responsible for returning the maintenance domain level at which Alarm Indication Signal are sent.
	 * 
	 * @return aisClientMDLevel.
	 */
	public int getAisClientMDLevel()
	{
		return aisClientMDLevel;
	}

	/**
	 * This method is responsible for setting the maintenance domain level at which Alarm Indication Signal are sent.
	 * 
	 * @param aisClientMDLevel
	 *            the aisClientMDLevel to set
	 */
	public void setAisClientMDLevel(int aisClientMDLevel)
	{
		EMLogger.logMethodEntry();
		this.aisClientMDLevel = aisClientMDLevel;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is responsible for returning the endpoint's VLAN priority.
	 * 
	 * @return endpointVlanPriority.
	 */
	public int getEndpointVlanPriority()
	{
		return endpointVlanPriority;
	}

	/**
	 * This method is responsible for storing the endpoint's VLAN priority.
	 * 
	 * @param endpointVlanPriority
	 *            the endpointVlanPriority to set
	 */
	public void setEndpointVlanPriority(int endpointVlanPriority)
	{
		this.endpointVlanPriority = endpointVlanPriority;
	}

	/**
	 * This method is responsible for returning the List of remote connected MEPs in this Maintenance association.
	 * 
	 * @return remoteEndpointList.
	 */
	public ArrayList<RemoteEndpointData> getRemoteEndpointList()
	{
		// Returns the stored list itself. It is null until set and is the list passed to
		// isRMEPTableValid.
		return remoteEndpointList;
	}

	/**
	 * This method is responsible for setting the List of remote connected MEPs in this Maintenance association.
	 * 
	 * @param remoteEndpointList
	 *            the remoteEndpointList to set
	 */
	public void setRemoteEndpointList(ArrayList<RemoteEndpointData> remoteEndpointList)
	{
		this.remoteEndpointList = remoteEndpointList;
	}

   
	

    public List<RemoteEndpointData> getRmipList()
    {
        return rmipList;
    }


    /**
     * Stores the given list itself. Passing null replaces the empty list the constructor created.
     */
    public void setRmipList( List<RemoteEndpointData> rmipList )
    {
        this.rmipList = rmipList;
    }
    
    /**
     * This method is responsible for checking the validity of the data by verifying all the fields contained by this data object.
     * It is validated by checking whether all the mandatory
     * fields have been populated with proper values.
     * 
     * @param model
     *            The Service Layer model to which this data model instance belongs. This is required to determine whether
     *            fields are mandatory or not.
     * 
     * @return <i>true</i> if the object is populated with mandatory values. <i>false</i> otherwise.
     */
    @Override
    public boolean isValid(ServiceLayerModel model)
    {
        final ServiceLayerDataValidator validator = new ServiceLayerDataValidator( model );
        final PortIDType portId = getEndpointEthernetInterface();
       
        // The endpoint ID and the Ethernet interface are mandatory only when Ethernet service OAM
        // is TRUE. The unset marker -9999, a null port and Port_NONE all count as missing.
        if ((model.getEthernetServiceOAMInUse() == ServiceLayerOamEnum.TRUE)
             && ((getEndpointId() == -9999) || (portId == null) || (portId == PortIDType.Port_NONE)))
        {
            return false;
        }

       
        // Runs whether or not OAM is in use, so with OAM off an unset endpoint ID of -9999 still
        // reaches isMEPIdValid. Checks stop at the first false, so the remote MEP table is checked
        // only after the local MEP ID passes. That check receives remoteEndpointList, which may be
        // null.
        return  (validator.isMEPIdValid(getEndpointId()))
                && (validator.isMEPIdUniqueInMDLevel(getEndpointId()))
                && (validator.isRMEPTableValid(getRemoteEndpointList()));
               
    }


  

}
