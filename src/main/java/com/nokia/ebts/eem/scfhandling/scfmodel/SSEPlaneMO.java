/*
 * Holds one SSE plane managed object: a list of SSEPlane records plus the MO attributes inherited
 * from Attribute. The constructor marks a new object as a CREATE operation; the list is then
 * attached through setMySSEPlaneList. copy builds a new object whose list holds element-by-element
 * copies and whose MO attributes are taken from the source. The three unknown-RAML lists start
 * null and are created on first add, so their getters return null until then.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmissionnew.sseplane.model.data.SSEPlane;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameterList;

import java.util.ArrayList;
import java.util.List;

/**
 * SSEPlane moc (MO)  to represent SSE PLANE
 *
 */
public class SSEPlaneMO extends Attribute implements MOBase{
    //==================CONSTRUCTOR=====================
    
    public SSEPlaneMO(){
        setDefaultVersion("EX4.1");
        setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
    }
   /**
    * Stays null until setMySSEPlaneList is called, and getSSEPlaneList returns it as is.
    */
   private List<SSEPlane>  mySSEPlaneList = null;
   
    public List<SSEPlane> getSSEPlaneList() {
        return mySSEPlaneList;
    }

    public void setMySSEPlaneList(List<SSEPlane>  SSEPlaneList) {
        EMLogger.logMethodEntry();
        // Keeps the caller's list by reference, so later changes to that list show through this
        // object.
        this.mySSEPlaneList = SSEPlaneList;
        EMLogger.logMethodExit();
    }
    /**
     * This method creates a deep copy of SSEPlaneList
     *
     * @return List<SSEPlane>
     */
    private List<SSEPlane>  copySSEPlaneList(){
        EMLogger.logMethodEntry();
        // Always returns a non-null list: a null source list gives an empty one, so a copied MO
        // never has a null list.
        List<SSEPlane> copyofSSEPlaneList = new ArrayList<SSEPlane>();
        if(this.mySSEPlaneList != null){
            for(int i = 0; i < this.mySSEPlaneList.size(); i++){
                // Since i equals the current size, add(i, ...) appends, keeping source order; each
                // element's own copy() is used.
                copyofSSEPlaneList.add (i,this.mySSEPlaneList.get(i).copy());
            }
        }
        EMLogger.logMethodExit();
        return copyofSSEPlaneList;
    }
    /**
     * This method provides a deep Copy of SSEPlaneMO
     *
     * @return SSEPlaneMO
     */
    public SSEPlaneMO  copy(){
        EMLogger.logMethodEntry();
        SSEPlaneMO copySSEPlaneMo = new SSEPlaneMO();
        // The copied list is set before the attributes; the attribute calls below replace the
        // CREATE operation set by the constructor with the source's operation.
        copySSEPlaneMo.setMySSEPlaneList(copySSEPlaneList());
        //attribute copy
        copySSEPlaneMo.setMyClassAtrb(getMyClassAtrb());
        copySSEPlaneMo.setMyDistNameAtrb(getMyDistNameAtrb());
        copySSEPlaneMo.setMyIdAtrb(getMyIdAtrb());
        copySSEPlaneMo.setMyOperationAtrb(getMyOperationAtrb());
        copySSEPlaneMo.setMyTimestampAtrb(getMyTimestampAtrb());
        copySSEPlaneMo.setMyVendorAtrb(getMyVendorAtrb());
        copySSEPlaneMo.setMyVersionAtrb(getMyVersionAtrb());
        
        EMLogger.logMethodExit();
        return copySSEPlaneMo;
    }

    /**
     * Storing the raml objects which are not recognized by SF Handling ALD EM and need to be written back to AW file
     */
    private java.util.ArrayList<RAMLParameterList> unKnParamListArray  = null;
    private java.util.ArrayList<RAMLParameter> unKnParamArray          = null;
    private java.util.ArrayList<RAMLItemList> unKnItemListArray        = null;

    @Override
    public ArrayList<RAMLParameterList> getUnKnParamList(){
        return unKnParamListArray;
    }
    @Override
    public void setUnKnParamList(RAMLParameterList unKnParamList){
        // The list is made on the first add; each call appends, keeping duplicates.
        if(unKnParamListArray == null){
            unKnParamListArray = new ArrayList<RAMLParameterList>();
        }
        unKnParamListArray.add(unKnParamList);
    }

    @Override
    public ArrayList<RAMLParameter> getUnKnParameter(){
        return unKnParamArray;
    }
    @Override
    public void setUnKnParameter(RAMLParameter unKnParameter){
        if(unKnParamArray == null){
            unKnParamArray = new ArrayList<RAMLParameter>();
        }
        unKnParamArray.add(unKnParameter);
    }
    @Override
    public java.util.ArrayList<com.nokia.ebts.eem.scfhandling.raml.RAMLItemList> getUnKnItemList(){
        return unKnItemListArray;
    }
    @Override
    public void setUnKnItemList(RAMLItemList unKnItemList){
        if(unKnItemListArray == null){
            unKnItemListArray = new ArrayList<RAMLItemList>();
        }
        unKnItemListArray.add(unKnItemList);
    }

}
