package com.nokia.ebts.eem.common.viewframework.userinterface;

/**
 * This is a interface for all the classes which handles Location sectors and
 * similar accessories.
 * 
 * 
 */
public interface LocationHandler {
	/**
	 * Gets the sectorPanel Location in container which contains all the sectors.
	 * 
	 * @param rp3Port
	 *            The RP3 port number.
	 * @param sectorPositionInChain
	 *            The position of the sector in the chain.
	 */
	public int getSectorPanelHeight(int rp3Port, int sectorPositionInChain);

	/**
	 * Gets the sectorPanel Location in container which contains the Complete
	 * Group with in the Sector
	 * 
	 * @param rp3Port
	 *            The RP3 port number.
	 * @param sectorPositionInChain
	 *            The position of the sector in the chain.
	 * @param Level
	 *            The level.
	 */
	public int getSectorGroupLocation(int rp3Port, int sectorPositionInChain,
			String Level);

	/**
	 * Adds location for the FRM.
	 * 
	 * @param rp3PortNumber
	 *            The RP3 port number.
	 * @param positionOfSectorInChain
	 *            The position of the sector in the chain.
	 * @param amendmentHeight
	 *            The amendment height.
	 */
	public void addFRMLocation(int rp3PortNumber, int positionOfSectorInChain,
			int amendmentHeight);
}
