/*
 * Unit tests drive DeleteMOForInvalidSmodTechnology.validate through Mockito stubs and vary only
 * what those stubs return. Every test except testvalidate3 builds a RuleInfo mock that hands out
 * three things: an SMOD managed object, a mocked modified-info list and CM data. The SMOD's
 * technology is set by stubbing toString on a mocked TECHNOLOGY parameter. The UTRAN tests add one
 * RMOD whose lists carry an item with sModId "1". They then vary the SMOD id, the list name or the
 * lists themselves, and expect the same reason text. setUp builds a fresh instance before each
 * test and tearDown drops it afterwards.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.SMODMoPnameValueEnum;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.mockito.Mockito;

/**
 * Tests for DeleteMOForInvalidSmodTechnology.validate. Every input comes from Mockito stubs of
 * RuleInfo and the RAML objects it returns, and each test builds its own fixture.
 */
public class DeleteMOForInvalidSmodTechnologyTest extends EMTest {

	/**
	 * Set in setUp and cleared in tearDown, so it holds an instance only while a test runs.
	 */
	DeleteMOForInvalidSmodTechnology classUnderTest = null;

	@Override
	protected void setUp() throws Exception {
		super.setUp();
		// A new instance for every test, so state left by one validate call cannot reach the next.
		classUnderTest = new DeleteMOForInvalidSmodTechnology();

	}

