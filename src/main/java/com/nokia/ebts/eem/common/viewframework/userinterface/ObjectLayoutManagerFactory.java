package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

/**
 * 
 * <This class decides which Layout Manager to be used for the given ViewObject.>
 * 
 */
public class ObjectLayoutManagerFactory {

	/**
	 * <This field stored RMLayoutManager object.>
	 */
	private LayoutManagerInterface rmLayoutManager;

	/**
	 * <This field stored FRMChainLayoutManager object.>
	 */
	private LayoutManagerInterface frmChainLayoutManager;

	/**
	 * <This field stored MHALayoutManager object.>
	 */
	private LayoutManagerInterface mhaLayoutManager;

	/**
	 * <This field stored RETLayoutManager object.>
	 */
	private LayoutManagerInterface retLayoutManager;

	/**
	 * <This field stored TwisterLayoutManager object.>
	 */
	private LayoutManagerInterface twisterLayoutManager;

	/**
	 * <This field stored AntennaPortLayoutManager object.>
	 */
	private LayoutManagerInterface antennaPortLayoutManager;

	/**
	 * <This field stored SectorLayoutManager object.>
	 */
	private LayoutManagerInterface sectorLayoutManager;

	/**
	 * <This field stored SectorGroupLayoutManager object.>
	 */
	private LayoutManagerInterface sectorGroupLayoutManager;

	/**
	 * <This field stored MiscLayoutManager object.>
	 */
	private LayoutManagerInterface miscLayoutManager;

	/**
	 * <This field stored AntennaPortLabelLayoutManager object.>
	 */
	private LayoutManagerInterface antennaPortLabelLayoutManager;

	/**
	 * <This field stored trxLayoutManager object.>
	 */
	private LayoutManagerInterface trxLayoutManager;

	/**
	 * <This field stored ALDLayoutManager object.>
	 */
	private LayoutManagerInterface aldLayoutManager;

	/**
	 * <This method returns specified layout manager for the given ViewObject>
	 * 
	 * @param viewObject
	 * @return
	 */
	public LayoutManagerInterface getLayoutManager(ViewObject viewObject) {
		// A null view object or a null object type falls back to the misc manager, the same
		// instance as for unknown types.
		if (viewObject != null && viewObject.getObjectType() != null) {
			// FRM and RRH share one manager instance.
			if (viewObject.getObjectType().equals(ObjectTypeEnum.FRM)
					|| viewObject.getObjectType().equals(ObjectTypeEnum.RRH)) {
				// Each manager is created on its first request and then reused for every later
				// request of its types from this factory instance.
				if (rmLayoutManager == null) {
					rmLayoutManager = new RMLayoutManager();
				}
				return rmLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.FRMChain)) {
				if (frmChainLayoutManager == null) {
					frmChainLayoutManager = new FRMChainLayoutManager();
				}
				return frmChainLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.MHA)
					|| viewObject.getObjectType().equals(ObjectTypeEnum.MHA_GROUP)) {
				if (mhaLayoutManager == null) {
					mhaLayoutManager = new MHALayoutManager();
				}
				return mhaLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.RET)
					|| viewObject.getObjectType().equals(ObjectTypeEnum.RET_GROUP)) {
				if (retLayoutManager == null) {
					retLayoutManager = new RETLayoutManager();
				}
				return retLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.Twister)) {
				if (twisterLayoutManager == null) {
					twisterLayoutManager = new TwisterLayoutManager();
				}
				return twisterLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.AntennaPort)) {
				if (antennaPortLayoutManager == null) {
					antennaPortLayoutManager = new AntennaPortLayoutManager();
				}
				return antennaPortLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.SECTOR)) {
				if (sectorLayoutManager == null) {
					sectorLayoutManager = new SectorLayoutManager();
				}
				return sectorLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.SECTORGROUP)) {
				if (sectorGroupLayoutManager == null) {
					sectorGroupLayoutManager = new SectorGroupLayoutManager();
				}
				return sectorGroupLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.ANTPORTLABEL)) {
				if (antennaPortLabelLayoutManager == null) {
					antennaPortLabelLayoutManager = new AntennaPortLabelLayoutManager();
				}
				return antennaPortLabelLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.TRX)) {
				if (trxLayoutManager == null) {
					trxLayoutManager = new TRXLayoutManager();
				}
				return trxLayoutManager;
			} else if (viewObject.getObjectType().equals(ObjectTypeEnum.ALD)) {
				if (aldLayoutManager == null) {
					aldLayoutManager = new ALDLayoutManager();
				}
				return aldLayoutManager;
			} else {
				// Every type not matched above gets the misc manager.
				if (miscLayoutManager == null) {
					miscLayoutManager = new MiscLayoutManager();
				}
				return miscLayoutManager;
			}
		} else {
			if (miscLayoutManager == null) {
				miscLayoutManager = new MiscLayoutManager();
			}
			return miscLayoutManager;
		}
	}

}
