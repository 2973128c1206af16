/*
 * Turns a BTS data object into a view object by handing it to one of fifteen per-type handlers.
 * Each constructor gets all handlers once, through initialize, from a builder: either the private
 * default builder or one the caller passes in. createViewObject then picks a handler by the
 * object's runtime type. Hardware units first go through a device-existence check that can end the
 * call early. dispose clears the handler fields, so it belongs after the last createViewObject
 * call.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplaycontrol;

import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewAntPortHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewBCFHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewESMxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFQxxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFRMHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFSIxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewFSMxHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewGPSHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewIRMHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewMHAHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewRETHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSectorGroupHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewSiteHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTREHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRSHandler;
import com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener.BTSViewTRXHandler;
import com.nokia.ebts.eem.common.btsdata.ActiveMHA;
import com.nokia.ebts.eem.common.btsdata.AntennaPort;
import com.nokia.ebts.eem.common.btsdata.BCF;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.ESMx;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.btsdata.FRM;
import com.nokia.ebts.eem.common.btsdata.FSIx;
import com.nokia.ebts.eem.common.btsdata.FSMx;
import com.nokia.ebts.eem.common.btsdata.GPS;
import com.nokia.ebts.eem.common.btsdata.HWUnit;
import com.nokia.ebts.eem.common.btsdata.MHA;
import com.nokia.ebts.eem.common.btsdata.RET;
import com.nokia.ebts.eem.common.btsdata.RRH;
import com.nokia.ebts.eem.common.btsdata.SITE;
import com.nokia.ebts.eem.common.btsdata.Sector;
import com.nokia.ebts.eem.common.btsdata.TRE;
import com.nokia.ebts.eem.common.btsdata.TRS;
import com.nokia.ebts.eem.common.btsdata.TRX;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

/**
 * This class creates objects of type <code>{@link ViewObject ViewObject}</code> according to given BTSObject.
 */
public class BTSViewObjectCreator {
	
	/**
	 * Handler shared by FRM and RRH objects; with the default builder it may be a
	 * BTSViewIRMHandler instead.
	 */
	private BTSViewFRMHandler myViewFRMHandler  = null;
	private BTSViewSiteHandler myViewSiteHandler = null;
	private BTSViewTRXHandler myViewTRXHandler = null;
	private BTSViewAntPortHandler myViewAntPortHandler = null;
	private BTSViewBCFHandler myViewBCFHandler = null;
	private BTSViewESMxHandler myViewESMxHandler = null;
	/**
	 * Declared with the ESMx handler type but holds the builder's FQxx handler, which compiles
	 * only because that handler type is assignable to this one.
	 */
	private BTSViewESMxHandler myViewFQxxHandler = null;
	private BTSViewFSMxHandler myViewFSMxHandler = null;
	private BTSViewFSIxHandler myViewFSIxHandler = null; 
	/**
	 * Filled from the builder getter named for FYGx, which returns the GPS handler.
	 */
	private BTSViewGPSHandler myViewGPSHandler = null;
	private BTSViewMHAHandler myViewMHAHandler = null;
	private BTSViewRETHandler myViewRETHandler = null;
	private BTSViewTREHandler myViewTREHandler = null;
	private BTSViewTRSHandler myViewTRSHandler = null;
	private BTSViewSectorGroupHandler myViewSectorHandler = null;

	/**
	 * Passed unchanged to every builder getter during initialize; this class never assigns it, so
	 * handlers receive its null initializer.
	 */
	private ViewModelUpdateInterface myViewModelReference = null;
	/**
	 * Read only during initialize, so the handlers are fixed for the creator's lifetime once
	 * construction ends.
	 */
	private BTSViewObjectCreatorInterface myBuilder = null;
	
	/**
	 * Default constructor of BTSViewObjectCreator, which initialize its dependencies.
	 */
	public BTSViewObjectCreator() {
		// The default builder is an inner class, so it is created with this instance as its
		// enclosing object, and it must exist before initialize calls its getters.
		myBuilder = new BTSViewObjectCreatorBuilder();
		initialize();		
	}
	/**
	 * Constructor taking the builder that supplies the handler instances.
	 */
	public BTSViewObjectCreator(BTSViewObjectCreatorInterface builder)
	{
		// builder must be non-null, because initialize calls each of its getters right away and
		// keeps whatever handlers they return.
		myBuilder = builder;
		initialize();
	}
	