	/**
	 * UTRAN SMOD whose id matches the sModId in the RMOD's connectionList. This is the base
	 * fixture that testvalidate2, 4 and 5 each change in one place.
	 */
	@SuppressWarnings("all")
	public void testvalidate() throws EMException {
		// This RMOD mock is what tempcmData returns for class "RMOD". Its lists carry the link to
		// the SMOD.
		final RAMLManagedObject rmod = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
		// A real Vector, unlike myModifiedInfoList, so the RMOD added next is really returned when
		// getMOsByClass is called.
		final Vector<RAMLManagedObject> rmodMOList = new Vector<>();
		rmodMOList.add(rmod);
		
		// Builds a list named "connectionList" with one item whose sModId is "1". That value is
		// later compared with smodMo.getId().
		final Vector<RAMLList<?>> connList = new Vector<>();
		// A real RAMLItemList rather than a mock, so its name and items are exactly the values set
		// below.
		RAMLItemList itemList = new RAMLItemList();
		itemList.setName("connectionList");
		
		RAMLItem ramlitem = new RAMLItem();
		RAMLParameter smodIDParam = new RAMLParameter(0);
		// The value is a String, the same type that smodMo.getId is stubbed to return.
		smodIDParam.setName("sModId");
		smodIDParam.setValue("1");
		ramlitem.addParameter(smodIDParam);
		
		itemList.add(ramlitem);
		// connList holds only this one list, so getLists gives validate exactly one RAMLList for
		// the RMOD.
		connList.add(itemList);
                
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                // Stands for the SMOD under validation. validate reaches it through
                // ruleInfo.getRamlManagedObject.
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                // A mocked Vector keeps nothing added to it and answers with default values, so
                // validate always sees it as empty.
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                final RAMLParameter technology = (RAMLParameter) Mockito.mock(RAMLParameter.class);
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                // These stubs set up the chains validate can follow. One runs from RuleInfo to the
                // SMOD and its TECHNOLOGY parameter. The other runs from RuleInfo to the CM data,
                // the RMOD objects and their lists.
                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                // Mockito matches this stub by argument equality. The key must be exactly the
                // string validate asks for, or getParameter returns null.
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                // The technology is read through toString, so this stub sets it. The identical
                // stub on the next line gives the same answer.
                Mockito.when(technology.toString()).thenReturn("UTRAN");
                Mockito.when(technology.toString()).thenReturn("UTRAN");
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
                // Only the class name "RMOD" is stubbed. A call to getMOsByClass with any other
                // name gets Mockito's default answer instead.
                Mockito.when(tempcmData.getMOsByClass("RMOD")).thenReturn(rmodMOList);
                Mockito.when(rmod.getLists()).thenReturn(connList);
                // "1" equals the sModId in the connection list, so this RMOD counts as connected
                // to this SMOD.
                Mockito.when(smodMo.getId()).thenReturn("1");

                // An EMException from validate is only logged. It ends the test before the
                // assertion is reached and does not fail it.
                try {
                // validate receives only the RuleInfo mock. Everything else it reads comes through
                // the stubs above.
                ValRes result = classUnderTest.validate(ruleInfo);
                // Expects the reason text "UTRAN is not supported". The message argument is empty,
                // so a mismatch adds no text of its own.
                assertEquals("", result.getReason(), "UTRAN is not supported");

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}        
         /**
          * GERAN technology with no RMOD data stubbed; the result must be VALRES_SUCCESS.
          */
         public void testvalidate1() {    
                     
                // GERAN fixture: nothing is stubbed on tempcmData, so any call validate makes on
                // it gets Mockito's default value.
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                final RAMLParameter technology = (RAMLParameter) Mockito.mock(RAMLParameter.class);
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                Mockito.when(technology.toString()).thenReturn("GERAN");
                Mockito.when(technology.toString()).thenReturn("GERAN");
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
             

                try { 
               ValRes result = classUnderTest.validate(ruleInfo);
               // Checks the result type rather than the reason text, unlike the UTRAN tests.
               assertEquals("",result.getValidationResult(),ResultType.VALRES_SUCCESS);

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}       
         
          /**
           * Same fixture as testvalidate, except smodMo.getId returns "2" where the connection
           * item holds sModId "1". The expected reason is still the UTRAN text.
           */
          @SuppressWarnings("all")
	public void testvalidate2() {  
                final RAMLManagedObject rmod = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
		final Vector<RAMLManagedObject> rmodMOList = new Vector<>();
		rmodMOList.add(rmod);	
                
                final Vector<RAMLList<?>> connList = new Vector<>();
		RAMLItemList itemList = new RAMLItemList();
		itemList.setName("connectionList");
		
		RAMLItem ramlitem = new RAMLItem();
		RAMLParameter smodIDParam = new RAMLParameter(0);
		smodIDParam.setName("sModId");
		smodIDParam.setValue("1");
		ramlitem.addParameter(smodIDParam);
		
		itemList.add(ramlitem);
		connList.add(itemList);
                
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                final RAMLParameter technology = (RAMLParameter) Mockito.mock(RAMLParameter.class);
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                Mockito.when(technology.toString()).thenReturn("UTRAN");
                Mockito.when(technology.toString()).thenReturn("UTRAN");                
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
                Mockito.when(tempcmData.getMOsByClass("RMOD")).thenReturn(rmodMOList);
                Mockito.when(rmod.getLists()).thenReturn(connList);
                // Here the id no longer equals the sModId "1" in connList.
                Mockito.when(smodMo.getId()).thenReturn("2");
                       

                try {
                ValRes result = classUnderTest.validate(ruleInfo);
                assertEquals("", result.getReason(), "UTRAN is not supported");

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}        
          /**
           * Same fixture as testvalidate with ids that still match. Only the list's name differs,
           * and the same UTRAN reason is expected.
           */
          @SuppressWarnings("all")
	public void testvalidate4() {  
                final RAMLManagedObject rmod = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
		final Vector<RAMLManagedObject> rmodMOList = new Vector<>();
		rmodMOList.add(rmod);
		
		final Vector<RAMLList<?>> connList = new Vector<>();
		RAMLItemList itemList = new RAMLItemList();
		// The one change from testvalidate: the list is no longer named "connectionList".
		itemList.setName("connectionList_diff");                
		
		RAMLItem ramlitem = new RAMLItem();
		RAMLParameter smodIDParam = new RAMLParameter(0);
		smodIDParam.setName("sModId");
		smodIDParam.setValue("1");
		ramlitem.addParameter(smodIDParam);
		
		itemList.add(ramlitem);
		connList.add(itemList);
                
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                final RAMLParameter technology = (RAMLParameter) Mockito.mock(RAMLParameter.class);
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                Mockito.when(technology.toString()).thenReturn("UTRAN");
                Mockito.when(technology.toString()).thenReturn("UTRAN");                
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
                Mockito.when(tempcmData.getMOsByClass("RMOD")).thenReturn(rmodMOList);
                Mockito.when(rmod.getLists()).thenReturn(connList);
                Mockito.when(smodMo.getId()).thenReturn("1");
                       

                try {
                ValRes result = classUnderTest.validate(ruleInfo);
                assertEquals("", result.getReason(), "UTRAN is not supported");

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}     
        
        /**
         * Same UTRAN fixture, but rmod.getLists returns null, so validate gets no lists at all for
         * the RMOD. The same UTRAN reason is expected.
         */
        @SuppressWarnings("all")
	public void testvalidate5() {  
                final RAMLManagedObject rmod = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
		final Vector<RAMLManagedObject> rmodMOList = new Vector<>();
		rmodMOList.add(rmod);
		
		// Null on purpose; this is the value getLists returns below.
		final Vector<RAMLList<?>> connList = null;
		RAMLItemList itemList = new RAMLItemList();
		itemList.setName("connectionList_diff");                
		
		RAMLItem ramlitem = new RAMLItem();
		RAMLParameter smodIDParam = new RAMLParameter(0);
		smodIDParam.setName("sModId");
		smodIDParam.setValue("1");
		ramlitem.addParameter(smodIDParam);
		
		itemList.add(ramlitem);
                
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                final RAMLParameter technology = (RAMLParameter) Mockito.mock(RAMLParameter.class);
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                Mockito.when(technology.toString()).thenReturn("UTRAN");
                Mockito.when(technology.toString()).thenReturn("UTRAN");                
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
                Mockito.when(tempcmData.getMOsByClass("RMOD")).thenReturn(rmodMOList);
                // The stub hands back the null connList from above, not an empty Vector.
                Mockito.when(rmod.getLists()).thenReturn(connList);
                Mockito.when(smodMo.getId()).thenReturn("1");
                       

                try {
                ValRes result = classUnderTest.validate(ruleInfo);
                assertEquals("", result.getReason(), "UTRAN is not supported");

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}     
        
        /**
         * No TECHNOLOGY parameter: getParameter returns null and validate is expected to succeed.
         */
        public void testvalidate6() {  
                    
                final RuleInfo ruleInfo = (RuleInfo) Mockito.mock(RuleInfo.class);
                final RAMLManagedObject smodMo = (RAMLManagedObject) Mockito.mock(RAMLManagedObject.class);
                final  Vector<ModifiedSCFRowModel> myModifiedInfoList = (Vector<ModifiedSCFRowModel>) Mockito
			.mock(Vector.class);
                // No technology mock exists in this test, so there is no toString stub to set.
                final RAMLParameter technology = null;
                final RAMLCMData tempcmData = (RAMLCMData) Mockito.mock(RAMLCMData.class);

                Mockito.when(ruleInfo.getRamlManagedObject()).thenReturn(smodMo);
                Mockito.when(ruleInfo.getMyModifiedInfoList()).thenReturn(myModifiedInfoList);
                // Returning null matches an unstubbed call. Mockito answers object-returning
                // methods such as getParameter with null by default.
                Mockito.when(smodMo.getParameter(SMODMoPnameValueEnum.TECHNOLOGY.toString())).thenReturn(technology);
                Mockito.when(ruleInfo.getRamlcmData()).thenReturn(tempcmData);
             

                try { 
               ValRes result = classUnderTest.validate(ruleInfo);
               // Same check as testvalidate1: the result type must be VALRES_SUCCESS.
               assertEquals("",result.getValidationResult(),ResultType.VALRES_SUCCESS);

                } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                }

	}
    
        
        
	/**
	 * A null RuleInfo must give a ValRes with a null reason. Any exception other than EMException
	 * fails the test.
	 */
	public void testvalidate3() {
		// Passed straight to validate. This test creates no mocks, so nothing can be read through
		// RuleInfo.
		final RuleInfo ruleInfo = null;
		try {
                   
                ValRes result = classUnderTest.validate(ruleInfo);
             // The expected value is the reason and the actual value is null. assertEquals treats
             // two nulls as equal, so only a null reason passes.
             assertEquals("",result.getReason(),null);
                
		} catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);

		}
	}

	@Override
	protected void tearDown() throws Exception {
		super.tearDown();
		// Drops the instance after the base tearDown, so the next test's setUp starts from a new
		// object.
		classUnderTest = null;

	}

}
