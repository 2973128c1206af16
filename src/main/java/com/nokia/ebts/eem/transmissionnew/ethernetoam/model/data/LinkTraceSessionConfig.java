package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * The group contains link trace session configuration parameters.
 * 
 *  
 */

public class LinkTraceSessionConfig {

	/**
     * Identifies the Maintenance Domain (MD) Name format. It is the verifiable 
     * identifier that is in the scope of interested parties.
     * 
     */
    private Integer domainId;
    /**
     * A maintenance association (MA) is a set of MEPs, each configured with 
     * the same MA identifier and MD level, established to verify the integrity.
     * 
     */
    private Integer assocId;
    /**
     *  The MD level determines the zero-relative levels of options for the two MEPs the MA contains.
     * 
     */
    private Integer mdLevel;
	/**
	 * Link trace VID used in transmitted LTM frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value in vid_pri. Range: 0 to 4095 
	 * default: <none>.
	 *  
	 */
    private Integer ltIndex;

    /**
     * - VLAN priority used in transmitted LTM frame if frame has VLAN tag. 
     * Type: VLANPriority default: "0". 
     *  
     */
	private VLANPriority priority;
	/**
	 * IEEE MAC address of the remote-end MEP to which a transmitted link trace 
	 * message is sent.
	 * 
	 */
	private String macAddress;

	/**
	 * Every field stays null here. hasSession unboxes assocId and domainId, so both must be set
	 * before it is called.
	 */
	public LinkTraceSessionConfig() {
	}

    /**
     * Constructor with parameters.
     * 
     * @param domainId
     *      Identifies the Maintenance Domain (MD) Name format.
     * @param assocId
     *      A maintenance association identifier.
     * @param mdLevel
     *      The MD level.
     * @param ltIndex
     *      Link trace VID used in transmitted LTM frame.
     * @param priority
     *      VLAN priority used in transmitted LTM frame if frame has 
     *      VLAN tag. 
     * @param macAddress
     *      IEEE MAC address of the remote-end MEP.
     */
	public LinkTraceSessionConfig(Integer domainId, Integer assocId,
			Integer mdLevel, Integer ltIndex, VLANPriority priority,
			String macAddress) {
		// Each argument is stored as given. The ranges in the field comments, such as 0 to 4095
		// for ltIndex, are not checked here.
		this.domainId = domainId;
		this.assocId = assocId;
		this.mdLevel = mdLevel;
		this.ltIndex = ltIndex;
		this.priority = priority;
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

    /**
     * Gets the MD level.
     * 
     * @return The MD level.
     */
    public Integer getMdLevel() {
        return mdLevel;
    }

    /**
     * Sets the MD level.
     * 
     * @param mdLevel
     *            The MD level.
     */
    public void setMdLevel(Integer mdLevel) {
        this.mdLevel = mdLevel;
    }

	/**
	 * Gets the link trace VID used in transmitted LTM frame. VLAN ID value zero 
	 * indicates no tag. When attribute is non-zero, the frame is VLAN tagged 
	 * and VLAN priority is determined by value in vid_pri. Range: 0 to 4095 
	 * default: <none>.
	 * 
	 */
	public Integer getLtIndex() {
		return ltIndex;
	}

	/**
	 * Zero means an untagged LTM frame, and non-zero means a tagged one using priority. No range
	 * check is done.
	 */
	public void setLtIndex(Integer ltIndex) {
		this.ltIndex = ltIndex;
	}

    /**
     * Gets the VLAN priority used in transmitted LTM frame.
     * Type: VLANPriority
     * 
     * @return VLAN priority used in transmitted LTM frame. 
     */
	public VLANPriority getPriority() {
		return priority;
	}

    /**
     * Sets the VLAN priority used in transmitted LTM frame.
     * Type: VLANPriority
     * 
     * @param priority 
     *        VLAN priority used in transmitted LTM frame. 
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
     * @return true if session exists
     */
	public boolean hasSession() {
        // A session counts as present only when both ids are non-zero. The check short-circuits,
        // so domainId is not read when assocId is 0. Both values are unboxed, so neither may be
        // null.
        return (getAssocId() != 0) && (getDomainId() != 0);
	}

	/**
	 * Clears just the two ids that hasSession checks, so it returns false afterwards. The MD
	 * level, VID, priority and MAC are kept.
	 */
	public void setNoSession() {
		assocId = 0;
		domainId = 0;
	}
}
