/*
 * Unit tests for SCFParserME. Most tests build a RAMLManagedObject or RAMLCMData by hand, write
 * the parser's private fields (cmDataProps, tempcmData, scfDataModel, fileType and others) through
 * reflection, call one private populate, check or validate method by name, and assert on what it
 * returns or leaves behind. The parseSCF tests instead feed XML fixture files, or their bytes,
 * through the public entry points. setUp builds the parser with ScfParserNewTestBuilder, whose
 * hooks hand back the stub classes declared near the end. Those stubs read metaDataFlag,
 * ramlFileFlag and exceptionFlag at the moment the parser calls them, so a test sets a flag before
 * calling parseSCF. invokeMethod, setValueOfField and getFieldValue turn every reflection failure
 * into a test failure.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.application.main.EMMainModel;
import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.ReflectionHelper;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.scfhandling.metadata.CMDataProperties;
import com.nokia.ebts.eem.scfhandling.metadata.MetaData;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BBUmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.MHAmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PassiveUnitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PseudoWireConfigmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RETmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFVermo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfmodel.Unitmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.WLCELmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ANTLMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.BatteryBackUpMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataAttributesType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConfigParser;
import com.nokia.ebts.eem.scfhandling.scfutil.EthernetPortPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.LSECTMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MHAMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.MaxCarrierPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PassiveUnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PseudoWireConfigPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.Q1ManagementMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.RETMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.RMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFVerMoPValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchronizationMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrasmissionNeMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.UnitMoPnameValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.WLCELMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLFile;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.xml.sax.SAXException;

/**
 * This class is added for testing the SCFParserME.java
 */
public class SCFParserNewTest extends EMTest {
	/**
	 * The parser under test is built in setUp with ScfParserNewTestBuilder. Every hook the parser
	 * asks its builder for (metadata, RAML file, LSECT reference, controller, Abis wrapper)
	 * therefore comes from the stub classes at the end of this test class.
	 */
	SCFParserME classUnderTest = null;
	/**
	 * ME metadata loaded in setUp. Each populate test takes its CMDataProperties from here and
	 * writes them into the parser's cmDataProps field before the call.
	 */
	MetaData metaData = null;
	/**
	 * Kept as a field because ControllerRepositoryStub calls populateSCFMetaData on it whenever
	 * the parser asks for metadata. That can happen only after setUp has assigned it.
	 */
	ConfigParser configParser = null;
	/**
	 * Held so that tearDown can release it along with the parser.
	 */
	ScfParserNewTestBuilder builder = null;
	/**
	 * Read by ControllerRepositoryStub each time metadata is requested. When true the parser
	 * receives null metadata, which several parseSCF tests below use to run a parse without
	 * metadata.
	 */
	boolean metaDataFlag = false;
	/**
	 * Read by RAMLFileStub.readFrom when the parser reads its input. 1 throws SAXException, 2
	 * IOException, 3 EMException and 4 a plain Exception. Any other value, including the default
	 * 0, returns without throwing.
	 */
	int exceptionFlag = 0;
	/**
	 * Read by the test builder each time the parser asks for a RAMLFile. True hands out
	 * RAMLFileStub, so exceptionFlag takes effect; false hands out a real RAMLFile that reads the
	 * file.
	 */
	boolean ramlFileFlag = false;

	/**
	 * Runs before each test method, so every test starts with a newly built parser, builder and ME
	 * metadata.
	 */
	protected void setUp() throws Exception {
		// The base class setup runs first, before any parser object is created.
		super.setUp();
		// SCFParserNewBuilder is an inner class of SCFParserME, so a builder needs an enclosing
		// parser. This throwaway SCFParserME(null) is only that enclosing instance and is not the
		// object under test.
		builder = new ScfParserNewTestBuilder(new SCFParserME(null));
		// The builder's methods read classUnderTest and the flag fields of this test when they are
		// called, not when the builder is made. So classUnderTest is already set by the time any
		// hook runs.
		classUnderTest = new SCFParserME(FileType.COMPLETE_SCF, builder);
		// This one instance serves both the metadata loaded just below and every later metadata
		// request made through ControllerRepositoryStub.
		configParser = new ConfigParser();
		// Loads metadata for the ME launching mode. The parser does not read this field; it gets
		// its metadata through the builder hook, and the tests use this copy only for its
		// CMDataProperties.
		metaData = configParser
				.populateSCFMetaData(LaunchingModeBTSType.ME);
		// Set after the parser and metadata are built, so only calls made inside the test methods
		// run with this property in place.
		System.setProperty("user_emhome.dir", "");
	}

	/**
	 * The flags are not reset here. The tests that raise ramlFileFlag and exceptionFlag lower them
	 * again in both the success and the catch branch.
	 */
	protected void tearDown() throws Exception {
		// Base teardown runs before the references below are cleared.
		super.tearDown();
		// Dropping these references lets the parser and metadata of one test be collected before
		// the next test builds its own.
		builder = null;
		classUnderTest = null;
		configParser = null;
		metaData = null;
	}

	/**
	 * An empty list must come back as null, not as the empty vector.
	 */
	public void testinvalidateListWhenEmpty_forNoItem() {
		// Starts with no rows, which is the empty case the method must turn into null.
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// Resolved by this name together with the single Vector parameter type below. Renaming the
		// method or changing its parameter makes the test fail with a Method not found message.
		String methodToTest = "invalidateListWhenEmpty";
		Class[] argTypes = new Class[] { Vector.class };
		Object[] argValues = new Object[] { modifiedInfoList };
		// invokeMethod returns Object, so the result is cast back to the vector type. A null
		// result passes the cast unchanged.
		Vector<ModifiedSCFRowModel> actualModifiedInfoList = (Vector<ModifiedSCFRowModel>)invokeMethod(
				methodToTest, argTypes, argValues);
		// assertEquals with an expected null passes only when the method actually returned null.
		assertEquals("Test for invalidate list failed.", null,
				actualModifiedInfoList);
	}

	/**
	 * A list with at least one row must come back equal to the one passed in.
	 */
	public void testinvalidateListWhenEmpty_forItem() {
		Vector<ModifiedSCFRowModel> modifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// One row is enough to make the list non-empty. The row's six string values are not
		// inspected by this test.
		modifiedInfoList.add(new ModifiedSCFRowModel("SCF", "CMData", "PUNIT",
				"Parameter", "Ignored", "Ignored"));
		String methodToTest = "invalidateListWhenEmpty";
		Class[] argTypes = new Class[] { Vector.class };
		Object[] argValues = new Object[] { modifiedInfoList };
		Vector<ModifiedSCFRowModel> actualModifiedInfoList = (Vector<ModifiedSCFRowModel>)invokeMethod(
				methodToTest, argTypes, argValues);
		// assertEquals relies on Vector.equals, so this also passes if the method returns a
		// different vector holding equal rows.
		assertEquals("Test for invalidate list failed.", modifiedInfoList,
				actualModifiedInfoList);
	}

	/**
	 * With ignoredMoList null beforehand, addToIgnoreList must create the list instead of failing
	 * on it.
	 */
	public void testaddToIgnoreList_whenNull() {
		// Typed null that setValueOfField writes into the parser's ignoredMoList before the call.
		ArrayList<String> ignoredMoList = null;
		String moName = "UNIT";
		String methodToTest = "addToIgnoreList";
		// addToIgnoreList takes one String; the MO class name offered is UNIT.
		Class[] argTypes = new Class[] { String.class };
		Object[] argValues = new Object[] { moName };

		String strFieldName = "ignoredMoList";
		// Class and instance that getFieldValue uses to read ignoredMoList back after the call.
		Class className = classUnderTest.getClass();
		Object objectName = classUnderTest;

		// Writes the private field directly, so the method starts from a null list.
		setValueOfField("ignoredMoList", ignoredMoList);
		invokeMethod("addToIgnoreList", argTypes, argValues);
		// The method's effect shows only in the parser's state, so the field is read again after
		// the call.
		ArrayList<String> ignoredMoListActual = (ArrayList<String>) getFieldValue(
				"ignoredMoList", objectName, className);
		// Only that a list now exists is checked, not that UNIT was put into it.
		assertNotNull("Test for Ignored MO failed.", ignoredMoListActual);
	}

	/**
	 * When the list already exists, the method must keep that same instance. assertSame fails if
	 * it is replaced, even by an equal list. "UNIT" is already present, so this call also offers a
	 * duplicate; only the list's identity is checked.
	 */
	public void testaddToIgnoreList_whenNotNull() {
		// A list the test owns, so its identity can be compared after the call.
		ArrayList<String> ignoredMoList = new ArrayList<String>();
		String moName = "UNIT";
		// Pre-filled with the same name the call will offer.
		ignoredMoList.add(moName);
		String methodToTest = "addToIgnoreList";
		Class[] argTypes = new Class[] { String.class };
		Object[] argValues = new Object[] { moName };

		String strFieldName = "ignoredMoList";
		Class className = classUnderTest.getClass();
		Object objectName = classUnderTest;

		// The injected instance is the one assertSame compares against below.
		setValueOfField("ignoredMoList", ignoredMoList);
		invokeMethod("addToIgnoreList", argTypes, argValues);
		// Read from the same private field after the call.
		ArrayList<String> ignoredMoListActual = (ArrayList<String>) getFieldValue(
				"ignoredMoList", objectName, className);
		assertSame("Test for Ignored MO failed.", ignoredMoList,
				ignoredMoListActual);
	}

	/**
	 * The file must be rejected with EMException; reaching fail() means parseSCF returned
	 * normally. fail() throws AssertionFailedError, which the EMException catch does not take, so
	 * that failure reaches JUnit.
	 */
	public void testparseSCF_forInvalidSCF() {
		// Written into the field directly, even though setUp already constructed the parser with
		// COMPLETE_SCF.
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// A fresh model injected as the parser's scfDataModel before the parse starts.
		SCFDataModel scfDataModel = new SCFDataModel();
		setValueOfField("scfDataModel", scfDataModel);
		// InvalidSCF.xml sits beside the other parse fixtures, under a path that starts at the
		// drive root.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\InvalidSCF.xml";
		try {
			// This file is expected to make parseSCF throw EMException.
			classUnderTest.parseSCF(filePath);
			fail("Exception not thrown");
		} catch (EMException e) {
			// The expected exception is only logged, and the test goes on to the check below.
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		// Checks the locally created model, the same instance that was injected before the parse.
		assertNotNull("Test for parseSCF Failed.", scfDataModel);

	}

	public void testpopulateBTSNEforAllValues() {
		// cmDataProps is injected before populateBTSNE runs; every populate test below repeats
		// this step with the same metadata.
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// All three constructor arguments are null; class, name, operation and version are then
		// set through the setters that follow.
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("BTSNE");
		mo.setDistName("BTSNE1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Numeric values are given as ints. The assertion below parses getValue() with
		// Integer.parseInt, so the MO hands them back as strings.
		RAMLParameter bcfIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(), 12);
		// setParameter attaches each parameter to the MO under its name string from
		// BtsNeMoPnameValueType.
		mo.setParameter(bcfIdPram);

		RAMLParameter bscIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(), 15);
		mo.setParameter(bscIdPram);

		RAMLParameter bscNamePram = new RAMLParameter(
				BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr(),
				"Flexi Edge");
		mo.setParameter(bscNamePram);

		RAMLParameter siteIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr(),
				"xyz");
		mo.setParameter(siteIdPram);

		RAMLParameter bcfTypePram = new RAMLParameter(
				BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
				"Flexi Edge");
		mo.setParameter(bcfTypePram);

		RAMLParameter siteNamePram = new RAMLParameter(
				BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr(),
				"Flexi EDGE BTS");
		mo.setParameter(siteNamePram);

