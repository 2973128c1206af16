package com.nokia.ebts.eem.transmission.q1messagehandler;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import junit.framework.Assert;

import org.junit.Test;

public class TrafficAllocParserTest {

    /**
     * Test for method setDataFromTRS of inner class E2EDelayData
     */
    @Test
    public void testSetDataFromTRS()
    {
        //Get all declared class of TrafficAllocParser
        Class[] classlist = TrafficAllocParser.class.getDeclaredClasses();
        // E2EDelayData is a non-static inner class, so an outer instance is needed to build it.
        TrafficAllocParser outer = new TrafficAllocParser();
        try
        {
            for(int i=0;i < classlist.length;i++)
            {
                if(classlist[i].getSimpleName().equals("E2EDelayData"))
                {
                    Class OuterClass = classlist[i];
                    // Get constructor with passing outer class object type
                    Constructor constr = OuterClass.getDeclaredConstructor(TrafficAllocParser.class);
                    constr.setAccessible(true);
                    Object inner = constr.newInstance(outer);
                    //Get method setDataFromTRS
                    Method meth = OuterClass.getDeclaredMethod("setDataFromTRS",byte[].class);
                    meth.setAccessible(true);
                    //Test Data
                    byte[] testData = new byte[]{0x01,0x02,0x03,0x04};
                    //Call method
                    meth.invoke(inner, testData);
                    // Get field myEndBit
                    Field value = OuterClass.getDeclaredField("myEndBit");
                    value.setAccessible(true);
                    //Get value of myEndBit from object inner, which have been modified by previously called method
                    Assert.assertEquals((short)testData[3], (short)value.getShort(inner));
                }
            }
        }
        catch (Exception e)
        {
            // Any reflection failure, including an exception thrown inside setDataFromTRS, is
            // rethrown so that the test fails instead of passing silently.
            throw new RuntimeException(e);
        }
    }

}
