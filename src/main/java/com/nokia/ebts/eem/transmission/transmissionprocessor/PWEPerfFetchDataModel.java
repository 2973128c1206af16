package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEE2EPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

import java.util.Arrays;

/**
 * The Class PWEPerfFetchDataModel.
 */
public class PWEPerfFetchDataModel {

	/**
	 * Each sub-model is created up front, so its getter returns non-null until a setter replaces
	 * it. The setters accept null.
	 */
	private G826PerfData g826PerfData = new G826PerfData ();
	private SLAPerfData slaPerfData = new SLAPerfData ();
	private PWEPerfData pwePerfData = new PWEPerfData ();
	private EthernetPerfData ethernetPerfData;
	private EthernetRingPerfData ethernetRingPerfData;
	/**
	 * Same type as pwePerfData but a separate instance. No setter is shown, so it is only changed
	 * through the returned object.
	 */
	private PWEPerfData tunnelPerfData = new PWEPerfData ();
	private PWEE2EPerfData pweE2EPerfData;
	private ToPPerfData topPerfData;
	/**
	 * Stays null until setE2eSessionData receives a non-null array.
	 */
	private long[] e2eSessionData;
	/**
	 * Starts at -1 (set in the constructor) and keeps that value until setToPOpState is called.
	 */
	private byte topOpState;

	private ToPPhasePerfData topPhasePerfData;

	/**
	 * Instantiates a new PWE performance fetch data model.
	 */
	public PWEPerfFetchDataModel () {
		ethernetPerfData = new EthernetPerfData ();
		ethernetRingPerfData = new EthernetRingPerfData ();
		pweE2EPerfData = new PWEE2EPerfData ();
		topPerfData = new ToPPerfData ();
		topOpState = -1;
		topPhasePerfData = new ToPPhasePerfData ();
	}

	/**
	 * Gets the PWE perf data.
	 *
	 * @return the PWE perf data
	 */
	public PWEPerfData getPWEPerfData () {
		return pwePerfData;
	}

	/**
	 * Gets the tunnel perf data.
	 *
	 * @return the tunnel perf data
	 */
	public PWEPerfData getTunnelPerfData () {
		return tunnelPerfData;
	}

	/**
	 * Gets the PWE e2e perf data.
	 *
	 * @return the PWE e2e perf data
	 */
	public PWEE2EPerfData getPWEE2EPerfData () {
		return pweE2EPerfData;
	}

	/**
	 * Sets the PWE e2e perf data.
	 *
	 * @param pweE2EPerfData the new PWE e2e perf data
	 */
	public void setPWEE2EPerfData (PWEE2EPerfData pweE2EPerfData) {
		this.pweE2EPerfData = pweE2EPerfData;
	}

	/**
	 * Gets the ToP perf data.
	 *
	 * @return the ToP perf data
	 */
	public ToPPerfData getToPPerfData () {
		return topPerfData;
	}

	/**
	 * Sets the ToP perf data.
	 *
	 * @param topPerfData the new ToP perf data
	 */
	public void setToPPerfData (ToPPerfData topPerfData) {
		this.topPerfData = topPerfData;
	}

	/**
	 * Gets the ethernet perf data.
	 *
	 * @return the ethernet perf data
	 */
	public EthernetPerfData getEthernetPerfData () {
		return ethernetPerfData;
	}

	/**
	 * Gets the ethernet ring perf data
	 *
	 * @return the ethernet ring perf data
	 */
	public EthernetRingPerfData getEthernetRingPerfData () {
		return ethernetRingPerfData;
	}

	/**
	 * Gets the SLA perf data.
	 *
	 * @return the SLA perf data
	 */
	public SLAPerfData getSLAPerfData () {
		return slaPerfData;
	}

	/**
	 * Gets the g826 perf data.
	 *
	 * @return the g826 perf data
	 */
	public G826PerfData getG826PerfData () {
		return g826PerfData;
	}

	/**
	 * Sets the G826 perf data.
	 *
	 * @param g826PerfData the new g826 perf data
	 */
	public void setG826PerfData (G826PerfData g826PerfData) {
		this.g826PerfData = g826PerfData;
	}

	/**
	 * Sets the sla perf data.
	 *
	 * @param slaPerfData the new sla perf data
	 */
	public void setSlaPerfData (SLAPerfData slaPerfData) {
		this.slaPerfData = slaPerfData;
	}

	/**
	 * Sets the PWE perf data.
	 *
	 * @param pwePerfData the new PWE perf data
	 */
	public void setPwdPerfData (PWEPerfData pwePerfData) {
		// Despite the name, this sets the field returned by getPWEPerfData.
		this.pwePerfData = pwePerfData;
	}

	/**
	 * Sets the ethernet perf data.
	 *
	 * @param ethernetPerfData the new ethernet perf data
	 */
	public void setEthernetPerfData (EthernetPerfData ethernetPerfData) {
		this.ethernetPerfData = ethernetPerfData;
	}

	/**
	 * Sets the ethernet ring perf data
	 *
	 * @param ethernetRingPerfData
	 */
	public void setEthernetRingPerfData (EthernetRingPerfData ethernetRingPerfData) {
		this.ethernetRingPerfData = ethernetRingPerfData;
	}

	/**
	 * Sets a copy of the E2E session data; null is ignored
	 *
	 * @param e2eSessionData
	 */
	public void setE2eSessionData (long[] e2eSessionData) {
		// Copying means later writes to the caller's array do not reach this model.
		if(null != e2eSessionData) {
			this.e2eSessionData = Arrays.copyOf (e2eSessionData, e2eSessionData.length);
		}
	}

	/**
	 * Gets the E2E session data
	 *
	 * @return long[]
	 */
	public long[] getE2eSessionData () {
		// Returns the stored array itself, not a copy, so changes made by the caller are visible
		// here.
		return this.e2eSessionData;
	}
	
	/**
	 * sets the ToP operational state 
	 * @param topOpState
	 */
	public void setToPOpState (byte topOpState) {
		this.topOpState = topOpState;
	}

	/**
	 * gets the ToP operational state
	 * @return topOpState
	 */
	public byte getToPOpState () {
		return this.topOpState;
	}

	/**
	 * Gets the ToP phase performance Data
	 * @return ToP phase performance data
	 */
	public ToPPhasePerfData getToPPhasePerfData() {
		return topPhasePerfData;
	}

	/**
	 * sets the ToP phase performance Data
	 */
	public void setToPPhasePerfData(ToPPhasePerfData topPhasePerfData) {
		// Replaces the instance created in the constructor. Null is stored as given.
		this.topPhasePerfData = topPhasePerfData;
	}

}
