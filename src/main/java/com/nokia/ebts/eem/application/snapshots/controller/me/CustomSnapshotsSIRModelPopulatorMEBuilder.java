/*
 * Records the BTS objects and transmission data it is handed instead of passing them on.
 * notifyNewModuleAdded routes by runtime type to overloads that do three things: keep the latest
 * SITE, BCF and ESMx; append TRX and Sector objects while skipping an immediate repeat; and append
 * ActiveMHA and RET objects. notifyModuleUpdated adds updated RETs to the same RET list. The
 * lookup helpers call getBTSObject on a supplied ISnapshotsModelPopulatorBuilder, with type and
 * index taken from SnapshotsUtilitiesME, so a missing object is created by that builder with a
 * null parent.
 */
package com.nokia.ebts.eem.application.snapshots.controller.me;

import com.nokia.ebts.eem.application.appprocessor.BaseStationModelController;
import com.nokia.ebts.eem.application.snapshots.controller.ISnapshotsModelPopulatorBuilder;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FRMAuto;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.SnapshotsUtilitiesME;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.transmission.trsdata.PIUData;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;

import java.util.ArrayList;

/**
 * Holds one SITE, BCF, ESMx, TRS and PIUData, plus lists of TRX, Sector, ActiveMHA and RET, filled
 * as notifications arrive.
 */
