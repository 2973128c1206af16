package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RETEX5_1;

/**
 * The Class BeanGeneratorEX5_1.
 */
public class BeanGeneratorEX5_1 extends BeanGeneratorEX42MP1 {
	/*
	 * This class re-uses the functionality from BeanGeneratorEX42MP1, and
	 * populates newly added functionality for EX5.1, that is not handled by the
	 * BeanGeneratorEX42MP1 e.g. RET tilt angle
	 */
    /**
     * Update tilt angle.
     * 
     * @param ret
     *            the ret
     * @param retBean
     *            the ret bean
     */
    @Override
    protected void updateTiltAngle(RET ret, RETPropertiesBean retBean) {
		String tiltAngle;
		// Precondition: ret must be a RETEX5_1, or the cast throws ClassCastException.
		tiltAngle = ((RETEX5_1) ret).getTiltAngleStr();
		// The tilt angle passes through chkForStrValidity before being stored.
		retBean.setTiltAngle(chkForStrValidity(tiltAngle));
	}

	/**
	 * Base station and sector ids need the same RETEX5_1 cast, but they are stored as returned,
	 * without chkForStrValidity.
	 */
	@Override
	protected void updateBaseStationID(RET ret, RETPropertiesBean retBean) {
		String baseStationID = ((RETEX5_1) ret).getBaseStationID();
		retBean.setBaseStationID(baseStationID);
	}

	@Override
	protected void updateSectorID(RET ret, RETPropertiesBean retBean) {
		String sectorID = ((RETEX5_1) ret).getSectorID();
		retBean.setSectorID(sectorID);
	}
}
