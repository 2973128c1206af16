package com.nokia.ebts.eem.application.snapshots.controller;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoPSNModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPAoTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsPWEModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.ep.SnapshotsTDMModelPopulatorEP;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPAoTDMModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.controller.me.SnapshotsPWEModelPopulatorME;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.ARPDataType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.BundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.EthernetOAMType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.IPCPBundleIdType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.InterfaceLoopSettingType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPIPCPOptionsStatusType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.LCPOptionsType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PAoPSNPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PWEPerformanceMonitoringType;
import com.nokia.ebts.eem.application.snapshots.model.sir.transmission.PacketAbisConfigurationDataType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNMainPerfDataModelForSIR;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEMainPerfDataModel;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPBundleState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPOptionsStatus;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LCPRejectionOptions;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.LinkLCPState;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.view.IPCPLCPOPtionsStatusView;
import com.nokia.ebts.eem.transmissionnew.patransport.model.data.PATransportoverTDMData;
import com.nokia.ebts.eem.transmissionnew.pppbundling.model.data.BundleId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Assert;
import org.junit.Test;

/**
 * Tests for SnapshotTransmissionPopulator's LCP/IPCP options status parsing. Each test reads a
 * transmission XML file, populates the model through sut and inspects the result next to the
 * parsed input held in lcpipcpData.
 */
public class SnapshotTransmisstionPopulatorTest {
	
	private String PA_CONFIGURATION_PAoTDM = "application/test/com/nokia/ebts/eem/application/snapshots/resources/transmission_testcases/PAoTDM_PAConfigurationData.xml";
	private List<ARPDataType> ARPData;
	private List<InterfaceLoopSettingType> IFLoopData;
	protected LCPIPCPOptionsStatusType lcpipcpData;
	protected CustomSnapshotTransmissionPopulatorBuilder myBuilder;
	protected SnapshotTransmissionPopulator sut;
	protected SnapshotsPWEModelPopulatorME sirPopulator_ME_PWE;
	protected SnapshotsPAoTDMModelPopulatorME sirPopulator_ME_PAoTDM;
	private SnapshotsTDMModelPopulatorEP sirPopulator_EP_TDM;
	private SnapshotsPWEModelPopulatorEP sirPopulator_EP_PWE;
	private PWEPerformanceMonitoringType pwePerformanceMonitoring;
	private PWEMainPerfDataModel pweMainPerDataModel;
	private SnapshotsPAoPSNModelPopulatorEP sirPopulator_EP_PAoPSN;
	private PAoPSNPerformanceMonitoringType paoPSNPerformanceMonitoring;
	private PAoPSNMainPerfDataModelForSIR paoPSNmodelAfterPopulate;
	IPCPLCPOptionsDomianData ipcplcpDataModel;
	private EthernetOAMType myEthernetOAMType;
	private PAoPSNMainPerfDataModelForSIR mPAoPSNMainPerfDataModel;
	private EthernetOamData ethernetOAMActual;
	private SnapshotsPAoTDMModelPopulatorEP sirPopulator_EP_PAoTDM;
	private PacketAbisConfigurationDataType myPAConfigurationData;
	private PATransportoverTDMData mPATransportoverTDMData;
	
	/**
	 * Clears every field after each test so that no populator, parsed input or populated model
	 * stays referenced by this instance. The file path constant is cleared too, so it reads null
	 * from here on.
	 */
	@After
	public void tearDown() {
		sirPopulator_ME_PWE = null;
		sirPopulator_ME_PAoTDM = null;
		myBuilder = null;
		sut = null;
		ipcplcpDataModel = null;
		myEthernetOAMType = null;
		myPAConfigurationData = null;
		mPAoPSNMainPerfDataModel = null;
		mPATransportoverTDMData = null;
		ARPData = null;
		ethernetOAMActual = null;
		IFLoopData = null;
		lcpipcpData = null;
		PA_CONFIGURATION_PAoTDM = null;
		paoPSNmodelAfterPopulate = null;
		paoPSNPerformanceMonitoring = null;
		sirPopulator_EP_PAoPSN = null;
		pweMainPerDataModel = null;
		pwePerformanceMonitoring = null;
		sirPopulator_EP_PAoTDM = null;
		sirPopulator_EP_PWE = null;
		sirPopulator_EP_TDM = null;
	}
	
	 /**
	  * The returned model is the ipcplcpDataModel field, not a value returned by
	  * populateLCPIPCPOptionsStatus. Callers get whatever that field holds after the call.
	  */
	 private IPCPLCPOptionsDomianData getIPCPLCPDataModel(String fileName) {
			setLCPIPCPData(fileName);
			// Fails here with a clear assertion when sut is not set, before the populate call can
			// throw a NullPointerException.
			Assert.assertNotNull(sut);
			sut.populateLCPIPCPOptionsStatus(lcpipcpData);
			return ipcplcpDataModel;
		}
	 @Test
		public void testPopulateLCPIPCPOptionsStatus_001() throws EMException {
			String fileName = "Transmission_Test1.xml";

			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);

