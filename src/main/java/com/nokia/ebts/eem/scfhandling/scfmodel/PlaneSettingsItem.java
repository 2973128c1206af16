package com.nokia.ebts.eem.scfhandling.scfmodel;

/**
 * This class represents PlaneSettings.
 */
public class PlaneSettingsItem
{
	/**
	 * contains Plane ID field of PlaneSetting Item.
	 */
	private String plane;

	/**
	 * contains the state of the flat IP tunnel to be established.
	 */
	private String state;

	/**
	 * Reporting timer in seconds for the next instance, starting from solution activation.
	 */
	private String timer;

	/**
     * The security settings which are headed towards FlatIPTunnel.
     */
	private String saEncryptAlgo;

    /**
     * The security settings for the transport plane towards which Tunnel needs to be established
     */
	private String tunnelId;

	/**
	 * default constructor.
	 */
	public PlaneSettingsItem()
	{

	}

	/**
	 * Method used to get plane.
	 *
	 * @return String
	 *           Contains the plane id field of PlaneSetting Item.
	 */
	public String getPlane() {
		// All five fields are null until set, because the constructor assigns nothing. There is no
		// invalid-value marker here as there is in the other settings items.
		return plane;
	}

	/**
	 * Method used to set plane.
	 *
	 * @param myPlane
     *           Contains the plane id field of PlaneSetting Item.
	 */
	public void setPlane(String myPlane) {
		this.plane = myPlane;
	}

	/**
     * Method used to get the plane state.
     *
     * @return String
     *           Contains the plane state of PlaneSettingItem.
     */
	public String getState() {
		return state;
	}

	/**
     * Method used to set the state of the plane.
     *
     * @param myState
     *           Contains the plane state  of PlaneSettingItem.
     */
	public void setState(String myState) {
		this.state = myState;
	}

	/**
     * Reporting timer in seconds for the next instance, starting from solution
     * activation.
     *
     * @return String
     *            Reporting timer.
     */
	public String getTimer() {
		// The timer is kept as the string given. It is not parsed into seconds here, so a
		// non-numeric value is stored unchanged.
		return timer;
	}

	/**
     * Reporting timer in seconds for the next instance, starting from solution
     * activation.
     *
     * @param myTimer
     *            Reporting timer.
     */
	public void setTimer(String myTimer) {
		this.timer = myTimer;
	}

	/**
     * Method used to get the Security settings which are headed towards the
     * FlatIPTunnel
     *
     * @return String Contains the Security settings which are headed towards
     *         the FlatIPTunnel
     */
	public String getSaEncryptAlgo() {
		return saEncryptAlgo;
	}

	/**
     * Method used to set the Security settings which are headed towards the
     * FlatIPTunnel
     *
     * @param mySaEncryptAlgo
     *            Contains the Security settings which are headed towards the
     *            FlatIPTunnel
     */
	public void setSaEncryptAlgo(String mySaEncryptAlgo) {
		this.saEncryptAlgo = mySaEncryptAlgo;
	}
	/**
     * Method used to retrieve Tunnel Id of PlaneSettings
     *
     * @return String The tunnel identifier.
     */
	public String getTunnelId() {
        return tunnelId;
    }
	/**
     * Method used to set Tunnel Id of PlaneSettings
     *
     * @param myTunnelId
     *            The tunnel identifier.
     */
    public void setTunnelId(String myTunnelId) {
        this.tunnelId = myTunnelId;
    }

    /**
     * Used to copy entire object in this object.
     *
     * @return PlaneSettingsItem
     *            Returns copied object.
     */
   public PlaneSettingsItem copy()
   {
      PlaneSettingsItem copyPlaneSettingsItem = null;
      // The constructor sets nothing and all five fields are copied below, so the copy matches
      // this item field for field and holds the same string references.
      copyPlaneSettingsItem = new PlaneSettingsItem();
      copyPlaneSettingsItem.setPlane(this.plane);
      copyPlaneSettingsItem.setSaEncryptAlgo(this.saEncryptAlgo);
      copyPlaneSettingsItem.setState(this.state);
      copyPlaneSettingsItem.setTimer(this.timer);
      copyPlaneSettingsItem.setTunnelId(this.tunnelId);

      return copyPlaneSettingsItem;
   }

}
