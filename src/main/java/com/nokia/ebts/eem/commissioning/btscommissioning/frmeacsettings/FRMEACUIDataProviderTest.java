/*
 * Exercises FRMEACUIDataProvider, with a fresh instance made in setUp, against hand-built
 * SCFDataModel object graphs and Mockito mocks. Many tests write the provider's private frmDataMap
 * by reflection before a call, or read it back afterwards. That map links the combo-box filling to
 * the later lookups of link id and position in chain. Tests also switch global static settings on
 * RadioTypesParser, BTSName, CompatibilityChecker and InstanceCreator. setUp loads radio data for
 * GF at MIV 7.2 and tearDown clears the parser's product-code map, while tests that set BTSName to
 * FC set it back to GF near their end. fillSCFModel supplies a shared fixture of three RMODs,
 * three MHAs, three ANTLs and one LSECT.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMComboBoxEDT;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Antennamo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Attribute;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSOMcmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ConnectionItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.EACItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ActiveEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.EACIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.FeederVoltageEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.IdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.LnaNumberEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaAlarmDetectionEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MhaTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ObjectMappingForAlarmEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PolarityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SeverityEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.TechnologyEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.UsedInGeranEnum;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeSet;

import javax.swing.ComboBoxModel;
import javax.swing.DefaultComboBoxModel;
import javax.swing.event.TableModelEvent;
import javax.swing.table.TableColumnModel;
import javax.swing.table.TableModel;

import org.example.radioTypes.RadioType;

public class FRMEACUIDataProviderTest extends EMTest
{
	/**
	 * Replaced in every setUp and nulled in tearDown; the reflection helpers below act on whatever
	 * instance this holds, so they must run between those two.
	 */
	private FRMEACUIDataProvider classUnderTest = null;

	@Override
	protected void setUp() throws Exception
	{
		// The base class runs first, so its preparation is in place before the provider and radio
		// data are built.
		super.setUp();
		classUnderTest = new FRMEACUIDataProvider();
		// Platform and MIV are static parser settings; both are set before the next call so the
		// radio modules it loads belong to GF at 7.2.
		RadioTypesParser.setAppMiv(7.2f);
		RadioTypesParser.setPlatform("GF");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		// Drops log events held from earlier tests so each test starts with an empty appender.
		VectorAppender.clearAppender();
	}

	@Override
	protected void tearDown() throws Exception
	{
		// Base teardown runs before this class drops its own instance.
		super.tearDown();
		classUnderTest = null;
		// The product-code map lives in the static parser, so without clearing it, radio types
		// loaded in one test would still be present in the next.
		RadioTypesParser.getProdCodeToRadioType().clear();
	}





	/**
	 * Builds a model with one RMOD wired to SMOD 1 on RP3_1 at position 1, one 2G SMOD and one
	 * LSECT, plus an FRM EAC model holding an FQDA radio at that spot with four EAC items. It then
	 * expects row 0, columns 2 to 6, to read 1, "Normally closed", "Critical", "BCF" and
	 * "Description".
	 */
	public void testUpdateEACLineConfigurationTableData()
	{
		SCFDataModel scfDataModel = new SCFDataModel();

		ArrayList<RMODmo> tempRMODList = new ArrayList<RMODmo>();
		RMODmo rModmo = new RMODmo();
		ArrayList<ConnectionItem> ConnList = new ArrayList<ConnectionItem>();
		ConnectionItem Conn = new ConnectionItem();
		Conn.setSModId(1);Conn.setLinkId(LinkIdEnum.RP3_1);Conn.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		ConnList.add(Conn);
		rModmo.setConnectionList(ConnList);
		String distNameAtrb = " WBTS-1/BTSSCW-1/RMOD-1";
		rModmo.setMyDistNameAtrb(distNameAtrb);
		tempRMODList.add(rModmo);
		scfDataModel.setRMODList(tempRMODList);

		SMODmo smod = new SMODmo();
		smod.setMyIdAtrb("1");
		smod.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
		smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		ArrayList<SMODmo> tempSMODList = new ArrayList<SMODmo>();
		tempSMODList.add(smod);
		scfDataModel.setSMODList(tempSMODList);

		ArrayList<LSECTmo> tempLSECTList = new ArrayList<LSECTmo>();
		LSECTmo lSectmo = new LSECTmo();
		ArrayList<Integer> resourceItemList = new ArrayList<Integer>();
		resourceItemList.add(1);
		lSectmo.setResourceItemList(resourceItemList);
		tempLSECTList.add(lSectmo);
		scfDataModel.setLSECTList(tempLSECTList);


		FRMEACUITableModel tableModel = new FRMEACUITableModel();
		//Initialize data model
		FRMEACDataModel frmEACDataModel = new FRMEACDataModel();
		// The RP3_1 chain is created first because the next lines look it up by that link id to
		// place the FQDA radio and then its EAC items.
		frmEACDataModel.addRFChain(LinkIdEnum.RP3_1, 3);
		RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
		// FQDA is resolved from the GF 7.2 radio data that setUp loaded, since the platform is not
		// switched until later in this test.
		RadioType radioType = radioTypeProvider.getRadioType("FQDA");
		frmEACDataModel.getRFChainByPosition(LinkIdEnum.RP3_1).addFRM(PositionInChainEnum.POS_IN_CHAIN_1, radioType);
		// All four items differ only in their id: GERAN use TRUE, closed polarity, critical
		// severity and BCF mapping. Row 0 can therefore be checked against fixed display strings
		// whichever item it shows.
		EACItem eacItem = new EACItem();
		eacItem.setId(IdEnum.ID_1);
		eacItem.setUsedInGeran(UsedInGeranEnum.TRUE);
		eacItem.setPolarity(PolarityEnum.CLOSED);
		eacItem.setSeverity(SeverityEnum.CRITICAL);
		String descr = "Description";
		eacItem.setDescr(descr);
		eacItem.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);

		EACItem eacItem1 = new EACItem();
		eacItem1.setId(IdEnum.ID_2);
		eacItem1.setUsedInGeran(UsedInGeranEnum.TRUE);
		eacItem1.setPolarity(PolarityEnum.CLOSED);
		eacItem1.setSeverity(SeverityEnum.CRITICAL);
		eacItem1.setDescr("Description");
		eacItem1.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);


		EACItem eacItem2 = new EACItem();
		eacItem2.setId(IdEnum.ID_3);
		eacItem2.setUsedInGeran(UsedInGeranEnum.TRUE);
		eacItem2.setPolarity(PolarityEnum.CLOSED);
		eacItem2.setSeverity(SeverityEnum.CRITICAL);
		eacItem2.setDescr("Description");
		eacItem2.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);

		EACItem eacItem3 = new EACItem();
		eacItem3.setId(IdEnum.ID_4);
		eacItem3.setUsedInGeran(UsedInGeranEnum.TRUE);
		eacItem3.setPolarity(PolarityEnum.CLOSED);
		eacItem3.setSeverity(SeverityEnum.CRITICAL);
		eacItem3.setDescr("Description");
		eacItem3.setObjectMappingForAlarm(ObjectMappingForAlarmEnum.OBJ_MAP_BCF);


		// Each item goes onto the EAC line with the matching id of the FRM at RP3_1 position 1;
		// the chain and FRM must already exist or these lookups have nothing to return.
		frmEACDataModel.getRFChainByPosition(LinkIdEnum.RP3_1).getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1).getEACLine(IdEnum.ID_1).setEacItem(eacItem);
		frmEACDataModel.getRFChainByPosition(LinkIdEnum.RP3_1).getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1).getEACLine(IdEnum.ID_2).setEacItem(eacItem1);
		frmEACDataModel.getRFChainByPosition(LinkIdEnum.RP3_1).getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1).getEACLine(IdEnum.ID_3).setEacItem(eacItem2);
		frmEACDataModel.getRFChainByPosition(LinkIdEnum.RP3_1).getFRMByPosition(PositionInChainEnum.POS_IN_CHAIN_1).getEACLine(IdEnum.ID_4).setEacItem(eacItem3);
		String stelectedFrm = "FQDA 1.1";

	  	// The parser is switched to FC at 7.0 only after the radio type was fetched, so the call
	  	// under test runs with FC settings while the FRM keeps its GF-sourced type.
	  	RadioTypesParser.setPlatform("FC");
		RadioTypesParser.setAppMiv(7.0f);
		// The label "FQDA 1.1" is mapped to 1 directly in the private map, so the selected FRM
		// passed below has an entry without first filling a combo box.
		HashMap<String, Integer> map = new HashMap<String , Integer>();
		map.put("FQDA 1.1", new Integer(1));
		setValueOfField("frmDataMap", map);

		classUnderTest.updateEACLineConfigurationTableData(tableModel, scfDataModel, frmEACDataModel, stelectedFrm);
		//need to verify the values set in table
		Object data = tableModel.getValueAt(0, 0);

		data = tableModel.getValueAt(0, 2);
		// The table returns an Integer, so the int literal is autoboxed to 1 for the equality
		// check.
		assertEquals("Table model data not set correctly", 1, data);

		data = tableModel.getValueAt(0, 3);
		assertEquals("Table model data not set correctly", "Normally closed" , data);

	   data = tableModel.getValueAt(0, 4);
	   assertEquals("Table model data not set correctly", "Critical", data);
	   data = tableModel.getValueAt(0, 5);
	   assertEquals("Table model data not set correctly", "BCF", data);

	   data = tableModel.getValueAt(0, 6);
	   assertEquals("Table model data not set correctly", "Description", data);


	}




	/**
	 * Fills a combo model from the shared fixture plus one 2G SMOD under FC 7.0 settings, then
	 * selects "FQEA.1.1" on the model and reads that selection back.
	 */
	public void testProvideFRMComboBoxData() {
		ComboBoxModel comboModel = new DefaultComboBoxModel();
		SCFDataModel scfDataModel = new SCFDataModel();
		fillSCFModel(scfDataModel);

		SMODmo smod = new SMODmo();
		smod.setMyIdAtrb("1");
		smod.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
		smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		ArrayList<SMODmo> tempSMODList = new ArrayList<SMODmo>();
		tempSMODList.add(smod);

		scfDataModel.setSMODList(tempSMODList);

		// Both static parser settings are changed before the call, so the provider sees FC at 7.0
		// rather than setUp's GF at 7.2.
		RadioTypesParser.setPlatform("FC");
		RadioTypesParser.setAppMiv(7.0f);
		classUnderTest.provideFRMComboBoxData(comboModel, scfDataModel);

		comboModel.setSelectedItem("FQEA.1.1");
		assertEquals("Combobox Model not filled Correctly", "FQEA.1.1", comboModel.getSelectedItem());

	}

	/**
	 * Calls getDistNameIndex through reflection with an Attribute whose dist name ends in RMOD-1,
	 * and expects the boxed Integer 1 back.
	 */
	public void testGetDistNameIndex() {
		 RMODmo rModmo = new RMODmo();
		 ArrayList<ConnectionItem> ConnList = new ArrayList<ConnectionItem>();
		 ConnectionItem Conn = new ConnectionItem();
		 Conn.setSModId(1);Conn.setLinkId(LinkIdEnum.RP3_1);Conn.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
		 ConnList.add(Conn);
		 rModmo.setConnectionList(ConnList);
		 String distNameAtrb = " WBTS-1/BTSSCW-1/RMOD-1";
		 rModmo.setMyDistNameAtrb(distNameAtrb);

		 Attribute myAttribute = new Attribute();
		 myAttribute.setMyDistNameAtrb(distNameAtrb);
		 // The parameter type array must match the declared signature exactly, or the reflective
		 // lookup fails and the test fails through invokeMethod.
		 Class[] argTypes = { Attribute.class };

		 Object[] argValues = { myAttribute };
	        Object result  = invokeMethod("getDistNameIndex", argTypes, argValues);
	     assertEquals("",  Integer.valueOf(1), result);
	}

    /**
     * With "FQDA 1.1" mapped to 1 and a fixture whose three RMODs all connect on RP3_1,
     * provideLinkID is expected to return RP3_1.
     */
    public void testProvideLinkID() {
         SCFDataModel scfDataModel = new SCFDataModel();
         fillSCFModel(scfDataModel);
         HashMap<String, Integer> map = new HashMap<String , Integer>();
         map.put("FQDA 1.1", new Integer(1));
         setValueOfField("frmDataMap", map);
         String frm = "FQDA 1.1";
         LinkIdEnum result;
         result = classUnderTest.provideLinkID(frm, scfDataModel);
         assertEquals("", LinkIdEnum.RP3_1, result);

         // Puts an empty map into the private field after the check, so the injected label entry
         // does not stay on the instance.
         HashMap<String, Integer> map1 = new HashMap<String , Integer>();
         setValueOfField("frmDataMap", map1);
    }

    /**
	 * Sets the value of field.
	 *
	 * @param field to set
	 * @param value to be set
	 */
	private void setValueOfField(final String field, final Object value)
	{
		// getDeclaredField on the runtime class finds only fields declared on that exact class,
		// not inherited ones, so the name must be declared in FRMEACUIDataProvider itself.
		Class ctrlClass = classUnderTest.getClass();
		try
		{
			Field fieldToSet;
			fieldToSet = ctrlClass.getDeclaredField(field);
			// Needed because the target field is not public; without it, set throws
			// IllegalAccessException and the test fails.
			fieldToSet.setAccessible(true);
			fieldToSet.set(classUnderTest, value);
		}
		catch (Exception e)
		{
			// Any reflection error is logged and then turned into a test failure through fail,
			// instead of being passed up as a checked exception.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Exception thrown " + e.getMessage());
		}
	}

    /**
     * Reads a named field from any object, with the lookup done on that object's runtime class by
     * ReflectionHelper. On any exception the test fails, and fail throws, so the null default
     * comes back only when the field itself holds null.
     */
    public Object getValueOfField(String fieldStr, Object ObjectOfClassOfField)
    {
        Object valueOfField = null;
        try
        {
            valueOfField= ReflectionHelper.getFieldValue(fieldStr, ObjectOfClassOfField,ObjectOfClassOfField.getClass());
        }
        catch (Exception exception)
        {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            fail("Exception : " + exception.getMessage());
        }
        return valueOfField;
    }




	/**
	 * Finds a method on the provider's runtime class by name and exact parameter types, invokes it
	 * on classUnderTest with the given arguments, and returns the result. Any error becomes a test
	 * failure that names the method.
	 */
	private Object invokeMethod(String methodName, Class[] classArray, Object[] objectArray)
	{
		Class classType = classUnderTest.getClass();
        Method m;
		Object obj = null;
		
		try
		{
			m = ReflectionHelper.getMethod(methodName,classArray,classType);
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		}
		catch (Exception e)
		{
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName + e.getMessage());
		}
		return obj;
		
	}

    /**
     * Fills the given model with one LSECT listing resource items 1 to 3 and three RMODs, FR-1 to
     * FR-3, all on SMOD 1 link RP3_1. It also adds three MHAs, three ANTLs with RMOD ids 1 to 3,
     * and an empty antenna list. SMODs are left for each caller to add.
     */
    public void fillSCFModel(SCFDataModel mySCFDataModel) {

        int i = 1;
        // i starts at 1 right above, so the guard always holds and every call fills the model.
        if(i==1){
            LSECTmo myLSECTmo = new LSECTmo();
            ArrayList<Integer> myIndexList = new ArrayList<Integer>();
            myIndexList.add(new Integer(1));
            myIndexList.add(new Integer(2));
            myIndexList.add(new Integer(3));
            myLSECTmo.setResourceItemList(myIndexList);
            ArrayList<LSECTmo> myLSECTList = new ArrayList<LSECTmo>();
            myLSECTList.add(myLSECTmo);
            RMODmo myRMODmo = new RMODmo();
            myRMODmo.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-1");
            myRMODmo.setModuleLocation("");
            ArrayList<ConnectionItem> connList = new ArrayList<ConnectionItem>();
            ConnectionItem connItem = new ConnectionItem();
            connItem.setSModId(1);
            connItem.setLinkId(LinkIdEnum.RP3_1);
            connItem.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            connList.add(connItem);
            myRMODmo.setConnectionList(connList);
            // FR-1 gets a product code of its own, while FR-2 and FR-3 share the code set a line
            // below.
            myRMODmo.setProdCode("472462A");
            String productcode = "472083A";
            RMODmo myRMODmo1 = new RMODmo();
            myRMODmo1.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-2");
            ArrayList<ConnectionItem> connList1 = new ArrayList<ConnectionItem>();
            ConnectionItem connItem1 = new ConnectionItem();
            connItem1.setSModId(1);
            connItem1.setLinkId(LinkIdEnum.RP3_1);
            connItem1.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
            connList1.add(connItem1);
            myRMODmo1.setConnectionList(connList1);
            myRMODmo1.setProdCode(productcode);

            RMODmo myRMODmo2 = new RMODmo();
            myRMODmo2.setMyDistNameAtrb("WBTS-1/BTSSC-1/FR-3");
            ArrayList<ConnectionItem> connList2 = new ArrayList<ConnectionItem>();
            ConnectionItem connItem2 = new ConnectionItem();
            connItem2.setSModId(1);
            connItem2.setLinkId(LinkIdEnum.RP3_1);
            // FR-3 is the only RMOD at position 2 on RP3_1; FR-1 and FR-2 both sit at position 1.
            connItem2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
            connList2.add(connItem2);
            myRMODmo2.setConnectionList(connList2);
            myRMODmo2.setProdCode(productcode);
            ArrayList<RMODmo> myRMODList = new ArrayList<RMODmo>();
            myRMODList.add(myRMODmo);
            myRMODList.add(myRMODmo1);
            myRMODList.add(myRMODmo2);
            MHAmo myMHAmo = new MHAmo();
            myMHAmo.setActive(ActiveEnum.NON_AISG_MHA);
            myMHAmo.setAlarmThresholdLevel(-9999);
            myMHAmo.setAntlId(1);
            myMHAmo.setLnaNumber(LnaNumberEnum.NOT_DEFINED);
            myMHAmo.setMhaGain(-9999);
            myMHAmo.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo.setProdCode("");
            myMHAmo.setSerNum("");
            myMHAmo.setMhaAlarmDetection(MhaAlarmDetectionEnum.FALSE);
            myMHAmo.setAlarmThresholdLevel(-9999);
            MHAmo myMHAmo1 = new MHAmo();
            myMHAmo1.setActive(ActiveEnum.AISG_MHA);
            myMHAmo1.setAlarmThresholdLevel(41);
            myMHAmo1.setAntlId(2);
            myMHAmo1.setLnaNumber(LnaNumberEnum.LNA_2);
            myMHAmo1.setMhaGain(3);
            myMHAmo1.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo1.setProdCode("13");
            myMHAmo1.setSerNum("124");
            myMHAmo1.setMhaAlarmDetection(MhaAlarmDetectionEnum.TRUE);
            myMHAmo1.setAlarmThresholdLevel(140);
            MHAmo myMHAmo2 = new MHAmo();
            myMHAmo2.setActive(ActiveEnum.NON_AISG_MHA);
            myMHAmo2.setAlarmThresholdLevel(42);
            myMHAmo2.setAntlId(3);
            myMHAmo2.setLnaNumber(LnaNumberEnum.LNA_1);
            myMHAmo2.setMhaGain(4);
            myMHAmo2.setMhaType(MhaTypeEnum.MHA_TYPE_DTMADV1.toString());
            myMHAmo2.setProdCode("14");
            myMHAmo2.setSerNum("125");
            myMHAmo2.setMhaAlarmDetection(MhaAlarmDetectionEnum.FALSE);
            myMHAmo2.setAlarmThresholdLevel(150);
            // The three ANTLs carry antenna ids and RMOD ids 1, 2 and 3 in the same order as the
            // MHAs' ANTL ids, so each MHA has a matching ANTL.
            ANTLmo myANTLmo = new ANTLmo();
            myANTLmo.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-1");
            myANTLmo.setAntId(1);
            myANTLmo.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
            myANTLmo.setVswrMajorAlarm(29);
            myANTLmo.setVswrMinorAlarm(21);
            myANTLmo.setRModId(1);
            ANTLmo myANTLmo1 = new ANTLmo();
            myANTLmo1.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-2");
            myANTLmo1.setAntId(2);
            myANTLmo1.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_0);
            myANTLmo1.setVswrMajorAlarm(31);
            myANTLmo1.setVswrMinorAlarm(23);
            myANTLmo1.setRModId(2);
            ANTLmo myANTLmo2 = new ANTLmo();
            myANTLmo2.setMyDistNameAtrb("WBTS-1/BTSSC-1/ANTL-3");
            myANTLmo2.setAntId(3);
            myANTLmo2.setFeederVoltage(FeederVoltageEnum.FEEDER_VOLTAGE_12);
            myANTLmo2.setVswrMajorAlarm(35);
            myANTLmo2.setVswrMinorAlarm(19);
            myANTLmo2.setRModId(3);
            BTSOMcmData btsOMcmData = new BTSOMcmData();
            ArrayList<Antennamo> antennaList = new ArrayList<Antennamo>();
            ArrayList<MHAmo> mhaMO = new ArrayList<MHAmo>();
            ArrayList<ANTLmo> myANTLmoList = new ArrayList<ANTLmo>();
            mhaMO.add(myMHAmo);
            mhaMO.add(myMHAmo1);
            mhaMO.add(myMHAmo2);
            myANTLmoList.add(myANTLmo);
            myANTLmoList.add(myANTLmo1);
            myANTLmoList.add(myANTLmo2);
            // The antenna list stays empty, so only the MHA, ANTL, LSECT and RMOD lists hold
            // fixture data.
            btsOMcmData.setMyAntennaList(antennaList);
            mySCFDataModel.setMyBTScmData(btsOMcmData);
            mySCFDataModel.setMHAList(mhaMO);
            mySCFDataModel.setANTLList(myANTLmoList);
            mySCFDataModel.setLSECTList(myLSECTList);
            mySCFDataModel.setRMODList(myRMODList);
        }
        i++;
    }


    /**
     * Starts with an empty injected frmDataMap under BTS and parser platform FC at 7.0. After
     * provideFRMComboBoxData runs over the three-RMOD fixture, the map read back from the provider
     * is expected to hold three entries.
     */
    public void testProvideFRMComboBoxData1()
    {
        BTSName.setMyBTS("FC");
        ComboBoxModel comboModel = new DefaultComboBoxModel();
        HashMap<String, Integer> map = new HashMap<String , Integer>();
        setValueOfField("frmDataMap", map);

        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        SMODmo smod = new SMODmo();
		smod.setMyIdAtrb("1");
		smod.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
		smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		ArrayList<SMODmo> tempSMODList = new ArrayList<SMODmo>();
		tempSMODList.add(smod);

		scfDataModel.setSMODList(tempSMODList);

		RadioTypesParser.setPlatform("FC");
		RadioTypesParser.setAppMiv(7.0f);
		classUnderTest.provideFRMComboBoxData(comboModel, scfDataModel);
		HashMap<String, Integer> frmDataMap;
    	// The unchecked cast relies on the field holding a HashMap of label to Integer, as
    	// injected above.
    	frmDataMap = (HashMap<String, Integer>) getValueOfField("frmDataMap", classUnderTest);
    	int size = frmDataMap.size();

    	assertEquals("", 3, size);
    	// Restores the static BTS name to GF and reinjects the same map object so state set here
    	// does not carry over.
    	BTSName.setMyBTS("GF");
        setValueOfField("frmDataMap", map);
    }

    /**
     * Same as the test above, except that the first RMOD is moved to link RP3_4 first; three map
     * entries are still expected.
     */
    public void testProvideFRMComboBoxData2()
    {
        BTSName.setMyBTS("FC");
        ComboBoxModel comboModel = new DefaultComboBoxModel();
        HashMap<String, Integer> map = new HashMap<String , Integer>();
        setValueOfField("frmDataMap", map);

        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        SMODmo smod = new SMODmo();
		smod.setMyIdAtrb("1");
		smod.setMyDistNameAtrb("WBTS-1/BTSSCW-1/SMOD-1");
		smod.setTechnology(TechnologyEnum.TECHNOLOGY_2G);
		ArrayList<SMODmo> tempSMODList = new ArrayList<SMODmo>();
		tempSMODList.add(smod);

		scfDataModel.setSMODList(tempSMODList);
    	// Changes FR-1's only connection in place, so the three RMODs no longer share one link
    	// while their count stays three.
    	scfDataModel.getRMODList().get(0).getConnectionList().get(0).setLinkId(LinkIdEnum.RP3_4);
		RadioTypesParser.setPlatform("FC");
		RadioTypesParser.setAppMiv(7.0f);
		classUnderTest.provideFRMComboBoxData(comboModel, scfDataModel);
		HashMap<String, Integer> frmDataMap;
    	frmDataMap = (HashMap<String, Integer>) getValueOfField("frmDataMap", classUnderTest);
    	int size = frmDataMap.size();

    	assertEquals("", 3, size);
    	BTSName.setMyBTS("GF");
        setValueOfField("frmDataMap", map);
    }

    /**
     * Feeds a mocked data model with FQxx not selected, one RF chain, one FRM described as
     * "FQxx(Integ.)" and all FQxx EAC lines unconfigured. The static selected EAC link on EACLine
     * is then expected to be RP3_4.
     */
    public void testtryToDisableRemainingRow()
    {
    	BTSName.setMyBTS("FC");
    	RadioTypesParser.setPlatform("FC");
		// The compatibility checker is set up for FC at 7.1 so the call below runs with that
		// platform's feature set.
		CompatibilityChecker.initialize("FC", 7.1f);
        FRMEACUITableModel tableModel = (FRMEACUITableModel)(mock(FRMEACUITableModel.class));
		FRMEACDataModel mockFrmeacDataModel = (FRMEACDataModel)(mock(FRMEACDataModel.class));

		RFChain mockRFChain = (RFChain) (mock(RFChain.class));
		FRM mockFRM = (FRM) (mock(FRM.class));
		EACLine mockEACLine = (EACLine) (mock(EACLine.class));
		// Sizes both the FRM array and the EAC line array at one element.
		int itemCount = 1;
		//Setting up RFChains

			when(mockFrmeacDataModel.getFQxxSelected()).thenReturn(false);

			TreeSet<RFChain> RFChainList = new TreeSet<RFChain>();
			RFChainList.add(mockRFChain);
			when(mockFrmeacDataModel.getRFChainList()).thenReturn(RFChainList);

			//setting up FRMS
			FRM[] frmArray = new FRM[itemCount];
			frmArray[0] = mockFRM;
			when(mockRFChain.getFRMList()).thenReturn(frmArray);
			when(mockFRM.getDescription()).thenReturn("FQxx(Integ.)");
			//setting up EAC Lines
			EACLine[] eacLinesFQxx = new EACLine[itemCount];
			eacLinesFQxx[0] = mockEACLine;
			when(mockFRM.getEACLinesFQxx()).thenReturn(eacLinesFQxx);
			// Each of the eight FQxx EAC ids returns the same mock line, so every lookup by id
			// reports UNCONFIGURED.
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_1)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_2)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_3)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_4)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_5)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_6)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_7)).thenReturn(mockEACLine);
			when(mockFRM.getEACLineFQxx(EACIdEnum.eac_Id_8)).thenReturn(mockEACLine);

			when(mockEACLine.getEACLineConfigState()).thenReturn(EACLineConfigurationStateEnum.UNCONFIGURED);


		classUnderTest.tryToDisableRemainingRow(tableModel, mockFrmeacDataModel);
		// The result is read from a static on EACLine rather than from the provider, so it is
		// global state shared across tests.
		assertTrue(EACLine.getEacLineSelected().equals(LinkIdEnum.RP3_4));

		BTSName.setMyBTS("GF");
		RadioTypesParser.setPlatform("GF");

    }

    /**
     * Uses a real data model with FQxx not selected and an FQXX radio at RP3_1 position 1
     * described as ResourceBundleType.FQxx. In that case the static selected EAC link is expected
     * not to be RP3_4.
     */
    public void testtryToDisableRemainingRow1()
    {
    	BTSName.setMyBTS("FC");
		CompatibilityChecker.initialize("FC", 7.1f);

        FRMEACUITableModel tableModel = (FRMEACUITableModel)(mock(FRMEACUITableModel.class));
    	FRMEACDataModel frmEACDataModel = new FRMEACDataModel();
    	frmEACDataModel.setFQxxSelected(false);
		frmEACDataModel.addRFChain(LinkIdEnum.RP3_1, 3);
		RadioTypesDataProvider radioTypeProvider = RadioTypesDataProvider.getInstance();
		// This test does not change the parser platform, so FQXX is resolved from the GF 7.2 data
		// loaded in setUp.
		RadioType radioType = radioTypeProvider.getRadioType("FQXX");
		frmEACDataModel.addFRM(LinkIdEnum.RP3_1, PositionInChainEnum.POS_IN_CHAIN_1, radioType);
		// Index 0 is the only FRM, the one added just above.
		frmEACDataModel.getFRMList().get(0).setDescription(ResourceBundleType.FQxx);
		classUnderTest.tryToDisableRemainingRow(tableModel, frmEACDataModel);
		assertFalse(EACLine.getEacLineSelected().equals(LinkIdEnum.RP3_4));

    	BTSName.setMyBTS("GF");
    }


    /**
     * Mocks a table event whose source model names column 1 "Alarm", an EAC combo whose selection
     * prints "FQxx", and a UI table returning that same value at row 1, column 1. updateInUsed is
     * then run under FC at 7.1.
     */
    public void testupdateInUsed()
    {
    	BTSName.setMyBTS("FC");
    	CompatibilityChecker.initialize("FC", 7.1f);
    	TableModelEvent tme = (TableModelEvent)mock(TableModelEvent.class);
    	FRMEACUIHelper frmEACUIHelper = (FRMEACUIHelper) mock(FRMEACUIHelper.class);
    	FRMEACUIControllerBase frmEACUIControllerBase = (FRMEACUIControllerBase) mock(FRMEACUIControllerBase.class);
    	SCFDataModel scfDataModel = (SCFDataModel) mock(SCFDataModel.class);
    	EMComboBoxEDT comboBoxedt = (EMComboBoxEDT)(mock(EMComboBoxEDT.class));
    	when(frmEACUIHelper.getEACLinesComboBox()).thenReturn(comboBoxedt);

    	Object selectedValue = (Object)(mock(Object.class));
    	TableModel columnTableModel = (TableModel)(mock(TableModel.class));
    	EMTable uiTable = (EMTable)(mock(EMTable.class));


    	when(comboBoxedt.getSelectedItem()).thenReturn(selectedValue);
    	// Mockito can stub toString on a mock, which is how the selected item's text is fixed to
    	// "FQxx".
    	when(selectedValue.toString()).thenReturn("FQxx");

    	when(tme.getSource()).thenReturn(columnTableModel);
    	when(columnTableModel.getColumnName(1)).thenReturn("Alarm");
    	when(frmEACUIHelper.getEACLinesUITable()).thenReturn(uiTable);
    	when(uiTable.getValueAt(1, 1)).thenReturn(selectedValue);

    	classUnderTest.updateInUsed(tme, frmEACUIHelper, frmEACUIControllerBase, scfDataModel);
    	// After the call, InstanceCreator gets the same platform and MIV given to
    	// CompatibilityChecker, and SWCR_2280 is asserted supported there.
    	InstanceCreator.setPlatform("FC");
    	InstanceCreator.setMivVersion(7.1f);
    	assertTrue(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2280));
    	// This reads through the stubbed helper, so it sees the combo mock and its stubbed "FQxx"
    	// text.
    	assertTrue(frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString().equals("FQxx"));

    }

    /**
     * Same setup as the test above, but the selection prints "FQxx.1.1", and it is asserted not to
     * equal "FQxx".
     */
    public void testupdateInUsed1()
    {
    	BTSName.setMyBTS("FC");
    	CompatibilityChecker.initialize("FC", 7.1f);
    	TableModelEvent tme = (TableModelEvent)mock(TableModelEvent.class);
    	FRMEACUIHelper frmEACUIHelper = (FRMEACUIHelper) mock(FRMEACUIHelper.class);
    	FRMEACUIControllerBase frmEACUIControllerBase = (FRMEACUIControllerBase) mock(FRMEACUIControllerBase.class);
    	SCFDataModel scfDataModel = (SCFDataModel) mock(SCFDataModel.class);
    	EMComboBoxEDT comboBoxedt = (EMComboBoxEDT)(mock(EMComboBoxEDT.class));
    	when(frmEACUIHelper.getEACLinesComboBox()).thenReturn(comboBoxedt);

    	Object selectedValue = (Object)(mock(Object.class));
    	TableModel columnTableModel = (TableModel)(mock(TableModel.class));
    	EMTable uiTable = (EMTable)(mock(EMTable.class));

    	when(comboBoxedt.getSelectedItem()).thenReturn(selectedValue);
    	when(selectedValue.toString()).thenReturn("FQxx.1.1");

    	when(tme.getSource()).thenReturn(columnTableModel);
    	when(columnTableModel.getColumnName(1)).thenReturn("Alarm");
    	when(frmEACUIHelper.getEACLinesUITable()).thenReturn(uiTable);
    	when(uiTable.getValueAt(1, 1)).thenReturn(selectedValue);

    	classUnderTest.updateInUsed(tme, frmEACUIHelper, frmEACUIControllerBase, scfDataModel);
    	assertFalse(frmEACUIHelper.getEACLinesComboBox().getSelectedItem().toString().equals("FQxx"));


		BTSName.setMyBTS("GF");

    }

    /**
     * Runs updateInUsedForTable under FC at 7.1 with a helper that has no stubs. Any table it asks
     * for comes back null under Mockito defaults. Afterwards IRM is asserted supported for FC at
     * 7.1.
     */
    public void testupdateInUsedForTable()
    {
    	BTSName.setMyBTS("FC");
    	CompatibilityChecker.initialize("FC", 7.1f);

    	FRMEACUIHelper frmEACUIHelper = (FRMEACUIHelper) mock(FRMEACUIHelper.class);
    	FRMEACUIControllerBase frmEACUIControllerBase = (FRMEACUIControllerBase) mock(FRMEACUIControllerBase.class);
    	SCFDataModel scfDataModel = (SCFDataModel) mock(SCFDataModel.class);
    	classUnderTest.updateInUsedForTable(frmEACUIHelper, frmEACUIControllerBase, scfDataModel);

    	InstanceCreator.setMivVersion(7.1f);
    	InstanceCreator.setPlatform("FC");
    	assertTrue(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM));

    	BTSName.setMyBTS("GF");
    }

    /**
     * Under FC at 7.0, the helper returns a mock table whose column model reports six columns,
     * then IRM is asserted supported for that platform and MIV.
     */
    public void testupdateInUsedForTable1()
    {
    	BTSName.setMyBTS("FC");
    	CompatibilityChecker.initialize("FC", 7.0f);

    	FRMEACUIHelper frmEACUIHelper = (FRMEACUIHelper) mock(FRMEACUIHelper.class);
    	FRMEACUIControllerBase frmEACUIControllerBase = (FRMEACUIControllerBase) mock(FRMEACUIControllerBase.class);
    	SCFDataModel scfDataModel = (SCFDataModel) mock(SCFDataModel.class);
    	EMTable table = (EMTable) mock(EMTable.class);
    	TableColumnModel tablemodel = (TableColumnModel)mock(TableColumnModel.class);
    	when(frmEACUIHelper.getEACLinesUITable()).thenReturn(table);
    	when(table.getColumnModel()).thenReturn(tablemodel);
        // table.getColumnModel() already returns the stubbed column model, so this call stubs
        // getColumnCount on that mock.
        when(table.getColumnModel().getColumnCount()).thenReturn(6);

    	classUnderTest.updateInUsedForTable(frmEACUIHelper, frmEACUIControllerBase, scfDataModel);

    	InstanceCreator.setPlatform("FC");
    	InstanceCreator.setMivVersion(7.0f);
    	assertTrue(InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM));

    	BTSName.setMyBTS("GF");
    }

    /**
     * With "FQDA 1.1" mapped to 1 and the shared fixture, providePositionInChainInfo is expected
     * to return POS_IN_CHAIN_1.
     */
    public void testProvidePositionInChainInfo()
    {
        SCFDataModel scfDataModel = new SCFDataModel();
        fillSCFModel(scfDataModel);
        HashMap<String, Integer> map = new HashMap<String , Integer>();
        map.put("FQDA 1.1", new Integer(1));
        String frm = "FQDA 1.1";
        setValueOfField("frmDataMap", map);
        PositionInChainEnum result;
        result = classUnderTest.providePositionInChainInfo(frm, scfDataModel);
        assertEquals("", PositionInChainEnum.POS_IN_CHAIN_1, result);
    }

    /**
     * Uses a mocked SCF model whose RMOD list holds one RMOD with no connection list, and a mocked
     * map that returns 2 for the label. Under those inputs the position result is expected to be
     * null.
     */
    public void testProvidePositionInChainInfo_Null()
    {
        SCFDataModel scfDataModel = (SCFDataModel)(mock(SCFDataModel.class));
        // Only get for this label is stubbed on the raw HashMap mock; any other call returns
        // Mockito's default.
        HashMap<String, Integer> frmDataMap = (HashMap) mock(HashMap.class);
        String frm = "FXxx.1.1.1";
        PositionInChainEnum result;
        RMODmo rmODmo = new RMODmo();
        String distNameAtrb = " WBTS-1/BTSSCW-1/RMOD-1";
        ArrayList<RMODmo> list = new ArrayList();
        list.add(rmODmo);
        rmODmo.setMyDistNameAtrb(distNameAtrb);
        when(scfDataModel.getRMODList()).thenReturn(list);
        // Stubbed after the RMOD list, and before the mock map is injected into the provider, so
        // the provider sees both stubs.
        when(frmDataMap.get(frm)).thenReturn(2);

        setValueOfField("frmDataMap", frmDataMap);
        result = classUnderTest.providePositionInChainInfo(frm, scfDataModel);
        assertNull(result);
    }
}
