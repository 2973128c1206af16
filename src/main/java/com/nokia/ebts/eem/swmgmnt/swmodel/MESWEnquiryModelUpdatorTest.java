/*
 * Exercises MESWEnquiryModelUpdator in four areas: copying software master versions into the
 * model, splitting sub units by radio master into 2G and 3G lists, building sub unit details, and
 * filling package data from an enquiry response. setUp builds three identical information elements
 * and a response stub over them. The nested stubs replace package details, descriptions and the
 * model, so updateModel runs without real encoded data and the model stub only raises the addData
 * flags. Null cases are judged by a FATAL message captured in VectorAppender, which setUp clears
 * first.
 */
package com.nokia.ebts.eem.swmgmnt.swmodel;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.UnitTypeTSC;
import com.nokia.ebts.eem.common.communication.FRMMasterTypeEnum;
import com.nokia.ebts.eem.common.communication.FileIdentity;
import com.nokia.ebts.eem.common.communication.FileVersion;
import com.nokia.ebts.eem.common.communication.SWDescription;
import com.nokia.ebts.eem.common.communication.SWEnquiryResponse;
import com.nokia.ebts.eem.common.communication.SWPkgDetail;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;

import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.Level;

public class MESWEnquiryModelUpdatorTest extends EMTest {

    private MESWEnquiryModelUpdator                  meSWEnquiryModelUpdator = null;
    private MESWEnquiryModel                         enquiryModelObj         = null;
    private SWEnquiryResponse                        swEnquiryResponse       = null;
    /**
     * Shared with SWEnquiryResponseStub, whose constructor passes this array to the response
     * superclass; its size of 3 matches the three elements setUp stores.
     */
    private InformationElement[]                     ieArray                 = new InformationElement[3];
    /**
     * Each flag is set to true by SWEnquiryModelStub when updateModel reaches the matching model
     * method; tearDown puts all three back to false.
     */
    private boolean addDataActivePkg     = false;
    private boolean addDataStandbyPkg    = false;
    /**
     * The running flag is raised by either updateRunningPkg or addDataToRunningPackage, so the
     * running assertion passes if either one is called.
     */
    private boolean addDataRunningPkg    = false;
    