class CustomSnapshotsSIRModelPopulatorMEBuilder implements
		ISnapshotsSIRModelPopulatorMEBuilder {

	/**
	 * Starts as a fresh SITE, so it is not null before the first SITE notification, which replaces
	 * it.
	 */
	protected SITE mySiteForTest;
	protected ArrayList<TRX> myTRXListForTest;
	protected ArrayList<Sector> mySectorListForTest;
	/**
	 * BCF, ESMx, TRS and PIUData stay null until their notification or setPiuDataForTranmission
	 * supplies them.
	 */
	protected BCF myBCFForTest;
	protected ESMx myESMxForTest;
	protected ArrayList<ActiveMHA> myActiveMHAForTest;
	protected ArrayList<RET> myRETForTest;
	protected TRS myTRSForTest;
	protected PIUData myPIUDataForTest;
	

	public CustomSnapshotsSIRModelPopulatorMEBuilder() {
		mySiteForTest = new SITE();
		myTRXListForTest = new ArrayList<TRX>();
		mySectorListForTest = new ArrayList<Sector>();
		myActiveMHAForTest = new ArrayList<ActiveMHA>();
		myRETForTest = new ArrayList<RET>();
	}

	@Override
	public void notifyNewModuleAdded(BaseStationModelController bsmc,
			BTSObject btsObj) {

		if (btsObj instanceof SITE) {
			notifyNewModuleAdded(bsmc, (SITE) btsObj);
		} else if (btsObj instanceof TRX)

		{
			notifyNewModuleAdded(bsmc, (TRX) btsObj);
		} else if (btsObj instanceof Sector)

		{
			notifyNewModuleAdded(bsmc, (Sector) btsObj);
		} else if (btsObj instanceof BCF)

		{
			notifyNewModuleAdded(bsmc, (BCF) btsObj);
		} else if (btsObj instanceof ESMx)

		{
			notifyNewModuleAdded(bsmc, (ESMx) btsObj);
		} else if (btsObj instanceof AntennaPort)

		{
			notifyNewModuleAdded(bsmc, (AntennaPort) btsObj);
		} else if (btsObj instanceof RET)

		{
			notifyNewModuleAdded(bsmc, (RET) btsObj);
		} else if (btsObj instanceof ActiveMHA) {
			notifyNewModuleAdded(bsmc, (ActiveMHA) btsObj);
		}
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			SITE SiteObject) {

		mySiteForTest = SiteObject;
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			TRX trxObject) {

		// Only the last element is compared, by reference. For example, [A, B] plus B stays [A,
		// B], but [A, B] plus A becomes [A, B, A].
		if (!myTRXListForTest.isEmpty()) {
			int len = myTRXListForTest.size() - 1;
			if (myTRXListForTest.get(len) != trxObject) {
				myTRXListForTest.add(trxObject);
			}
		} else {
			myTRXListForTest.add(trxObject);
		}
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			Sector trxObject) {
		if (!mySectorListForTest.isEmpty()) {
			int len = mySectorListForTest.size() - 1;
			if (mySectorListForTest.get(len) != trxObject) {
				mySectorListForTest.add(trxObject);
			}
		} else {
			mySectorListForTest.add(trxObject);
		}

	}

	/**
	 * Only the first space-separated token is used: "AP1 AP2" resolves the port from "AP1" alone.
	 * A null string throws NullPointerException from split, and a non-AntennaPort result fails the
	 * cast.
	 */
	public AntennaPort findBTSObject(
			ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder,
			String associatedAntennasStr) {

		UnitTypeTSC antennaPort = UnitTypeTSC.AntennaPort;

		AntennaPort antenna = (AntennaPort) mySnapshotsModelPopulatorBuilder
				.getBTSObject(antennaPort, SnapshotsUtilitiesME
						.getAntennaPortIndex(
								(associatedAntennasStr.split(" "))[0], null),
						null);
		return antenna;

	}

	public void notifyNewModuleAdded(BaseStationModelController bsmc, BCF bcf) {

		// Each BCF notification replaces the stored one; no list is kept.
		myBCFForTest = bcf;
	}

	public void notifyNewModuleAdded(BaseStationModelController bsmc, ESMx esmx) {

		myESMxForTest = esmx;
	}

	private void notifyNewModuleAdded(BaseStationModelController bsmc,
			AntennaPort antennaPort) {
		// Antenna ports are not recorded by this builder.
	}

	public FRMAuto findBTSObjectForSW(
			String bcf_XXX_PIUData_XXX_Radio_XXX_CompInfo_ModuleId,
			ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder) {

		// Type and index are both derived from the same module id string. Because getBTSObject may
		// create the object, an unknown id can add a new module with a null parent, and a
		// non-FRMAuto result throws ClassCastException.
		FRMAuto findBTSObjectForSW = (FRMAuto) mySnapshotsModelPopulatorBuilder
				.getBTSObject(SnapshotsUtilitiesME
						.getRadioModuleType(bcf_XXX_PIUData_XXX_Radio_XXX_CompInfo_ModuleId),

				SnapshotsUtilitiesME
						.getRadioModuleIndex(bcf_XXX_PIUData_XXX_Radio_XXX_CompInfo_ModuleId),

				null);
		return findBTSObjectForSW;
	}

	public AntennaPort findBTSObjectForAntenna(String antennaPortID,
			ISnapshotsModelPopulatorBuilder mySnapshotsModelPopulatorBuilder) {

		// Same lookup as findBTSObject, but it takes a single port id without splitting it.
		AntennaPort findBTSObjectForAntenna = (AntennaPort) mySnapshotsModelPopulatorBuilder
				.getBTSObject(UnitTypeTSC.AntennaPort, SnapshotsUtilitiesME
						.getAntennaPortIndex(antennaPortID, null), null);
		return findBTSObjectForAntenna;
	}

	public void notifyNewModuleAdded(BaseStationModelController bsmc,
			ActiveMHA activeMHA) {
		// ActiveMHA and RET are appended without the last-element check used for TRX and Sector.
		myActiveMHAForTest.add(activeMHA);
	}

	public void notifyNewModuleAdded(BaseStationModelController bsmc, RET ret) {
		myRETForTest.add(ret);
	}

	@Override
	public void setPiuDataForTranmission(TRSCommonData aTRSCommonData,
			PIUData aPIUData, TRS aTRS) {
		// aTRSCommonData is not stored; only the TRS and PIUData from the latest call are kept.
		myTRSForTest =  aTRS;
		myPIUDataForTest = aPIUData;
	}

	@Override
	public void notifyModuleUpdated(BaseStationModelController bsmc,
			BTSObject btsObj) {
		
		// Updated RETs go into the same list as added ones, so a RET that is added and then
		// updated appears twice. Other updated types are ignored.
		if (btsObj instanceof RET) {
			myRETForTest.add((RET)btsObj);
		}
		
	}

}
