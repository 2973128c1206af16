/*
 * Picks, for a given BTSObject, the PropertiesUpdator that filters its display properties, by
 * testing the object's runtime type against a fixed chain of classes and asking a builder for the
 * matching updater. The builder is either the inner default, which builds each updater with this
 * creator's launching mode, or one handed to the second constructor, such as a mock in tests.
 * Sectors also branch on the launching mode: EP gets one updater, and ME, FC and GF share another.
 * Any type not in the chain falls through to the plain PropertiesUpdator.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.EXxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;

public class PropertiesUpdatorCreator {

	/**
	 * Source of every updater returned by getPropertiesUpdator; the default inner builder reads
	 * myLaunchingModeBTSType from this outer instance.
	 */
	private PropertiesUpdatorCreatorBuilderInterface myBuilder;
	
	/**
	 * Used in two places: the Sector branch compares it, and the default builder passes it into
	 * each updater it constructs.
	 */
	private LaunchingModeBTSType myLaunchingModeBTSType;
	
	
	
	public PropertiesUpdatorCreator(LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = new PropertiesUpdatorCreatorBuilder();
		myLaunchingModeBTSType = launchingModeBTSType;
	}
	
	/**
	 * Lets a caller supply its own builder; the launching mode given here still drives the Sector
	 * branch.
	 */
	public PropertiesUpdatorCreator(PropertiesUpdatorCreatorBuilderInterface builder, LaunchingModeBTSType launchingModeBTSType) {
		myBuilder = builder;
		myLaunchingModeBTSType = launchingModeBTSType;
	}



	



	/**
	* <code>getPropertiesUpdator</code> is the method to get the Specific Properties Updator based on BTSObject data.
	* 
	* @param btsObject
	* 
	* @return propertiesUpdator which extends PropertiesUpdator
	*/
	public PropertiesUpdator getPropertiesUpdator(BTSObject btsObject)
	{
		// Stays null only when a Sector meets a launching mode other than EP, ME, FC or GF,
		// because no builder call is made in that case.
		PropertiesUpdator propertiesUpdator = null;
		
		// The checks run top to bottom and the first match wins, so a type that passes more than
		// one instanceof test gets the updater of the earliest branch.
		if (btsObject instanceof FSMx) {
			
			propertiesUpdator = myBuilder.getFSMxPropertiesUpdator();
			
		} else if (btsObject instanceof FSIx) {
			
			propertiesUpdator = myBuilder.getFSIxPropertiesUpdator();
			
		} else if (btsObject instanceof ESMx) {
			
			propertiesUpdator = myBuilder.getESMxPropertiesUpdator();
			
		} else if (btsObject instanceof EXxx) {
			
			propertiesUpdator = myBuilder.getEXxxPropertiesUpdator();
				
		} else if (btsObject instanceof Sector) {
			
			// Modes are compared by their string form; the getter is called on
			// myLaunchingModeBTSType, so a null mode throws NullPointerException here, but only
			// for Sector objects.
			if (LaunchingModeBTSType.EP.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString())){
				
				propertiesUpdator = myBuilder.getEPSectorPropertiesUpdator();
				
			} else if (LaunchingModeBTSType.ME.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString()) || 
					LaunchingModeBTSType.FC.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString()) || 
					LaunchingModeBTSType.GF.getLaunchingModeBTSTypeString().equals(myLaunchingModeBTSType.getLaunchingModeBTSTypeString())) {
				
				// ME, FC and GF share the same sector updater.
				propertiesUpdator = myBuilder.getMESectorPropertiesUpdator();
			}
			
		} else if (btsObject instanceof TRX) {
			
			propertiesUpdator = myBuilder.getTRXPropertiesUpdator();
			
		} else if (btsObject instanceof RET) {
			
			propertiesUpdator = myBuilder.getRETPropertiesUpdator();
			
		} else if (btsObject instanceof ActiveMHA) {
			
			propertiesUpdator = myBuilder.getActiveMHAPropertiesUpdator();
			
		} else if (btsObject instanceof AntennaPort) {
			
			propertiesUpdator = myBuilder.getAntennaPortPropertiesUpdator();
			
		} else if (btsObject instanceof BCF) {
			
			propertiesUpdator = myBuilder.getBCFPropertiesUpdator();
			
		} else if (btsObject instanceof RRH || btsObject instanceof FRM) {
			
			// RRH and FRM objects both map to the single radio module updater.
			propertiesUpdator = myBuilder.getRadioModulePropertiesUpdator();
			
		} else if (btsObject instanceof GPS) {
			
			// GPS objects use the FYGx accessor, which the default builder fills with a
			// GPSPropertiesUpdator.
			propertiesUpdator = myBuilder.getFYGxPropertiesUpdator();
			
		} else {
			
			// Fallback for every other BTSObject: the base updater, which keeps only properties
			// whose orientation entry passes the MIV check.
			propertiesUpdator = myBuilder.getPropertiesUpdator();
		}
		
		return propertiesUpdator;
		
	}
		
	/**
	 * 
	 * <code>PropertiesUpdatorCreatorBuilderInterface</code> is interface to PropertiesUpdatorCreatorBuilder class
	 *
	 */
	public interface PropertiesUpdatorCreatorBuilderInterface {

			/**
			 * One accessor per branch of getPropertiesUpdator; getFYGxPropertiesUpdator and
			 * getPropertiesUpdator declare the base type, and the rest declare their concrete
			 * updater class.
			 */
			public FSMxPropertiesUpdator getFSMxPropertiesUpdator();
			public PropertiesUpdator getFYGxPropertiesUpdator();
			public FSIxPropertiesUpdator getFSIxPropertiesUpdator();
			public ESMxPropertiesUpdator getESMxPropertiesUpdator();
			public EXxxPropertiesUpdator getEXxxPropertiesUpdator();
			public EPSectorPropertiesUpdator getEPSectorPropertiesUpdator();
			public MESectorPropertiesUpdator getMESectorPropertiesUpdator();
			public TRXPropertiesUpdator getTRXPropertiesUpdator();
			public RETPropertiesUpdator getRETPropertiesUpdator();
			public ActiveMHAPropertiesUpdator getActiveMHAPropertiesUpdator();
			public AntennaPortPropertiesUpdator getAntennaPortPropertiesUpdator();
			public PropertiesUpdator getPropertiesUpdator();
			public BCFPropertiesUpdator getBCFPropertiesUpdator();
			public RadioModulePropertiesUpdator getRadioModulePropertiesUpdator();
	}

	
	/**
	 * 
	 *<code>PropertiesUpdatorCreatorBuilder</code> is internal type which implements the {@link PropertiesUpdatorCreatorBuilderInterface}
	 * with only external accessor methods.
	 *
	 */
	private class PropertiesUpdatorCreatorBuilder implements PropertiesUpdatorCreatorBuilderInterface {

		/**
		 * Each accessor of the default builder constructs a new updater on every call, so no
		 * updater instance is shared between calls to getPropertiesUpdator.
		 */
		@Override
		public ESMxPropertiesUpdator getESMxPropertiesUpdator() {
			return new ESMxPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public FSMxPropertiesUpdator getFSMxPropertiesUpdator() {
			return new FSMxPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public FSIxPropertiesUpdator getFSIxPropertiesUpdator() {
			return new FSIxPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public EXxxPropertiesUpdator getEXxxPropertiesUpdator() {
			return new EXxxPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public EPSectorPropertiesUpdator getEPSectorPropertiesUpdator() {
			return new EPSectorPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public MESectorPropertiesUpdator getMESectorPropertiesUpdator() {
			return new MESectorPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public TRXPropertiesUpdator getTRXPropertiesUpdator() {
			return new TRXPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public RETPropertiesUpdator getRETPropertiesUpdator() {
			return new RETPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public ActiveMHAPropertiesUpdator getActiveMHAPropertiesUpdator() {
			return new ActiveMHAPropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public AntennaPortPropertiesUpdator getAntennaPortPropertiesUpdator() {
			return new AntennaPortPropertiesUpdator(myLaunchingModeBTSType);
		}
		
		@Override
		public PropertiesUpdator getPropertiesUpdator() {
			// The base updater creates its own inner builder, which supplies its
			// PropertiesOrientation.
			return new PropertiesUpdator(myLaunchingModeBTSType);
		}
		
		@Override
		public BCFPropertiesUpdator getBCFPropertiesUpdator() {
			return new BCFPropertiesUpdator(myLaunchingModeBTSType);
		}
		
		@Override
		public RadioModulePropertiesUpdator getRadioModulePropertiesUpdator() {
			return new RadioModulePropertiesUpdator(myLaunchingModeBTSType);
		}

		@Override
		public PropertiesUpdator getFYGxPropertiesUpdator() {
			// Returned under the base type, so callers see only the PropertiesUpdator API.
			return new GPSPropertiesUpdator(myLaunchingModeBTSType);
		}
		
	}

	
}
