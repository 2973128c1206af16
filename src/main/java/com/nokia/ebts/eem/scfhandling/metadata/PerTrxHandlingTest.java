/*
 * Exercises PerTrxHandling with JUnit 4. Each test builds AntennaLine objects from an MCPA power,
 * an ANT power and an identifier prefix, then picks a PerTrxWattPowerEnum row and a dynamic
 * pooling flag. It compares the string result of getMaxCapacity, or the list from
 * getPerTrxPowerListStr, with fixed values. A fresh PerTrxHandling is made before every test and
 * dropped after it, so no state carries between tests.
 */
package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.AntennaLine;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

/**  
*
* JUnit class for PerTrxHandling.
* 
* 
*/
public class PerTrxHandlingTest
{
   /**
    * Recreated in setUp for every test, so nothing from one call can affect the next.
    */
   PerTrxHandling perTrxHandling = null;
   @Before
   public void setUp() {
      perTrxHandling = new PerTrxHandling();
   }
   @After
   public void tearDown() {
      perTrxHandling = null;
   }
   
   
   @Test
   public void testGetMaxCapacityFX80Remaining20() {
      AntennaLine ant = new AntennaLine();
      ant.setMcpaPower(80);
      ant.setANTPower(60);
      ant.setIdentifier("FXxx");
      PerTrxWattPowerEnum perTrxPower = PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26_6 ;
      boolean dynamicPooling = false;
      // The expected capacity is a string, here "2" for MCPA 80, ANT 60 and row 26.6 with pooling
      // off.
      Assert.assertEquals("GetMaxCapacity works correctly when FX80 has remaining power of 60W, perTRXPow = 26.6, non DPP", "2", perTrxHandling.getMaxCapacity(dynamicPooling, ant, perTrxPower));
   }
   @Test
   public void testGetMaxCapacityFX60Remaining20() {
      AntennaLine ant = new AntennaLine();
      ant.setMcpaPower(60);
      ant.setANTPower(20);
      ant.setIdentifier("FXxx");
      PerTrxWattPowerEnum perTrxPower = PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30 ;
      boolean dynamicPooling = true;
      // With pooling on, ANT power 20 and row 30, the expected capacity is the string "0".
      Assert.assertEquals("GetMaxCapacity works correctly when FX80 has remaining power of 20W, perTRXPow = 30, DPP", "0", perTrxHandling.getMaxCapacity(dynamicPooling, ant, perTrxPower));
   }
   @Test
   public void testGetMaxCapacityFH40Remaining20() {
      AntennaLine ant = new AntennaLine();
      ant.setMcpaPower(40);
      ant.setANTPower(20);
      ant.setIdentifier("FHxx");
      PerTrxWattPowerEnum perTrxPower = PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15 ;
      boolean dynamicPooling = true;
      // Here the expected result is the text "NA" rather than a count, for an FH line with row 15
      // and pooling on.
      Assert.assertEquals("GetMaxCapacity works correctly when FH40 has remaining power of 20W, perTRXPow = 15, DPP", "NA", perTrxHandling.getMaxCapacity(dynamicPooling, ant, perTrxPower));
   }
   @Test
   public void testGetPerTrxPowerListStrFH40_20_And_FH60_31() {
      AntennaLine ant1 = new AntennaLine();
      ant1.setMcpaPower(40);
      ant1.setANTPower(20);
      ant1.setIdentifier("FHxx");
      AntennaLine ant2 = new AntennaLine();
      ant2.setMcpaPower(60);
      ant2.setANTPower(31);
      ant2.setIdentifier("FHxx");

      ArrayList<AntennaLine> listANT = new ArrayList<AntennaLine>();
      listANT.add(ant1);
      listANT.add(ant2);

      // Values are written with one decimal place, as the exact strings the method must return,
      // because comparison is by string equality.
      ArrayList<String> expectedResult = new ArrayList<String>();
      expectedResult.add("7.3");
      expectedResult.add("8.5");
      expectedResult.add("10.0");
      expectedResult.add("12.0");
      expectedResult.add("13.3");
      expectedResult.add("15.0");
      expectedResult.add("20.0");
      boolean dynamicPooling = true;
      // The raw cast lets the returned list be sorted in place, so the result must really be an
      // ArrayList or the cast throws.
      ArrayList<String> actualResult = (ArrayList)perTrxHandling.getPerTrxPowerListStr(dynamicPooling, listANT);
      // Both lists are sorted, so the check ignores the order in which the method produces values
      // and compares only contents and counts.
      Collections.sort(expectedResult);
      Collections.sort(actualResult);
      Assert.assertArrayEquals(expectedResult.toArray(), actualResult.toArray());
   }
}
