/*
 * Builds the view object for an FQxx BTS object and hands every other object, null included, to
 * the ESMx handler it extends. For an FQxx it takes the superclass's adapted property map and adds
 * a fixed "View State" of "default" and a "Parent Id". It then reads the module identifier through
 * the builder's message lookup. If that identifier is present, it builds an unselected FQxx view
 * object. Otherwise, or if any step throws, it falls back to the superclass's own creation.
 */
package com.nokia.ebts.eem.application.btsdisplay.btsdisplayuimodellistener;

import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.btsdata.FQxx;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.viewframework.userinterface.ObjectTypeEnum;
import com.nokia.ebts.eem.common.viewframework.userinterface.XMLEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.DefaultSelectedStateEnum;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewModelUpdateInterface;
import com.nokia.ebts.eem.common.viewframework.viewmodel.ViewObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class BTSViewFQxxHandler extends BTSViewESMxHandler
{
    public BTSViewFQxxHandler(ViewModelUpdateInterface viewModelReference)
    {
        super(viewModelReference);
    }
    
    /**
     * Takes a builder so message lookups and instance creation can be swapped, as the ESMx tests
     * do with stubs.
     */
    protected BTSViewFQxxHandler(ViewModelUpdateInterface viewModelReference,  BTSViewESMxHandler.BTSViewESMxHandlerBuilderInterface  builderRef)
    {
        super(viewModelReference,builderRef);
    }


    /**
     * @param btsObj
     * @return view object created
     * Special case for FQxx object
     */
    @Override
    public ViewObject createViewObject(BTSObject btsObj)
    {
        ViewObject viewObject = null;
        if ( btsObj instanceof FQxx )
        {
            try
            {
                //Populate the ViewObject properties
                @SuppressWarnings("unchecked")
                LinkedHashMap<String, ArrayList<String>> propertyMap = super.adaptPropertyMap(btsObj);
                ArrayList<String> viewStatepropertyList = new ArrayList<String>();
                viewStatepropertyList.add("default");
                propertyMap.put("View State", viewStatepropertyList);
                ArrayList<String> parentIdPropertyList = new ArrayList<String>();
                parentIdPropertyList.add(btsObj.getParentId());
                propertyMap.put("Parent Id", parentIdPropertyList);
                boolean selectedState = false;
                String objectId = null;
                // The key is the builder's module identifier message. Each map value is a list, so
                // only its first element is used as the id.
                ArrayList<String> modIdentifierList = propertyMap.get(myBuilder.getMessage(ResourceBundleType.MODULE_IDENTIFIER));
                if ( null != modIdentifierList )
                {
                    // An empty list throws here, and the catch below falls back to the superclass.
                    objectId = modIdentifierList.get(0);
                    if ( null != objectId )
                    {
                        boolean mouseOver = false;
                        // Both the selected state and the mouse-over flag start false, to match
                        // DEFAULT_UNSELECTED.
                        viewObject = new ViewObject(ObjectTypeEnum.FQxx, selectedState, objectId, mouseOver, propertyMap, DefaultSelectedStateEnum.DEFAULT_UNSELECTED, btsObj.getParentId());
                    }
                    else
                    {
                        viewObject = super.createViewObject(btsObj);
                    }
                    if ( null != viewObject )
                    {
                        // The level is set to none whether the object came from this class or from
                        // the superclass fallback above.
                        viewObject.setLevel(XMLEnum.none.toString());
                    }   
                }
                else
                {
                    // No level is set on this fallback path.
                    viewObject = super.createViewObject(btsObj);
                }
            }
            catch (Exception ex)
            {
                // The fallback runs before logging, so the caller still gets the superclass
                // result, which may be null.
                viewObject = super.createViewObject(btsObj);
                EMLogger.logError(ex.getStackTrace().toString(), ex);
            }
        }
        else
        {
            viewObject = super.createViewObject(btsObj);
        }
        return viewObject;
    }
}