			ArrayList<IPCPBundleState> ipcpBundleStateArray = ipcplcpDataModel.getIpcpBundleStateArray();

			Assert.assertNotNull(ipcpBundleStateArray);

			ArrayList<IPCPOptionsStatus> IPCPOptionsStatusArray = ipcplcpDataModel.getIPCPOptionsStatusArray();

			Assert.assertNotNull(IPCPOptionsStatusArray);

			// Index 0 requires at least one bundle state in the model.
			int ipcpBundleStateIndex = 0;
			IPCPBundleState state = null;
			// Only Exception subclasses are caught and logged, such as get(0) on an empty list. A
			// failed assertNotNull throws AssertionError, which is an Error, so it still fails the
			// test.
			try {
				state = ipcpBundleStateArray.get(ipcpBundleStateIndex);

				Assert.assertNotNull(state);

			} catch (Exception e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}

		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_002() throws EMException {
			String fileName = "Transmission_Test1.xml";

			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			ArrayList<LinkLCPState> lcpLinkStateArray = ipcpDataModel.getLcpLinkStateArray();

			Assert.assertNotNull(lcpLinkStateArray);

		}
		
	 @Test
		public void testPopulateLCPIPCPOptionsStatus_003() throws EMException {
			String fileName = "Transmission_Test1.xml";
			// getIPCPLCPDataModel loads the same file again, so lcpipcpData below refers to that
			// second load.
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			// The raw HashMap cast is unchecked, so the key and value types are not verified at
			// this line.
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			int bundleIdTypeIndex = 0;
			// Assumes the parsed LCP options status has at least one bundle id. An empty list
			// throws IndexOutOfBoundsException and fails the test.
			BundleIdType bundleIdType = lcpipcpData.getLCPOptionsStatus().getBundleId().get(bundleIdTypeIndex);
			// The bundle id text must be a decimal int once surrounding whitespace is trimmed.
			// Otherwise NumberFormatException fails the test.
			int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
			// The result is not used. This step passes as long as getInstance returns without
			// throwing for the parsed id.
			BundleId.getInstance(bundleSB);
		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_004() throws EMException {
			String fileName = "Transmission_Test2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcpDataModel);

			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			int bundleIdTypeIndex = 0;
			BundleIdType bundleIdType = lcpipcpData.getLCPOptionsStatus().getBundleId().get(bundleIdTypeIndex);
			int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
			BundleId.getInstance(bundleSB);
		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_005() throws EMException {
			String fileName = "Transmission_Test3.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);

			ArrayList<IPCPBundleState> ipcpBundleStateArray = ipcplcpDataModel.getIpcpBundleStateArray();
			Assert.assertNotNull(ipcpBundleStateArray);
			List<IPCPBundleIdType> bundleIdArray = lcpipcpData.getIPCPOptionsStatus().getBundleId();
			// Checks the parsed input, not the populated model: the file must hold at least one
			// IPCP bundle id.
			Assert.assertTrue(bundleIdArray.size() > 0);

		}
		
		/**
		 * Checks the first LCP option of a bundle as the "Protocol" option, as named in the
		 * failure messages. Used_Tx is compared with the text built from the sent MRRU and sent
		 * header format class, and Used_Rx with the text from the required ones.
		 * lcpOptionsTypeArray must not be empty.
		 */
		private void verifyLCP_Protocol_LCPRejectionOptions(BundleIdType bundleIdType, List<LCPOptionsType> lcpOptionsTypeArray, LCPRejectionOptions lcpRejectionOptions) {
			IPCPLCPOPtionsStatusView converter = new IPCPLCPOPtionsStatusView();
			int indexProtocol = 0;
			LCPOptionsType lcpOptionsType = lcpOptionsTypeArray.get(indexProtocol);
			String actual_UsedTx_Str = converter.getTxRxProtocol(lcpRejectionOptions.getSent_mrru(), lcpRejectionOptions.getSent_mpHdrFormatClass());
			Assert.assertEquals("Parsing LCP_IPCP_Options_Status::LCP_Options_Status::Bundle_Id::LCP_Options LcpOption=\"Protocol\"::Used_Tx incorrectly (id = " + bundleIdType.getBundleId() + ")", lcpOptionsType.getUsedTx(), actual_UsedTx_Str);
			String actual_UsedRx_Str = converter.getTxRxProtocol(lcpRejectionOptions.getReqd_mrru(), lcpRejectionOptions.getReqd_mpHdrFormatClass());
			Assert.assertEquals("Parsing LCP_IPCP_Options_Status::LCP_Options_Status::Bundle_Id::LCP_Options LcpOption=\"Protocol\"::Used_Rx incorrectly (id = " + bundleIdType.getBundleId() + ")", lcpOptionsType.getUsedRx(), actual_UsedRx_Str);
		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_007_1() throws EMException {
			String fileName = "Transmission_Test4_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			// Every bundle id in the file is parsed and passed to getInstance. One id that is not
			// a number fails the whole test.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			// size is read once. The loop only reads the list, so it cannot change while looping.
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId.getInstance(bundleSB);
				
			}
					
		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_008_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				// Each bundle must carry at least one LCP option for the get(0) below. A bundle
				// without options fails with IndexOutOfBoundsException.
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				int indexProtocol = 0;
				LCPOptionsType lcpOptionsType = lcpOptionsTypeArray.get(indexProtocol);
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				// The lookup finds an entry only when the key from getInstance equals the key the
				// populator stored. A miss gives null, which is logged but not asserted.
				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				// The parsed option and the model entry are only logged side by side. Nothing here
				// compares their values.
				EMLogger.logInfo("lcpOptionsType" + lcpOptionsType);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}

		@Test
		public void testPopulateLCPIPCPOptionsStatus_007_2() throws EMException {
			String fileName = "Transmission_Test4_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			// Test4_2 is read through the LCP options map, while Test4_1 above is read through the
			// rejection options map.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				// A null result, meaning no options stored for this bundle, is logged and does not
				// fail the test.
				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}
		}
		
		@Test
		public void testPopulateLCPIPCPOptionsStatus_009_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			// Same file and steps as testPopulateLCPIPCPOptionsStatus_008_2, but without reading
			// the first LCP option. A bundle with an empty options list therefore passes here.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}
		
		@Test
		public void testPopulateLCPIPCPOptionsStatus_009_1() throws EMException {
			String fileName = "Transmission_Test5_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			// Test5_1 is read through the rejection options map, while Test5_2 is read through the
			// LCP options map.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				// A bundle with no rejection options in the model gives null here. It is logged,
				// not asserted.
				ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = myLCPRejectionOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
			}

		}
		
		
		@Test
		public void testPopulateLCPIPCPOptionsStatus_010_1() throws EMException {
			String fileName = "Transmission_Test5_1.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPRejectionOptions>> myLCPRejectionOptions = (HashMap) ipcplcpDataModel.getMyLCPRejectionOptions();
			Assert.assertNotNull(myLCPRejectionOptions);

			// Same file and steps as testPopulateLCPIPCPOptionsStatus_009_1. The test passes when
			// every bundle id parses and the model and its map are non-null.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray = bundleIdType.getLCPOptions();
				
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPRejectionOptions> lcpRejectionOptionsArray = myLCPRejectionOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpRejectionOptionsArray" + lcpRejectionOptionsArray);
			}

		}
		
		@Test
		public void testPopulateLCPIPCPOptionsStatus_010_2() throws EMException {
			String fileName = "Transmission_Test5_2.xml";
			setLCPIPCPData(fileName);
			IPCPLCPOptionsDomianData ipcplcpDataModel = getIPCPLCPDataModel(fileName);

			Assert.assertNotNull(ipcplcpDataModel);
			HashMap<BundleId, ArrayList<LCPOptionsStatus>> myLCPOptions = (HashMap) ipcplcpDataModel.getMyLCPOptions();
			Assert.assertNotNull(myLCPOptions);

			// Same file and steps as testPopulateLCPIPCPOptionsStatus_009_2. The per-bundle model
			// entries are logged, not checked.
			List<BundleIdType> bundleIdArray = lcpipcpData.getLCPOptionsStatus().getBundleId();
			Assert.assertTrue(bundleIdArray.size() > 0);
			int size = bundleIdArray.size();
			
			for(int i = 0; i < size; ++i) {
				BundleIdType bundleIdType = bundleIdArray.get(i);
				List<LCPOptionsType> lcpOptionsTypeArray  = bundleIdType.getLCPOptions();
				
				int bundleSB = Integer.parseInt(bundleIdType.getBundleId().trim());
				BundleId bundle = BundleId.getInstance(bundleSB);

				ArrayList<LCPOptionsStatus> lcpOptionsStatusArray = myLCPOptions.get(bundle);
				
				EMLogger.logInfo("lcpOptionsTypeArray" + lcpOptionsTypeArray);
				EMLogger.logInfo("lcpOptionsStatusArray" + lcpOptionsStatusArray);
			}

		}
}