    @Override
    protected void setUp() throws Exception {
        super.setUp();
        // Cleared so that a FATAL check in a test sees only messages logged during that test.
        VectorAppender.clearAppender();
        meSWEnquiryModelUpdator = new MESWEnquiryModelUpdator();
        enquiryModelObj = new MESWEnquiryModel();

        InformationElement ie1 = new InformationElement();
        // All three elements carry the same bytes; the length byte 0x2e is 46, which is the size
        // of this array.
        byte[] contentArray1 = { 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54, 0x49, 0x56, 0x45, 0x50, 0x4B, 0x46,
                0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03, 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54,
                0x49, 0x56, 0x45, 0x50, 0x32, 0x46, 0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03 };
        byte[] identifier1 = { 0x5F, (byte) 0x82, 0x16 };
        byte[] length1 = { 0x2e };
        // A setter failure is only logged, so setUp goes on and a test may then run with a partly
        // filled element.
        try {
            ie1.setContentArray(contentArray1);
            ie1.setIdentifier(identifier1);
            ie1.setLengthArray(length1);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie2 = new InformationElement();
        byte[] contentArray2 = { 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54, 0x49, 0x56, 0x45, 0x50, 0x4B, 0x46,
                0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03, 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54,
                0x49, 0x56, 0x45, 0x50, 0x32, 0x46, 0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03 };
        byte[] identifier2 = { 0x5F, (byte) 0x82, 0x16 };
        byte[] length2 = { 0x2e };
        try {
            ie2.setContentArray(contentArray2);
            ie2.setIdentifier(identifier2);
            ie2.setLengthArray(length2);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        InformationElement ie3 = new InformationElement();
        byte[] contentArray3 = { 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54, 0x49, 0x56, 0x45, 0x50, 0x4B, 0x46,
                0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03, 0x5F, 0x27, 0x14, 0x5F, 0x25, 0x0B, 0x41, 0x43, 0x54,
                0x49, 0x56, 0x45, 0x50, 0x32, 0x46, 0x42, 0x4F, 0x5F, 0x78, 0x03, 0x01, 0x02, 0x03 };
        byte[] identifier3 = { 0x5F, (byte) 0x82, 0x16 };
        byte[] length3 = { 0x2e };
        try {
            ie3.setContentArray(contentArray3);
            ie3.setIdentifier(identifier3);
            ie3.setLengthArray(length3);
        } catch (EMException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
        }
        ieArray[0] = ie1;
        ieArray[1] = ie2;
        ieArray[2] = ie3;

        // This must come after ieArray is filled, because the stub's constructor hands ieArray to
        // the superclass at construction time.
        swEnquiryResponse = new SWEnquiryResponseStub();
    }

    @Override
    protected void tearDown() throws Exception {
        super.tearDown();
        // The flags are reset because SWEnquiryModelStub writes them on this test instance.
        meSWEnquiryModelUpdator = null;
        enquiryModelObj = null;
        addDataActivePkg = false;
        addDataStandbyPkg = false;
        addDataRunningPkg = false;
    }

    /**
     * The model gets one FRM per master list and is handed to the updator's field directly. The
     * assertions expect both running versions copied as set. They expect the 2G standby to be
     * reported as "Not applicable" although the FRM holds "3.0-3", and the 3G standby "NA" to be
     * kept as set.
     */
    public void testUpdateSWVersionForSWMaster() {
        ArrayList<BTSObject> frm2GSWMasterList = new ArrayList<BTSObject>();

        FRM sunit2G = new FRM();
        sunit2G.setRunningSWVersion( "3.0-3" );
        sunit2G.setStandbySWVersion( "3.0-3" );
        sunit2G.setUnitType( UnitTypeTSC.FRM );
        frm2GSWMasterList.add( sunit2G );

        enquiryModelObj.setFRM2GSWMasterList( frm2GSWMasterList );

        ArrayList<BTSObject> frm3GSWMasterList = new ArrayList<BTSObject>();

        FRM sunit3G = new FRM();
        sunit3G.setRunningSWVersion( "2.0" );
        sunit3G.setStandbySWVersion( "NA" );
        sunit3G.setUnitType( UnitTypeTSC.FRM );
        frm3GSWMasterList.add( sunit3G );

        enquiryModelObj.setFRM3GSWMasterList( frm3GSWMasterList );

        meSWEnquiryModelUpdator.enquiryModelObj = enquiryModelObj;
        meSWEnquiryModelUpdator.updateSWVersionForSWMaster();

        assertEquals( "2G SW Master Running Version not matched",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).getRunningVersion2GSWMaster(), "3.0-3" );
        assertEquals( "2G SW Master Standby Version not matched",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).getStandbyVersion2GSWMaster(),
                "Not applicable" );
        assertEquals( "3G SW Master Running Version not matched",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).getRunningVersion3GSWMaster(), "2.0" );
        assertEquals( "3G SW Master Standby Version not matched",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).getStandbyVersion3GSWMaster(), "NA" );

    }

    /**
     * Sub units are split by radio master. The test checks the size of each model list and that
     * every entry's radio master value is 0 in the 2G list and 1 in the 3G list; the expected
     * lists are used only for their sizes.
     */
    public void testUpdateSubUnitListWRTSWMaster() {
        ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

        FRM sunit2G = new FRM();
        sunit2G.setRadioMaster( FRMMasterTypeEnum.MASTER2G );
        subUnitList.add( sunit2G );

        FRM sunit3G = new FRM();
        sunit3G.setRadioMaster( FRMMasterTypeEnum.MASTER3G );
        subUnitList.add( sunit3G );

        ArrayList<HWUnit> expectedFRM2GSWMasterList = new ArrayList<HWUnit>();
        expectedFRM2GSWMasterList.add( sunit2G );

        ArrayList<HWUnit> expectedFRM3GSWMasterList = new ArrayList<HWUnit>();
        expectedFRM3GSWMasterList.add( sunit3G );

        meSWEnquiryModelUpdator.updateSubUnitListWRTSWMaster( subUnitList, enquiryModelObj );

        if ( expectedFRM2GSWMasterList.size() != enquiryModelObj.getFRM2GSWMasterList().size() ) {
            fail( "List not as expected" );
        } else {
            for ( int counter = 0; counter < expectedFRM2GSWMasterList.size(); counter++ ) {
                assertEquals( "List contents not same. Index:" + counter, 0,
                        ( (FRM) enquiryModelObj.getFRM2GSWMasterList().get( counter ) ).getRadioMaster().getValue() );
            }
        }

        if ( expectedFRM3GSWMasterList.size() != enquiryModelObj.getFRM3GSWMasterList().size() ) {
            fail( "List not as expected" );
        } else {
            for ( int counter = 0; counter < expectedFRM3GSWMasterList.size(); counter++ ) {
                assertEquals( "List contents not same. Index:" + counter, 1,
                        ( (FRM) enquiryModelObj.getFRM3GSWMasterList().get( counter ) ).getRadioMaster().getValue() );
            }
        }
    }

    /**
     * setUp never assigns enquiryModelObj on the updator, so this call runs without a model and
     * must log at FATAL.
     */
    public void testUpdateSWVersionForSWMasterModelNull() {
        meSWEnquiryModelUpdator.updateSWVersionForSWMaster();
        assertTrue( "Didn't log fatal error", VectorAppender.hasMessage( Level.FATAL ) );
    }

    /**
     * A null sub unit list must leave both detected flags of the fresh model false.
     */
    public void testUpdateSubUnitListSWMasterNotDetected() {
        ArrayList<BTSObject> subUnitList = null;
        meSWEnquiryModelUpdator.updateSubUnitListWRTSWMaster( subUnitList, enquiryModelObj );
        assertEquals( "2G SW Master FRM detected", enquiryModelObj.isFrmDetected2GSWMaster(), false );
        assertEquals( "3G SW Master FRM detected", enquiryModelObj.isFrmDetected3GSWMaster(), false );
    }

    /**
     * With both arguments null, the method must log at FATAL rather than throw.
     */
    public void testupdateSubUnitListWRTSWMasterModelNull() {
        meSWEnquiryModelUpdator.updateSubUnitListWRTSWMaster( null, null );
        assertTrue( "Didn't log the fatal error", VectorAppender.hasMessage( Level.FATAL ) );
    }

    // UpdateSubUnitDetails test cases

    /**
     * Test case for a sub unit list holding one FRM.
     */
    public void testUpdateSubUnitDetailsForSubUnitListNotNull() {
        ArrayList<BTSObject> subUnitList = new ArrayList<BTSObject>();

        FRM subUnit = new FRM();
        subUnit.setName( "1.1.1" );
        subUnit.setRunningSWVersion( "3.0-3" );
        subUnit.setStandbySWVersion( "3.0-3" );

        subUnitList.add( subUnit );
        // Besides filling the model, updateSubUnitDetails is expected to store it in the updator's
        // enquiryModelObj, which the assertions read back. The first SubUnitSWDetails ID must
        // equal the FRM's module identifier string, and with no radio master set the 2G detected
        // flag stays false.
        meSWEnquiryModelUpdator.updateSubUnitDetails( subUnitList, enquiryModelObj );

        assertNotNull( "Enquiry model of MESWEnquiryModelUpdator is null", meSWEnquiryModelUpdator.enquiryModelObj );
        assertEquals( "Sub unit list is not same as set",
                ( (SubUnitSWDetails) meSWEnquiryModelUpdator.enquiryModelObj.getSubUnitList().get( 0 ) ).getID(),
                ( (FRM) subUnitList.get( 0 ) ).getModuleIdentifierStr() );
        assertNotNull( "FRM2GSWMasterList is null",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).getFRM2GSWMasterList() );
        assertFalse( "FrmDetected3GSWMaster is false",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).isFrmDetected2GSWMaster() );
    }

    /**
     * Test case for no sub unit
     */
    public void testUpdateSubUnitDetailsForSubUnitListNull() {
        ArrayList<BTSObject> subUnitList = null;
        // The casts below read the model back from the updator's field, so the call must store it
        // there even when the list is null.
        meSWEnquiryModelUpdator.updateSubUnitDetails( subUnitList, enquiryModelObj );

        assertFalse( "FrmDetected2GSWMaster is true",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).isFrmDetected2GSWMaster() );
        assertFalse( "FrmDetected3GSWMaster is true",
                ( (MESWEnquiryModel) meSWEnquiryModelUpdator.enquiryModelObj ).isFrmDetected3GSWMaster() );
    }

    public void testUpdateSubUnitDetailsForEnquiryModelNullAndSubUnitListNull() {
        ArrayList<BTSObject> subUnitList = null;
        // A null model must be reported by logging at FATAL.
        meSWEnquiryModelUpdator.updateSubUnitDetails( subUnitList, null );
        assertTrue( "Message at level Fatal not present", VectorAppender.hasMessage( Level.FATAL ) );
    }

    // UpdateModel test cases

    public void testUpdateModelNull() {
        try {
            // Any exception fails the test, so two nulls must be handled only by logging at FATAL.
            meSWEnquiryModelUpdator.updateModel( null, null );
            assertTrue( "SWEnquiryModel is not null", VectorAppender.hasMessage( Level.FATAL ) );
        } catch ( Exception e ) {
            EMLogger.logError( e.getStackTrace().toString(), e );
            fail( "Thrown exception" );
        }
    }

    public void testUpdateModelNotNull() {
        try {
            // The response stub returns the same kind of stub package for active, standby and
            // running, each with three stub descriptions. This lets updateModel reach each add
            // path, and the model stub records that it did.
            meSWEnquiryModelUpdator.updateModel( swEnquiryResponse, new SWEnquiryModelStub() );
            assertTrue( "Unable to add in Active data to Package", addDataActivePkg );
            assertTrue( "Unable to add in Standby data to Package", addDataStandbyPkg );
            assertTrue( "Unable to add in Running data to Package", addDataRunningPkg );
        } catch ( EMException eme ) {
            EMLogger.logError( eme.getStackTrace().toString(), eme );
            fail( "Exception thrown" );
        }
    }

    /**
     * Replaces the three package getters; each one builds a fresh SWPkgDetailStub and returns null
     * if that constructor throws.
     */
    private class SWEnquiryResponseStub extends SWEnquiryResponse {
        public SWEnquiryResponseStub() {
            super( ieArray );
        }

        @Override
        public SWPkgDetail getactiveSWPkgDetail() {
            SWPkgDetail obj = null;
            try {
                obj = new SWPkgDetailStub( ieArray );
            } catch ( EMException me ) {
                EMLogger.logError( me.getStackTrace().toString(), me );
            }
            return obj;
        }

        @Override
        public SWPkgDetail getstandbySWPkgDetail() {
            SWPkgDetail obj = null;
            try {
                obj = new SWPkgDetailStub( ieArray );
            } catch ( EMException me ) {
                EMLogger.logError( me.getStackTrace().toString(), me );
            }
            return obj;
        }

        @Override
        public SWPkgDetail getrunningSWPkgDetail() {
            SWPkgDetail obj = null;
            try {
                obj = new SWPkgDetailStub( ieArray );
            } catch ( EMException me ) {
                EMLogger.logError( me.getStackTrace().toString(), me );
            }
            return obj;
        }

    }

    private class SWPkgDetailStub extends SWPkgDetail {
        /**
         * Ignores the elements and relies on the superclass's no-argument constructor, so no
         * element content is decoded.
         */
        public SWPkgDetailStub( InformationElement[] ie ) throws EMException {
        }

        @Override
        public ArrayList<SWDescription> getswDescription() {
            ArrayList<SWDescription> list = new ArrayList<SWDescription>();
            SWDescription desc1 = new SWDescriptionStub();
            SWDescription desc2 = new SWDescriptionStub();
            SWDescription desc3 = new SWDescriptionStub();
            list.add( desc1 );
            list.add( desc2 );
            list.add( desc3 );
            return list;
        }
    }

    /**
     * Hands back default FileVersion and FileIdentity stubs so the updator has non-null objects to
     * read from each description.
     */
    private class SWDescriptionStub extends SWDescription {
        public SWDescriptionStub() {
            super();
        }

        @Override
        public FileVersion getfileVersion() {
            return new FileVersionStub();
        }

        @Override
        public FileIdentity getfileIdentity() {
            return new FileIdentityStub();
        }
    }

    private class FileIdentityStub extends FileIdentity {
        public FileIdentityStub() {
            super();
        }
    }

    private class FileVersionStub extends FileVersion {
        public FileVersionStub() {
            super();
        }
    }

    /**
     * Records which model methods updateModel calls instead of storing any data; each override
     * ignores its arguments.
     */
    private class SWEnquiryModelStub extends MESWEnquiryModel {

        @Override
        public void updateRunningPkg( Hashtable<String, String> runningPkgHash ) {
            addDataRunningPkg = true;
        }

        @Override
        public void addDataToActivePackage( String name, String version ) {
            addDataActivePkg = true;
        }

        @Override
        public void addDataToStandbyPackage( String name, String version ) {
            addDataStandbyPkg = true;
        }

        @Override
        public void addDataToRunningPackage( String name, String version ) {
            addDataRunningPkg = true;
        }

    }
}