	/**
	 * Initializes its different object handler instances used to create view objects out of given objects. 
	 */
	private void initialize() {
		// Each handler is fetched exactly once, so the IRM feature check done by the default
		// builder's FRM getter is decided here for the whole life of this creator.
		myViewFRMHandler  = myBuilder.getBTSViewFRMHandlerRef(myViewModelReference);
		myViewSiteHandler =  myBuilder.getBTSViewSiteHandlerRef(myViewModelReference);
		myViewTRXHandler = myBuilder.getBTSViewTRXHandlerRef(myViewModelReference);
		myViewAntPortHandler = myBuilder.getBTSViewAntPortHandlerRef(myViewModelReference);
		myViewBCFHandler = myBuilder.getBTSViewBCFHandlerRef(myViewModelReference);
		myViewESMxHandler = myBuilder.getBTSViewESMxHandlerRef(myViewModelReference);
		myViewFQxxHandler = myBuilder.getBTSViewFQxxHandlerRef(myViewModelReference);
		myViewFSMxHandler = myBuilder.getBTSViewFSMxHandlerRef(myViewModelReference);
		myViewFSIxHandler = myBuilder.getBTSViewFSIxHandlerRef(myViewModelReference);
		myViewGPSHandler = myBuilder.getBTSViewFYGxHandlerRef(myViewModelReference);
		myViewMHAHandler = myBuilder.getBTSViewMHAHandlerRef(myViewModelReference);
		myViewRETHandler = myBuilder.getBTSViewRETHandlerRef(myViewModelReference);		
		myViewTREHandler = myBuilder.getBTSViewTREHandlerRef(myViewModelReference);		
		myViewTRSHandler = myBuilder.getBTSViewTRSHandlerRef(myViewModelReference);		
		myViewSectorHandler = myBuilder.getBTSViewSectorGrpHandlerRef(myViewModelReference);						
	}
	/**
	 * Dispose method, nullify existing references. 
	 */
	public void dispose () {
		// After this, createViewObject throws NullPointerException for any object whose branch
		// reaches a cleared handler, so call it only once the creator is no longer used.
		myViewFRMHandler = null;
		myViewSiteHandler = null;
		myViewTRXHandler = null;
		myViewAntPortHandler = null;
		myViewBCFHandler = null;
		myViewESMxHandler = null;
		myViewGPSHandler = null;
		myViewFSMxHandler = null;
		myViewFSIxHandler = null;
		myViewMHAHandler = null;
		myViewRETHandler = null;
		myViewTREHandler = null;
		myViewTRSHandler = null;
		myViewSectorHandler = null;
	}
	
	/**
	 * Creates a <code>{@link  ViewObject ViewObject}</code> from given <code>{@link  BTSObject BTSObject}</code>.
	 * @param btsObject the BTS object to create a view object for.
	 * @return ViewObject created, else null.
	 */
	public ViewObject createViewObject ( BTSObject btsObject )
	{
		// Stays null unless a handler sets it; a null btsObject fails every instanceof test and
		// ends in the unsupported-type branch, returning null.
		ViewObject viewObject = null;		
		if ( btsObject instanceof HWUnit )
		{
            // GPS is handled before the existence check, so a GPS unit with non-zero device
            // existence still returns the GPS handler's view object from the early exit below.
            if ( btsObject instanceof GPS ) 
            {
            	viewObject = myViewGPSHandler.createViewObject( btsObject );
            }            
			// hardware units without a present device are skipped, except for the listed types
			if ( ( ( HWUnit ) btsObject ).getDeviceExistence() != 0 && !( btsObject instanceof AntennaPort )
					&& !( btsObject instanceof FRM ) && !( btsObject instanceof RRH ) && !( btsObject instanceof ActiveMHA )
					&& !( btsObject instanceof RET ) ) 
			{
				// Reached when device existence is non-zero, which this check treats as not
				// present; for example a hardware unit of none of the five excepted types with
				// existence 1 returns null here (or the GPS result), while an excepted type such
				// as RET goes on to dispatch.
				EMLogger.logInfo( "DeviceExistence of reported Hardware Unit is not OK" );
				return viewObject;
			}
		}
        // Only the first matching branch runs, so order matters when a class is a subtype of more
        // than one listed type; FSMx, FSIx and FQxx are all tested before ESMx.
        if ( btsObject instanceof FSMx )
        {
        	viewObject = myViewFSMxHandler.createViewObject( btsObject );
        }
        else if ( btsObject instanceof FSIx )
        {
        	viewObject = myViewFSIxHandler.createViewObject( btsObject );
        }
        else if (btsObject instanceof FQxx)
        {
        	viewObject = myViewFQxxHandler.createViewObject( btsObject );
        }
		else if ( btsObject instanceof ESMx ) 
		{
			viewObject = myViewESMxHandler.createViewObject( btsObject );
		} 				
		else if ( ( btsObject instanceof FRM ) || (btsObject instanceof RRH) )
		{
			// FRM and RRH go to the same handler, which may be the IRM handler chosen by the
			// default builder.
			viewObject = myViewFRMHandler.createViewObject( btsObject );
		} 
		else if ( btsObject instanceof SITE) 
		{
			viewObject = myViewSiteHandler.createViewObject( btsObject );
		}			
		else if ( btsObject instanceof TRX ) 
		{
			viewObject = myViewTRXHandler.createViewObject( btsObject );
		}
		else if ( btsObject instanceof TRS ) 
		{
			viewObject = myViewTRSHandler.createViewObject( btsObject );
		}
		else if ( btsObject instanceof TRE ) 
		{
			viewObject = myViewTREHandler.createViewObject( btsObject );
		}
		else if ( (btsObject instanceof MHA) || (btsObject instanceof ActiveMHA) ) 
		{
			// Plain and active MHA units share one handler.
			viewObject = myViewMHAHandler.createViewObject( btsObject );
		} 
		else if ( btsObject instanceof RET ) 
		{
			viewObject = myViewRETHandler.createViewObject( btsObject );
		}				
		else if ( btsObject instanceof BCF )
		{ 
			viewObject = myViewBCFHandler.createViewObject( btsObject ); 
		} 
		else if ( btsObject instanceof AntennaPort ) 
		{
			viewObject = myViewAntPortHandler.createViewObject( btsObject );
		}
		else if ( btsObject instanceof Sector )
		{
			viewObject = myViewSectorHandler.createViewObject( btsObject );
		}
		
		else
		{
			// Logged for any type with no branch, including null input; the returned value is null
			// unless the GPS handler already set it above.
			EMLogger.logError("unsupported object type found");
		}
		return viewObject;
	}
	/**
	 * Default builder creating the handler instances; uses the IRM handler when that feature is supported.
	 */
	private class BTSViewObjectCreatorBuilder implements BTSViewObjectCreatorInterface
	{
		
