/*
 * Checks which LayoutManagerInterface implementation ObjectLayoutManagerFactory.getLayoutManager
 * returns for a ViewObject of each tested ObjectTypeEnum value, for a ViewObject with no type set,
 * and for a null argument. setUp gives every test a fresh factory, and each test builds its own
 * ViewObject, so no state passes between tests.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import org.junit.After;
import org.junit.Before;

public class ObjectLayoutManagerFactoryTest extends EMTest {

    /**
     * Recreated in setUp and cleared in tearDown, so each test works on its own factory instance.
     */
    private ObjectLayoutManagerFactory classUnderTest = null;

    @Before
    @Override
    public void setUp() throws Exception {
        // super.setUp runs before the factory is created, and tearDown likewise calls super before
        // clearing the field.
        super.setUp();
        classUnderTest = new ObjectLayoutManagerFactory();
    }

    @After
    @Override
    public void tearDown() throws Exception {
        super.tearDown();
        classUnderTest = null;
    }

    public void testgetLayoutManagerRFM() {

        ViewObject viewObject = new ViewObject();
        // FRM here and RRH in the next test both expect RMLayoutManager, so the factory must map
        // two types onto one manager class.
        viewObject.setObjectType(ObjectTypeEnum.FRM);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        // The comparison is between Class objects, so only that exact runtime class passes; a
        // subclass of the expected manager would fail.
        assertEquals(myManager.getClass(), RMLayoutManager.class);
    }

    public void testgetLayoutManagerRRH() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.RRH);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), RMLayoutManager.class);
    }

    public void testgetLayoutManagerNoObject() {

        // No setObjectType call: a ViewObject left with its default type must fall back to
        // MiscLayoutManager, the same class expected for null and for TRS.
        ViewObject viewObject = new ViewObject();
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), MiscLayoutManager.class);
    }

    public void testgetLayoutManagerNull() {

        // A null ViewObject must not throw; the factory is expected to return MiscLayoutManager
        // for it.
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(null);

        assertEquals(myManager.getClass(), MiscLayoutManager.class);
    }

    public void testgetLayoutManagerTwister() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.Twister);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), TwisterLayoutManager.class);
    }

    public void testgetLayoutManagerMisc() {

        ViewObject viewObject = new ViewObject();
        // TRS has no dedicated manager in these tests and stands for the types that fall through
        // to MiscLayoutManager.
        viewObject.setObjectType(ObjectTypeEnum.TRS);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), MiscLayoutManager.class);
    }

    public void testgetLayoutManagerFRMChain() {

        ViewObject viewObject = new ViewObject();
        // FRMChain expects its own FRMChainLayoutManager, distinct from the RMLayoutManager used
        // for FRM.
        viewObject.setObjectType(ObjectTypeEnum.FRMChain);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), FRMChainLayoutManager.class);
    }

    public void testgetLayoutManagerMHA() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.MHA);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), MHALayoutManager.class);
    }

    public void testgetLayoutManagerMHAGroup() {

        ViewObject viewObject = new ViewObject();
        // The group type shares MHALayoutManager with MHA; RET_GROUP and RET follow the same
        // pattern below.
        viewObject.setObjectType(ObjectTypeEnum.MHA_GROUP);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), MHALayoutManager.class);
    }

    public void testgetLayoutManagerRET() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.RET);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), RETLayoutManager.class);
    }

    public void testgetLayoutManagerRETGroup() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.RET_GROUP);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), RETLayoutManager.class);
    }

    public void testgetLayoutManagerAntennaPort() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.AntennaPort);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), AntennaPortLayoutManager.class);
    }

    public void testgetLayoutManagerSector() {

        ViewObject viewObject = new ViewObject();
        // SECTOR and SECTORGROUP map to different managers, unlike the MHA and RET group types.
        viewObject.setObjectType(ObjectTypeEnum.SECTOR);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), SectorLayoutManager.class);
    }

    public void testgetLayoutManagerTRX() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.TRX);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), TRXLayoutManager.class);
    }

    public void testgetLayoutManagerALD() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.ALD);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), ALDLayoutManager.class);
    }

    public void testgetLayoutManagerSectorGroup() {

        ViewObject viewObject = new ViewObject();
        viewObject.setObjectType(ObjectTypeEnum.SECTORGROUP);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), SectorGroupLayoutManager.class);
    }

    public void testgetLayoutManagerAntennaPortLabel() {

        ViewObject viewObject = new ViewObject();
        // ANTPORTLABEL expects AntennaPortLabelLayoutManager, separate from the
        // AntennaPortLayoutManager used for AntennaPort.
        viewObject.setObjectType(ObjectTypeEnum.ANTPORTLABEL);
        LayoutManagerInterface myManager = classUnderTest
                .getLayoutManager(viewObject);

        assertEquals(myManager.getClass(), AntennaPortLabelLayoutManager.class);
    }
}
