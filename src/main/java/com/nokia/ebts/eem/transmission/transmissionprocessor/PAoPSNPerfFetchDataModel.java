/*
 * Holds one container for each group of transport performance counters, plus the ToP operational
 * state and a peer-IP fetched flag. A fetch can fill them and hand the whole model over in one
 * callback, such as q1FetchOperationComplete in PAoPSNPerfTRSProcessorInterface. The constructor
 * creates every container up front, so getters return non-null objects unless a setter is given
 * null. Setters store the passed reference as is and do not merge it with the previous object.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.LocalSwitchingPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNE2EPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNTrafficPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNUtilizationPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.SCTPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.UserPlanePerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;

public class PAoPSNPerfFetchDataModel {

	/**
	 * Each object field starts as a fresh instance from the constructor. A setter replaces that
	 * instance, so references taken earlier through a getter keep pointing at the old object.
	 */
	private SCTPPerfData sctpPerfData;
	private UserPlanePerfData userplanePerfData;
	private PAoPSNTrafficPerfData trafficPerfData;
	private PAoPSNUtilizationPerfData utilizationPerfData;
	private EthernetPerfData ethernetPerfData;
	private EthernetRingPerfData ethernetRingPerfData;
	private PAoPSNE2EPerfData e2ePerfData;
	private G826PerfData g826PerfData;
        private SLAPerfData slaPerfData;
        private ToPPerfData topPerfData;
		private LocalSwitchingPerfData localSwitchingPerfData;
        private EthernetOamData ethernetOamData;
		/**
		 * Starts at -1 from the constructor and keeps that value until setTopOpState stores
		 * another.
		 */
		private byte topOpState;
		/**
		 * Starts false, and only setPeerIPFetched changes it after construction.
		 */
		private boolean isPeerIPFetched;
		private ToPPhasePerfData topPhasePerfData;

	/**
	 * Initializes all thirteen object fields and both primitives, so a new model can be filled
	 * field by field without null checks.
	 */
	public PAoPSNPerfFetchDataModel() {
		this.sctpPerfData = new SCTPPerfData();
		this.userplanePerfData = new UserPlanePerfData();
		this.trafficPerfData = new PAoPSNTrafficPerfData();
		this.utilizationPerfData = new PAoPSNUtilizationPerfData();
		this.e2ePerfData = new PAoPSNE2EPerfData();
		this.g826PerfData = new G826PerfData();
		this.slaPerfData = new SLAPerfData();
		this.ethernetPerfData = new EthernetPerfData();
		this.ethernetRingPerfData = new EthernetRingPerfData();
		this.topPerfData = new ToPPerfData();
		this.topOpState = -1;
		this.isPeerIPFetched = false;
		this.localSwitchingPerfData = new LocalSwitchingPerfData();
                this.ethernetOamData = new EthernetOamData();
		this.topPhasePerfData = new ToPPhasePerfData();
	}

	/**
	 * Returns the live object, so changes a caller makes to it show up in this model and in any
	 * other holder of the same reference.
	 */
	public SCTPPerfData getSctpPerfData() {
		return sctpPerfData;
	}

	/**
	 * Accepts null, in which case a later getSctpPerfData returns null.
	 */
	public void setSctpPerfData(SCTPPerfData sctpPerfData) {
		this.sctpPerfData = sctpPerfData;
	}

	public UserPlanePerfData getUserplanePerfData() {
		return userplanePerfData;
	}

	public void setUserplanePerfData(UserPlanePerfData userplanePerfData) {
		this.userplanePerfData = userplanePerfData;
	}

	public PAoPSNTrafficPerfData getTrafficPerfData() {
		return trafficPerfData;
	}

	public void setTrafficPerfData(PAoPSNTrafficPerfData trafficPerfData) {
		this.trafficPerfData = trafficPerfData;
	}

	public PAoPSNUtilizationPerfData getUtilizationPerfData() {
		return utilizationPerfData;
	}

	public void setUtilizationPerfData(
			PAoPSNUtilizationPerfData utilizationPerfData) {
		this.utilizationPerfData = utilizationPerfData;
	}
	
	public EthernetRingPerfData getEthernetRingPerfData() {
		return ethernetRingPerfData;
	}
        
	public EthernetPerfData getEthernetPerfData() {
		return ethernetPerfData;
	}
        
        /**
         * Pairs with setSlaPerfData despite the different capitalization, since both read or write
         * the slaPerfData field.
         */
        public SLAPerfData getSLAPerfData(){
            return slaPerfData;
        }

        public G826PerfData getG826PerfData() {
                return g826PerfData;
        }
        
        public void setG826PerfData (G826PerfData g826PerfData) {
                this.g826PerfData = g826PerfData;
        }

        public void setSlaPerfData(SLAPerfData slaPerfData) {
            this.slaPerfData = slaPerfData;
        }

	public PAoPSNE2EPerfData getE2EPerfData() {
		return e2ePerfData;
	}

	public void setE2EPerfData(PAoPSNE2EPerfData e2ePerfData) {
		this.e2ePerfData = e2ePerfData;
	}

	public ToPPerfData getToPPerfData() {
		return topPerfData;
	}

	public void setToPPerfData(ToPPerfData topPerfData) {
		this.topPerfData = topPerfData;
	}

	public void setEthernetPerfData(EthernetPerfData ethernetPerfData) {
		this.ethernetPerfData = ethernetPerfData;
	}

	public void setEthernetRingPerfData(EthernetRingPerfData ethernetRingPerfData) {
		this.ethernetRingPerfData = ethernetRingPerfData;
	}

	/**
	 * There is no range check, so any byte, including -1, is stored as given.
	 */
	public void setTopOpState(byte topOpState) {
		this.topOpState = topOpState;
	}

	public byte getTopOpState() {
		return topOpState;
	}

	public boolean isPeerIPFetched() {
		return isPeerIPFetched;
	}

	public void setPeerIPFetched(boolean isPeerIPFetched) {
		this.isPeerIPFetched = isPeerIPFetched;
	}
	
	public LocalSwitchingPerfData getLocalSwitchingPerfData() {
		return this.localSwitchingPerfData;
	}

	public void setLocalSwitchingPerfData(LocalSwitchingPerfData localSwitchingPerfData) {
		this.localSwitchingPerfData = localSwitchingPerfData;
	}
        
	public EthernetOamData getEthernetOamData() {
		return ethernetOamData;
	}

	public void setEthernetOamData(EthernetOamData ethernetOamData) {
		this.ethernetOamData = ethernetOamData;
	}

	public ToPPhasePerfData getToPPhasePerfData() {
		return this.topPhasePerfData;
	}

	public void setToPPhasePerfData(ToPPhasePerfData topPhasePerfData) {
		this.topPhasePerfData = topPhasePerfData;
	}
}