		RAMLParameter installationPersonPram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_PERSON
						.getBtsNeMoPnameValueTypeStr(),
				"Tester");
		mo.setParameter(installationPersonPram);

		RAMLParameter installationNotesPram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_NOTES
						.getBtsNeMoPnameValueTypeStr(),
				"abc");
		mo.setParameter(installationNotesPram);

		RAMLParameter climateControlProfilingPram = new RAMLParameter(
				BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING
						.getBtsNeMoPnameValueTypeStr(),
				"Optimized_Cooling");
		mo.setParameter(climateControlProfilingPram);

		RAMLParameter ambientAirTempOffsetPram = new RAMLParameter(
				BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET
						.getBtsNeMoPnameValueTypeStr(),
				"A_Normal");
		mo.setParameter(ambientAirTempOffsetPram);

		// Dates are passed as day-month-year strings with a three-letter month.
		RAMLParameter installationDatePram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_DATE
						.getBtsNeMoPnameValueTypeStr(),
				"27-JAN-2009");
		mo.setParameter(installationDatePram);

		// RXDS_VALUE is the only int here besides the two ids, BCF_ID 12 and BSC_ID 15; every
		// other BTSNE value is text.
		RAMLParameter rxDsValuePram = new RAMLParameter(
				BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
				160000);
		mo.setParameter(rxDsValuePram);

		// Name of the private method that invokeMethod resolves, paired with the argument types on
		// the next lines.
		String methodToTest = "populateBTSNE";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// The returned Object is cast to BTSNEmo; a method returning another type would throw
		// ClassCastException at this cast.
		BTSNEmo btsneMo = (BTSNEmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// Integer.parseInt("12") gives 12, which must equal bcfId.
		assertEquals("Test for PopulateBTSNE Failed.", Integer.parseInt(mo
				.getParameter(
						BtsNeMoPnameValueType.BCF_ID
								.getBtsNeMoPnameValueTypeStr()).getValue()),
				btsneMo.getBcfId());
	}

	public void testpopulateBTSNEforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("BTSNE");
		mo.setDistName("BTSNE1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Each parameter is present with a null value, which is not the same as leaving it out.
		// The SCFVER no-values test covers the absent case.
		RAMLParameter bcfIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.BCF_ID.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(bcfIdPram);

		RAMLParameter bscIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.BSC_ID.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(bscIdPram);

		RAMLParameter bscNamePram = new RAMLParameter(
				BtsNeMoPnameValueType.BSC_NAME.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(bscNamePram);

		RAMLParameter siteIdPram = new RAMLParameter(
				BtsNeMoPnameValueType.SITE_ID.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(siteIdPram);

		RAMLParameter bcfTypePram = new RAMLParameter(
				BtsNeMoPnameValueType.BCF_TYPE.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(bcfTypePram);

		RAMLParameter siteNamePram = new RAMLParameter(
				BtsNeMoPnameValueType.SITE_NAME.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(siteNamePram);

		RAMLParameter installationPersonPram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_PERSON
						.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(installationPersonPram);

		RAMLParameter installationNotesPram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_NOTES
						.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(installationNotesPram);

		RAMLParameter climateControlProfilingPram = new RAMLParameter(
				BtsNeMoPnameValueType.CLIMATE_CONTROL_PROFILING
						.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(climateControlProfilingPram);

		RAMLParameter ambientAirTempOffsetPram = new RAMLParameter(
				BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET
						.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(ambientAirTempOffsetPram);

		RAMLParameter installationDatePram = new RAMLParameter(
				BtsNeMoPnameValueType.INSTALLATION_DATE
						.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(installationDatePram);

		RAMLParameter rxDsValuePram = new RAMLParameter(
				BtsNeMoPnameValueType.RXDS_VALUE.getBtsNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(rxDsValuePram);

		String methodToTest = "populateBTSNE";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// populateBTSNE must still return an MO here, or the getBcfId call below throws
		// NullPointerException.
		BTSNEmo btsneMo = (BTSNEmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// -9999 is what populateBTSNE leaves in bcfId when BCF_ID has no value.
		assertEquals("Test for PopulateBTSNE Failed.", -9999, btsneMo.getBcfId());
	}

	public void testpopulateSCFVERforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SCFVER");
		mo.setDistName("SCF_VER");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Major version 5 and minor version 0, both given as ints.
		RAMLParameter scfMajorVersionPram = new RAMLParameter(
				SCFVerMoPValueType.scfMajorVersion.getSCFVerMo(), 5);
		mo.setParameter(scfMajorVersionPram);

		RAMLParameter scfMinorVersionPram = new RAMLParameter(
				SCFVerMoPValueType.scfMinorVersion.getSCFVerMo(), 0);
		mo.setParameter(scfMinorVersionPram);

		String methodToTest = "populateSCFVER";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// The result is read through getScfMajorVersion; the minor version is not checked.
		SCFVermo scfverMo = (SCFVermo) invokeMethod(methodToTest, argTypes,
				argValues);
		// "5" parses to 5, which must equal the major version.
		assertEquals("Test for PopulateSCFVER Failed.", Integer.parseInt(mo
				.getParameter(SCFVerMoPValueType.scfMajorVersion.getSCFVerMo())
				.getValue()), scfverMo.getScfMajorVersion());
	}

	/**
	 * This MO carries no parameters at all, not even null-valued ones.
	 */
	public void testpopulateSCFVERforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SCFVER");
		mo.setDistName("SCF_VER");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		String methodToTest = "populateSCFVER";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// Same MO header as the full case, with nothing added after the version.
		SCFVermo scfverMo = (SCFVermo) invokeMethod(methodToTest, argTypes,
				argValues);
		// With no scfMajorVersion parameter at all, the major version comes out as 6, not 0.
		assertEquals("Test for PopulateSCFVER Failed.", 6, scfverMo
				.getScfMajorVersion());
	}

	public void testpopulateBATBKPforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("BATBKP");
		// The distinguished name here has a parent and child part joined by a slash.
		mo.setDistName("BTS_NE1/BATTERY_BACKUP");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// All six battery backup values are given as strings.
		RAMLParameter unitTypePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_TYPE
						.getBatteryBackUpMoPnameValueTypeStr(),
				"FPMA");
		mo.setParameter(unitTypePram);

		RAMLParameter serialNoPram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.SERIAL_NO
						.getBatteryBackUpMoPnameValueTypeStr(),
				"xyz");
		mo.setParameter(serialNoPram);

		RAMLParameter productTypePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.PRODUCT_TYPE
						.getBatteryBackUpMoPnameValueTypeStr(),
				"abc");
		mo.setParameter(productTypePram);

		RAMLParameter unitDescPram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_DESC
						.getBatteryBackUpMoPnameValueTypeStr(),
				"Good");
		mo.setParameter(unitDescPram);

		RAMLParameter unitInstallationDatePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
						.getBatteryBackUpMoPnameValueTypeStr(),
				"25-JAN-2009");
		mo.setParameter(unitInstallationDatePram);

		RAMLParameter unitExpiryDatePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE
						.getBatteryBackUpMoPnameValueTypeStr(),
				"25-JAN-2011");
		mo.setParameter(unitExpiryDatePram);

		String methodToTest = "populateBATBKP";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// populateBATBKP returns a BBUmo.
		BBUmo bbuMo = (BBUmo) invokeMethod(methodToTest, argTypes, argValues);
		// Compares the stored serial string directly, with no parsing, unlike the BTSNE and SCFVER
		// checks.
		assertEquals("Test for PopulateBATBKP Failed.", mo.getParameter(
				BatteryBackUpMoPnameValueType.SERIAL_NO
						.getBatteryBackUpMoPnameValueTypeStr()).getValue(),
				bbuMo.getSerialNo());
	}

	public void testpopulateBATBKPforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("BATBKP");
		mo.setDistName("BTS_NE1/BATTERY_BACKUP");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter unitTypePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_TYPE
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitTypePram);

		RAMLParameter serialNoPram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.SERIAL_NO
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(serialNoPram);

		RAMLParameter productTypePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.PRODUCT_TYPE
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(productTypePram);

		RAMLParameter unitDescPram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_DESC
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitDescPram);

		RAMLParameter unitInstallationDatePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_INSTALLATION_DATE
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitInstallationDatePram);

		RAMLParameter unitExpiryDatePram = new RAMLParameter(
				BatteryBackUpMoPnameValueType.UNIT_EXPIRY_DATE
						.getBatteryBackUpMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitExpiryDatePram);

		String methodToTest = "populateBATBKP";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// Same call as the full case; only the null-valued parameters differ.
		BBUmo bbuMo = (BBUmo) invokeMethod(methodToTest, argTypes, argValues);
		// The expected value is read back from the MO. With a null SERIAL_NO, the serial number
		// must come through exactly as the MO holds it, with no default substituted.
		assertEquals("Test for PopulateBATBKP Failed.", mo.getParameter(
				BatteryBackUpMoPnameValueType.SERIAL_NO
						.getBatteryBackUpMoPnameValueTypeStr()).getValue(),
				bbuMo.getSerialNo());
	}

	public void testpopulateTRENEforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMData();
		// Nothing else in this test sets the parser's tempcmData, so populateTRENE works against
		// this empty RAMLCMData.
		setValueOfField("tempcmData", ramlCmData);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("TRENE");
		mo.setDistName("TRE_NE1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter piuTypePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr(),
				"E1");
		mo.setParameter(piuTypePram);

		// ABIS_SIGNAL_TIMING is the only int among the six transmission values.
		RAMLParameter abisSignalTimingPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
						.getTrasmissionNeMoPnameValueTypeStr(),
				0);
		mo.setParameter(abisSignalTimingPram);

		RAMLParameter abisMappingDownloadPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD
						.getTrasmissionNeMoPnameValueTypeStr(),
				"Enabled");
		mo.setParameter(abisMappingDownloadPram);

		RAMLParameter pweOrTdmModePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PWEORTDMMODE
						.getTrasmissionNeMoPnameValueTypeStr(),
				"PWE");
		// The mode text that the assertion below compares with the display string of the resulting
		// mode.
		mo.setParameter(pweOrTdmModePram);

		RAMLParameter icmpModePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ICMPMODE
						.getTrasmissionNeMoPnameValueTypeStr(),
				"Disabled");
		mo.setParameter(icmpModePram);

		RAMLParameter activeEthernetPortPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT
						.getTrasmissionNeMoPnameValueTypeStr(),
				"EIF3");
		// The active Ethernet port is plain text.
		mo.setParameter(activeEthernetPortPram);

		String methodToTest = "populateTRENE";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// populateTRENE returns a TRENEmo; its mode object is read below.
		TRENEmo treneMo = (TRENEmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// Round trip of the mode: the input "PWE" must equal the display string of the resulting
		// mode.
		assertEquals("Test for PopulateTRENE Failed.", mo.getParameter(
				TrasmissionNeMoPnameValueType.PWEORTDMMODE
						.getTrasmissionNeMoPnameValueTypeStr()).getValue(),
				treneMo.getPWEOrTdmMode().getModeTypeStrForDisplay());
	}

	public void testpopulateTRENEforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMData();
		// A fresh, empty CM data set again, as in the full-values case.
		setValueOfField("tempcmData", ramlCmData);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("TRENE");
		mo.setDistName("TRE_NE1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter piuTypePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PIU_TYPE
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(piuTypePram);

		RAMLParameter abisSignalTimingPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ABIS_SIGNAL_TIMING
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(abisSignalTimingPram);

		RAMLParameter abisMappingDownloadPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ABIS_MAPPING_DOWNLOAD
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(abisMappingDownloadPram);

		RAMLParameter pweOrTdmModePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.PWEORTDMMODE
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(pweOrTdmModePram);

		RAMLParameter icmpModePram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ICMPMODE
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(icmpModePram);

		RAMLParameter activeEthernetPortPram = new RAMLParameter(
				TrasmissionNeMoPnameValueType.ACTIVE_ETHERNET_PORT
						.getTrasmissionNeMoPnameValueTypeStr(),
				null);
		mo.setParameter(activeEthernetPortPram);

		String methodToTest = "populateTRENE";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// Every transmission value is null, including the mode.
		TRENEmo treneMo = (TRENEmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// With a null PWEORTDMMODE, no mode object is set, rather than some default mode.
		assertEquals("Test for PopulateTRENE Failed.", null, treneMo
				.getPWEOrTdmMode());
	}

	public void testpopulateWLCELforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("WLCEL");
		mo.setDistName("WLCEL-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Parameter names here come from the enum's toString rather than from a separate getter as
		// in the BTSNE test.
		RAMLParameter defaultCarrierPram = new RAMLParameter(
				WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString(), 5);
		mo.setParameter(defaultCarrierPram);

		// Max carrier power is a decimal string, while the default carrier is an int.
		RAMLParameter maxCarrierPowerPram = new RAMLParameter(
				WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString(), "40.0");
		mo.setParameter(maxCarrierPowerPram);

		// A list named from ListNamesType.ResourceList holding one item of named parameters.
		RAMLItemList wlcelItemList = new RAMLItemList();
		wlcelItemList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		RAMLItem wlcelItem = new RAMLItem();
		// ANTL_ID 2 and TX_RX_USAGE TXRX make up the single resource item.
		wlcelItem.addParameter(new RAMLParameter(
				WLCELMoPnameValueEnum.ANTL_ID.toString(), 2));
		wlcelItem.addParameter(new RAMLParameter(
				WLCELMoPnameValueEnum.TX_RX_USAGE.toString(), "TXRX"));
		wlcelItemList.add(wlcelItem);
		// Attached to the MO, where its name tells it apart from other lists.
		mo.addList((RAMLList) wlcelItemList);

		String methodToTest = "populateWLCEL";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		WLCELmo wlcelMo = (WLCELmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// "5" parses to 5, which must equal the default carrier.
		assertEquals("Test for PopulateWLCEL Failed.", Integer.parseInt(mo
				.getParameter(WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString())
				.getValue()), wlcelMo.getDefaultCarrier());
	}

	public void testpopulateWLCELforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("WLCEL");
		mo.setDistName("WLCEL-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Both plain parameters and both item parameters are null in this case.
		RAMLParameter defaultCarrierPram = new RAMLParameter(
				WLCELMoPnameValueEnum.DEFAULT_CARRIER.toString(), null);
		mo.setParameter(defaultCarrierPram);

		RAMLParameter maxCarrierPowerPram = new RAMLParameter(
				WLCELMoPnameValueEnum.MAX_CARRIER_POWER.toString(), null);
		mo.setParameter(maxCarrierPowerPram);

		RAMLItemList wlcelItemList = new RAMLItemList();
		wlcelItemList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		RAMLItem wlcelItem = new RAMLItem();
		wlcelItem.addParameter(new RAMLParameter(
				WLCELMoPnameValueEnum.ANTL_ID.toString(), null));
		wlcelItem.addParameter(new RAMLParameter(
				WLCELMoPnameValueEnum.TX_RX_USAGE.toString(), null));
		wlcelItemList.add(wlcelItem);
		mo.addList((RAMLList) wlcelItemList);

		String methodToTest = "populateWLCEL";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		WLCELmo wlcelMo = (WLCELmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// A null MAX_CARRIER_POWER yields MAX_CARRIER_UNKNOWN rather than null.
		assertEquals(MaxCarrierPowerEnum.MAX_CARRIER_UNKNOWN, wlcelMo
				.getMaxCarrierPower());
	}

	public void testpopulateSMODforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// tempcmData is set to a new, empty CM data set inline.
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SMOD");
		mo.setDistName("SMOD-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// SYNC_MASTER is passed as the string true, not as a boolean.
		RAMLParameter syncMasterPram = new RAMLParameter(
				SMODMoPnameValueEnum.SYNC_MASTER.toString(), "true");
		mo.setParameter(syncMasterPram);

		RAMLParameter technologyPram = new RAMLParameter(
				SMODMoPnameValueEnum.TECHNOLOGY.toString(), "GERAN");
		mo.setParameter(technologyPram);

		RAMLParameter serNumPram = new RAMLParameter(
				SMODMoPnameValueEnum.SER_NUM.toString(), "Autodetected");
		// SER_NUM is the value compared by the assertion; it is passed as the text Autodetected.
		mo.setParameter(serNumPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				SMODMoPnameValueEnum.PROD_CODE.toString(), "Autodetected");
		mo.setParameter(prodCodePram);

		RAMLParameter moduleLocationPram = new RAMLParameter(
				SMODMoPnameValueEnum.MODULE_LOCATION.toString(), "India");
		mo.setParameter(moduleLocationPram);

		RAMLItemList smodItemList = new RAMLItemList();
		// SMOD carries a LinkList with one item: LINK_ID 2 and RADIO_MASTER true.
		smodItemList.setName(ListNamesType.LinkList.getListNamesTypeStr());
		RAMLItem smodItem = new RAMLItem();
		smodItem.addParameter(new RAMLParameter(
				SMODMoPnameValueEnum.LINK_ID.toString(), 2));
		smodItem.addParameter(new RAMLParameter(
				SMODMoPnameValueEnum.RADIO_MASTER.toString(), "true"));
		smodItemList.add(smodItem);
		mo.addList((RAMLList) smodItemList);

		String methodToTest = "populateSMOD";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		SMODmo smodMo = (SMODmo) invokeMethod(methodToTest, argTypes, argValues);
		assertEquals("Test for PopulateSMOD Failed.", mo.getParameter(
				SMODMoPnameValueEnum.SER_NUM.toString()).getValue(), smodMo
				.getSerNum());
	}

	public void testpopulateSMODforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SMOD");
		mo.setDistName("SMOD-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter syncMasterPram = new RAMLParameter(
				SMODMoPnameValueEnum.SYNC_MASTER.toString(), null);
		mo.setParameter(syncMasterPram);

		RAMLParameter technologyPram = new RAMLParameter(
				SMODMoPnameValueEnum.TECHNOLOGY.toString(), null);
		mo.setParameter(technologyPram);

		RAMLParameter serNumPram = new RAMLParameter(
				SMODMoPnameValueEnum.SER_NUM.toString(), null);
		mo.setParameter(serNumPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				SMODMoPnameValueEnum.PROD_CODE.toString(), null);
		mo.setParameter(prodCodePram);

		RAMLParameter moduleLocationPram = new RAMLParameter(
				SMODMoPnameValueEnum.MODULE_LOCATION.toString(), null);
		mo.setParameter(moduleLocationPram);

		RAMLItemList smodItemList = new RAMLItemList();
		smodItemList.setName(ListNamesType.LinkList.getListNamesTypeStr());
		RAMLItem smodItem = new RAMLItem();
		smodItem.addParameter(new RAMLParameter(
				SMODMoPnameValueEnum.LINK_ID.toString(), null));
		smodItem.addParameter(new RAMLParameter(
				SMODMoPnameValueEnum.RADIO_MASTER.toString(), null));
		smodItemList.add(smodItem);
		mo.addList((RAMLList) smodItemList);

		String methodToTest = "populateSMOD";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		SMODmo smodMo = (SMODmo) invokeMethod(methodToTest, argTypes, argValues);
		// As in the BATBKP case, the serial number must equal what the MO holds for a null-valued
		// SER_NUM.
		assertEquals("Test for PopulateSMOD Failed.", mo.getParameter(
				SMODMoPnameValueEnum.SER_NUM.toString()).getValue(), smodMo
				.getSerNum());
	}

	public void testpopulateRMODforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("RMOD");
		// The RMOD distinguished name is FR-1 in both RMOD tests and in the RMOD MO of
		// RAMLCMDataStub.
		mo.setDistName("FR-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter moduleLocationPram = new RAMLParameter(
				RMODMoPnameValueEnum.MODULE_LOCATION.toString(), "India");
		mo.setParameter(moduleLocationPram);

		RAMLParameter serialNoPram = new RAMLParameter(
				RMODMoPnameValueEnum.SERIAL_NO.toString(), "Autodetected");
		mo.setParameter(serialNoPram);

		// PROD_CODE here is a concrete code rather than Autodetected.
		RAMLParameter prodCodePram = new RAMLParameter(
				RMODMoPnameValueEnum.PROD_CODE.toString(), "472132A");
		mo.setParameter(prodCodePram);

		// HW_TYPE RRH and climate profiling Low_Noise are the two values read back as typed
		// objects below.
		RAMLParameter hwTypePram = new RAMLParameter(
				RMODMoPnameValueEnum.HW_TYPE.toString(), "RRH");
		mo.setParameter(hwTypePram);

		RAMLParameter climateControlProfilingPram = new RAMLParameter(
				RMODMoPnameValueEnum.CLIMATE_CONTROL_PROFILING.toString(),
				"Low_Noise");
		mo.setParameter(climateControlProfilingPram);

		// External alarm list: one item with description, id 2, polarity, severity, alarm object
		// mapping and GERAN flag.
		RAMLItemList extAlList = new RAMLItemList();
		extAlList.setName(ListNamesType.ExtAlList.getListNamesTypeStr());
		RAMLItem extAlItem = new RAMLItem();
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.DESCR.toString(), "xyz"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.ID.toString(), 2));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POLARITY.toString(), "Normally_open"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.SEVERITY.toString(), "Minor"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(),
				"BTS"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.USED_IN_GERAN.toString(), "true"));
		extAlList.add(extAlItem);
		mo.addList((RAMLList) extAlList);

		// Connection list: one item placing the module at SMOD 1, link 1, position 1 in the chain.
		RAMLItemList connList = new RAMLItemList();
		connList.setName(ListNamesType.ConnList.getListNamesTypeStr());
		RAMLItem connItem = new RAMLItem();
		connItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.SMOD_ID.toString(), 1));
		connItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.LINK_ID.toString(), 1));
		connItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(), 1));
		connList.add(connItem);
		mo.addList((RAMLList) connList);

		String methodToTest = "populateRMOD";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// populateRMOD draws on static RadioTypesParser state. The MIV and platform are set first,
		// then the radio module data is loaded from them. This state is static, so it stays in
		// place for later tests in the same JVM.
		RadioTypesParser.setAppMiv(6.0F);
		RadioTypesParser.setPlatform("ME");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		// Invoked only after the static radio module data above has been loaded.
		RMODmo rmodMo = (RMODmo) invokeMethod(methodToTest, argTypes, argValues);
		// The hardware type and climate profiling come back as typed values whose toString must
		// reproduce the inputs "RRH" and "Low_Noise".
		assertEquals("test for hwType failed.", "RRH", rmodMo.getHwType()
				.toString());
		assertEquals("test for climateControlProfiling failed.", "Low_Noise",
				rmodMo.getClimateControlProfiling().toString());
		// Module location India is compared as a string.
		assertEquals("Test for PopulateRMOD Failed.", mo.getParameter(
				RMODMoPnameValueEnum.MODULE_LOCATION.toString()).getValue(),
				rmodMo.getModuleLocation());
	}

	/**
	 * Unlike the full-values case, SMOD_ID, BBMOD_ID, LINK_ID and POSITION_IN_CHAIN are plain
	 * parameters here, and there is no ConnList.
	 */
	public void testpopulateRMODforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("RMOD");
		mo.setDistName("FR-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter smodIdPram = new RAMLParameter(
				RMODMoPnameValueEnum.SMOD_ID.toString(), null);
		mo.setParameter(smodIdPram);

		RAMLParameter bbmodIdPram = new RAMLParameter(
				RMODMoPnameValueEnum.BBMOD_ID.toString(), null);
		mo.setParameter(bbmodIdPram);

		RAMLParameter linkIdPram = new RAMLParameter(
				RMODMoPnameValueEnum.LINK_ID.toString(), null);
		mo.setParameter(linkIdPram);

		RAMLParameter positionInchainPram = new RAMLParameter(
				RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(), null);
		mo.setParameter(positionInchainPram);

		RAMLParameter moduleLocationPram = new RAMLParameter(
				RMODMoPnameValueEnum.MODULE_LOCATION.toString(), null);
		mo.setParameter(moduleLocationPram);

		RAMLParameter serialNoPram = new RAMLParameter(
				RMODMoPnameValueEnum.SERIAL_NO.toString(), null);
		mo.setParameter(serialNoPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				RMODMoPnameValueEnum.PROD_CODE.toString(), null);
		mo.setParameter(prodCodePram);

		// The external alarm list is still present, with every item value null.
		RAMLItemList extAlList = new RAMLItemList();
		extAlList.setName(ListNamesType.ExtAlList.getListNamesTypeStr());
		RAMLItem extAlItem = new RAMLItem();
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.DESCR.toString(), null));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.ID.toString(), null));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POLARITY.toString(), null));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.SEVERITY.toString(), null));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(), null));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.USED_IN_GERAN.toString(), null));
		extAlList.add(extAlItem);
		mo.addList((RAMLList) extAlList);

		String methodToTest = "populateRMOD";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		// Same static setup as the full-values RMOD test, repeated so this test does not depend on
		// that one having run first.
		RadioTypesParser.setAppMiv(6.0F);
		RadioTypesParser.setPlatform("ME");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		// Any exception inside populateRMOD fails the test through invokeMethod.
		RMODmo rmodMo = (RMODmo) invokeMethod(methodToTest, argTypes, argValues);
		// A null MODULE_LOCATION yields an empty string, not null.
		assertEquals("Test for PopulateRMOD Failed.", "",
				rmodMo.getModuleLocation());
	}

	/**
	 * The EOC settings are given only as one item of the list named EOCSETTINGS; the MO has no
	 * plain parameters.
	 */
	public void testpopulateQ1MGMTforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("Q1MGMT");
		mo.setDistName("BTSNE1/Q1MGMT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// List named by ListNamesType.EOCSETTINGS, holding one item with six EOC values.
		RAMLItemList q1mgmtItemList = new RAMLItemList();
		q1mgmtItemList.setName(ListNamesType.EOCSETTINGS
				.getListNamesTypeStr());
		RAMLItem q1mgmtItem = new RAMLItem();
		// EOC_USE is the string on; the other five EOC values are ints.
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_USE
								.getQ1ManagementMoPnameValueTypeStr(),
						"on"));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_INTERFACE
								.getQ1ManagementMoPnameValueTypeStr(),
						2));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BIT_RATE
								.getQ1ManagementMoPnameValueTypeStr(),
						4));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_TS
								.getQ1ManagementMoPnameValueTypeStr(),
						1));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BITS
								.getQ1ManagementMoPnameValueTypeStr(),
						4));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
								.getQ1ManagementMoPnameValueTypeStr(),
						3));
		q1mgmtItemList.add(q1mgmtItem);
		mo.addList((RAMLList) q1mgmtItemList);

		String methodToTest = "populateQ1MGMT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Q1Mgmtmo q1mgmtMo = (Q1Mgmtmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// Only the existence of the EOC setting item list is checked, not what it contains.
		assertNotNull("Test for PopulateQ1MGMT Failed.", q1mgmtMo
				.getEocSettingItemList());
	}

	public void testpopulateQ1MGMTforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("Q1MGMT");
		mo.setDistName("BTSNE1/Q1MGMT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLItemList q1mgmtItemList = new RAMLItemList();
		q1mgmtItemList.setName(ListNamesType.EOCSETTINGS
				.getListNamesTypeStr());
		RAMLItem q1mgmtItem = new RAMLItem();
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_USE
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_INTERFACE
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BIT_RATE
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_TS
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.EOC_BITS
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItem
				.addParameter(new RAMLParameter(
						Q1ManagementMoPnameValueType.PROTECTING_INTERFACE
								.getQ1ManagementMoPnameValueTypeStr(),
						null));
		q1mgmtItemList.add(q1mgmtItem);
		mo.addList((RAMLList) q1mgmtItemList);

		String methodToTest = "populateQ1MGMT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Q1Mgmtmo q1mgmtMo = (Q1Mgmtmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// With every item value null, populateQ1MGMT must still return an MO.
		assertNotNull("Test for PopulateQ1MGMT Failed.", q1mgmtMo);
	}

	public void testpopulateUNITforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMData();
		// Empty CM data injected as tempcmData before populateUNIT runs.
		setValueOfField("tempcmData", ramlCmData);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("UNIT");
		mo.setDistName("BTSNE1/UNIT-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLItemList pintItemList = new RAMLItemList();
		// The UNIT MO carries its interface settings only as an item list named
		// platformInterfaceSettings.
		pintItemList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		RAMLItem pintItem = new RAMLItem();
		// One interface item: id 2, type 0, name IF1, in use Yes, then CRC usage and the T1 line
		// settings as small ints.
		pintItem.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr(), 2));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_TYPE
						.getUnitMoPnameValueTypetr(), 0));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_NAME
						.getUnitMoPnameValueTypetr(), "IF1"));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_IN_USE
						.getUnitMoPnameValueTypetr(), "Yes"));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_CRC_USAGE
						.getUnitMoPnameValueTypetr(), 0));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
						.getUnitMoPnameValueTypetr(), 2));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
						.getUnitMoPnameValueTypetr(), 1));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
						.getUnitMoPnameValueTypetr(), 1));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
						.getUnitMoPnameValueTypetr(), 1));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
						.getUnitMoPnameValueTypetr(), 1));
		pintItemList.add(pintItem);
		mo.addList((RAMLList) pintItemList);

		String methodToTest = "populateUNIT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Unitmo unitMo = (Unitmo) invokeMethod(methodToTest, argTypes, argValues);
		// Checks only that an interface setting item list was produced.
		assertNotNull("Test for PopulateUNIT Failed.", unitMo
				.getInterfaceSettingItemList());
	}

	/**
	 * Unlike the full-values case, tempcmData is not injected here, so the parser keeps whatever
	 * that field held after construction.
	 */
	public void testpopulateUNITforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("UNIT");
		mo.setDistName("BTSNE1/UNIT-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLItemList pintItemList = new RAMLItemList();
		pintItemList.setName(ListNamesType.platformInterfaceSettings
				.getListNamesTypeStr());
		RAMLItem pintItem = new RAMLItem();
		// The same ten interface item parameters as the full case, each with a null value.
		pintItem.addParameter(new RAMLParameter(UnitMoPnameValueType.INTERFACE_ID
				.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_TYPE
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_NAME
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_IN_USE
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_CRC_USAGE
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_FRAMING_FORMAT
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LIF_TYPE
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_CODE
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_BUILD_OUT
						.getUnitMoPnameValueTypetr(), null));
		pintItem.addParameter(new RAMLParameter(
				UnitMoPnameValueType.INTERFACE_T1_LINE_LENGTH
						.getUnitMoPnameValueTypetr(), null));
		pintItemList.add(pintItem);
		mo.addList((RAMLList) pintItemList);

		String methodToTest = "populateUNIT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Unitmo unitMo = (Unitmo) invokeMethod(methodToTest, argTypes, argValues);
		// Only a non-null UNIT MO is required.
		assertNotNull("Test for PopulateUNIT Failed.", unitMo);
	}

	public void testpopulatePUNITforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("PUNIT");
		mo.setDistName("BTSNE1/PUNIT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// UNIT_ID is the int 1; the other four passive unit values are strings.
		RAMLParameter unitIdPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_ID
						.getPassiveUnitMoPnameValueTypeStr(),
				1);
		mo.setParameter(unitIdPram);

		RAMLParameter serialNoPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.SERIAL_NO
						.getPassiveUnitMoPnameValueTypeStr(),
				"xyz");
		mo.setParameter(serialNoPram);

		RAMLParameter productTypePram = new RAMLParameter(
				PassiveUnitMoPnameValueType.PRODUCT_TYPE
						.getPassiveUnitMoPnameValueTypeStr(),
				"470238A");
		mo.setParameter(productTypePram);

		RAMLParameter unitDescPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_DESC
						.getPassiveUnitMoPnameValueTypeStr(),
				"abc");
		mo.setParameter(unitDescPram);

		RAMLParameter unitTypePram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_TYPE
						.getPassiveUnitMoPnameValueTypeStr(),
				"FSEA External Alarm");
		// The UNIT_TYPE text contains spaces.
		mo.setParameter(unitTypePram);

		String methodToTest = "populatePUNIT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		PassiveUnitmo punitMo = (PassiveUnitmo) invokeMethod(methodToTest,
				argTypes, argValues);
		// Integer.parseInt of the stored "1" gives 1, the unit id expected from populatePUNIT.
		assertEquals("Test for PopulatePUNIT Failed.", Integer.parseInt(mo
				.getParameter(
						PassiveUnitMoPnameValueType.UNIT_ID
								.getPassiveUnitMoPnameValueTypeStr())
				.getValue()), punitMo.getUnitId());
	}

	public void testpopulatePUNITforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("PUNIT");
		mo.setDistName("BTSNE1/PUNIT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter unitIdPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_ID
						.getPassiveUnitMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitIdPram);

		RAMLParameter serialNoPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.SERIAL_NO
						.getPassiveUnitMoPnameValueTypeStr(),
				null);
		mo.setParameter(serialNoPram);

		RAMLParameter productTypePram = new RAMLParameter(
				PassiveUnitMoPnameValueType.PRODUCT_TYPE
						.getPassiveUnitMoPnameValueTypeStr(),
				null);
		mo.setParameter(productTypePram);

		RAMLParameter unitDescPram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_DESC
						.getPassiveUnitMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitDescPram);

		RAMLParameter unitTypePram = new RAMLParameter(
				PassiveUnitMoPnameValueType.UNIT_TYPE
						.getPassiveUnitMoPnameValueTypeStr(),
				null);
		mo.setParameter(unitTypePram);

		String methodToTest = "populatePUNIT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		PassiveUnitmo punitMo = (PassiveUnitmo) invokeMethod(methodToTest,
				argTypes, argValues);
		// A null UNIT_ID yields unit id 1, not 0.
		assertEquals("Test for PopulatePUNIT Failed.", 1, punitMo.getUnitId());
	}

	public void testpopulateANTLforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// tempcmData is injected for ANTL in both the full and the no-values case.
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("ANTL");
		mo.setDistName("ANTL-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// ANTENNA_ID is text here, while RAMLCMDataStub gives the same parameter as the int 1.
		RAMLParameter antennaIdPram = new RAMLParameter(
				ANTLMoPnameValueEnum.ANTENNA_ID.toString(), "ANT1");
		mo.setParameter(antennaIdPram);

		// Feeder loss and the VSWR thresholds are decimal strings, while feeder voltage and RMOD
		// id are ints.
		RAMLParameter feederLossPram = new RAMLParameter(
				ANTLMoPnameValueEnum.FEEDER_LOSS.toString(), "-99.9");
		mo.setParameter(feederLossPram);

		RAMLParameter feederVoltagePram = new RAMLParameter(
				ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(), 0);
		mo.setParameter(feederVoltagePram);

		// RMOD_ID 5 is the value the assertion parses back.
		RAMLParameter rmodIdPram = new RAMLParameter(
				ANTLMoPnameValueEnum.RMOD_ID.toString(), 5);
		mo.setParameter(rmodIdPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				ANTLMoPnameValueEnum.PROD_CODE.toString(), "Autodetected");
		mo.setParameter(prodCodePram);

		RAMLParameter serNumPram = new RAMLParameter(
				ANTLMoPnameValueEnum.SER_NUM.toString(), "Autodetected");
		mo.setParameter(serNumPram);

		RAMLParameter vswrMinorAlarmPram = new RAMLParameter(
				ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString(), "1.6");
		mo.setParameter(vswrMinorAlarmPram);

		RAMLParameter vswrMajorAlarmPram = new RAMLParameter(
				ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString(), "2.8");
		mo.setParameter(vswrMajorAlarmPram);

		String methodToTest = "populateANTL";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		ANTLmo antlMo = (ANTLmo) invokeMethod(methodToTest, argTypes, argValues);
		// parseInt of the stored "5" gives 5, which getRModId must return.
		assertEquals("Test for PopulateANTL Failed.", Integer.parseInt(mo
				.getParameter(ANTLMoPnameValueEnum.RMOD_ID.toString())
				.getValue()), antlMo.getRModId());
	}

	public void testpopulateANTLforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("ANTL");
		mo.setDistName("ANTL-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter antennaIdPram = new RAMLParameter(
				ANTLMoPnameValueEnum.ANTENNA_ID.toString(), null);
		mo.setParameter(antennaIdPram);

		RAMLParameter feederLossPram = new RAMLParameter(
				ANTLMoPnameValueEnum.FEEDER_LOSS.toString(), null);
		mo.setParameter(feederLossPram);

		RAMLParameter feederVoltagePram = new RAMLParameter(
				ANTLMoPnameValueEnum.FEEDER_VOLTAGE.toString(), null);
		mo.setParameter(feederVoltagePram);

		RAMLParameter rmodIdPram = new RAMLParameter(
				ANTLMoPnameValueEnum.RMOD_ID.toString(), null);
		mo.setParameter(rmodIdPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				ANTLMoPnameValueEnum.PROD_CODE.toString(), null);
		mo.setParameter(prodCodePram);

		RAMLParameter serNumPram = new RAMLParameter(
				ANTLMoPnameValueEnum.SER_NUM.toString(), null);
		mo.setParameter(serNumPram);

		RAMLParameter vswrMinorAlarmPram = new RAMLParameter(
				ANTLMoPnameValueEnum.VSWR_MINOR_ALARM.toString(), null);
		mo.setParameter(vswrMinorAlarmPram);

		RAMLParameter vswrMajorAlarmPram = new RAMLParameter(
				ANTLMoPnameValueEnum.VSWR_MAJOR_ALARM.toString(), null);
		mo.setParameter(vswrMajorAlarmPram);

		String methodToTest = "populateANTL";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		ANTLmo antlMo = (ANTLmo) invokeMethod(methodToTest, argTypes, argValues);
		// A null RMOD_ID leaves rModId at -9999, the same value BTSNE uses for a missing bcfId.
		assertEquals("Test for PopulateANTL Failed.", -9999, antlMo.getRModId());
	}

	public void testpopulateMHAforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("MHA");
		mo.setDistName("MHA-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter activePram = new RAMLParameter(
				MHAMoPnameValueEnum.ACTIVE.toString(), "true");
		mo.setParameter(activePram);

		RAMLParameter alarmThresholdLevelPram = new RAMLParameter(
				MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(), 125);
		mo.setParameter(alarmThresholdLevelPram);

		RAMLParameter antlIdPram = new RAMLParameter(
				MHAMoPnameValueEnum.ANTL_ID.toString(), 5);
		mo.setParameter(antlIdPram);

		RAMLParameter connectionPram = new RAMLParameter(
				MHAMoPnameValueEnum.CONNECTION.toString(), "Internal");
		mo.setParameter(connectionPram);

		// LNA_NUMBER is the two-word text Not Defined.
		RAMLParameter lnaNumberPram = new RAMLParameter(
				MHAMoPnameValueEnum.LNA_NUMBER.toString(), "Not Defined");
		mo.setParameter(lnaNumberPram);

		RAMLParameter mhaAlarmDetectionPram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(), 0);
		mo.setParameter(mhaAlarmDetectionPram);

		// MHA gain is given as a decimal string.
		RAMLParameter mhaGainPram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_GAIN.toString(), "10.0");
		mo.setParameter(mhaGainPram);

		RAMLParameter byPassSupportedPram = new RAMLParameter(
				MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString(), "true");
		mo.setParameter(byPassSupportedPram);

		RAMLParameter mhaTypePram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_TYPE.toString(), "WMHA");
		mo.setParameter(mhaTypePram);

		RAMLParameter prodCodePram = new RAMLParameter(
				MHAMoPnameValueEnum.PROD_CODE.toString(), "xyz");
		mo.setParameter(prodCodePram);

		// The scanned antenna interface value keeps a trailing space.
		RAMLParameter scannedAntennaInterfacePram = new RAMLParameter(
				MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(),
				"RMOD1-ANT1 ");
		mo.setParameter(scannedAntennaInterfacePram);

		RAMLParameter serNumPram = new RAMLParameter(
				MHAMoPnameValueEnum.SER_NUM.toString(), "abc");
		mo.setParameter(serNumPram);

		// The MO under test is also placed in the CM data injected as tempcmData, so that data set
		// holds it while populateMHA runs.
		RAMLCMData ramlCmData = new RAMLCMData();
		ramlCmData.addMO(mo);
		setValueOfField("tempcmData", ramlCmData);

		String methodToTest = "populateMHA";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		MHAmo mhaMo = (MHAmo) invokeMethod(methodToTest, argTypes, argValues);
		// active is compared through String.valueOf, so the input "true" must come back as a value
		// that prints as "true".
		assertEquals("Test for PopulateMHA Failed.", mo.getParameter(
				MHAMoPnameValueEnum.ACTIVE.toString()).getValue(), String
				.valueOf(mhaMo.getActive()));
	}

	public void testpopulateMHAforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("MHA");
		mo.setDistName("MHA-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter activePram = new RAMLParameter(
				MHAMoPnameValueEnum.ACTIVE.toString(), null);
		mo.setParameter(activePram);

		RAMLParameter alarmThresholdLevelPram = new RAMLParameter(
				MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString(), null);
		mo.setParameter(alarmThresholdLevelPram);

		RAMLParameter antlIdPram = new RAMLParameter(
				MHAMoPnameValueEnum.ANTL_ID.toString(), null);
		mo.setParameter(antlIdPram);

		RAMLParameter connectionPram = new RAMLParameter(
				MHAMoPnameValueEnum.CONNECTION.toString(), null);
		mo.setParameter(connectionPram);

		RAMLParameter lnaNumberPram = new RAMLParameter(
				MHAMoPnameValueEnum.LNA_NUMBER.toString(), null);
		mo.setParameter(lnaNumberPram);

		RAMLParameter mhaAlarmDetectionPram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString(), null);
		mo.setParameter(mhaAlarmDetectionPram);

		RAMLParameter mhaGainPram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_GAIN.toString(), null);
		mo.setParameter(mhaGainPram);

		// Unlike the full case, no BYPASS_SUPPORTED parameter is set at all in this no-values MO.
		RAMLParameter mhaTypePram = new RAMLParameter(
				MHAMoPnameValueEnum.MHA_TYPE.toString(), null);
		mo.setParameter(mhaTypePram);

		RAMLParameter prodCodePram = new RAMLParameter(
				MHAMoPnameValueEnum.PROD_CODE.toString(), null);
		mo.setParameter(prodCodePram);

		RAMLParameter scannedAntennaInterfacePram = new RAMLParameter(
				MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(), null);
		mo.setParameter(scannedAntennaInterfacePram);

		RAMLParameter serNumPram = new RAMLParameter(
				MHAMoPnameValueEnum.SER_NUM.toString(), null);
		mo.setParameter(serNumPram);

		// The null-valued MO is also placed in the injected CM data, as in the full case.
		RAMLCMData ramlCmData = new RAMLCMData();
		ramlCmData.addMO(mo);
		setValueOfField("tempcmData", ramlCmData);

		String methodToTest = "populateMHA";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		MHAmo mhaMo = (MHAmo) invokeMethod(methodToTest, argTypes, argValues);
		// A null ACTIVE value leaves active null.
		assertEquals("Test for PopulateMHA Failed.", null, mhaMo.getActive());
	}

	public void testpopulateETHPRTforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMData();
		setValueOfField("tempcmData", ramlCmData);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("ETHPRT");
		mo.setDistName("BTSNE1/ETHPRT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// MONITORING_ENABLED is the only plain parameter; the port data goes in the item list.
		RAMLParameter monitoringEnabledPram = new RAMLParameter(
				EthernetPortPnameValueType.MONITORING_ENABLED
						.getEthernetPortPnameValueTypetr(),
				"Yes");
		mo.setParameter(monitoringEnabledPram);

		// Item list named PortInterfaceSettingsItemList with one port: id 2, in use Yes.
		RAMLItemList ethprtItemList = new RAMLItemList();
		ethprtItemList.setName(ListNamesType.PortInterfaceSettingsItemList
				.getListNamesTypeStr());
		RAMLItem ethprtItem = new RAMLItem();
		ethprtItem
				.addParameter(new RAMLParameter(
						EthernetPortPnameValueType.PORT_ID
								.getEthernetPortPnameValueTypetr(),
						2));
		ethprtItem
				.addParameter(new RAMLParameter(
						EthernetPortPnameValueType.PORT_INUSE
								.getEthernetPortPnameValueTypetr(),
						"Yes"));
		ethprtItemList.add(ethprtItem);
		mo.addList((RAMLList) ethprtItemList);

		String methodToTest = "populateETHPRT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		EthernetPortmo ethprtMo = (EthernetPortmo) invokeMethod(methodToTest,
				argTypes, argValues);
		// Checks only that the port interface settings list exists.
		assertNotNull("Test for PopulateETHPRT Failed.", ethprtMo
				.getPortInterfaceSettingsItemList());
	}

	public void testpopulateETHPRTforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("ETHPRT");
		// This distinguished name lacks the 1 used in the full case, and tempcmData is not
		// injected in this test.
		mo.setDistName("BTSNE/ETHPRT");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter monitoringEnabledPram = new RAMLParameter(
				EthernetPortPnameValueType.MONITORING_ENABLED
						.getEthernetPortPnameValueTypetr(),
				null);
		mo.setParameter(monitoringEnabledPram);

		RAMLItemList ethprtItemList = new RAMLItemList();
		ethprtItemList.setName(ListNamesType.PortInterfaceSettingsItemList
				.getListNamesTypeStr());
		RAMLItem ethprtItem = new RAMLItem();
		ethprtItem.addParameter(new RAMLParameter(
				EthernetPortPnameValueType.PORT_ID
						.getEthernetPortPnameValueTypetr(), null));
		ethprtItem
				.addParameter(new RAMLParameter(
						EthernetPortPnameValueType.PORT_INUSE
								.getEthernetPortPnameValueTypetr(),
						null));
		ethprtItemList.add(ethprtItem);
		mo.addList((RAMLList) ethprtItemList);

		String methodToTest = "populateETHPRT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		EthernetPortmo ethprtMo = (EthernetPortmo) invokeMethod(methodToTest,
				argTypes, argValues);
		assertNotNull("Test for PopulateETHPRT Failed.", ethprtMo);
	}

	public void testpopulateSYNCforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SYNC");
		mo.setDistName("BTSNE1/SYNC");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// Two MHz clock output given as Enabled.
		RAMLParameter twoMhzClockOutputPram = new RAMLParameter(
				SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
						.getSynchronizationMoPnameValueTypeStr(),
				"Enabled");
		mo.setParameter(twoMhzClockOutputPram);

		RAMLItemList syncItemList = new RAMLItemList();
		// syncSources list: one item with priority 2, sync type 3 and interface 5.
		syncItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
		RAMLItem syncItem = new RAMLItem();
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.PRIORITY_ID
						.getSynchronizationMoPnameValueTypeStr(),
				2));
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.SYNC_TYPE
						.getSynchronizationMoPnameValueTypeStr(),
				3));
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.INTERFACE
						.getSynchronizationMoPnameValueTypeStr(),
				5));
		syncItemList.add(syncItem);
		mo.addList((RAMLList) syncItemList);

		RAMLItemList mcblcbItemList = new RAMLItemList();
		// mcblcbSource list: one item with interface 6, timeslot 24, and bit positions 3 and 4.
		mcblcbItemList.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		RAMLItem mcblcbItem = new RAMLItem();
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.INTERFACE_MCBLCB
								.getSynchronizationMoPnameValueTypeStr(),
						6));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
								.getSynchronizationMoPnameValueTypeStr(),
						24));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.MCBBIT_POSITION
								.getSynchronizationMoPnameValueTypeStr(),
						3));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.LCBBIT_POSITION
								.getSynchronizationMoPnameValueTypeStr(),
						4));
		mcblcbItemList.add(mcblcbItem);
		mo.addList((RAMLList) mcblcbItemList);

		String methodToTest = "populateSYNC";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Synchronizationmo syncMo = (Synchronizationmo) invokeMethod(
				methodToTest, argTypes, argValues);
		// Both source lists must exist after the call.
		assertNotNull("Test for PopulateSYNC Failed.", syncMo
				.getSyncSourceItemList());
		assertNotNull("Test for PopulateSYNC Failed.", syncMo
				.getMCBLCBSourceItemList());
	}

	public void testpopulateSYNCforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("SYNC");
		mo.setDistName("BTSNE1/SYNC");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter twoMhzClockOutputPram = new RAMLParameter(
				SynchronizationMoPnameValueType.TWO_MHZ_CLOCK_OUTPUT
						.getSynchronizationMoPnameValueTypeStr(),
				null);
		mo.setParameter(twoMhzClockOutputPram);

		RAMLItemList syncItemList = new RAMLItemList();
		syncItemList.setName(ListNamesType.syncSources.getListNamesTypeStr());
		RAMLItem syncItem = new RAMLItem();
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.PRIORITY_ID
						.getSynchronizationMoPnameValueTypeStr(),
				null));
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.SYNC_TYPE
						.getSynchronizationMoPnameValueTypeStr(),
				null));
		syncItem.addParameter(new RAMLParameter(
				SynchronizationMoPnameValueType.INTERFACE
						.getSynchronizationMoPnameValueTypeStr(),
				null));
		syncItemList.add(syncItem);
		mo.addList((RAMLList) syncItemList);

		RAMLItemList mcblcbItemList = new RAMLItemList();
		mcblcbItemList.setName(ListNamesType.mcblcbSource.getListNamesTypeStr());
		RAMLItem mcblcbItem = new RAMLItem();
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.INTERFACE_MCBLCB
								.getSynchronizationMoPnameValueTypeStr(),
						null));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.TIMESLOT_MCBLCB
								.getSynchronizationMoPnameValueTypeStr(),
						null));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.MCBBIT_POSITION
								.getSynchronizationMoPnameValueTypeStr(),
						null));
		mcblcbItem
				.addParameter(new RAMLParameter(
						SynchronizationMoPnameValueType.LCBBIT_POSITION
								.getSynchronizationMoPnameValueTypeStr(),
						null));
		mcblcbItemList.add(mcblcbItem);
		mo.addList((RAMLList) mcblcbItemList);

		String methodToTest = "populateSYNC";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		Synchronizationmo syncMo = (Synchronizationmo) invokeMethod(
				methodToTest, argTypes, argValues);
		// With every value null, each list still gets one entry per input item, so neither list is
		// empty.
		assertFalse("Test for PopulateSYNC Failed.", syncMo
				.getSyncSourceItemList().isEmpty());
		assertFalse("Test for PopulateSYNC Failed.", syncMo
				.getMCBLCBSourceItemList().isEmpty());
	}

	public void testpopulatePWCONFforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMData();
		setValueOfField("tempcmData", ramlCmData);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("PWCONF");
		mo.setDistName("BTSNE1/PWCONF");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// PSN tunnel list: one tunnel, id 1, with addresses, mask, type of service and VLAN
		// settings.
		RAMLItemList psnTunnelItemList = new RAMLItemList();
		psnTunnelItemList.setName(ListNamesType.psnTunnelConfig
				.getListNamesTypeStr());
		RAMLItem psnTunnelItem = new RAMLItem();
		psnTunnelItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.PSNTUNNEL_ID
								.getPseudoWireConfigPnameValueTypetr(),
						1));
		// IP addresses are passed as dotted strings, while SUBNET_MASK is the int 16.
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.LOCAL_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), "10.23.12.10"));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.REMOTE_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), "203.0.113.0"));
		psnTunnelItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.SUBNET_MASK
								.getPseudoWireConfigPnameValueTypetr(),
						16));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), "10.0.0.2"));
		// TYPE_OFSERVICE is a six-character digit string, not an int.
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.TYPE_OFSERVICE
						.getPseudoWireConfigPnameValueTypetr(), "000000"));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_INUSE
						.getPseudoWireConfigPnameValueTypetr(), "Yes"));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_ID
						.getPseudoWireConfigPnameValueTypetr(), 5));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
						.getPseudoWireConfigPnameValueTypetr(), 1));
		psnTunnelItemList.add(psnTunnelItem);
		mo.addList((RAMLList) psnTunnelItemList);

		// Pseudowire settings list: one pseudowire, id 3, on tunnel 1.
		RAMLItemList pwSettingsItemList = new RAMLItemList();
		pwSettingsItemList.setName(ListNamesType.PWSettingsItemList
				.getListNamesTypeStr());
		RAMLItem pwSettingsItem = new RAMLItem();
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.PWID
								.getPseudoWireConfigPnameValueTypetr(),
						3));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.PWTUNNEL_ID
								.getPseudoWireConfigPnameValueTypetr(),
						1));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.PW_INUSE
								.getPseudoWireConfigPnameValueTypetr(),
						"Yes"));
		// UDP ports 49154 and 64000 are ints within the 0 to 65535 port range.
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.LOCAL_UDP_PORT
								.getPseudoWireConfigPnameValueTypetr(),
						49154));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.REMOTE_UDP_PORT
								.getPseudoWireConfigPnameValueTypetr(),
						64000));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET
								.getPseudoWireConfigPnameValueTypetr(),
						8));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE
								.getPseudoWireConfigPnameValueTypetr(),
						125));
		// The timeslot map is a string of 0 and 1 characters, passed as text.
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.pwToE1TimeslotMap
								.getPseudoWireConfigPnameValueTypetr(),
						"1111000000000000000000000000000"));
		pwSettingsItem
				.addParameter(new RAMLParameter(
						PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM
								.getPseudoWireConfigPnameValueTypetr(),
						"Mode 1"));
		pwSettingsItemList.add(pwSettingsItem);
		mo.addList((RAMLList) pwSettingsItemList);

		String methodToTest = "populatePWCONF";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		PseudoWireConfigmo pwconfMo = (PseudoWireConfigmo) invokeMethod(
				methodToTest, argTypes, argValues);
		// Both PWCONF item lists must be present after the call.
		assertNotNull("Test for PopulatePWCONF Failed.", pwconfMo
				.getMyPSNTunnelConfigItemList());
		assertNotNull("Test for PopulatePWCONF Failed.", pwconfMo
				.getMyPWSettings());
	}

	public void testpopulatePWCONFforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// No tempcmData is injected for the PWCONF no-values case.
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("PWCONF");
		mo.setDistName("BTSNE1/PWCONF");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLItemList psnTunnelItemList = new RAMLItemList();
		psnTunnelItemList.setName(ListNamesType.psnTunnelConfig
				.getListNamesTypeStr());
		RAMLItem psnTunnelItem = new RAMLItem();
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.PSNTUNNEL_ID
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.LOCAL_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.REMOTE_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.SUBNET_MASK
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.GATEWAY_IPADDRESS
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.TYPE_OFSERVICE
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_INUSE
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_ID
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.VLAN_PRIORITYVALUE
						.getPseudoWireConfigPnameValueTypetr(), null));
		psnTunnelItemList.add(psnTunnelItem);
		mo.addList((RAMLList) psnTunnelItemList);

		RAMLItemList pwSettingsItemList = new RAMLItemList();
		pwSettingsItemList.setName(ListNamesType.PWSettingsItemList
				.getListNamesTypeStr());
		RAMLItem pwSettingsItem = new RAMLItem();
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.PWID
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.PWTUNNEL_ID
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.PW_INUSE
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.LOCAL_UDP_PORT
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.REMOTE_UDP_PORT
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.TDM_FRAMESPER_PWPACKET
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.JITTER_BUFFER_SIZE
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.pwToE1TimeslotMap
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItem.addParameter(new RAMLParameter(
				PseudoWireConfigPnameValueType.RECOVERY_ALGORITHM
						.getPseudoWireConfigPnameValueTypetr(), null));
		pwSettingsItemList.add(pwSettingsItem);
		mo.addList((RAMLList) pwSettingsItemList);

		String methodToTest = "populatePWCONF";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		PseudoWireConfigmo pwconfMo = (PseudoWireConfigmo) invokeMethod(
				methodToTest, argTypes, argValues);
		// Only a non-null PWCONF MO is required.
		assertNotNull("Test for PopulatePWCONF Failed.", pwconfMo);
		assertNotNull("Test for PopulatePWCONF Failed.", pwconfMo);
	}

	public void testpopulateLSECTforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		// The MO class string is LCELC, while the method under test is populateLSECT.
		mo.setMOClass("LCELC");
		mo.setDistName("BTSNE1/LCELC-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// PER_TRX_POWER is the int 10.
		RAMLParameter perTrxPowerPram = new RAMLParameter(
				LSECTMoPnameValueEnum.PER_TRX_POWER.toString(), 10);
		mo.setParameter(perTrxPowerPram);

		// Unlike WLCEL, where ResourceList is an item list, here it is a RAMLParameterList of bare
		// values 1 and 2 whose parameters have null names.
		RAMLParameterList resourceList = new RAMLParameterList();
		resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		RAMLParameter listParam1 = new RAMLParameter(null, 1);
		RAMLParameter listParam2 = new RAMLParameter(null, 2);
		resourceList.add(listParam1);
		resourceList.add(listParam2);
		mo.addList((RAMLList) resourceList);

		String methodToTest = "populateLSECT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		LSECTmo lsectMo = (LSECTmo) invokeMethod(methodToTest, argTypes,
				argValues);
		assertNotNull("Test for PopulateLSECT Failed.", lsectMo
				.getResourceItemList());
	}

	public void testpopulateLSECTforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		setValueOfField("tempcmData", new RAMLCMData());
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("LCELC");
		mo.setDistName("BTSNE1/LCELC-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter perTrxPowerPram = new RAMLParameter(
				LSECTMoPnameValueEnum.PER_TRX_POWER.toString(), null);
		mo.setParameter(perTrxPowerPram);

		// A ResourceList parameter list with no entries.
		RAMLParameterList resourceList = new RAMLParameterList();
		resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		mo.addList((RAMLList) resourceList);

		String methodToTest = "populateLSECT";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		LSECTmo lsectMo = (LSECTmo) invokeMethod(methodToTest, argTypes,
				argValues);
		// An empty resource list yields an empty, non-null item list.
		assertEquals("Test for PopulateLSECT Failed.", 0, lsectMo
				.getResourceItemList().size());
	}

	public void testpopulateRETforAllValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("RET");
		mo.setDistName("RET-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// ACTIVE, CONNECTION, PROD_CODE and SER_NUM are all the int 5; only
		// SCANNED_ANTENNA_INTERFACE is text.
		RAMLParameter activePram = new RAMLParameter(
				RETMoPnameValueEnum.ACTIVE.toString(), 5);
		mo.setParameter(activePram);

		RAMLParameter connectionPram = new RAMLParameter(
				RETMoPnameValueEnum.CONNECTION.toString(), 5);
		mo.setParameter(connectionPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				RETMoPnameValueEnum.PROD_CODE.toString(), 5);
		mo.setParameter(prodCodePram);

		RAMLParameter scannedAntennaInterfacePram = new RAMLParameter(
				RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(),
				"RMOD1-ANT5");
		mo.setParameter(scannedAntennaInterfacePram);

		RAMLParameter serNumPram = new RAMLParameter(
				RETMoPnameValueEnum.SER_NUM.toString(), 5);
		mo.setParameter(serNumPram);

		// ANTL_ID_LIST is a parameter list of the bare values 1 and 2 with null names.
		RAMLParameterList antlIdList = new RAMLParameterList();
		antlIdList.setName(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
		RAMLParameter listParam1 = new RAMLParameter(null, 1);
		RAMLParameter listParam2 = new RAMLParameter(null, 2);
		antlIdList.add(listParam1);
		antlIdList.add(listParam2);
		mo.addList((RAMLList) antlIdList);

		// As in the MHA test, the RET MO is also part of the injected tempcmData.
		RAMLCMData ramlCmData = new RAMLCMData();
		ramlCmData.addMO(mo);
		setValueOfField("tempcmData", ramlCmData);

		String methodToTest = "populateRET";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		RETmo retMo = (RETmo) invokeMethod(methodToTest, argTypes, argValues);
		// getProdCode must equal the stored "5" exactly.
		assertEquals("Test for PopulateRET Failed.", mo.getParameter(
				RETMoPnameValueEnum.PROD_CODE.toString()).getValue(), retMo
				.getProdCode());
	}

	public void testpopulateRETforNoValues() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("RET");
		mo.setDistName("RET-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter activePram = new RAMLParameter(
				RETMoPnameValueEnum.ACTIVE.toString(), null);
		mo.setParameter(activePram);

		RAMLParameter connectionPram = new RAMLParameter(
				RETMoPnameValueEnum.CONNECTION.toString(), null);
		mo.setParameter(connectionPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				RETMoPnameValueEnum.PROD_CODE.toString(), null);
		mo.setParameter(prodCodePram);

		// Only SCANNED_ANTENNA_INTERFACE keeps a value in this case, and ANTL_ID_LIST is present
		// but empty.
		RAMLParameter scannedAntennaInterfacePram = new RAMLParameter(
				RETMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString(),
				"RMOD1-ANT5");
		mo.setParameter(scannedAntennaInterfacePram);

		RAMLParameter serNumPram = new RAMLParameter(
				RETMoPnameValueEnum.SER_NUM.toString(), null);
		mo.setParameter(serNumPram);

		RAMLParameterList antlIdList = new RAMLParameterList();
		antlIdList.setName(ListNamesType.ANTL_ID_LIST.getListNamesTypeStr());
		mo.addList((RAMLList) antlIdList);

		RAMLCMData ramlCmData = new RAMLCMData();
		ramlCmData.addMO(mo);
		setValueOfField("tempcmData", ramlCmData);

		String methodToTest = "populateRET";
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		Object[] argValues = new Object[] { mo };
		RETmo retMo = (RETmo) invokeMethod(methodToTest, argTypes, argValues);
		// Expected product code is whatever the MO holds for a null-valued PROD_CODE, so no
		// default may be substituted.
		assertEquals("Test for PopulateRET Failed.", mo.getParameter(
				RETMoPnameValueEnum.PROD_CODE.toString()).getValue(), retMo
				.getProdCode());
	}

	public void testpopulateCMDataAttributesforAllValues() {
		RAMLCMData ramlCmData = new RAMLCMData();
		// The same RAMLCMData is injected as tempcmData and passed as the argument, so the method
		// sees these attributes either way.
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE
				.getCmDataAttributeTypeStr(), "all");
		ramlCmData.setAttribute(CmDataAttributesType.TYPE
				.getCmDataAttributeTypeStr(), "plan");
		// The id is passed as a string; 3221225473 is above Integer.MAX_VALUE (2147483647), so it
		// would not fit in an int.
		ramlCmData.setAttribute(CmDataAttributesType.ID
				.getCmDataAttributeTypeStr(), "3221225473");
		setValueOfField("tempcmData", ramlCmData);

		SCFDataModel scfDataModel = new SCFDataModel();
		// populateCMDataAttributes writes into the parser's scfDataModel. Injecting this instance
		// lets the test read the result from it, since the call's return value is not used.
		setValueOfField("scfDataModel", scfDataModel);
		String methodToTest = "populateCMDataAttributes";
		// populateCMDataAttributes is looked up with a single RAMLCMData parameter.
		Class[] argTypes = new Class[] { RAMLCMData.class };
		Object[] argValues = new Object[] { ramlCmData };
		invokeMethod(methodToTest, argTypes, argValues);
		// The TYPE attribute plan must reach the CM data part of the injected model.
		assertEquals("Test for PopulateCMDataAttributes Failed.",
				ramlCmData.getAttribute(CmDataAttributesType.TYPE
						.getCmDataAttributeTypeStr()), scfDataModel
						.getCMData().getMyTypeAtrb());
	}

	public void testpopulateCMDataAttributesforNoValues() {
		RAMLCMData ramlCmData = new RAMLCMData();
		// The attributes are set explicitly to null rather than left unset.
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE
				.getCmDataAttributeTypeStr(), null);
		ramlCmData.setAttribute(CmDataAttributesType.TYPE
				.getCmDataAttributeTypeStr(), null);
		ramlCmData.setAttribute(CmDataAttributesType.ID
				.getCmDataAttributeTypeStr(), null);
		setValueOfField("tempcmData", ramlCmData);

		SCFDataModel scfDataModel = new SCFDataModel();
		setValueOfField("scfDataModel", scfDataModel);
		String methodToTest = "populateCMDataAttributes";
		Class[] argTypes = new Class[] { RAMLCMData.class };
		Object[] argValues = new Object[] { ramlCmData };
		invokeMethod(methodToTest, argTypes, argValues);
		// With all three attributes null, the type attribute still comes out as "plan".
		assertEquals("Test for PopulateCMDataAttributes Failed.", "plan",
				scfDataModel.getCMData().getMyTypeAtrb());
	}

	/**
	 * These parseSCF tests pass unless parseSCF returns null. An EMException is only logged, so a
	 * file the parser rejects with EMException does not fail the test.
	 */
	public void testparseSCF_forHWTemplate() {
		// The same SCFTest.xml is parsed under each FileType in the tests that follow; only the
		// file type differs between them.
		FileType fileType = FileType.HW_TEMPLATE;
		setValueOfField("fileType", fileType);
		// Backslash separators with a leading backslash make this a Windows path from the root of
		// the current drive. The test files must sit at that location for the parse to see them.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			// The result is checked only for null; its contents are not inspected.
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forTRSTemplate() {
		// TRS_TEMPLATE overrides the COMPLETE_SCF the constructor was given in setUp.
		FileType fileType = FileType.TRS_TEMPLATE;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCF() {
		// COMPLETE_SCF matches the type given to the constructor, but is written into the field
		// again.
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forPartialSCF() {
		// PARTIAL_SCF is written into the field before the parse.
		FileType fileType = FileType.PARTIAL_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forTMNTemplate() {
		// TMN_TEMPLATE is written into the field before the parse.
		FileType fileType = FileType.TMN_TEMPLATE;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forTRSNode() {
		// TRS_NODE is written into the field before the parse.
		FileType fileType = FileType.TRS_NODE;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forXCSTemplate() {
		// XCS_TEMPLATE is written into the field before the parse.
		FileType fileType = FileType.XCS_TEMPLATE;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingNoValidCMData() {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// A different fixture, SCFWithNoValidCmData.xml, parsed as a complete SCF with the normal
		// metadata.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFWithNoValidCmData.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingNoCMData() {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// Fixture SCFWithNoCMData.xml, parsed as a complete SCF.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFWithNoCMData.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingNoParameter() {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// Fixture SCFHavingNoparam.xml, parsed as a complete SCF.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingNoparam.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingMoreThanOneValidCMData() {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// Fixture SCFHavingMoreThanOneValidCMData.xml, parsed as a complete SCF.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingMoreThanOneValidCMData.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingUnknwnListnParams() {
		// The builder supplies null metadata for this parse.
		metaDataFlag = true;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingUnknwnListnParams.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingNoLogEntry() {
		// metaDataFlag is set here too, so this parse also runs with null metadata.
		metaDataFlag = true;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingNoLogEntry.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingNoValidMO() {
		// Null metadata again, now with the SCFHavingNoValidMO.xml fixture.
		metaDataFlag = true;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingNoValidMO.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingEPCmData() {
		// Null metadata again, now with the SCFHavingEPCMData.xml fixture.
		metaDataFlag = true;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingEPCMData.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	/**
	 * Same file as testparseSCF_forCompleteSCF; only the null metadata from metaDataFlag differs.
	 */
	public void testparseSCF_forCompleteSCFWhenMetaDataIsNull() {
		metaDataFlag = true;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFTest.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	public void testparseSCF_forCompleteSCFHavingEPOnlyMOs() {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// Runs with metadata and the real RAMLFile; the exception tests below reuse this fixture
		// path.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			assertNotNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			EMLogger.logError("EMException Occured", e);
		}
	}

	/**
	 * ramlFileFlag swaps in RAMLFileStub, and exceptionFlag 4 makes its readFrom throw a plain
	 * Exception. The test accepts either an EMException from parseSCF or a null result.
	 */
	public void testparseSCF_forCompleteSCFThrowingException() {
		ramlFileFlag = true;
		exceptionFlag = 4;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		// The path is still passed, but RAMLFileStub does not read the file.
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			// Both flags are lowered in each branch, so a further parse made by this test instance
			// reads the real file again.
			exceptionFlag = 0;
			ramlFileFlag = false;
			// A returned model fails the test here, after both flags have already been lowered.
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("Exception Occured.", e);
		}
	}

	public void testparseSCF_forCompleteSCFThrowingEMException() {
		ramlFileFlag = true;
		// 3 makes readFrom throw EMException; the outcomes accepted are the same as with 4.
		exceptionFlag = 3;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("EMException Occured.", e);
		}
	}

	public void testparseSCF_forCompleteSCFThrowingIOException() {
		ramlFileFlag = true;
		// 2 makes readFrom throw IOException.
		exceptionFlag = 2;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("IOException Occured.", e);
		}
	}

	public void testparseSCF_forCompleteSCFThrowingSAXException() {
		ramlFileFlag = true;
		// 1 makes readFrom throw SAXException.
		exceptionFlag = 1;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			SCFDataModel scfDataModel = classUnderTest.parseSCF(filePath);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("SAXException Occured.", e);
		}
	}

	/**
	 * Byte-array form of the exception tests. The stub throws from both readFrom overloads, so
	 * whichever one this parse uses fails by the flag.
	 */
	public void testparseSCF_forByteArrayThrowingException() {
		ramlFileFlag = true;
		exceptionFlag = 4;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			// getBytesFromFile throws if the file cannot be opened. That lands in the second catch
			// and is only logged.
			byte[] byteArray = getBytesFromFile(filePath);
			// The byte-array overload of parseSCF, given the bytes read just above.
			SCFDataModel scfDataModel = classUnderTest.parseSCF(byteArray);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("Exception Occured.", e);
		} catch (Exception e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("Exception Occured.", e);
		}
	}

	public void testparseSCF_forByteArrayThrowingEMException() {
		ramlFileFlag = true;
		exceptionFlag = 3;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			byte[] byteArray = getBytesFromFile(filePath);
			SCFDataModel scfDataModel = classUnderTest.parseSCF(byteArray);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("EMException Occured.", e);
		} catch (Exception e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("EMException Occured.", e);
		}
	}

	public void testparseSCF_forByteArrayThrowingIOException() {
		ramlFileFlag = true;
		exceptionFlag = 2;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			byte[] byteArray = getBytesFromFile(filePath);
			SCFDataModel scfDataModel = classUnderTest.parseSCF(byteArray);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("IOException Occured.", e);
		} catch (Exception e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("IOException Occured.", e);
		}
	}

	public void testparseSCF_forByteArrayThrowingSAXException() {
		ramlFileFlag = true;
		exceptionFlag = 1;
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = "\\epem\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFHavingSomeEPOnlyMOs.xml";
		try {
			byte[] byteArray = getBytesFromFile(filePath);
			SCFDataModel scfDataModel = classUnderTest.parseSCF(byteArray);
			exceptionFlag = 0;
			ramlFileFlag = false;
			assertNull("Test for parseSCF Failed.", scfDataModel);
		} catch (EMException e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("SAXException Occured.", e);
		} catch (Exception e) {
			exceptionFlag = 0;
			ramlFileFlag = false;
			EMLogger.logError("SAXException Occured.", e);
		}
	}

	/**
	 * Unlike the other parseSCF tests, exceptions here propagate and fail the test. The path
	 * starts with ".\\", so it resolves against the working directory rather than the drive root.
	 */
	public void testparseSCF_forByteArray() throws Exception {
		FileType fileType = FileType.COMPLETE_SCF;
		setValueOfField("fileType", fileType);
		String filePath = ".\\scfhandling\\test\\com\\nokia\\ebts\\eem\\scfhandling\\scfparser\\SCFFromBTS.xml";
		// Same static RadioTypesParser setup as the RMOD tests, done before the bytes are parsed.
		RadioTypesParser.setAppMiv(6.0F);
		RadioTypesParser.setPlatform("ME");
		RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
		// Reads the whole fixture into memory; an exception here fails the test.
		byte[] byteArray = getBytesFromFile(filePath);
		// ramlFileFlag is not raised in this test, so the parse uses the real RAMLFile.
		SCFDataModel scfDataModel = classUnderTest.parseSCF(byteArray);
		assertNotNull("Test for parseSCF Failed.", scfDataModel);
	}

	// Returns the contents of the file in a byte array.
	public static byte[] getBytesFromFile(String xmlFilePath) throws Exception {
		// The array is sized from File.length() before reading. Bytes added to the file after that
		// are not read. A file that turns out shorter leaves the tail of the array at zero and
		// logs an error.
		byte[] bytes = null;
		// Get the size of the file
		File file = new File(xmlFilePath);
		// Opening the stream first means a missing file throws FileNotFoundException before the
		// length is read.
		InputStream is = new FileInputStream(file);
		long length = file.length();
		// You cannot create an array using a long type.
		// It needs to be an int type.
		// Before converting to an int type, check
		// to ensure that file is not larger than Integer.MAX_VALUE.
		if (length > Integer.MAX_VALUE) {
			// File is too large
			EMLogger.logError("Too large file");
		}
		// Create the byte array to hold the data
		bytes = new byte[(int) length];
		// Read in the bytes
		int offset = 0;
		int numRead = 0;
		// read() may return fewer bytes than requested, so it is called until the array is full or
		// it returns -1 at end of file. Example: a 10-byte file read as 6 and then 4 bytes moves
		// offset from 0 to 6 to 10, and the loop stops.
		while (offset < bytes.length
				&& (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0) {
			offset += numRead;
		}
		// Ensure all the bytes have been read in
		if (offset < bytes.length) {
			// Reached only when end of file came before the array was full. The partly filled
			// array is still returned.
			EMLogger.logError("Could not completely read file "
					+ file.getName());
		}
		// Close the input stream and return bytes
		is.close();
		return bytes;
	}

	/**
	 * Calls a method of classUnderTest by name and exact parameter types, whatever its access.
	 * Every reflection failure goes to fail(), which throws. The return below is therefore reached
	 * only after a successful call.
	 */
	private Object invokeMethod(String methodName, Class[] classArray,
			Object[] objectArray) {
		// Methods are looked up on the runtime class of the parser.
		Class classType = classUnderTest.getClass();
		Object obj = null;
		try {
			Method m = ReflectionHelper.getMethod(methodName, classArray,
					classType);
			// Invokes on classUnderTest with the arguments in the order given.
			obj = ReflectionHelper.invokeMethod(m, objectArray, classUnderTest);
		} catch (NoSuchMethodException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			// Raised when no method matches both the name and the exact parameter types.
			fail("Method not found : " + methodName);
		} catch (InvocationTargetException e) {
			// InvocationTargetException means the called method itself threw. The test fails with
			// the method name, while the thrown cause appears only in the log.
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("Method not invoked properly : " + methodName);
		} catch (IllegalAccessException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			fail("IllegalAccessException in : " + methodName);
		}
		return obj;
	}

	/**
	 * Only fields declared on the runtime class of classUnderTest are found, because
	 * getDeclaredField does not search superclasses. An inherited field is reported as missing and
	 * fails the test.
	 */
	private void setValueOfField(String field, Object value) {
		Class classType = classUnderTest.getClass();
		try {
			Field fieldToSet = classType.getDeclaredField(field);
			// Required because the parser's fields are not public; without it set() throws
			// IllegalAccessException.
			fieldToSet.setAccessible(true);
			// Writes the value into classUnderTest; a value of the wrong type throws
			// IllegalArgumentException, which fails the test.
			fieldToSet.set(classUnderTest, value);
		} catch (SecurityException e) {
			fail("Security Exception thrown " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (NoSuchFieldException e) {
			fail("Such field does not exist " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("Argument is Illegal " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("Illegal Access Exception " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (Exception e) {
			// Any other exception also fails the test, with its message in the failure text.
			fail("Unknown Exception occured " + e.getMessage());
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	/**
	 * Reads a field through ReflectionHelper; any reflection failure fails the test.
	 */
	private Object getFieldValue(String strFieldName, Object objectName,
			Class className) {
		Object object = null;
		try {
			// Delegates to ReflectionHelper with the field name, owner object and class given by
			// the caller.
			object = ReflectionHelper.getFieldValue(strFieldName, objectName,
					className);
		} catch (NoSuchFieldException e) {
			fail("NoSuchFieldException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalAccessException e) {
			fail("IllegalAccessException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		} catch (IllegalArgumentException e) {
			fail("InvocationTargetException");
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
		return object;
	}

	/**
	 * Runs against RAMLCMDataStub, which builds new MOs on every getMOsByClass call. Exceptions
	 * from the reflective call are only logged, so the assertion below decides the result.
	 */
	public void testCheckDuplicateFRM() {
		// Uses the stub, so the ANTL, RMOD and SMOD MOs come from fixed code rather than from a
		// parsed file.
		RAMLCMData ramlCmData = new RAMLCMDataStub();
		// The stub overrides only getMOsByClass, so setAttribute behaves as in RAMLCMData.
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE
				.getCmDataAttributeTypeStr(), "all");
		ramlCmData.setAttribute(CmDataAttributesType.TYPE
				.getCmDataAttributeTypeStr(), "plan");
		ramlCmData.setAttribute(CmDataAttributesType.ID
				.getCmDataAttributeTypeStr(), "3221225473");
		Class[] argTypes = new Class[] { RAMLCMData.class };
		Object[] argValues = new Object[] { ramlCmData };

		Method mt;
		try {
			// Looked up on SCFParserME.class directly, with one RAMLCMData parameter.
			mt = ReflectionHelper.getMethod("checkDuplicateFRM", argTypes,
					SCFParserME.class);
			ReflectionHelper.invokeMethod(mt, argValues, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

		}

		// The stub builds a new ANTL MO on this call, so the value checked comes from the stub's
		// code, not from any change made during the call.
		List<RAMLManagedObject> antlMoList = ramlCmData
				.getMOsByClass("ANTL");
		// The stub always returns exactly one MO, so index 0 exists.
		RAMLManagedObject antlMO = antlMoList.get(0);
		RAMLParameter antIdParam = antlMO
				.getParameter(ANTLMoPnameValueEnum.ANTENNA_ID.toString());
		// ANTENNA_ID was given as the int 1 in the stub and is read back as the string "1".
		assertEquals("Test for antId Failed.", antIdParam.getValue(), "1");
	}

	public void testCheckInvalidFRMs() {
		RAMLCMData ramlCmData = new RAMLCMDataStub();
		ramlCmData.setAttribute(CmDataAttributesType.SCOPE
				.getCmDataAttributeTypeStr(), "all");
		ramlCmData.setAttribute(CmDataAttributesType.TYPE
				.getCmDataAttributeTypeStr(), "plan");
		ramlCmData.setAttribute(CmDataAttributesType.ID
				.getCmDataAttributeTypeStr(), "3221225473");
		Class[] argTypes = new Class[] { RAMLCMData.class };
		Object[] argValues = new Object[] { ramlCmData };

		Method mt;
		try {
			mt = ReflectionHelper.getMethod("checkInvalidFRMs", argTypes,
					SCFParserME.class);
			ReflectionHelper.invokeMethod(mt, argValues, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		// Again a newly built MO, whose MODULE_LOCATION is the stub's India.
		List<RAMLManagedObject> rmodMoList = ramlCmData
				.getMOsByClass("RMOD");
		RAMLManagedObject rmodMO = rmodMoList.get(0);
		RAMLParameter rmodParam = rmodMO
				.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
		assertEquals("Test for rmod modulelocation matching Failed.", rmodParam
				.getValue(), "India");
	}

	/**
	 * The MO comes from one stub call, and the assertion reads MODULE_LOCATION from this same
	 * object, so it sees any change validateRMODParams made to it.
	 */
	public void testValidateRMODParams() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		RAMLCMData ramlCmData = new RAMLCMDataStub();
		List<RAMLManagedObject> rmodMoList = ramlCmData
				.getMOsByClass("RMOD");
		RAMLManagedObject mo = rmodMoList.get(0);
		// A new, empty RMODmo passed as the second argument.
		RMODmo myRMODmo = new RMODmo();
		Class[] argTypes = new Class[] { RAMLManagedObject.class, RMODmo.class };
		Object[] argValues = new Object[] { mo, myRMODmo };

		Method mt;
		try {
			mt = ReflectionHelper.getMethod("validateRMODParams", argTypes,
					SCFParserME.class);
			ReflectionHelper.invokeMethod(mt, argValues, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		RAMLParameter rmodParam = mo
				.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
		assertEquals("Test for rmod modulelocation matching Failed.", rmodParam
				.getValue(), "India");
	}

	public void testValidateConnectionList() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);

		Vector<ModifiedSCFRowModel> myModifiedInfoList = new Vector<ModifiedSCFRowModel>();
		// An empty modified-info list is injected so the parser's field holds a list during
		// validateConnectionList.
		setValueOfField("myModifiedInfoList", myModifiedInfoList);

		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("RMOD");
		mo.setDistName("FR-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		RAMLParameter moduleLocationPram = new RAMLParameter(
				RMODMoPnameValueEnum.MODULE_LOCATION.toString(), "India");
		mo.setParameter(moduleLocationPram);

		RAMLParameter serialNoPram = new RAMLParameter(
				RMODMoPnameValueEnum.SERIAL_NO.toString(), "Autodetected");
		mo.setParameter(serialNoPram);

		RAMLParameter prodCodePram = new RAMLParameter(
				RMODMoPnameValueEnum.PROD_CODE.toString(), "Autodetected");
		mo.setParameter(prodCodePram);

		RAMLItemList extAlList = new RAMLItemList();
		extAlList.setName(ListNamesType.ExtAlList.getListNamesTypeStr());
		RAMLItem extAlItem = new RAMLItem();
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.DESCR.toString(), "xyz"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.ID.toString(), 2));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POLARITY.toString(), "Normally_open"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.SEVERITY.toString(), "Minor"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString(),
				"BTS"));
		extAlItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.USED_IN_GERAN.toString(), "true"));
		extAlList.add(extAlItem);
		mo.addList((RAMLList) extAlList);

		// The MO's own ConnList item has SMOD_ID 1 and position 2 but no LINK_ID.
		RAMLItemList connList = new RAMLItemList();
		connList.setName(ListNamesType.ConnList.getListNamesTypeStr());
		RAMLItem connItem = new RAMLItem();
		connItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.SMOD_ID.toString(), 1));
		connItem.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(), 2));
		connList.add(connItem);
		mo.addList((RAMLList) connList);

		RAMLItemList connList1 = new RAMLItemList();
		connList1.setName(ListNamesType.ConnList.getListNamesTypeStr());
		RAMLItem connItem1 = new RAMLItem();
		// This item's first parameter has a null name and no SMOD_ID. connList1 is passed only as
		// the argument and is never added to the MO, which carries its own ConnList.
		connItem1.addParameter(new RAMLParameter(null, 1));
		connItem1.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.LINK_ID.toString(), 1));
		connItem1.addParameter(new RAMLParameter(
				RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(), 2));
		connList1.add(connItem1);
		RMODmo myRMODmo = new RMODmo();
		// Parameter types in order: the item list, the MO and the RMODmo.
		Class[] argTypes = new Class[] { RAMLItemList.class,
				RAMLManagedObject.class, RMODmo.class };
		Object[] argValues = new Object[] { connList1, mo, myRMODmo };

		Method mt;
		try {
			mt = ReflectionHelper.getMethod("validateConnectionList", argTypes,
					SCFParserME.class);
			ReflectionHelper.invokeMethod(mt, argValues, classUnderTest);
		} catch (Exception e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

		}
		RAMLParameter rmodParam = mo
				.getParameter(RMODMoPnameValueEnum.MODULE_LOCATION.toString());
		assertEquals("Test for rmod modulelocation matching Failed.", rmodParam
				.getValue(), "India");
	}

	/**
	 * This class is added for testing SCFParserME during Junit.
	 */
	protected class ScfParserNewTestBuilder extends
			SCFParserME.SCFParserNewBuilder {
		/**
		 * parserME.super() is the qualified superclass constructor call that an inner class of
		 * SCFParserME requires. The parser passed in becomes the builder's enclosing instance.
		 */
		public ScfParserNewTestBuilder(SCFParserME parserME) {
			parserME.super();
		}

		/**
		 * The hook the parser calls for metadata; it delegates to a stub rather than loading
		 * anything itself.
		 */
		public MetaData getMetaDataReference() throws EMException {
			// A new stub is built on every call, with classUnderTest as its enclosing parser.
			// metaDataFlag is therefore read at the moment the parser asks, not when the builder
			// was made.
			return (new ControllerRepositoryStub(classUnderTest))
					.getMetaDataReference();
		}

		public RAMLFile getRAMLFileReferenceFile() {
			// Checked on every call, so a test can raise the flag just before calling parseSCF and
			// lower it again afterwards.
			if (ramlFileFlag) {
				return new RAMLFileStub();
			} else {
				return new RAMLFile();
			}
		}

		public LSECTmo getLSECTReference() {
			LSECTmo myLSECTMo = new LSECTmo();
			// The LSECTmo handed to the parser through this hook already carries
			// PER_TRX_DBM_ROW_41_2 as its per-TRX power.
			myLSECTMo.setPerTrxPower(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
			return myLSECTMo;
		}

		public ControllerInterface getEMUIControllerReference() {
			// A new controller stub on every call; its main model is the empty one from
			// EMUIControllerStub.
			return new EMUIControllerStub();
		}
		
		/**
		 * The Abis wrapper stub ignores its arguments and returns an empty list, so no Abis signal
		 * parsing happens during these tests.
		 */
		public AbisSignalParserWrapper getAbisSignalParserWrapperReference() {
			return new AbisSignalParserWrapperStub();
		}
	}

	/**
	 * This class is added for testing RAMLCMData during Junit.
	 */
	protected class RAMLCMDataStub extends RAMLCMData {

		/**
		 * A new vector and a new MO are built on every call, and anything added to this CM data is
		 * ignored. A change the caller makes to a returned MO is not seen by the next call for the
		 * same class. An unknown class still yields a one-element vector holding an MO with no
		 * class, name or parameters set.
		 */
		public Vector<RAMLManagedObject> getMOsByClass(String moClass) {
			Vector<RAMLManagedObject> moVector = new Vector<RAMLManagedObject>();
			RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
			// A null moClass throws NullPointerException at this equals call.
			if (moClass.equals("ANTL")) {
				mo.setMOClass("ANTL");
				mo.setDistName("ANTL-1");
				mo.setOperation("Create");
				mo.setVersion("1.0");

				RAMLParameter antIdParam = new RAMLParameter(
						ANTLMoPnameValueEnum.ANTENNA_ID.toString(), 1);
				mo.setParameter(antIdParam);

				RAMLParameter rmodIdParam = new RAMLParameter(
						ANTLMoPnameValueEnum.RMOD_ID.toString(), null);
				// RMOD_ID is present but has a null value, while ANTENNA_ID is given as the int 1.
				mo.setParameter(rmodIdParam);
			} else if (moClass.equals("RMOD")) {
				// Like the full-values RMOD test, but without HW_TYPE or climate profiling, with
				// PROD_CODE Autodetected and position 2 in the connection item.
				mo.setMOClass("RMOD");
				mo.setDistName("FR-1");
				mo.setOperation("Create");
				mo.setVersion("1.0");

				RAMLParameter moduleLocationPram = new RAMLParameter(
						RMODMoPnameValueEnum.MODULE_LOCATION.toString(),
						"India");
				mo.setParameter(moduleLocationPram);

				RAMLParameter serialNoPram = new RAMLParameter(
						RMODMoPnameValueEnum.SERIAL_NO.toString(),
						"Autodetected");
				mo.setParameter(serialNoPram);

				RAMLParameter prodCodePram = new RAMLParameter(
						RMODMoPnameValueEnum.PROD_CODE.toString(),
						"Autodetected");
				mo.setParameter(prodCodePram);

				RAMLItemList extAlList = new RAMLItemList();
				extAlList
						.setName(ListNamesType.ExtAlList.getListNamesTypeStr());
				RAMLItem extAlItem = new RAMLItem();
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.DESCR.toString(), "xyz"));
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.ID.toString(), 2));
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.POLARITY.toString(),
						"Normally_open"));
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.SEVERITY.toString(), "Minor"));
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM
								.toString(), "BTS"));
				extAlItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.USED_IN_GERAN.toString(), "true"));
				extAlList.add(extAlItem);
				mo.addList((RAMLList) extAlList);

				RAMLItemList connList = new RAMLItemList();
				connList.setName(ListNamesType.ConnList.getListNamesTypeStr());
				RAMLItem connItem = new RAMLItem();
				connItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.SMOD_ID.toString(), 1));
				connItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.LINK_ID.toString(), 1));
				// The single connection item names SMOD 1, link 1, position 2 in the chain.
				connItem.addParameter(new RAMLParameter(
						RMODMoPnameValueEnum.POSITION_IN_CHAIN.toString(), 2));
				connList.add(connItem);
				mo.addList((RAMLList) connList);
			} else if (moClass.equals("SMOD")) {
				// The SMOD MO carries the same values as the one in the full-values SMOD test.
				mo.setMOClass("SMOD");
				mo.setDistName("SMOD-1");
				mo.setOperation("Create");
				mo.setVersion("1.0");

				RAMLParameter syncMasterPram = new RAMLParameter(
						SMODMoPnameValueEnum.SYNC_MASTER.toString(), "true");
				mo.setParameter(syncMasterPram);

				RAMLParameter technologyPram = new RAMLParameter(
						SMODMoPnameValueEnum.TECHNOLOGY.toString(), "GERAN");
				mo.setParameter(technologyPram);

				RAMLParameter serNumPram = new RAMLParameter(
						SMODMoPnameValueEnum.SER_NUM.toString(), "Autodetected");
				mo.setParameter(serNumPram);

				RAMLParameter prodCodePram = new RAMLParameter(
						SMODMoPnameValueEnum.PROD_CODE.toString(),
						"Autodetected");
				mo.setParameter(prodCodePram);

				RAMLParameter moduleLocationPram = new RAMLParameter(
						SMODMoPnameValueEnum.MODULE_LOCATION.toString(),
						"India");
				mo.setParameter(moduleLocationPram);

				RAMLItemList smodItemList = new RAMLItemList();
				smodItemList.setName(ListNamesType.LinkList
						.getListNamesTypeStr());
				RAMLItem smodItem = new RAMLItem();
				smodItem.addParameter(new RAMLParameter(
						SMODMoPnameValueEnum.LINK_ID.toString(), 2));
				smodItem.addParameter(new RAMLParameter(
						SMODMoPnameValueEnum.RADIO_MASTER.toString(), "true"));
				smodItemList.add(smodItem);
				mo.addList((RAMLList) smodItemList);
			}

			// The MO is added whichever branch ran, so every call returns exactly one element.
			moVector.add(mo);
			return moVector;
		}
	}

	/**
	 * This class is added for testing EMUIController during Junit.
	 */
	protected class EMUIControllerStub extends EMUIController {
		/**
		 * Returns a new, empty EMMainModel on each call, so nothing is kept between calls.
		 */
		public EMMainModel getEMMainModelRef() {
			return new EMMainModel();
		}
	}

	/**
	 * Builder stub that supplies the meta data, or null when metaDataFlag is set.
	 */
	protected class ControllerRepositoryStub extends SCFParserME.SCFParserNewBuilder {
		public ControllerRepositoryStub(SCFParserME parserME) {
			parserME.super();
		}

		/**
		 * Passes a null mode to populateSCFMetaData, unlike setUp, which loads the ME metadata.
		 * With metaDataFlag set, the parser is given null instead of any metadata.
		 */
		public MetaData getMetaDataReference() throws EMException {
			if (!metaDataFlag) {
				// Uses the test's configParser field, which setUp assigns before any parse runs.
				return configParser.populateSCFMetaData(null);
			} else {
				return null;
			}
		}

	}

	/**
	 * This class is added for testing RAMLFile during Junit.
	 */

	protected class RAMLFileStub extends RAMLFile {
		/**
		 * Never reads the file. With exceptionFlag 1 to 4 it throws the matching exception;
		 * otherwise it returns at once without reading anything.
		 */
		public void readFrom(String file) throws Exception {
			switch (exceptionFlag) {
			case 1:
				// SAXException is checked and comes from the org.xml.sax import; the throws
				// Exception clause allows it.
				throw new SAXException();
			case 2:
				throw new IOException();
			case 3:
				throw new EMException();
			case 4:
				// A bare Exception, matching none of the more specific types above.
				throw new Exception();
			}
		}

		/**
		 * Same flag mapping as the path form, so parses from a byte array fail the same way as
		 * parses from a file path.
		 */
		public void readFrom(InputStream in) throws Exception {
			switch (exceptionFlag) {
			case 1:
				throw new SAXException();
			case 2:
				throw new IOException();
			case 3:
				throw new EMException();
			case 4:
				throw new Exception();
			}
		}
	}
	
	/**
	 * This class is added for testing AbisSignalParserWrapper during Junit.
	 */
	protected class AbisSignalParserWrapperStub extends AbisSignalParserWrapper {
		
		// Replaces the parsing with an empty result
	public ArrayList<String> populateAbisSignals(RAMLCMData ramltrsCmData,
			TRScmData trsCmData,
			 Vector<ModifiedSCFRowModel> modifiedInfoList,
			 ModeType currentModeType,
			 ValidationType validationType) {
		// Dummy return value
		return new ArrayList<String>(); 
	}
		
	}
	
	
	/**
	 * Test method to test populateLSECT method in order to cover 'TX_POWER_POOLING'
	 * parameter when the value is 'Enabled'
	 */
	public void testpopulateLSECTforAllValues_txPowerPooling_IfLoop() {
		// Unlike testpopulateLSECTforAllValues, no PER_TRX_POWER is given; only TX_POWER_POOLING
		// and the resource list are set.
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// tempcmData is reset to empty, as in the other LSECT tests.
		setValueOfField("tempcmData", new RAMLCMData());

		
		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("LCELC");
		mo.setDistName("BTSNE1/LCELC-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// a parameter having non-empty value
		RAMLParameter txPowerPoolingPram = new RAMLParameter(
				LSECTMoPnameValueEnum.TX_POWER_POOLING.toString(), "Enabled");
		mo.setParameter(txPowerPoolingPram);

		// Resource List for LSECT MO 
		RAMLParameterList resourceList = new RAMLParameterList();
		resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		// Same ResourceList of bare values 1 and 2 as in the earlier LSECT test.
		RAMLParameter listParam1 = new RAMLParameter(null, 1);
		RAMLParameter listParam2 = new RAMLParameter(null, 2);
		resourceList.add(listParam1);
		resourceList.add(listParam2);
		mo.addList((RAMLList) resourceList);

		// function which is to be tested
		String methodToTest = "populateLSECT";
		
		// argument type
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		
		// argument value
		Object[] argValues = new Object[] { mo };
		// invokeMethod fails the test if populateLSECT throws for this input.
		LSECTmo lsectMo = (LSECTmo) invokeMethod(methodToTest, argTypes,
				argValues);
		
		// assert to check whether the resource item list is not null
		assertNotNull("Test for PopulateLSECT Failed.", lsectMo
				.getResourceItemList());
	}

	/**
	 * Test Method to test populateLSECT method in order to cover 'TX_POWER_POOLING'
	 * parameter when its value is empty
	 */
	public void testpopulateLSECTforAllValues_txPowerPooling_EmptyParameter() {
		CMDataProperties cmDataProp = metaData.getCMDataProperties();
		setValueOfField("cmDataProps", cmDataProp);
		// Same injected state as the test above.
		setValueOfField("tempcmData", new RAMLCMData());

		RAMLManagedObject mo = new RAMLManagedObject(null, null, null);
		mo.setMOClass("LCELC");
		mo.setDistName("BTSNE1/LCELC-1");
		mo.setOperation("Create");
		mo.setVersion("1.0");

		// a parameter having empty value
		RAMLParameter txPowerPoolingPram = new RAMLParameter(
				LSECTMoPnameValueEnum.TX_POWER_POOLING.toString(), "");
		// This value is the only difference from the TX_POWER_POOLING test above.
		mo.setParameter(txPowerPoolingPram);

		// Resource List for LSECT MO 
		RAMLParameterList resourceList = new RAMLParameterList();
		resourceList.setName(ListNamesType.ResourceList.getListNamesTypeStr());
		// The resource list matches the one in the test above.
		RAMLParameter listParam1 = new RAMLParameter(null, 1);
		RAMLParameter listParam2 = new RAMLParameter(null, 2);
		resourceList.add(listParam1);
		resourceList.add(listParam2);
		mo.addList((RAMLList) resourceList);

		// function which is to be tested
		String methodToTest = "populateLSECT";
		
		// argument type
		Class[] argTypes = new Class[] { RAMLManagedObject.class };
		
		// argument value
		Object[] argValues = new Object[] { mo };
		LSECTmo lsectMo = (LSECTmo) invokeMethod(methodToTest, argTypes,
				argValues);
		
		// assert to check whether the resource item list is not null
		assertNotNull("Test for PopulateLSECT Failed.", lsectMo
				.getResourceItemList());
	}
}
