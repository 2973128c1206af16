/*
 * Parameterized JUnit test that checks which BeanGenerator class BeanModelUpdater picks for a
 * given MIV. For each row it puts a Mockito mock into ObjectModel's static field theObjectModel
 * and stubs getMIVVersion to return the row's MIV. It then builds an updater and reads the private
 * myBeanGenerator field by reflection to compare its exact class. The mock stays in the static
 * field after each run and is overwritten by the next row.
 */
package com.nokia.ebts.eem.common.xmlgenerationframework;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX42MP1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP1;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1EP3;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1PP1_2;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_2;
import com.nokia.ebts.eem.common.btsdata.MIV;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.Assert;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.Parameterized;
import org.mockito.Mockito;
import java.util.Arrays;

@RunWith(value = Parameterized.class)
public class BeanModelUpdaterParameterizedTest {

	MIV miv;
	Class className;
	
	@Parameterized.Parameters
	public static Collection listMIV(){
		// Each row is an MIV and the generator class expected for it. For example, MIV(6, 6) and
		// MIV(6, 7) both expect BeanGeneratorEX5_1EP1, while MIV(6, 61) between them expects
		// BeanGeneratorEX5_1PP1_2.
		return Arrays.asList(new Object[][]{
			{new MIV(5, 6), BeanGenerator.class},	
			{new MIV(5, 7), BeanGeneratorEX42MP1.class},			
			{new MIV(6, 4), BeanGeneratorEX42MP1.class},			
			{new MIV(6, 5), BeanGeneratorEX5_1.class},			
			{new MIV(6, 51), BeanGeneratorEX5_1.class},
			{new MIV(6, 6), BeanGeneratorEX5_1EP1.class},
			{new MIV(6, 61), BeanGeneratorEX5_1PP1_2.class},			
			{new MIV(6, 7), BeanGeneratorEX5_1EP1.class},			
			{new MIV(6, 71), BeanGeneratorEX5_1EP3.class},			
			{new MIV(6, 8), BeanGeneratorEX5_2.class}});
	}
		
	
	public BeanModelUpdaterParameterizedTest (MIV miv, Class className){
		this.miv = miv;	
		this.className = className;
	}
	
	@Test
	public void test(){
		
		ObjectModel objectModelMock = Mockito.mock(ObjectModel.class);
		// Version and platform are the same for every row, so only the mocked MIV varies between
		// runs.
		InstanceCreator.setMivVersion(5.6f);
		InstanceCreator.setPlatform("EP");
		
		try{						
			
			Field field = ObjectModel.class.getDeclaredField("theObjectModel");
			field.setAccessible(true);
			// A null target works only because theObjectModel is static.
			field.set(null, objectModelMock);
			
			Mockito.when(objectModelMock.getMIVVersion()).thenReturn(miv);
			// Passing a null model is fine here because the constructor only stores it and the
			// test never calls addBeanToModel.
			BeanModelUpdater beanModel = new BeanModelUpdater(null);
			
			
			
			field = BeanModelUpdater.class.getDeclaredField("myBeanGenerator");				
			field.setAccessible(true);
			
			// Uses exact class equality, so a subclass of the expected generator fails the row.
			Assert.assertTrue("", field.get(beanModel).getClass().equals(className));			
									
		}
		catch(Exception e){
			// Any exception, including a renamed private field breaking the reflection, is logged
			// and turned into a test failure.
			EMLogger.logError(e.getStackTrace().toString(), e);
			Assert.fail("Exception !!!");			
		}	
	}	
}
