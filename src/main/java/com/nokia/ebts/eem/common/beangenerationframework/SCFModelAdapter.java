/*
 * Serves parts of the SCF data model to bean generation by reloading the model through an inner
 * SCFDataSubLevelController subclass and then reading one part of it. Every fetch method runs
 * init() first, which lazily creates the single SCFDataAdapter, asks it to load, and stores the
 * loaded model in mySCFDataModel, the state all fetches share. Single-object fetches wrap the
 * model's object in a one-element list, or return an empty list when no model was loaded.
 * notifySCFUpdate() is a second route: it takes the model from the dispatcher controller found
 * through the builder.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.siteinformationreport.SCFDataSubLevelController;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTHmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CHLDSAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHQOSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IDNSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPSecurityMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PABBACmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RingProtectionmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCTPmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Exposes parts of the SCF data model to bean generation. Each fetch method calls init() first,
 * which reloads the data on every call. Each fetch therefore reflects the model as loaded at that
 * moment.
 */
public class SCFModelAdapter implements ModelAdapterInterface,
		SCFUpdateNotificationInterface {

	/**
	 * Last model loaded; null until init() or notifySCFUpdate() has run, and it can stay null if
	 * loading yields none, which is why each fetch checks it.
	 */
	private SCFDataModel mySCFDataModel = null;
	/**
	 * Used only by notifySCFUpdate() to look up the dispatcher; the constructor sets it to the
	 * builder that goes through ControllerRepository.
	 */
	private SCFModelAdapterBuilderInterface myBuilder = null;
	/**
	 * Created on the first init() and reused after that, so every reload goes through the same
	 * controller instance.
	 */
	private SCFDataAdapter scfData = null;

	public SCFModelAdapter() {
		myBuilder = new SCFModelAdapterBuilder();
	}

	/**
	 * Returns the list object the model hands back, or a fresh empty list when no model is loaded.
	 */
	public ArrayList<MHAmo> fetchMHAData() {

		init();
		ArrayList<MHAmo> antList = new ArrayList<MHAmo>();
		if (mySCFDataModel != null) {
			antList = mySCFDataModel.getMHAList();
		}
		return antList;

	}

	public ArrayList<ANTLmo> fetchAntennaData() {
		init();
		ArrayList<ANTLmo> antList = new ArrayList<ANTLmo>();
		if (mySCFDataModel != null) {
			antList = mySCFDataModel.getANTLList();
		}
		return antList;

	}

	public ArrayList<SMODmo> fetchSysModData() {
		init();
		ArrayList<SMODmo> sysModList = new ArrayList<SMODmo>();
		if (mySCFDataModel != null) {
			sysModList = mySCFDataModel.getSMODList();
		}
		return sysModList;

	}

	/**
	 * Unlike the fetch methods this returns the model itself, which is null when loading produced
	 * none.
	 */
	public SCFDataModel getSCFModel() {

		init();

		return mySCFDataModel;
	}

	/**
	 * Fetch BTSNEmo from SCF Data Model
	 *
	 * @return ArrayList<BTSNEmo>
	 */
	public ArrayList<BTSNEmo> fetchSiteData(){
		// The result holds exactly one entry, the model's BTSNE object, when a model is loaded,
		// and is empty otherwise.
		init();
		ArrayList<BTSNEmo> siteProperties = new ArrayList<BTSNEmo>();
		BTSNEmo btsmo = new BTSNEmo();
		if(mySCFDataModel != null){
			btsmo = mySCFDataModel.getBTSNE();
			siteProperties.add(btsmo);
		}
		return siteProperties;
	}

	public ArrayList<IPSecurityMo> fetchIPSecData () {
		init();
		ArrayList<IPSecurityMo> siteProperties = new ArrayList<IPSecurityMo>();
		IPSecurityMo ipSecmo = new IPSecurityMo();
		if(mySCFDataModel != null){
			ipSecmo = mySCFDataModel.getMyIPSecurityMo();
			siteProperties.add(ipSecmo);
		}
		return siteProperties;

	}

	/**
	 * Returns null rather than an empty list when no model is loaded, so callers of this fetch
	 * must check for null.
	 */
	public ArrayList<CHLDSAmo> fetchCHLDSAData () {
		init();
		if(mySCFDataModel != null){
			return mySCFDataModel.getMyCHLDSAMoList();
		}
		return null;
	}

	/**
	 * Single-object fetch with no list wrapper: the result is null when no model is loaded.
	 */
	public ETHQOSmo fetchQoSData () {
		init();
		ETHQOSmo qosDataMo = null;
		if(mySCFDataModel != null){
			qosDataMo = mySCFDataModel.getMyETHQOSMo();
		}
		return qosDataMo;
	}

	public RingProtectionmo fetchEthernetRingProtectionData () {
		init();
		RingProtectionmo ringProtectionMo = null;
		if(mySCFDataModel != null){
			ringProtectionMo = mySCFDataModel.getMyRingProtectionMo();
		}
		return ringProtectionMo;
	}

	/**
	 * Same one-element pattern as fetchSiteData, here wrapping the model's SCTP object.
	 */
	public ArrayList<SCTPmo> fetchSCTPData() {

		init();
		ArrayList<SCTPmo> siteProperties = new ArrayList<SCTPmo>();
		SCTPmo btsmo = new SCTPmo();
		if(mySCFDataModel != null){
			btsmo = mySCFDataModel.getSCTP();
			siteProperties.add(btsmo);
		}
		return siteProperties;
	}

	public ArrayList<PATransportMo> fetchPABTRS(){

		init();
		ArrayList<PATransportMo> siteProperties = new ArrayList<PATransportMo>();
		PATransportMo paTransportmo = new PATransportMo();
		if(mySCFDataModel != null){
			paTransportmo = mySCFDataModel.getPABTRS();
			siteProperties.add(paTransportmo);
		}
		return siteProperties;
	}

	public ArrayList<PABBACmo> fetchPABBAC(){

		init();
		ArrayList<PABBACmo> nwResiliencyProperties = new ArrayList<PABBACmo>();
		PABBACmo pabbacmo = new PABBACmo();
		if(mySCFDataModel != null){
			pabbacmo = mySCFDataModel.getPabbacMo();
			nwResiliencyProperties.add(pabbacmo);
		}
		return nwResiliencyProperties;
	}

	/**
	 * Fetch CERTHmo List
	 * @return List<CERTHmo>
	 */
	public List<CERTHmo> fetchCERTH(){

		init();
		List<CERTHmo> certificateManagementProperties = new ArrayList<CERTHmo>();
		CERTHmo certhMo = new CERTHmo();
		if(mySCFDataModel != null){
			certhMo = mySCFDataModel.getCertHmo();
			certificateManagementProperties.add(certhMo);
		}
		return certificateManagementProperties;
	}

	/**
	 * Fetch IDNSmo List
	 * @return List<IDNSmo>
	 */
	public List<IDNSmo> fetchIDNS(){
		init();
		List<IDNSmo> dnsServerSettingProperties = new ArrayList<IDNSmo>();
		IDNSmo idnsMO = new IDNSmo();
		if(mySCFDataModel != null){
			idnsMO = mySCFDataModel.getIdnsMO();
			dnsServerSettingProperties.add(idnsMO);
		}
		return dnsServerSettingProperties;
	}

	/**
	 * Initialize the SCFDataAdapter object and get data from SCFDataModel
	 */
	@Override
	public void init() {
		// The data adapter is built only once, and dispose() is called on the new instance before
		// its first load.
		if (scfData == null) {
			scfData = new SCFDataAdapter();
			scfData.dispose();
		}
		// Loads afresh on every call and then replaces the shared model, discarding any model set
		// earlier by notifySCFUpdate().
		scfData.getData();
		mySCFDataModel = scfData.getSCFData();
	}

	@Override
	public void notifySCFUpdate() {

		try {
			// The dispatcher is looked up by id on each notification and cast to
			// SCFModelDispatcherInterface.
			SCFModelDispatcherInterface scfModelDispatchRef = (SCFModelDispatcherInterface) myBuilder
					.getController(ControllerId.APPLICATION_BTSMODEL_DISPATCHER_ID);
			// This model lasts only until the next fetch, whose init() overwrites it with the data
			// adapter's model.
			mySCFDataModel = scfModelDispatchRef.getSCFModel();

		} catch (EMException e) {
			// A failed lookup is logged and the previously held model is kept.
			EMLogger.logError(
					"Unable to get SCFDataModel from BaseStationUIController",
					e);
		}

	}

	/**
	 * Interface defining methods for obtaining various builder objects and
	 * access to properties
	 */
	protected interface SCFModelAdapterBuilderInterface {
		/**
		 * Lookup seam that the test's stub builder implements to stand in for
		 * ControllerRepository.
		 */
		ControllerInterface getController(ControllerId controller_id)
				throws EMException;

		Object getMessage(ResourceBundleType key);
	}

	private class SCFModelAdapterBuilder implements
			SCFModelAdapterBuilderInterface {
		@Override
		public ControllerInterface getController(ControllerId controller_id)
				throws EMException {
			return ControllerRepository.getController(controller_id);
		}

		// Method to get localized messages
		@Override
		public String getMessage(ResourceBundleType key) {
			return EMResourceBundle.getMessage(key);
		}
	}

	/**
	 * Adapter that fetches the SCF data through
	 * SCFDataSubLevelController.
	 *
	 */
	private class SCFDataAdapter extends SCFDataSubLevelController {

		/**
		 * Constructor
		 */
		public SCFDataAdapter() {

		}

		@Override
		public void getData() {
			// An InterruptedException from the parent load is logged and swallowed, so init()
			// still goes on to read getSCFData().
			try {
				super.getData();
			} catch (InterruptedException e) {
				EMLogger.logError("Interrupt Error " + e.getMessage(), e);
			}
		}

		/**
		 * The parent's report-formatting hooks go unused in this adapter, so these overrides
		 * return null or do nothing; only data loading is needed.
		 */
		@Override
		public String appendFormattedDataToHeader(String formattedData) {

			return null;
		}

		@Override
		public String fetchFormattedData() {

			return null;
		}

		@Override
		public void fetchHeader() {

		}

		@Override
		public String getProgressIndicationText() {

			return null;
		}

	}

}
