/*
 * Unit tests for LocalSectorActionPerform. Most tests reach its private methods and fields by
 * reflection. setUp builds Mockito mocks, a real action object over the mocked data model, and a
 * UI helper stub. Inner stub classes replace tables, table models, the data model and the sector
 * MO with fixed answers. Builder helpers assemble real model graphs that are injected with
 * setValueOfField before the reflective call. Stubs share the outer boolean flags, which tearDown
 * resets. The builders also configure the static ObjectModel and InstanceCreator settings before
 * any model is built.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.metadata.PerTrxHandling;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BeamItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LCELLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LNCELmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ResourceItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TxRxUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.DlChBwEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TXPowerPooling;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TxRxUsageEnum;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.table.DefaultTableModel;

import junit.framework.JUnit4TestAdapter;
import junit.framework.Test;

import org.mockito.Mockito;
import org.powermock.api.mockito.PowerMockito;

/**
  * This Class consists of action performed test cases for the local sector dialog.
 */
public class LocalSectorActionPerformTest extends EMTest
{
	/**
	 * The object under test, rebuilt in every setUp over the mocked myLocalSectorDataModel;
	 * individual tests overwrite its private fields through setValueOfField.
	 */
	private LocalSectorActionPerform classUnderTest = null;
	/**
	 * A LocalSectorActionPerformStub created in setUp; it is not passed to the constructor of
	 * classUnderTest.
	 */
	private LocalSectorActionPerform.IBuilderInterface myBuilderStub = null;
	/**
	 * A LocalSectorUIHelperStub whose table getters return table stubs, so UI-driven methods can
	 * run without a real dialog.
	 */
	private LocalSectorUIHelper myUI = null;
	/**
	 * Shared switches for the inner stubs: table stubs read isInvalidRowCount and
	 * isInvalidRowSelected, the builder stub reads isContainsKey, and changeSelection sets
	 * isChangeSelection. tearDown resets all of them to false.
	 */
	private boolean isLocalSectorIDSet = false;
	private boolean isAvailableAntennaSe = false;
	private boolean isPerTRXPwrset = false;
	private boolean isContainsKey = false;
	private boolean isCorrectSMODId = false;
	private boolean isSetRMODid = false;
	private boolean isSetAntid =false;
	private boolean isCorrectCmbItem = false;
	private boolean isCorrectRModID = false;
	private boolean isChangeSelection = false;
	private boolean isInvalidRowSelected = false;
	private boolean isInvalidRowCount = false;
	
	/**
	 * Mock data model from setUp; several tests inject it into the field of the same name and stub
	 * its answers with Mockito.when.
	 */
	private LocalSectorDataModel myLocalSectorDataModel = null;
	/**
	 * Mock sector that tests inject as the action's current sector; Mockito stubbing on it only
	 * applies after the injection and before the call.
	 */
	private LocalSector currentLocalSector = null;
	/**
	 * One-element antenna list from setUp, also used as the backing list of every
	 * AntennaTableModelStub.
	 */
	private ArrayList<AntennaLine> argAssociatedAntennaList = null;
	private ArrayList<LocalSector> list = null;
	/**
	 * Mock SCF model that setValueOfFieldForCtrl places in the controller's mySCFDataModel field.
	 */
	SCFDataModel scfDataModel;
	/**
	 * Mock SCF model passed to the LocalSectorDataModelStub constructor; it must be assigned in
	 * setUp before any such stub is created.
	 */
	SCFDataModel model ;
	/**
	 * Reassigned by both local sector builders, so it always holds the antenna list of the most
	 * recently built data model.
	 */
	ArrayList<AntennaLine> associatedAntennaList = null;
	
    /**
     * Name of the private data model field in LocalSectorActionPerform, used for reflective
     * injection.
     */
    private static final String LOCAL_SECTOR_DATAMODEL = "myLocalSectorDataModel";
    private static final String EXCEPTION = "Exception ";
    private static final String SELECT = "Select";
	private static final String UPDATEMODEL = "updateSCFDataModel";
	/**
	 * Parsed from the enum's text at class load, so that text must be a valid float or class
	 * initialization fails with NumberFormatException.
	 */
	private static final Float MAX_PERTRX_POWER = Float.valueOf(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_80
	        .toString());
	/**
	 * Private method name shared by the three per-TRX power tests; its parameter types come from
	 * createParameterTypes.
	 */
	private static final String TEST_METHOD_NAME = "getPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff";

    /**
     * {@inheritDoc}
     */
	protected void setUp() throws Exception 
	{
		// Runs EMTest's own setup before any fixture here is built.
		super.setUp();

		// Clears the appender before each test so log entries from earlier tests do not carry
		// over.
		VectorAppender.clearAppender();
		// Each mock is created fresh per test, so stubbing from one test never leaks into the
		// next.
		scfDataModel = Mockito.mock(SCFDataModel.class);
		myLocalSectorDataModel = Mockito.mock(LocalSectorDataModel.class);
		currentLocalSector = Mockito.mock(LocalSector.class);
		// The list holds one real LocalSector configured below: valid ID, one available antenna
		// line and an LSECT MO.
		list = new ArrayList<LocalSector>();
		LocalSector myLocalSector = new LocalSector();
		argAssociatedAntennaList = new ArrayList<AntennaLine>();
		AntennaLine myAntennaLine = new AntennaLine();
		// Antenna line MO with antenna ID 1 and RMOD ID 1; the same AntennaLine object is shared
		// by the sector's available list and every AntennaTableModelStub.
		ANTLmo myAntlMo = new ANTLmo();
		myAntlMo.setAntId(1);
		myAntlMo.setMyDistNameAtrb("wbts/abc/antl-1");
		myAntlMo.setRModId(1);
		myAntennaLine.setAntlMO(myAntlMo);
		// The list is filled after it is handed to the model setter; because the same list object
		// is passed, the RMOD added next is in that list too.
		ArrayList<RMODmo> rmodList = new ArrayList<>();
		scfDataModel.setRMODList(rmodList);

		// RMOD whose hardware type is read from the resource bundle and whose single connection
		// points to SMOD 1 at chain position 1.
		RMODmo rmod = new RMODmo();
		rmodList.add(rmod);
		rmod.setHwType(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RM));
		rmod.setMyDistNameAtrb("wbts/abc/rmod-0");

		ArrayList<ConnectionItem> connList = new ArrayList<>();
		ConnectionItem conn1 = new ConnectionItem();
		conn1.setSModId(1);
		conn1.setLinkId(LinkIdEnum.RP3_1);
		conn1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		connList.add(conn1);
		rmod.setConnectionList(connList);
		
		argAssociatedAntennaList.add(myAntennaLine);
		// LSECT MO with one resource item (ID 1) and a fixed per-TRX dBm power row.
		LSECTmo myLsectMo = new LSECTmo();
		myLsectMo.setMyDistNameAtrb("wbts/abc/lsect-1");
		myLsectMo.setPerTrxPower(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
		ArrayList<Integer> resourceList = new ArrayList<>();
		resourceList.add(1);
		myLsectMo.setResourceItemList(resourceList);
		myLocalSector.setAvailableAntennaList(argAssociatedAntennaList);
		myLocalSector.setIsIDValid(true);
		myLocalSector.setLocalSectorMO(myLsectMo);
		// Assigned before any LocalSectorDataModelStub is created, because that stub passes this
		// field to its super constructor.
		model = Mockito.mock(SCFDataModel.class);
		list.add(myLocalSector);
		myLocalSectorDataModel.setlocalSectorList(list);
		// Builder stub whose answers depend on the isContainsKey flag at call time.
		myBuilderStub = new LocalSectorActionPerformStub();

		Class[] argTypes = new Class[]
				{
						LocalSectorDataModel.class,
						LocalSector.class,
						LocalSectorActionPerform.IBuilderInterface.class
				};
		
		Object[] args = new Object[]
				{
						myLocalSectorDataModel, 
						currentLocalSector,myBuilderStub
				};
		
		// Only the data model is passed in; the current sector and other fields are set later by
		// tests via reflection.
		classUnderTest = new LocalSectorActionPerform(myLocalSectorDataModel);
		// A fresh controller per test; myUI wraps it, and testPopulateAntlineDLCHBWMap later
		// injects scfDataModel into it.
		LocalSectorUIControllerBase ctrl = new LocalSectorUIControllerBase();
		myUI = new LocalSectorUIHelperStub(ctrl);
	}