		/**
		 * Asks InstanceCreator about the IRM feature on each call and returns a BTSViewIRMHandler,
		 * which must be a subtype of the FRM handler for this to compile, when it is supported;
		 * otherwise a plain FRM handler.
		 */
		@Override
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.IRM))
			{
				return new BTSViewIRMHandler(viewModelReference);
			}
			return new BTSViewFRMHandler(viewModelReference);
		}

		/**
		 * Like the other getters of this builder, returns a new handler bound to the given
		 * reference on every call, so separate creators built with it never share handler
		 * instances.
		 */
		@Override
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewAntPortHandler(viewModelReference);
		}
		@Override
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewBCFHandler(viewModelReference);
		}

		@Override
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewESMxHandler(viewModelReference);
		}

		@Override
		public BTSViewFQxxHandler getBTSViewFQxxHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewFQxxHandler(viewModelReference);
		}

		@Override
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewMHAHandler(viewModelReference);
		}

		@Override
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewSiteHandler(viewModelReference);
		}

		@Override
		public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewTREHandler(viewModelReference);
		}

		@Override
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewTRSHandler(viewModelReference);
		}

		@Override
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewTRXHandler(viewModelReference);
		}

		@Override
		public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewRETHandler(viewModelReference);
		}

		@Override
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewSectorGroupHandler(viewModelReference);
		}
		@Override
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewFSMxHandler(viewModelReference);
		}
		@Override
		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference) 
		{
			return new BTSViewFSIxHandler(viewModelReference);
		}
		/**
		 * The parameter shadows the outer field of the same name, so the handler gets the argument
		 * passed in, not the enclosing creator's field.
		 */
		@Override
		public BTSViewGPSHandler getBTSViewFYGxHandlerRef(ViewModelUpdateInterface myViewModelReference) 
		{
			return new BTSViewGPSHandler(myViewModelReference);
		}
	}
	
	/**
	 * interface which is having method to inject objects of view handler like viewRET/viewSectors... etc.
	 */
	public interface BTSViewObjectCreatorInterface
	{
		/**
		 * The creator calls each of these getters once during construction with its view model
		 * reference and stores the result, so every implementation must return a handler for each
		 * object family.
		 */
		public BTSViewFRMHandler getBTSViewFRMHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewGPSHandler getBTSViewFYGxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewSiteHandler getBTSViewSiteHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTRXHandler getBTSViewTRXHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTREHandler getBTSViewTREHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewTRSHandler getBTSViewTRSHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewSectorGroupHandler getBTSViewSectorGrpHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewMHAHandler getBTSViewMHAHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewRETHandler getBTSViewRETHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewESMxHandler getBTSViewESMxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewFQxxHandler getBTSViewFQxxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewFSMxHandler getBTSViewFSMxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewFSIxHandler getBTSViewFSIxHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewBCFHandler getBTSViewBCFHandlerRef(ViewModelUpdateInterface viewModelReference);
		public BTSViewAntPortHandler getBTSViewAntPortHandlerRef(ViewModelUpdateInterface viewModelReference);
	}

	
}
