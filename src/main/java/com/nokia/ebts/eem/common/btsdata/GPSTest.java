/*
 * JUnit checks that GPS.getProperties shows or hides the alarm-bits row and the five time rows
 * according to the MIV version and platform set on InstanceCreator. Each test gets a fresh GPS
 * from setup and sets both values itself. It then looks rows up by their English display labels,
 * so the results depend on the resource bundle text as well as on the feature decisions
 * InstanceCreator makes for those settings.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.LinkedHashMap;

import org.junit.After;
import org.junit.Assert;
import org.junit.Before;
import org.junit.Test;

public class GPSTest {

    private GPS gps;

    @Before
    public void setup() {
        gps = new GPS();
    }

    @After
    public void teardown() {
        gps = null;
    }
    
    @Test
    public void testGPSTimeForGSM16ForFC(){
        // These settings are made through static calls and are not restored in teardown, so each
        // test sets both values itself instead of relying on test order.
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("FC");
        LinkedHashMap propertiesMap = gps.getProperties();
        // A null result means the label is missing from the map, because every row that is present
        // holds a non-null value.
        Assert.assertNull(propertiesMap.get("Time data"));
        Assert.assertNull(propertiesMap.get("GPS time"));
        Assert.assertNull(propertiesMap.get("Time of week"));
        Assert.assertNull(propertiesMap.get("Week number"));
        Assert.assertNull(propertiesMap.get("UTC offset"));
    }
    
    /**
     * With MIV version 7.1, all five time rows must be present with non-null values.
     */
    @Test
    public void testGPSTimeForOlderMIVsForFC(){
        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("FC");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNotNull(propertiesMap.get("Time data"));
        Assert.assertNotNull(propertiesMap.get("GPS time"));
        Assert.assertNotNull(propertiesMap.get("Time of week"));
        Assert.assertNotNull(propertiesMap.get("Week number"));
        Assert.assertNotNull(propertiesMap.get("UTC offset"));
    }
    
    /**
     * With version 7.5, the alarm-bits row must be absent; the 7.1 test below expects it present.
     */
    @Test
    public void testGPSAlarmBitsForGSM16ForFC(){
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("FC");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNull(propertiesMap.get("Alarm bits"));
    }
    
    @Test
    public void testGPSAlarmBitsForOlderMIVsForFC(){
        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("FC");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNotNull(propertiesMap.get("Alarm bits"));
    }
    
    /**
     * Repeats the FC expectations on the GF platform, so the platform alone does not change which
     * rows appear.
     */
    @Test
    public void testGPSTimeForGSM16ForGF(){
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("GF");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNull(propertiesMap.get("Time data"));
        Assert.assertNull(propertiesMap.get("GPS time"));
        Assert.assertNull(propertiesMap.get("Time of week"));
        Assert.assertNull(propertiesMap.get("Week number"));
        Assert.assertNull(propertiesMap.get("UTC offset"));
    }
    
    @Test
    public void testGPSTimeForOlderMIVsForGF(){
        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("GF");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNotNull(propertiesMap.get("Time data"));
        Assert.assertNotNull(propertiesMap.get("GPS time"));
        Assert.assertNotNull(propertiesMap.get("Time of week"));
        Assert.assertNotNull(propertiesMap.get("Week number"));
        Assert.assertNotNull(propertiesMap.get("UTC offset"));
    }
    
    @Test
    public void testGPSAlarmBitsForGSM16ForGF(){
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("GF");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNull(propertiesMap.get("Alarm bits"));
    }
    
    @Test
    public void testGPSAlarmBitsForOlderMIVsForGF(){
        InstanceCreator.setMivVersion(7.1f);
        InstanceCreator.setPlatform("GF");
        LinkedHashMap propertiesMap = gps.getProperties();
        Assert.assertNotNull(propertiesMap.get("Alarm bits"));
    }
    
    @Test
    public void testGPSTimeInSIR(){
        InstanceCreator.setMivVersion(7.5f);
        InstanceCreator.setPlatform("GF");
    }
}