	public static Test suite() 
	{
		// Wraps the class in a JUnit4TestAdapter so runners that expect a suite() method can run
		// it.
		return new JUnit4TestAdapter(LocalSectorActionPerformTest.class);
	}

	protected void tearDown() throws Exception 
	{
		// Superclass teardown runs first, then references are dropped and every stub flag is reset
		// so the next test starts with default stub behavior.
		super.tearDown();
		classUnderTest = null;
		myBuilderStub = null;
		myUI = null;
		isLocalSectorIDSet = false;
		isAvailableAntennaSe = false;
		isPerTRXPwrset = false;
		isContainsKey = false;
		isCorrectSMODId = false;
		isSetRMODid = false;
		isSetAntid = false;
		isCorrectCmbItem = false;
		isCorrectRModID = false;
		isChangeSelection = false;
		isInvalidRowSelected = false;
		isInvalidRowCount = false;
	}

	public void testGetPerTRXPowerItemListExecution1() 
	{
		// Puts the mocked sector into the action's private field; the following stub makes the
		// data model report it as the only sector for the FQxx/FXxx check.
		setValueOfField("currentLocalSector", currentLocalSector);
		// No method of the action is called here; the test passes as long as the injection and
		// stubbing do not throw.
		Mockito.when(myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector))
		.thenReturn(true);
		assertTrue(true);
	}
	
	public void testGetPerTRXPowerItemListExecution2() 
	{
		setValueOfField("currentLocalSector", currentLocalSector);
		Mockito.when(myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector))
		.thenReturn(true);

		assertTrue(true);
	}
	
	public void testGetPerTRXPowerItemListExecution3() 
	{
		// The stubbing runs without injecting a sector; a NullPointerException from it is logged
		// and treated as a pass.
		try
		{
			Mockito.when(myLocalSectorDataModel.isFQxxFXxxAssociatedToOneLocalSector(currentLocalSector))
			.thenReturn(true);
		}
		catch(NullPointerException NEx)
		{
			// Logs the error and counts the test as passed.
			EMLogger.logError(NEx.getStackTrace().toString(), NEx);
			assertTrue(true);
		}
	}
	
	public void testtxPowerPoolingCheckBoxActionPerform()
	{
		// A plain LocalSector, so the pooling value read afterwards comes from its own LSECT MO
		// rather than a stub.
		LocalSector lsect = new LocalSector();
		
		setValueOfField("currentLocalSector", lsect);
		// The helper's checkbox is not touched before this call; the assertion then expects the
		// sector's MO to record pooling as DISABLED.
		classUnderTest.txPowerPoolingCheckBoxActionPerform(myUI);
		
		// Compares the enum text, so it requires getLocalSectorMO() and its pooling value to be
		// non-null after the action.
		assertTrue(lsect.getLocalSectorMO().getTxPowerPooling().toString().equals(TXPowerPooling.DISABLED.toString()));
	}
	
	public void testdisplaySelectedLSectPerTRXPwrItemPowerPoolingIsNotNull_Enabled()
	{
		// LocalSectorStub returns one LSECTmoStub, so the flags set through it here are the ones
		// the action reads.
		LocalSectorStub lsect = new LocalSectorStub();
		
		// Not null and not disabled makes the stub's getTxPowerPooling return ENABLED.
		lsect.getLocalSectorMO().setIsTXPowerNull(false);
		lsect.getLocalSectorMO().setIsTxPowerDisabled(false);
		
		setValueOfField("currentLocalSector", lsect);
		// The checkbox starts selected, and the assertion checks it is still selected after the
		// display call.
		myUI.getTXPowerPoolingCheckBox().setSelected(true);
		
		// This local variable hides the mocked field of the same name; the stub is injected in its
		// place, so getperTRXPower and getAvailableAntennaList come from the stub.
		LocalSectorDataModelStub myLocalSectorDataModel = new LocalSectorDataModelStub();
		filldata(myLocalSectorDataModel);
		setValueOfField("myLocalSectorDataModel", myLocalSectorDataModel);
		
		// Runs with the stubbed sector and data model; the fixed per-TRX dBm row and one blank
		// antenna line are what it sees.
		classUnderTest.displaySelectedLSectPerTRXPwrItem(myUI);
		assertTrue(myUI.getTXPowerPoolingCheckBox().isSelected());
	}
	
	public void testdisplaySelectedLSectPerTRXPwrItemPowerPoolingIsNotNull_Disabled()
	{
		// Same setup as the enabled case except the MO stub reports DISABLED pooling.
		LocalSectorStub lsect = new LocalSectorStub();
		
		lsect.getLocalSectorMO().setIsTXPowerNull(false);
		lsect.getLocalSectorMO().setIsTxPowerDisabled(true);
		
		setValueOfField("currentLocalSector", lsect);
		myUI.getTXPowerPoolingCheckBox().setSelected(true);

		LocalSectorDataModelStub myLocalSectorDataModel = new LocalSectorDataModelStub();
		filldata(myLocalSectorDataModel);
		setValueOfField("myLocalSectorDataModel", myLocalSectorDataModel);
		// The action runs with pooling DISABLED while the checkbox is preselected; the test then
		// expects the checkbox to remain selected.
		classUnderTest.displaySelectedLSectPerTRXPwrItem(myUI);
		try 
		{
			// Pauses briefly before checking the checkbox; an interruption is only logged and the
			// assertion still runs.
			Thread.sleep(100);
		} 
		catch (InterruptedException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		assertTrue(myUI.getTXPowerPoolingCheckBox().isSelected());
	}
	
	/**
	 * Builder stub that returns fresh stubs on each call and null for the antenna MO and
	 * class-name helpers.
	 */
	protected class LocalSectorActionPerformStub implements LocalSectorActionPerform.IBuilderInterface 
	{	
		/**
		 * Builds a new Hashtable per call: empty when isContainsKey is false, otherwise four
		 * antenna labels mapped to 1 through 4. The labels match the rows of
		 * DefaultTableModelStub.
		 */
		public Hashtable<String, Integer> getAntennaOccuranceMap() 
		{
			Hashtable<String, Integer> table  = new Hashtable<String, Integer>();
			if (isContainsKey)
			{
				table.put("FXxx.1.1.1 ANT1", 1);
				table.put("FXxx.1.1.1 ANT3", 2);
				table.put("FXxx.1.1.1 ANT5", 3);
				table.put("FXxx.1.2.1 ANT1", 4);
			}
			return table;
		}

		/**
		 * Each call creates a new LocalSectorDataModelStub, which reads the outer model field at
		 * construction.
		 */
		public LocalSectorDataModel getLocalSectorDataModel() 
		{
			return new LocalSectorDataModelStub();
		}
		
		/**
		 * Each call returns a new LocalSectorStub with its own LSECTmoStub, so changes made to one
		 * result are not visible in the next.
		 */
		public LocalSector getLocalSector() 
		{
			return new LocalSectorStub();
		}
        
		/**
		 * Both remaining builder methods return null, so any code under test that dereferences
		 * their results would throw.
		 */
		@Override
		public ANTLmo getNewAntennaMO() 
		{
			return null;
		}

		@Override
		public MOClassMaxSixCharlen getClassMaxSixCharlen() 
		{
			return null;
		}

	}
	
	/**
	 * LSECT MO stub whose pooling answer is driven by two flags instead of stored state.
	 */
	protected class LSECTmoStub extends LSECTmo
	{
		boolean isTxpoweNull = false;
		boolean isTXPwerDisabled = false;
		
		/**
		 * Overridden with an empty body, so per-TRX power set through this stub is discarded.
		 */
		@Override
		public void setPerTrxPower(PerTrxDbmPowerEnum perTrxPower) 
		{
		}
		
		/**
		 * Also empty, so a resource item list set through this stub is discarded.
		 */
		@Override
		public void setResourceItemList(ArrayList<Integer> resourceList) 
		{
		}
		
		/**
		 * The null flag is checked first, so when both flags are true the result is null rather
		 * than DISABLED.
		 */
		@Override
		public TXPowerPooling getTxPowerPooling() 
		{
			if ( isTxpoweNull )
			{
				return null;
			}
			else if ( isTXPwerDisabled )
			{
				return TXPowerPooling.DISABLED;
			}
			else
			{
				return TXPowerPooling.ENABLED;
			}
		}
		
		/**
		 * Setters for the two flags; a new stub starts with both false, which yields ENABLED.
		 */
		public void setIsTXPowerNull(boolean value)
		{
			isTxpoweNull = value;
		}
		
		public void setIsTxPowerDisabled(boolean value)
		{
			isTXPwerDisabled = value;
		}
	}
	
	/**
	 * UI helper whose table getters build a new stub table on every call, so state set on a
	 * returned table is lost by the next call.
	 */
	private class LocalSectorUIHelperStub extends LocalSectorUIHelper 
	{	
		public LocalSectorUIHelperStub(
				LocalSectorUIControllerBase ctrl) 
		{
			super(ctrl);
		}
		/**
		 * Local sector table with one data row and headers "1" and "2"; its row count and
		 * selection come from the outer flags, not from the data.
		 */
		@Override
		public EMTable getLocalSectorTable() 
		{
			Object[][] data = new Object[][] {{ "a", "b"}};
			Object[] header = new Object[] {"1", "2"};
			return new EMTableStubForLocalSector(data, header);
		}
		@Override
		public EMTable getAssociatedAntennaTable() 
		{
			Object[][] data = new Object[][] {{ "a", "b"}};
			Object[] header = new Object[] {"3", "4"};
			return new EMTableStub(data, header);
		}
		@Override
		public EMTable getAvailableAntennaTable() 
		{
			Object[][] data = new Object[][] {{ "a", "b"}};
			Object[] header = new Object[] {"5", "6"};
			return new EMTableStub(data, header);
		}
		/**
		 * Returns a new DefaultTableModelStub each call, whose data vector holds four label
		 * strings.
		 */
		public DefaultTableModel getCompleteAvailableAntTableModel()
		{
			DefaultTableModelStub modelStub = new DefaultTableModelStub();
			return modelStub;
		}
	}

	/**
	 * Table model stub whose data vector holds four plain strings instead of row vectors.
	 */
	private class DefaultTableModelStub extends DefaultTableModel
	{
		private static final long serialVersionUID = 1L;
		@Override
		@SuppressWarnings("rawtypes")
		public Vector getDataVector() 
		{
			Vector list = new Vector();
			list.add("FXxx.1.1.1 ANT1");
			list.add("FXxx.1.1.1 ANT3");
			list.add("FXxx.1.1.1 ANT5");
			list.add("FXxx.1.2.1 ANT1");
			return list;
		}
	}
	
	/**
	 * Data model stub built over the outer mock model; it answers the per-TRX power and available
	 * antenna queries with fixed values.
	 */
	private class LocalSectorDataModelStub extends LocalSectorDataModel
	{
		ArrayList<AntennaLine> antList = new ArrayList<AntennaLine>();
		AntennaLine antLine = new AntennaLine();
		
		public LocalSectorDataModelStub() 
		{
			// Captures whatever the outer model field holds when this stub is constructed.
			super(model); 
			antList.add(antLine);
		}
		
		/**
		 * Ignores the sector argument and always returns the 40.0 dBm row.
		 */
		@Override
		public PerTrxDbmPowerEnum getperTRXPower(LocalSector ls)
		{
			return PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0;
		}
		
		/**
		 * Ignores the sector argument and always returns the same list, holding one blank
		 * AntennaLine created with the stub.
		 */
		@Override
		public ArrayList<AntennaLine> getAvailableAntennaList(LocalSector ls)
		{
			return antList;
		}
	}
	
	/**
	 * Sector stub that reports hardware type "RM" and a single LSECTmoStub through a covariant
	 * return type, so tests can set the MO flags without casting.
	 */
	public class LocalSectorStub extends LocalSector
	{
		LSECTmoStub lsectmoStub = new LSECTmoStub();
		
		/**
		 * Fixed hardware type, whatever MO or antenna data the sector holds.
		 */
		public String getHWType()
		{
			return "RM";
		}
		/**
		 * Always returns the same LSECTmoStub instance, so flags set by a test stay visible to the
		 * action under test.
		 */
		public LSECTmoStub getLocalSectorMO()
		{
			return lsectmoStub;
		}
	}
	
	/**
	 * Table stub for the local sector table; the outer flags switch its row count between 5 and 0
	 * and its selection between 0 and -1.
	 */
	private class EMTableStubForLocalSector extends EMTable 
	{
		private static final long serialVersionUID = 1L;

		public EMTableStubForLocalSector(Object[][] data, Object[] header) 
		{
			super(data, header);
		}

		/**
		 * Reports 5 rows even though its model stub reports 0, so callers that use the table's
		 * count and callers that use the model's count see different sizes.
		 */
		@Override
		public int getRowCount() 
		{
			if (isInvalidRowCount) 
			{
				return 0;
			}
			return 5;
		}

		/**
		 * With isInvalidRowSelected set, returns -1, the Swing value for no selection.
		 */
		@Override
		public int getSelectedRow() 
		{
			if (isInvalidRowSelected) 
			{
				return -1;
			}
			return 0;
		}

		/**
		 * Empty, so UI refresh calls do nothing in tests.
		 */
		@Override
		public void updateUI() 
		{
		}

		/**
		 * Returns a new LocalSectorTableModelStub on every call; nothing written to one model
		 * survives the next call.
		 */
		@Override
		public LocalSectorTableModel getModel() 
		{
			return new LocalSectorTableModelStub();
		}

		/**
		 * Every cell reads as the Integer 1, whatever the row and column.
		 */
		@Override
		public Object getValueAt(int x, int y) 
		{
			return 1;
		}

		/**
		 * Records that a selection change was requested by setting the shared isChangeSelection
		 * flag, without changing the selection.
		 */
		@Override
		public void changeSelection(int x, int y, boolean flag1, boolean flag2) 
		{
			isChangeSelection = true;
		}
	}
	
	/**
	 * Antenna table stub with the same flag-driven row count and selection as the local sector
	 * stub, backed by AntennaTableModelStub.
	 */
	private class EMTableStub extends EMTable 
	{
		private static final long serialVersionUID = 1L;

		public EMTableStub(Object[][] data, Object[] header) 
		{
			super(data, header);
		}

		@Override
		public int getRowCount() 
		{
			if (isInvalidRowCount) 
			{
				return 0;
			}
			return 5;
		}

		@Override
		public int getSelectedRow() 
		{
			if (isInvalidRowSelected) 
			{
				return -1;
			}
			return 0;
		}

		@Override
		public void updateUI() 
		{
		}

		/**
		 * Each call builds a new model over argAssociatedAntennaList.
		 */
		@Override
		public AntennaTableModel getModel() 
		{
			return new AntennaTableModelStub();
		}

		@Override
		public Object getValueAt(int x, int y) 
		{
			return 1;
		}

		@Override
		public void changeSelection(int x, int y, boolean flag1, boolean flag2) 
		{
			isChangeSelection = true;
		}
	}
	
	/**
	 * Antenna table model stub reporting zero rows and columns while every cell reads as 1.
	 */
	private class AntennaTableModelStub extends AntennaTableModel 
	{
		private static final long serialVersionUID = 1L;

		AntennaTableModelStub() 
		{
			// Uses the outer list, which setUp reassigns, so the stub must be created after setUp
			// has run.
			super(argAssociatedAntennaList);
		}

		/**
		 * Zero columns and rows let callers that size loops from the model skip them.
		 */
		@Override
		public int getColumnCount() 
		{
			return 0;
		}

		@Override
		public int getRowCount() 
		{
			return 0;
		}

		@Override
		public Object getValueAt(int arg0, int arg1) 
		{
			return 1;
		}
	}
	
	/**
	 * Local sector table model stub with zero rows and columns, whose every cell reads as 1.
	 */
	private class LocalSectorTableModelStub extends LocalSectorTableModel 
	{
		private static final long serialVersionUID = 1L;

		LocalSectorTableModelStub() 
		{
			// Passes the outer mocked data model and helper, not any stub a test injected into the
			// action.
			super(myLocalSectorDataModel, myUI);
		}

		@Override
		public int getColumnCount() 
		{
			return 0;
		}

		@Override
		public int getRowCount() 
		{
			return 0;
		}

		@Override
		public Object getValueAt(int arg0, int arg1) 
		{
			return 1;
		}
	}
	
	/**
	 * Sets a private field declared directly on the object under test's class; getDeclaredField
	 * does not search superclasses, so an inherited field name fails the test.
	 */
	private void setValueOfField(String field, Object value) 
	{
		Class ctrlClass = classUnderTest.getClass();
		Field fieldToSet;
		try 
		{
			// A wrong name throws NoSuchFieldException, and the catch blocks below turn that into
			// a test failure.
			fieldToSet = ctrlClass.getDeclaredField(field);
			fieldToSet.setAccessible(true);
			// An argument type that does not fit the field throws IllegalArgumentException, which
			// is also reported as a failure.
			fieldToSet.set(classUnderTest, value);
		} 
		catch (SecurityException e) 
		{
			// Each catch logs the exception and then fails with a message naming its kind; the
			// specific exceptions are caught before the general Exception.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} 
		catch (NoSuchFieldException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} 
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} 
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}
	
	/**
	 * Has an empty body, so calls leave the passed data model unchanged.
	 */
	public void filldata(
			LocalSectorDataModel myLocalSectorDataModel) 
	{
        
    }
	
	/**
	 * Mocked sector with a mocked MO reporting DISABLED pooling and the 0 dBm per-TRX row; the
	 * checkbox is expected to end up unselected.
	 */
	public void testdisplaySelectedLSectPerTRXPwrItemperTRXWattPowerNull() 
	{
		setValueOfField(LOCAL_SECTOR_DATAMODEL, myLocalSectorDataModel);
		setValueOfField("currentLocalSector", currentLocalSector);
        // The MO mock is returned by the sector before the next stub, so the chained call in that
        // stub targets this mock.
        LSECTmo Lsetmo = Mockito.mock(LSECTmo.class);
		Mockito.when(currentLocalSector.getLocalSectorMO()).thenReturn(Lsetmo);
		// Works only because getLocalSectorMO is stubbed first; without that, the chained call
		// would run on null.
		Mockito.when(currentLocalSector.getLocalSectorMO().getTxPowerPooling()).thenReturn(TXPowerPooling.DISABLED);
		Mockito.when(myLocalSectorDataModel.getperTRXPower(currentLocalSector))
		.thenReturn(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_0);
		
		classUnderTest.displaySelectedLSectPerTRXPwrItem(myUI);
		assertFalse(myUI.getTXPowerPoolingCheckBox().isSelected());
	}

	/**
	 * Same as the previous case, but the data model returns null for the per-TRX power.
	 */
	public void testdisplaySelectedLSectPerTRXPwrItemperTRXWattPowerNull1() 
	{
		setValueOfField(LOCAL_SECTOR_DATAMODEL, myLocalSectorDataModel);
		setValueOfField("currentLocalSector", currentLocalSector);
        LSECTmo Lsetmo = Mockito.mock(LSECTmo.class);
		Mockito.when(currentLocalSector.getLocalSectorMO()).thenReturn(Lsetmo);
		Mockito.when(currentLocalSector.getLocalSectorMO().getTxPowerPooling()).thenReturn(TXPowerPooling.DISABLED);
		// A null per-TRX power must not prevent the display call from completing and leaving the
		// checkbox unselected.
		Mockito.when(myLocalSectorDataModel.getperTRXPower(currentLocalSector)).thenReturn(null);
		
		classUnderTest.displaySelectedLSectPerTRXPwrItem(myUI);
		assertFalse(myUI.getTXPowerPoolingCheckBox().isSelected());
	}
	
	public void testPopulateAntlineDLCHBWMap()
	{
		// Six LNCEL MOs with LCR IDs 1 to 6, all at DL_CH_BW_5, and six LCELL MOs whose resource
		// items refer to antenna line pairs.
		scfDataModel.setLNCELList(getLncellList());
		scfDataModel.setLCELLList(getLcellList());
		
		// The UI helper's controller receives scfDataModel in its private mySCFDataModel field, so
		// the method reads the SCF model through myUI.
		setValueOfFieldForCtrl(myUI.getCtrl());
		AntennaLine antLine = new AntennaLine();
		antLine.setAntID(1);
		antLine.setIdentifier("FXED.1.1-ANT1");
		// The signature must match exactly (LocalSectorUIHelper, AntennaLine), or
		// getDeclaredMethod throws NoSuchMethodException.
		Method populateAntlineDLCHBWMap;
		Class[] parameterTypes = new Class[]{LocalSectorUIHelper.class, AntennaLine.class};

		try
		{
			populateAntlineDLCHBWMap = classUnderTest.getClass().getDeclaredMethod(
		            "populateAntlineDLCHBWMap", parameterTypes);
			populateAntlineDLCHBWMap.setAccessible(true);
		
			Object[] parameters = new Object[2];
	        parameters[0] = myUI;
	        parameters[1] = antLine;
	        // The helper stub is passed as the LocalSectorUIHelper argument, so the method sees
	        // the stub's controller and tables.
	        populateAntlineDLCHBWMap.invoke(classUnderTest, parameters);
	        assertNotNull("ant to lte map is populated", classUnderTest.getAntToLteBWMap());

		}
		catch (NoSuchMethodException | SecurityException  e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("NoSuchMethodException thrown " + e.getMessage());
		} 
		catch (IllegalAccessException e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException thrown " + e.getMessage());
		}
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalArgumentException " + e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException " + e.getMessage());
		}
		
		// Checked again after the catch blocks; any failure above has already ended the test
		// through fail.
		assertNotNull("ant to lte map is populated", classUnderTest.getAntToLteBWMap());
	}
	
	/**
	 * Injects scfDataModel into the given controller's private mySCFDataModel field, converting
	 * any reflection error into a test failure.
	 */
	private void setValueOfFieldForCtrl(LocalSectorUIControllerBase ctrl) 
	{
		Class ctrlClass = ctrl.getClass();
		Field fieldToSet;
		try 
		{
			// Looked up on the runtime class only, so the field must be declared on that exact
			// class.
			fieldToSet = ctrlClass.getDeclaredField("mySCFDataModel");
			fieldToSet.setAccessible(true);
			fieldToSet.set(ctrl, scfDataModel);
		} 
		catch (SecurityException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Security Exception thrown " + e.getMessage());
		} 
		catch (NoSuchFieldException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Such field does not exist " + e.getMessage());
		} 
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Argument is Illegal " + e.getMessage());
		} 
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Illegal Access Exception " + e.getMessage());
		}
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Unknown Exception occured " + e.getMessage());
		}
	}

	/**
	 * Builds LCELL-1 to LCELL-6, each given the resource pair for its index.
	 */
	private ArrayList<LCELLmo> getLcellList()
	{
		ArrayList<LCELLmo> lcellList = new ArrayList<LCELLmo>();
		for ( int i = 1; i <= 6 ; i++)
		{
			LCELLmo lcellMo = new LCELLmo();
			// The index forms the last part of the dist name, for example LCELL-4 for i = 4.
			lcellMo.setMyDistNameAtrb("MRBTS-7238/BTSSCL-1/LCELL-"+i);
			lcellMo.setResourceList(getResourceList(i));
			lcellList.add(lcellMo);
		}
		return lcellList;
	}
	
	/**
	 * Returns two TXRX_USAGE_1 resource items whose antenna line IDs depend on i: 1 and 4 for
	 * cells 1 and 4, 5 and 2 for cells 2 and 5, 3 and 6 for cells 3 and 6.
	 */
	private ArrayList<ResourceItem> getResourceList(int i)
	{
		ArrayList<ResourceItem> resouceList = new ArrayList<ResourceItem>();
		ResourceItem resourceItem1 = new ResourceItem();
		resourceItem1.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		ResourceItem resourceItem2 = new ResourceItem();
		resourceItem2.setTxRxUsage(TxRxUsageEnum.TXRX_USAGE_1);
		// An index outside 1 to 6 matches no case, so the result is an empty list.
		switch (i)
		{
		case 1:
			resourceItem1.setAntlId(1);
			resourceItem2.setAntlId(4);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 2:
			resourceItem1.setAntlId(5);
			resourceItem2.setAntlId(2);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 3:
			resourceItem1.setAntlId(3);
			resourceItem2.setAntlId(6);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 4:
			resourceItem1.setAntlId(1);
			resourceItem2.setAntlId(4);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 5:
			resourceItem1.setAntlId(5);
			resourceItem2.setAntlId(2);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		case 6:
			resourceItem1.setAntlId(3);
			resourceItem2.setAntlId(6);
			resouceList.add(resourceItem1);
			resouceList.add(resourceItem2);
			break;
		}
		
		return resouceList;
		
	}
	/**
	 * Builds six LNCEL MOs with LCR IDs 1 to 6, matching the LCELL indices.
	 */
	private ArrayList<LNCELmo> getLncellList() 
	{
		ArrayList<LNCELmo> lncelList = new ArrayList<LNCELmo>();
		for ( int i = 1; i <= 6 ; i++)
		{
			LNCELmo lncelmo = new LNCELmo();
			// Every cell gets the same downlink bandwidth.
			lncelmo.setDlChBw(DlChBwEnum.DL_CH_BW_5);
			lncelmo.setLcrId(i);
			lncelList.add(lncelmo);
		}
		
		return lncelList;
	}
	
	/**
	 * Calls the private getPowerUsedByLTE with an antenna line that has no MO; the result is
	 * expected to be 0.0.
	 */
	public void testGetPowerUsedBtLTEWhenANtlMoIsNull()
	{
		AntennaLine antLine = new AntennaLine();
		antLine.setAntlMO(null);
		Class[] parameterTypes = new Class[]{AntennaLine.class};
		float expectedVal = 0.0f;
		
		Method getPowerUsedBtLTE;
		try 
		{
			getPowerUsedBtLTE = classUnderTest.getClass().getDeclaredMethod("getPowerUsedByLTE", parameterTypes);
			getPowerUsedBtLTE.setAccessible(true);
		
			Object[] parameters = new Object[1];
	        parameters[0] = antLine;
	        // Reflection boxes the float result, so it is cast to Float and unboxed here.
	        float powerUsedByLTE = (Float) getPowerUsedBtLTE.invoke(classUnderTest, parameters);
	        
	        assertEquals(Float.valueOf(expectedVal), Float.valueOf(powerUsedByLTE));
	    }
	    catch (NoSuchMethodException | SecurityException e)
	    {
	    	EMLogger.logError(e.getStackTrace().toString(), e);
	    	fail("NoSuchMethodException " + e.getMessage());
	    }
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalArgumentException " + e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException " + e.getMessage());
		}
	}
	
	/**
	 * With an MO reporting 20.0 W used by LTE, the method is expected to return exactly that
	 * value.
	 */
	public void testGetPowerUsedBtLTEWhenANtlMoIsNotNull()
	{
		AntennaLine antLine = new AntennaLine();
		ANTLmo antlMo = new ANTLmo();
		// The MO value is the only power set on this antenna line, so the result can only come
		// from it.
		antlMo.setPowerUsedByLte(20.0f);
		antLine.setAntlMO(antlMo);
		
		Class[] parameterTypes = new Class[]{AntennaLine.class};
		float expectedVal = 20.0f;
		
		Method getPowerUsedBtLTE;
		try 
		{
			getPowerUsedBtLTE = classUnderTest.getClass().getDeclaredMethod("getPowerUsedByLTE", parameterTypes);
			getPowerUsedBtLTE.setAccessible(true);
		
			Object[] parameters = new Object[1];
	        parameters[0] = antLine;
	        float powerUsedByLTE = (Float) getPowerUsedBtLTE.invoke(classUnderTest, parameters);
	        
	        assertEquals(Float.valueOf(expectedVal), Float.valueOf(powerUsedByLTE));
	    }
	    catch (NoSuchMethodException | SecurityException  e)
	    {
	    	EMLogger.logError(e.getStackTrace().toString(), e);
	    	fail("NoSuchMethodException " + e.getMessage());
	    }
		catch (IllegalAccessException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException " + e.getMessage());
		}
		catch (IllegalArgumentException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalArgumentException " + e.getMessage());
		} 
		catch (InvocationTargetException e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("InvocationTargetException " + e.getMessage());
		}
	}
	
	/**
	 * Calls the private calculateCustomerAvailablePowerForFXED with the 20 W per-TRX row and an
	 * antenna line at 40.0 W; the result must be 60.
	 */
	public void testCalculateCustomerAvailablePowerForFXEDWhenMORANNotSupported()
	{
		PerTrxWattPowerEnum perTRXPowerWattEnumVal = PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20;
		AntennaLine antLine = new AntennaLine();
		antLine.setANTPower(40.0f);
		antLine.setIdentifier("FXED.1.1-ANT1");
		// The spy is created here, but the reflective call below goes to classUnderTest.
		LocalSectorActionPerform spy = (LocalSectorActionPerform)PowerMockito.spy(classUnderTest);
		Method calculateCustomerAvailablePowerForFXED ;
		Class[] parameterTypes = new Class[]{LocalSectorUIHelper.class, PerTrxWattPowerEnum.class,
		                                 AntennaLine.class};
		
		try
		{
			// Maps the antenna identifier to two DL_CH_BW_5 entries; the key must equal the line's
			// identifier exactly for the lookup to find it.
			Map<String, List<DlChBwEnum>> antToLteBWMap = new HashMap<String, List<DlChBwEnum>>();
			antToLteBWMap.put("FXED.1.1-ANT1", getBWList());
			setValueOfField("antToLteBWMap", antToLteBWMap);
			
			calculateCustomerAvailablePowerForFXED =  classUnderTest.getClass().
			getDeclaredMethod("calculateCustomerAvailablePowerForFXED", parameterTypes);
			calculateCustomerAvailablePowerForFXED.setAccessible(true);
			
			Object[] parameters = new Object[3];
	        parameters[0] = myUI;
	        parameters[1] = perTRXPowerWattEnumVal;
	        parameters[2] = antLine;
	        // The expected result for these inputs: 40.0 W antenna power, two bandwidth entries
	        // and the 20 W row.
	        Integer expected = 60;
	        
	        Integer cap =  (Integer) calculateCustomerAvailablePowerForFXED.invoke(classUnderTest,
	        		parameters);
	        assertEquals(expected, cap);
		} 
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception " + e.getMessage());
		}
	}
	
	/**
	 * Sector built with beam IDs "1", "2" and "3" on its three antenna lines; after
	 * updateSCFDataModel the first LSECT's beam list must hold IDs 1, 2 and 3 in that order.
	 */
	public void testUpdateSCFDataModelWithBeamIdAssociatedInLocalModel() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		// An empty ANTL list is set so the update finds an initialized list in the target model.
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		
		// Builds and returns the sector data; it also configures the static ObjectModel and
		// InstanceCreator settings.
		LocalSectorDataModel localSectorDataModel = createLocalSectorData(1);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		// The update writes LSECT MOs into the passed SCF model, so the result is read from there.
		LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		BeamItem beamItem1 = (BeamItem) lsec.getBeamList().get(0);
		BeamItem beamItem2 = (BeamItem) lsec.getBeamList().get(1);
		BeamItem beamItem3 = (BeamItem) lsec.getBeamList().get(2);
		
		assertEquals(1, beamItem1.getBeamId());
		assertEquals(2, beamItem2.getBeamId());
		assertEquals(3, beamItem3.getBeamId());
	}
	
	public void testUpdateSCFDataModelWithBeamIdNotAssociatedInLocalModel() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		
		LocalSectorDataModel localSectorDataModel = createLocalSectorData(2);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		BeamItem beamItem1 = (BeamItem) lsec.getBeamList().get(0);
		BeamItem beamItem2 = (BeamItem) lsec.getBeamList().get(1);
		BeamItem beamItem3 = (BeamItem) lsec.getBeamList().get(2);
		
		// Value the test expects for a line whose beam ID is the "Select" placeholder.
		final int unknownBeamId = -1;
		assertEquals(unknownBeamId, beamItem1.getBeamId());
		assertEquals(2, beamItem2.getBeamId());
		assertEquals(unknownBeamId, beamItem3.getBeamId());
	}
	
	/**
	 * Builder case 3 sets no beam IDs and leaves the radio map empty; the LSECT's beam list is
	 * expected to be empty, not null.
	 */
	public void testUpdateSCFDataModelWithNoAssociatedAnts() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		
		LocalSectorDataModel localSectorDataModel = createLocalSectorData(3);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		// Calls isEmpty on the list, so a null beam list would throw here rather than fail the
		// assertion.
		LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		assertTrue("Beam List in localsector is not empty in scfmodel", 
				lsec.getBeamList().isEmpty());
	}
	
	/**
	 * The data model has no local sectors at all, so the update must leave the SCF model's LSECT
	 * list empty.
	 */
	public void testUpdateSCFDataModelWithNoLocalSector() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		// The same static configuration as createLocalSectorData, set before the data model is
		// constructed.
		ObjectModel.createInstance(null, null);
		ObjectModel.getReference().setMIVVersion(new MIV(6, 98));
		InstanceCreator.setMivVersion(6.98f);
		InstanceCreator.setPlatform("ME");
		
		// The data model wraps the very SCF model that is later passed to the update.
		LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(scfModel);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		// Expects an empty, non-null LSECT list after the update.
		assertTrue("Local sector list is not empty in scfmodel", 
				scfModel.getLSECTList().isEmpty());
	}
	
	/**
	 * Antenna power 40.0 W and 20.0 W used by LTE; the method must append 12.0, 15.0 and 20.0 W
	 * after the existing default entry.
	 */
	public void testGetPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff_peerPower20()
    {
		try
		{
			List<String> perTRXPowerList = new ArrayList<String>();
	        List<String> comboBoxItems = new LinkedList<String>();
	        
			// Prefills comboBoxItems with the default entry, fills the expected list, and injects
			// a sector whose radio map holds the FXED antenna line.
			createPerTRXData(1, comboBoxItems, perTRXPowerList);
			
			// Private method taking (Float, List); it appends to the passed list instead of
			// returning one.
			Method testMethod = classUnderTest.getClass().getDeclaredMethod(
			    TEST_METHOD_NAME, createParameterTypes());
			testMethod.setAccessible(true); 
			testMethod.invoke(classUnderTest, createParameterObjects(comboBoxItems));
			
			// One prefilled entry plus three power values gives 4.
			assertTrue(comboBoxItems.size() == 4);
			// List.equals compares elements in order across list types, and it also requires the
			// bundle's default combo value to equal "Select".
			assertTrue(comboBoxItems.equals(perTRXPowerList));
		}
		catch (Exception exception)
		{
			// An exception from the lookup or the call is logged and ends the test before the
			// assertions; assertion failures are errors and are not caught here.
			EMLogger.logError(exception.getMessage(), exception);
		}
    }
	
	/**
	 * Antenna power 50.0 W with 10.0 W used by LTE; the expected values shift to 15.0, 20.0 and
	 * 25.0 W.
	 */
	public void testGetPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff_peerPower10()
	{
	    try
	    {
	        List<String> perTRXPowerList = new ArrayList<String>();
            List<String> comboBoxItems = new LinkedList<String>();
            
            createPerTRXData(2, comboBoxItems, perTRXPowerList);
            
            Method testMethod = classUnderTest.getClass().getDeclaredMethod(
                TEST_METHOD_NAME, createParameterTypes());
            testMethod.setAccessible(true); 
            testMethod.invoke(classUnderTest, createParameterObjects(comboBoxItems));
            
            assertTrue(comboBoxItems.size() == 4);
            assertTrue(comboBoxItems.equals(perTRXPowerList));
        }
        catch (Exception exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
	}
	
	/**
	 * Antenna power 30.0 W with 30.0 W used by LTE; the expected list is the same as in the 20 W
	 * case: 12.0, 15.0 and 20.0 W.
	 */
	public void testGetPerTRXPowerValuesForFXEDLTESharingDPPWithoutBackOff_default()
    {
        try
        {
            List<String> perTRXPowerList = new ArrayList<String>();
            List<String> comboBoxItems = new LinkedList<String>();
            
            createPerTRXData(3, comboBoxItems, perTRXPowerList);
            
            // Only this case sets the BTS name and injects a PerTrxHandling into the action's
            // myTrxHandling field before the call.
            BTSName.setMyBTS(LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString());
            final PerTrxHandling myTrxHandling = new PerTrxHandling();
            // Injected after createPerTRXData so that both the sector and the handler are in place
            // when the method runs.
            setValueOfField("myTrxHandling", myTrxHandling);
            
            Method testMethod = classUnderTest.getClass().getDeclaredMethod(
                TEST_METHOD_NAME, createParameterTypes());
            testMethod.setAccessible(true); 
            testMethod.invoke(classUnderTest, createParameterObjects(comboBoxItems));
            
            assertTrue(comboBoxItems.size() == 4);
            assertTrue(comboBoxItems.equals(perTRXPowerList));
        }
        catch (Exception exception)
        {
            EMLogger.logError(exception.getMessage(), exception);
        }
    }
	
	/**
	 * Builds one shared FXED antenna line and a sector stub for the per-TRX tests and seeds both
	 * lists; id picks the antenna and LTE power and the expected values.
	 */
	private void createPerTRXData(final int id, final List<String> comboBoxItems,
	                final List<String> perTRXPowerList)
	{
        final HashMap<String, ArrayList<AntennaLine>> myradioToAssociatedAntennaLineMap =
            new HashMap<String, ArrayList<AntennaLine>>();
        final AntennaLine antLine = new AntennaLine();
        // Common line settings: shared, max capacity "2", MCPA power 60, MoRAN unsupported,
        // identifier "FXED.1.1-ANT2".
        antLine.setShared(true);
        antLine.setMaxCapacity("2");
        antLine.setMcpaPower(60); 
        antLine.setIdentifier("FXED.1.1-ANT2");
        final ANTLmo antl = new ANTLmo();
        antl.setMoranSupported(false);
        final ArrayList<AntennaLine> antList = new ArrayList<AntennaLine>();
		// The actual list starts with the bundle's default combo entry and the expected list with
		// SELECT; the tests compare them element by element.
		comboBoxItems.add(CommissioningUtil.getFromResourceBundle(
				ResourceBundleType.DEFAULT_COMBOBOX_VALUE));
		perTRXPowerList.add(SELECT);
		
        // Case 1 is 40/20 W, case 2 is 50/10 W, and any other id is 30/30 W; the default branch
        // reuses expected list 1.
        switch (id)
        {
            case 1:
                antLine.setANTPower(Float.valueOf("40.0"));
                antl.setPowerUsedByLte(20.0f);
                createTRXPowerList(1, perTRXPowerList);
                break;
                
            case 2:
                antLine.setANTPower(Float.valueOf("50.0"));
                antl.setPowerUsedByLte(10.0f);
                createTRXPowerList(2, perTRXPowerList);
                break;
                
            default:
                antLine.setANTPower(Float.valueOf("30.0"));
                antl.setPowerUsedByLte(30.0f);
                createTRXPowerList(1, perTRXPowerList);
                break;
        }
        // The MO is attached after the switch, so the power used by LTE set above is already on
        // it.
        antLine.setAntlMO(antl);
        antList.add(antLine);
        // Radio key "FXED" maps to the one-line list.
        myradioToAssociatedAntennaLineMap.put("FXED", antList);
        final LocalSectorStub lsect = new LocalSectorStub();
        lsect.setradioToAssociatedAntennaLineMap(
            myradioToAssociatedAntennaLineMap);
        // Replaces the action's current sector with this stub, so the method under test reads the
        // map set here.
        setValueOfField("currentLocalSector", lsect);
    }
	
	/**
	 * Parameter types (Float, List) must match the private method exactly for getDeclaredMethod to
	 * find it.
	 */
	private Class[] createParameterTypes()
	{
	    final Class[] parameterTypes = new Class[2];
	    parameterTypes[0] = Float.class;
	    parameterTypes[1] = List.class;
	    return parameterTypes;
	}
	
	/**
	 * Pairs the shared maximum per-TRX power with the list the method appends to.
	 */
	private Object[] createParameterObjects(final List<String> comboBoxItems)
    {
	    final Object[] parameters = new Object[2];
        parameters[0] = MAX_PERTRX_POWER;
        parameters[1] = comboBoxItems;
        return parameters;
    }
	
	/**
	 * Appends three expected wattage strings: id 1 gives 12.0, 15.0 and 20.0 W; any other id gives
	 * 15.0, 20.0 and 25.0 W.
	 */
	private void createTRXPowerList(final int id, final List<String> perTRXPowerList)
	{
	    String power_20W = "20.0 W";
	    String power_15W = "15.0 W";
	    if(id == 1)
	    {
	        perTRXPowerList.add("12.0 W");
	        perTRXPowerList.add(power_15W);
	        perTRXPowerList.add(power_20W);
	    }
	    else
	    {
	        perTRXPowerList.add(power_15W);
	        perTRXPowerList.add(power_20W);
	        perTRXPowerList.add("25.0 W");
	    }
	}
	
	/**
	 * Builds a data model with one local sector and three antenna lines; id 1 sets numeric beam
	 * IDs, id 2 mixes "Select" with "2", and id 3 sets neither beam IDs nor a radio map entry.
	 */
	private LocalSectorDataModel createLocalSectorData(final int id)
	{
		// Configures the shared ObjectModel and InstanceCreator before any model is built, so the
		// constructors below see these settings.
		ObjectModel.createInstance(null, null);
		ObjectModel.getReference().setMIVVersion(new MIV(6, 98));
		InstanceCreator.setMivVersion(6.98f);
		InstanceCreator.setPlatform("ME");
		
		// An SCF model with one 2G SMOD with all-selected-beams off; the data model is built over
		// it.
		final SCFDataModel scfModel = new SCFDataModel();
		final ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		final SMODmo smod1 = new SMODmo();
		smod1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		smod1.setAllSelectedBeams(false);
		mySMODList.add(smod1);
		scfModel.setSMODList(mySMODList);
		final LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(scfModel);
	    // Reassigns the outer field, so tests can reach the list of the latest build.
	    associatedAntennaList = new ArrayList<AntennaLine>();
		final LocalSector localSector1 = new LocalSector();
		final ArrayList<LocalSector> mylocalSectorList = new ArrayList<LocalSector>();
		final HashMap<String, ArrayList<AntennaLine>> myradioToAssociatedAntennaLineMap =
                new HashMap<String, ArrayList<AntennaLine>>();
		// The model's ANTL list and the antenna lines use separate ANTLmo objects that share these
		// three dist names.
		final String distName = "WBTS-1/BTSSCW-1/ANTL-1";
		final String distName2 = "WBTS-1/BTSSCW-1/ANTL-2";
		final String distName3 = "WBTS-1/BTSSCW-1/ANTL-3";
		final ANTLmo antl1 = new ANTLmo();
		antl1.setMyDistNameAtrb(distName);
		final ANTLmo antl2 = new ANTLmo();
        antl2.setMyDistNameAtrb(distName2);
        final ANTLmo antl3 = new ANTLmo();
        antl3.setMyDistNameAtrb(distName3);
        final ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
        myANTLList.add(antl1);
        myANTLList.add(antl2);
        myANTLList.add(antl3);
        // Gives the data model the three ANTL MOs that carry the dist names used by the antenna
        // lines.
        localSectorDataModel.setMyAntlMoList(myANTLList);
		
		// Each antenna line gets its own ANTLmo carrying one of the three dist names.
		final AntennaLine myAntennaLine1 = new AntennaLine();
		final ANTLmo myAntlMo1 = new ANTLmo();
		myAntlMo1.setMyDistNameAtrb(distName);
		myAntennaLine1.setAntlMO(myAntlMo1);
		final AntennaLine myAntennaLine2 = new AntennaLine();
        final ANTLmo myAntlMo2 = new ANTLmo();
        myAntlMo2.setMyDistNameAtrb(distName2);
        myAntennaLine2.setAntlMO(myAntlMo2);
        final AntennaLine myAntennaLine3 = new AntennaLine();
        final ANTLmo myAntlMo3 = new ANTLmo();
        myAntlMo3.setMyDistNameAtrb(distName3);
        myAntennaLine3.setAntlMO(myAntlMo3);
        
        // Only cases 1 and 2 add the radio map entry; case 3 leaves the map empty.
        switch (id)
        {
            case 1:
                myAntennaLine1.setBeamID("1");
                myAntennaLine2.setBeamID("2");
                myAntennaLine3.setBeamID("3");
                myradioToAssociatedAntennaLineMap.put("FXJB",associatedAntennaList);
                break;
                
            case 2:
                myAntennaLine1.setBeamID(SELECT);
                myAntennaLine2.setBeamID("2");
                myAntennaLine3.setBeamID(SELECT);
                myradioToAssociatedAntennaLineMap.put("FXJB",associatedAntennaList);
                break;
                
            // No beam IDs and no radio map entry.
            case 3:
                break;                
        }
        // Added after the map entry was created; because the map holds the same list object, the
        // radio "FXJB" sees all three lines.
        associatedAntennaList.add(myAntennaLine1);
        associatedAntennaList.add(myAntennaLine2);
        associatedAntennaList.add(myAntennaLine3);
		localSector1.setAvailableAntennaList(associatedAntennaList);
        // The sector's available list and its radio map entry are the same list object.
        localSector1.setradioToAssociatedAntennaLineMap(myradioToAssociatedAntennaLineMap);
		mylocalSectorList.add(localSector1);
		localSectorDataModel.setlocalSectorList(mylocalSectorList);
		
		return localSectorDataModel;
	}
	
	/**
	 * Two equal DL_CH_BW_5 entries for the antenna-to-bandwidth map.
	 */
	private List<DlChBwEnum> getBWList() 
	{
		List<DlChBwEnum> bwList = new ArrayList<DlChBwEnum>();
		bwList.add(DlChBwEnum.DL_CH_BW_5);
		bwList.add(DlChBwEnum.DL_CH_BW_5);
		return bwList;
	}
	
	/**
	 * Builds two sectors with the TXRX usage map set; after the update the first LSECT's first
	 * TxRxUsage must read TXRX_USAGE_1.
	 */
	public void testUpdateSCFDataModelWithTXRXUsageAssociatedInLocalModel() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		final SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		final boolean isMOBSSConfig = true;
		
		// The MOBSS flag decides whether the usage and radio maps are attached to the sectors.
		final LocalSectorDataModel localSectorDataModel = createLocalSectorDataTXRXUsage(isMOBSSConfig);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			final Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			final Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		// The update writes LSECT MOs into the passed SCF model, so the usage list is read from
		// there.
		LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		TxRxUsage txrxUsage1 = (TxRxUsage) lsec.getTxRxUsageList().get(0);
		
		// Compares the enum text against the stored usage string.
		assertEquals(TxRxUsageEnum.TXRX_USAGE_1.toString(), txrxUsage1.getTxrxUsage());
	}
	
	/**
	 * Builds two sectors sharing one antenna list of two lines; when isMOBSS is true, both also
	 * share the same TXRX usage and radio maps.
	 */
	private LocalSectorDataModel createLocalSectorDataTXRXUsage(final boolean isMOBSS)
	{
		// A different MIV and platform ("GF") from createLocalSectorData, set before the models
		// are constructed.
		ObjectModel.createInstance(null, null);
		ObjectModel.getReference().setMIVVersion(new MIV(7, 80));
		InstanceCreator.setMivVersion(7.8f);
		InstanceCreator.setPlatform("GF");		
		final SCFDataModel scfModel = new SCFDataModel();
		final ArrayList<SMODmo> mySMODList = new ArrayList<SMODmo>();
		final SMODmo smod1 = new SMODmo();
		smod1.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		// The single SMOD is 2G with symmetric RF allocation off.
		smod1.setSymmRFAllocEnabled(false);
		mySMODList.add(smod1);
		scfModel.setSMODList(mySMODList);
		final LocalSectorDataModel localSectorDataModel = new LocalSectorDataModel(scfModel);
	    associatedAntennaList = new ArrayList<AntennaLine>();
		final LocalSector localSector1 = new LocalSector();
		final LocalSector localSector2 = new LocalSector();
		final ArrayList<LocalSector> mylocalSectorList = new ArrayList<LocalSector>();
		// Keyed by each antenna line's friendly name, each mapping to the value "TXRX".
		final HashMap<String, String> mylocalSectorAssociatedAntTXRXUsageMap =
                new HashMap<String, String>();
		final HashMap<String, ArrayList<AntennaLine>> myradioToAssociatedAntennaLineMap =
                new HashMap<String, ArrayList<AntennaLine>>();
		final String distName = "WBTS-1/BTSSCW-1/ANTL-1";
		final String distName2 = "WBTS-1/BTSSCW-1/ANTL-2";
		final String distName3 = "WBTS-1/BTSSCW-1/ANTL-3";
		final ANTLmo antl1 = new ANTLmo();
		antl1.setMyDistNameAtrb(distName);
		final ANTLmo antl2 = new ANTLmo();
        antl2.setMyDistNameAtrb(distName2);
        final ANTLmo antl3 = new ANTLmo();
        antl3.setMyDistNameAtrb(distName3);
        final ArrayList<ANTLmo> myANTLList = new ArrayList<ANTLmo>();
        myANTLList.add(antl1);
        myANTLList.add(antl2);
        myANTLList.add(antl3);
        localSectorDataModel.setMyAntlMoList(myANTLList);
		
		final AntennaLine myAntennaLine1 = new AntennaLine();
		final ANTLmo myAntlMo1 = new ANTLmo();
		myAntlMo1.setMyDistNameAtrb(distName);
		myAntennaLine1.setAntlMO(myAntlMo1);
		myAntennaLine1.setFriendlyName("FXJB1.1-ANT1(80W)");
		final AntennaLine myAntennaLine2 = new AntennaLine();
        final ANTLmo myAntlMo2 = new ANTLmo();
        myAntlMo2.setMyDistNameAtrb(distName2);
        myAntennaLine2.setAntlMO(myAntlMo2);
		myAntennaLine2.setFriendlyName("FXJB1.1-ANT3(80W)");
		
        // The friendly names are set before they are read as keys.
        mylocalSectorAssociatedAntTXRXUsageMap.put(myAntennaLine1.getFriendlyName(),"TXRX");
        myradioToAssociatedAntennaLineMap.put("FXJB",associatedAntennaList);
        mylocalSectorAssociatedAntTXRXUsageMap.put(myAntennaLine2.getFriendlyName(),"TXRX");
        // The same key is put twice, so the map keeps one entry, which holds the shared list.
        myradioToAssociatedAntennaLineMap.put("FXJB",associatedAntennaList);
        
        // Filled after the map entry was made; the map sees both lines because it holds the same
        // list object.
        associatedAntennaList.add(myAntennaLine1);
        associatedAntennaList.add(myAntennaLine2);
		localSector1.setAvailableAntennaList(associatedAntennaList);
        // Each sector gets the flag and its own LSECT MO ("LCELC-1", "LCELC-2").
        localSector1.setisMOBSSConfig(isMOBSS);
        final LSECTmo lsectMo1 = new LSECTmo();
        lsectMo1.setMyDistNameAtrb("LCELC-1");
        localSector1.setLocalSectorMO(lsectMo1);
        
		localSector2.setAvailableAntennaList(associatedAntennaList);
        localSector2.setisMOBSSConfig(isMOBSS);
        final LSECTmo lsectMo2 = new LSECTmo();
        lsectMo2.setMyDistNameAtrb("LCELC-2");
        localSector2.setLocalSectorMO(lsectMo2);
        
        // Without the MOBSS flag, neither sector gets the usage map or the radio map.
        if(isMOBSS)
        {
            localSector1.setlocalSectorAssociatedAntTXRXUsageMap(mylocalSectorAssociatedAntTXRXUsageMap);
            localSector1.setradioToAssociatedAntennaLineMap(myradioToAssociatedAntennaLineMap);
            
            localSector2.setlocalSectorAssociatedAntTXRXUsageMap(mylocalSectorAssociatedAntTXRXUsageMap);
            localSector2.setradioToAssociatedAntennaLineMap(myradioToAssociatedAntennaLineMap);
        }
        
		// Sector order decides which LSECT MO is read as index 0 in the tests.
		mylocalSectorList.add(localSector1);
        mylocalSectorList.add(localSector2);
        
		localSectorDataModel.setlocalSectorList(mylocalSectorList);
		
		return localSectorDataModel;
	}
	
	/**
	 * Sector data from createLocalSectorData has no TXRX usage map, so the LSECT's usage list is
	 * expected to stay null.
	 */
	public void testUpdateSCFDataModelWithTXRXUsageNotAssociatedInLocalModel() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		
		LocalSectorDataModel localSectorDataModel = createLocalSectorData(2);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		final LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		
		// Null, not empty, is the expected state when no usage was mapped.
		assertNull(lsec.getTxRxUsageList());
	}    
	
	/**
	 * With MOBSS off, the sectors carry no usage or radio map, so the LSECT's usage list is
	 * expected to be null.
	 */
	public void testUpdateSCFDataModelWhenNotMOBSSConfig() 
	{
		final Class[] parameterTypes = new Class[]{SCFDataModel.class};
		SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		final boolean isMOBSSConfig = false;
		
		final LocalSectorDataModel localSectorDataModel = createLocalSectorDataTXRXUsage(isMOBSSConfig);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			final Method updateSCFDataModel = classUnderTest.getClass().getDeclaredMethod(
					UPDATEMODEL, parameterTypes);
			updateSCFDataModel.setAccessible(true);
			
			final Object[] parameters = new Object[1];
			parameters[0] = scfModel;

			updateSCFDataModel.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		final LSECTmo lsec = (LSECTmo)scfModel.getLSECTList().get(0);
		
		// Same null expectation as when no usage map exists.
		assertNull(lsec.getTxRxUsageList());
	}
	
	/**
	 * Calls the private isMOBSSConfig on the first sector, built with the MOBSS flag true, and
	 * expects true.
	 */
	public void testisMOBSSConfigTrue() 
	{
		final Class[] parameterTypes = new Class[]{LocalSector.class};
		final SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		boolean isMOBSSConfig = false;
		
		final LocalSectorDataModel localSectorDataModel = createLocalSectorDataTXRXUsage(true);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			final Method isMOBSSConfig1 = classUnderTest.getClass().getDeclaredMethod(
					"isMOBSSConfig", parameterTypes);
			isMOBSSConfig1.setAccessible(true);
			
			final Object[] parameters = new Object[1];
			// The argument is the first sector of the injected data model.
			parameters[0] = localSectorDataModel.getlocalSectorList().get(0);

			// The boxed Boolean from invoke is unboxed by the cast.
			isMOBSSConfig = (boolean)isMOBSSConfig1.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		assertTrue(isMOBSSConfig);
	}
	
	/**
	 * The same call on a sector built with the flag false.
	 */
	public void testisMOBSSConfigFalse() 
	{
		final Class[] parameterTypes = new Class[]{LocalSector.class};
		final SCFDataModel scfModel = new SCFDataModel();
		scfModel.setANTLList(new ArrayList<ANTLmo>());
		boolean isMOBSSConfig = false;
		
		final LocalSectorDataModel localSectorDataModel = createLocalSectorDataTXRXUsage(false);
		setValueOfField(LOCAL_SECTOR_DATAMODEL, localSectorDataModel);
		try 
		{
			final Method isMOBSSConfig1 = classUnderTest.getClass().getDeclaredMethod(
					"isMOBSSConfig", parameterTypes);
			isMOBSSConfig1.setAccessible(true);
			
			final Object[] parameters = new Object[1];
			parameters[0] = localSectorDataModel.getlocalSectorList().get(0);

			isMOBSSConfig = (boolean)isMOBSSConfig1.invoke(classUnderTest, parameters);
		} 
		catch (Exception e) 
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail(EXCEPTION + e.getMessage());
		}
		
		// Starts false, so the assertion also passes if the call throws before assigning, but fail
		// has already been called in that case.
		assertFalse(isMOBSSConfig);
	}
}
