package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Parameters for starting a loss measurement session. The transmission period chooses between 100
 * ms and 1 s, with 1 s as the stated default.
 */
public class LossMeasurementSessionConfig {
	/**
	 * Identifies the Maintenance Domain (MD) Name format. It is the verifiable 
	 * identifier that is in the scope of interested parties.
	 * 
	 */
	private Integer domainId;
	/**
	 * A maintenance association (MA) is a set of MEPs, each configured with the
	 * same MA identifier and MD level, established to verify the integrity of
	 * a single service instance.
	 * 
	 */
	private Integer assocId;
	/**
	 * The MD level determines the zero-relative levels of options for the two MEPs the MA contains.
	 * 
	 */
	private MEGLevel megLevel;
	/**
	 * VLAN ID used in the transmitted loopback frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value of p-bit. Range: 0 to 4095. 
	 * Default: 0
	 *  
	 */
    private Integer vLanId;

    /**
     * VLAN priority used in transmitted frame, if frame has VLAN tag. 
     * Type: VLANPriority default: "0". 
     *  
     */
	private VLANPriority priority;
	/**
	 * - Enumeration defining the transmission period of Loss Measurement messages.  
	 *  0 = 100 ms; 1 = 1,0 s. default: 1,0 s.
	 */
	private TransmissionPeriod transmissionPeriod;
	/**
	 * IEEE MAC address of the remote-end MEP to which a transmitted link trace 
	 * message is sent.
	 * 
	 */
	private String macAddress;

	/**
	 * Every field stays null here.
	 */
	public LossMeasurementSessionConfig() {
	}
	
    /**
     * Constructor with parameters.
     * 
     * @param domainId
     *      Identifies the Maintenance Domain (MD) Name format.
     * @param assocId
     *      A maintenance association identifier.
     * @param megLevel
     *      The MEG level.
     * @param vLanId
     *      VLAN ID used in the transmitted loopback frame.
     * @param priority
     *      VLAN priority used in transmitted frame, if frame has
     *      VLAN tag.
     * @param transmissionPeriod
     *      Defining the transmission period of Loss Measurement messages.
     * @param macAddress
     *      IEEE MAC address of the remote-end MEP. 
     */
	public LossMeasurementSessionConfig(Integer domainId, Integer assocId,
			MEGLevel megLevel, Integer vLanId, VLANPriority priority,
			TransmissionPeriod transmissionPeriod, String macAddress) {
		// Each argument is stored as given. The VLAN range and the MAC format are not checked.
		super();
		this.domainId = domainId;
		this.assocId = assocId;
		this.megLevel = megLevel;
		this.vLanId = vLanId;
		this.priority = priority;
		this.transmissionPeriod = transmissionPeriod;
		this.macAddress = macAddress;
	}

	public Integer getDomainId() {
		return domainId;
	}
	
	public void setDomainId(Integer domainId) {
		this.domainId = domainId;
	}
	
	public Integer getAssocId() {
		return assocId;
	}
	
	public void setAssocId(Integer assocId) {
		this.assocId = assocId;
	}

	public MEGLevel getMegLevel() {
		return megLevel;
	}

	public void setMegLevel(MEGLevel megLevel) {
		this.megLevel = megLevel;
	}

	/**
	 * VLAN ID used in the transmitted loopback frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value of p-bit. Range: 0 to 4095. 
	 * Default: 0
	 */
	public Integer getVLanId() {
		return vLanId;
	}
	
	/**
	 * The parameter lanId is stored into vLanId. Zero means untagged.
	 */
	public void setVLanId(Integer lanId) {
		vLanId = lanId;
	}
	
    /**
     * Gets the VLAN priority used in transmitted frame, if frame has VLAN tag.
     * Type: VLANPriority default: "0". 
     * 
     * @return priority
	 */
	public VLANPriority getPriority() {
		return priority;
	}

    /**
     * Sets the VLAN priority used in transmitted frame, if frame has VLAN tag.
     * 
     * @param priority
     */
	public void setPriority(VLANPriority priority) {
		this.priority = priority;
	}

	/**
	 * May be null when the no-arg constructor was used and no period was set.
	 */
	public TransmissionPeriod getTransmissionPeriod() {
		return transmissionPeriod;
	}
	
	public void setTransmissionPeriod(TransmissionPeriod transmissionPeriod) {
		this.transmissionPeriod = transmissionPeriod;
	}
	
	public String getMacAddress() {
		return macAddress;
	}
	
	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * Uses the getters for every value except macAddress, which is read from the field directly.
	 * Null values print as "null".
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + 
				"[DomainId=" + getDomainId() + 
				",AssocId=" + getAssocId() + 
				",megLevel=" + getMegLevel() + 
				",vLanId=" + getVLanId() +
				",vLanPriority=" + getPriority() +
				",macAddress=" + macAddress +
				"transmissionPeriod=" + getTransmissionPeriod() +
				"]";
	}
}
