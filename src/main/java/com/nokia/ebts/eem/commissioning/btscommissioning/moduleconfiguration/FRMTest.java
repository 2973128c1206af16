/*
 * Tests for RFUnit covering its identifier string, equals and compareTo by position in chain, and
 * the MCPA power of radio types that RadioTypesDataProvider supplies. Each test gets a new RFUnit
 * from setUp, sets only the fields its check needs, and compares the result with a fixed expected
 * value. The power test changes the static platform and MIV on RadioTypesParser before its
 * lookups. Those values stay set after the test ends, since tearDown does not reset them.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.mtutil.EMTest;
import com.nokia.ebts.eem.common.mtutil.VectorAppender;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesDataProvider;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.PositionInChainEnum;

import org.example.radioTypes.RadioType;

public class FRMTest extends EMTest {
    
    /** Instantiation of the class to be tested. */
    private RFUnit classUnderTest = null;
    /**
     * Provider singleton used only by the MCPA power test to look up radio types.
     */
    private RadioTypesDataProvider radioTypesDataProvider = null;

    /**
     * Creates the object to test.
     * 
     * @throws java.lang.Exception
     *             if any error occurs
     */
    @Override
    protected void setUp() throws Exception {
        // Superclass setup runs first; then a new RFUnit replaces any unit left from an earlier
        // test.
        super.setUp();
        classUnderTest = new RFUnit();
        VectorAppender.clearAppender();
        radioTypesDataProvider = RadioTypesDataProvider.getInstance();
    }

    @Override
    protected void tearDown() throws Exception {
        classUnderTest = null;
        // References are dropped before the superclass teardown runs.
        super.tearDown();
    }
    
    /**
     * With sModID 1, link RP3_1 and position 1, the identifier must be exactly the string 1.1.
     */
    public void testGetIdentifier() {
        classUnderTest.setSModID("1");
        classUnderTest.setLinkId(LinkIdEnum.RP3_1);
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        String expectedIdentifier = "1.1";
        try{
            String identifier = classUnderTest.getIdentifier();
            assertEquals("Wrong identifier returned", identifier,expectedIdentifier);
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    public void testEqualsObjectsUnequal() {        
        // Units that differ only in position, 1 against 2, must not be equal.
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);

        try{
            assertFalse("Objects are equal",classUnderTest.equals(frm));
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }

    }
    
    /**
     * The assertion is assertFalse: two distinct units, both at position 2 and with nothing else
     * set, are expected not to be equal.
     */
    public void testEqualsObjectsEqual() {
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        RFUnit frm2 = new RFUnit();
        frm2.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        boolean value = frm2.equals(frm);
        
        try{
            assertFalse("Objects are not equal",value);
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    /**
     * compareTo must return exactly -1, not just any negative number, when this unit's position 1
     * is compared with position 2.
     */
    public void testCompareToSmaller() {
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_1);
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        try{
            assertEquals("Object is not smaller",classUnderTest.compareTo(frm),-1);
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    /**
     * Equal positions, 2 and 2, must give exactly 0.
     */
    public void testCompareToEquals() {
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        try{
            assertEquals("Objects are not equal",classUnderTest.compareTo(frm), 0);
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    
    /**
     * Position 3 compared with position 2 must give exactly 1.
     */
    public void testCompareToGreater() {
        classUnderTest.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_3);
        
        RFUnit frm = new RFUnit();
        frm.setPositionInChain(PositionInChainEnum.POS_IN_CHAIN_2);
        
        try{
            assertEquals("Object is not greater",classUnderTest.compareTo(frm), 1);
        }
        catch(Exception e){
            EMLogger.logError(e.getStackTrace().toString(),e);
            fail("Exception occured:"+e.getMessage());
        }
    }
    /**
     * Each lookup uses the parser platform and MIV set just before it. FC with 7.0 gives FQDJ,
     * expected at 60; GF with 7.2 then gives FHDA at 40, FHEB at 60, FXED at 60 and FXEE at 80.
     * getMcpaPower returns a string, so Integer.parseInt throws NumberFormatException and fails
     * the test if that string is null or not a whole number.
     */
    public void testDefaultForMcpaPowerValues(){
        // Platform and MIV are static and remain at GF and 7.2 once this test ends.
        RadioTypesParser.setPlatform("FC");
        RadioTypesParser.setAppMiv(7.0f);
        RadioType radiotype=radioTypesDataProvider.getRadioType("FQDJ");
        classUnderTest.setRadioType(radiotype);
        // The power is read back through the unit's getRadioType rather than from the looked-up
        // object directly.
        assertEquals(60,Integer.parseInt(classUnderTest.getRadioType().getMcpaPower()));
        
        RadioTypesParser.setPlatform("GF");
        RadioTypesParser.setAppMiv(7.2f);
        RadioType radiotype1=radioTypesDataProvider.getRadioType("FHDA");
        classUnderTest.setRadioType(radiotype1);
        assertEquals(40,Integer.parseInt(classUnderTest.getRadioType().getMcpaPower()));
        
        RadioType radiotype2=radioTypesDataProvider.getRadioType("FHEB");
        classUnderTest.setRadioType(radiotype2);
        assertEquals(60,Integer.parseInt(classUnderTest.getRadioType().getMcpaPower()));
        
        RadioType radiotype3=radioTypesDataProvider.getRadioType("FXED");
        classUnderTest.setRadioType(radiotype3);
        assertEquals(60,Integer.parseInt(classUnderTest.getRadioType().getMcpaPower()));
        
        RadioType radiotype4=radioTypesDataProvider.getRadioType("FXEE");
        classUnderTest.setRadioType(radiotype4);
        assertEquals(80,Integer.parseInt(classUnderTest.getRadioType().getMcpaPower()));
        
    }
}
