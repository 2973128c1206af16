package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * LoopBackConfig parameters.
 * 
 *  
 */

public class LoopBackSessionConfig {

	/**
	 * Identifies the Maintenance Domain (MD) Name format. It is the verifiable 
	 * identifier that is in the scope of interested parties.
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
	 * The MD level determines the zero-relative levels of options for the two MEPs 
	 * the MA contains.
	 * 
	 */
	private MEGLevel megLevel;
	/**
	 * VLAN ID used in the transmitted loopback frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value of p-bit. Range: 0 to 4095. 
	 * Default: 0.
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
	 * IEEE MAC address of the remote-end MEP to which a transmitted loopback 
	 * message is sent.
	 */
	private String macAddress;

	/**
	 * Defaults to false with the no-arg constructor. It is left out of toString.
	 */
	private boolean isMep;

	/**
	 * The Integer, enum and String fields stay null here, and isMep is false.
	 */
	public LoopBackSessionConfig() {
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
     * @param macAddress
     *      IEEE MAC address of the remote-end MEP. 
     * @param isMep
     *      Is Mep - true/false.
	 */
	public LoopBackSessionConfig(Integer domainId, Integer assocId,
			MEGLevel megLevel, Integer vLanId, VLANPriority priority,
			String macAddress, boolean isMep) {
		// Arguments are stored as given. The vLanId range of 0 to 4095 is not checked here.
		super();
		this.domainId = domainId;
		this.assocId = assocId;
		this.megLevel = megLevel;
		this.vLanId = vLanId;
		this.priority = priority;
		this.macAddress = macAddress;
		this.isMep = isMep;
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

	/**
	 * Bean-style accessors for the boolean isMep flag, named isMep and setMep.
	 */
	public boolean isMep() {
		return isMep;
	}

	public void setMep(boolean isMep) {
		this.isMep = isMep;
	}

	public MEGLevel getMegLevel() {
		return megLevel;
	}

	public void setMegLevel(MEGLevel megLevel) {
		this.megLevel = megLevel;
	}

	/**
	 * Gets the VLAN ID used in the transmitted loopback frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value of p-bit. Range: 0 to 4095. 
	 * Default: 0.
	 * 
	 */
	public Integer getVLanId() {
		// Zero means untagged, and non-zero means tagged with priority. May be null when built
		// with the no-arg constructor.
		return vLanId;
	}

	/**
	 * The parameter lanId is stored into vLanId.
	 */
	public void setVLanId(Integer lanId) {
		vLanId = lanId;
	}

    /**
     * Gets the VLAN priority used in transmitted frame, if frame has VLAN tag.
     * Type: VLANPriority
     * 
     * @return VLAN priority used in transmitted loopback frame.
     */
	public VLANPriority getPriority() {
		return priority;
	}

    /**
     * Sets the VLAN priority used in transmitted frame, if frame has VLAN tag.
     * Type: VLANPriority
     * 
     * @param priority - VLAN priority used in transmitted frame, if frame has 
     *                                        VLAN tag.
     */
	public void setPriority(VLANPriority priority) {
		this.priority = priority;
	}

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * Reads every value through its getter, so null fields print as "null". isMep is not included.
	 */
	@Override
	public String toString() {
		return getClass().getSimpleName() + 
				"[domainId=" + getDomainId() + 
				",assocId=" + getAssocId() + 
				",megLevel=" + getMegLevel() + 
				",vLanId=" + getVLanId() +
				",vLanPriority=" + getPriority() +
				",macAddress=" + getMacAddress() +
				"]";
	}
}
