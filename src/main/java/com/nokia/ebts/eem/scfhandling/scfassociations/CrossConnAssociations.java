/*
 * Reads and edits the cross-connection MOs kept in the TRS CM data of an SCF data model, where
 * each MO carries an operation attribute and a list of cross-connection items. Most public methods
 * walk the same chain, from the model to its TRScmData to the MO list, and log an error and do
 * nothing when a link is null. They then pick MOs by operation attribute. Queries return the items
 * or MO they find, and mutators change the model's live lists in place, so callers see the change
 * without writing anything back. The model reference is the only shared state: the constructor
 * sets it, updateSCFInstance swaps it, and every later call works on the model set last.
 */
package com.nokia.ebts.eem.scfhandling.scfassociations;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;

import java.util.ArrayList;

/**
 * <code>CrossConnAssociations</code> class provides the services to read from
 * the SCF Data Model and write to the Data Model for Cross-Connections.
 * 
 */
public class CrossConnAssociations {
	
	/**
	 * To hold the reference of the SCF Data Model to be used in
	 * the Cross-Connection Associations
	 */
	private SCFDataModel myCurrentScfModel=null;
	
	/**
	 * This is the Constructor for the class.
	 * 
	 * @param currentScfModel
	 * 
	 */
	public CrossConnAssociations(SCFDataModel currentScfModel){
		EMLogger.logMethodEntry();
		// The model may be null here. Each lookup checks it and only logs an error, so with a null
		// model reads return empty results and writes do nothing.
		myCurrentScfModel=currentScfModel;
		EMLogger.logMethodExit();
	}
	
	/**
	 * To get an arraylist of the various Cross Connection objects available
	 * in the SCF Data Model of this class
	 * 
	 * @return arraylist of Cross Connections(Cross Connection items)
	 *         available in the SCF Data Model's TRS CM Data
	 */
	public ArrayList getCrossConnections(){
		EMLogger.logMethodEntry();
		// The result is a new list, so a caller may add or remove entries without touching the
		// model. Its entries are the model's own item objects, though, so editing an item edits
		// the model.
		ArrayList crossConnections=new ArrayList();
		
		if(null!=myCurrentScfModel){
			TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
			if(null!=trscmData){
				ArrayList crossConnList=trscmData.getMyCrossConnList();
				if(null!=crossConnList){
					int moListSize=crossConnList.size();
					for(int i=0; i<moListSize; i++){
						CrossConn8kmo mo=(CrossConn8kmo)crossConnList.get(i);
						if(null!=mo){
							// Only MOs marked CREATE, AUTO or EXIST contribute, and any other
							// attribute is skipped. Example: a CREATE MO with 2 items, an AUTO MO
							// with 1, and a third MO with another attribute and 3 items give a
							// result of 3 items, in list order.
							if(mo.getMyOperationAtrb()!=null &&
								(mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.CREATE)||
								mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.AUTO)||
								mo.getMyOperationAtrb().equals(MoAttributeTagOperationValueType.EXIST))){

						    	// Null items inside a chosen MO are logged and left out, so the
						    	// result never holds null.
						    	int size=mo.getMyCrossConn8kItemList().size();
						    	for(int j=0; j<size; j++){
						    		CrossConn8kItem item=(CrossConn8kItem)mo.getMyCrossConn8kItemList().get(j);
						    		if(null!=item){
						    			crossConnections.add(item);
						    		} else {
						    			EMLogger.logError("The Cross Connection Item in the Arraylist is null");
						    		}
						    	}
					    	} else {
					    		EMLogger.logInfo("The MO with AttributeTagOperationValueType "+mo.getMyOperationAtrb()+" is not required.");
					    	}
					    } else {
					    	EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
					    }
					 }
				} else {
					EMLogger.logError("The ArrayList of Cross Connection MO's in the TRScmData is null");
				}
			} else {
				EMLogger.logError("TRScmData in the SCFDataModel is null");
			}
		} else{
			EMLogger.logError("The SCFDataModel available with the Association Class is null");
		}
		EMLogger.logMethodExit();
		// When any link in the chain is null, the empty list is returned rather than null.
		return crossConnections;
	}
	
	/**
	 * Add a CC8kMO to the appropriate section of the SCF Model
	 * @param crossConnMO
	 * @param operation
	 */
	public void setCrossConnections(CrossConn8kmo crossConnMO, MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();
		// Replaces the items of the first MO whose attribute equals operation with copies of
		// crossConnMO's items. Only when no MO matches is crossConnMO itself appended to the MO
		// list, uncopied. The attribute of crossConnMO is never read; operation alone picks the
		// target.
		if(null!=crossConnMO && null!=operation){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList crossConnList=trscmData.getMyCrossConnList();
					if(null!=crossConnList){
						int moListSize=crossConnList.size();
						for(int i=0; i<moListSize; i++){
							CrossConn8kmo mo=(CrossConn8kmo)crossConnList.get(i);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null &&	mo.getMyOperationAtrb().equals(operation)){
									ArrayList list = mo.getMyCrossConn8kItemList();
									ArrayList xconnList = crossConnMO.getMyCrossConn8kItemList();
									// The copies are made before the target list is cleared. This
									// keeps the call working when crossConnMO is the very MO that
									// matched and both lists are one object; clearing first would
									// leave nothing to copy. The model ends up holding new item
									// objects, not the caller's.
									ArrayList clonedList = cloneCrossConnectionList( xconnList);
									// Removing a list from itself empties it but keeps the same
									// list object, which other holders of the MO still reference.
									list.removeAll(list);
									int clonedListSize=clonedList.size();
									for(int j = 0; j<clonedListSize; j++) {
										list.add(clonedList.get(j));
								    }
									return;
								} else {
									EMLogger.logInfo("The attribute of this MO is not the same as that passed in the argument.");
								}
							} else {
								EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
							}
						}
					// Reached only when the loop finds no matching MO, since a match returns
					// early. Example: the list holds CREATE and EXIST MOs and operation is AUTO,
					// so crossConnMO becomes a third MO.
					myCurrentScfModel.getMyTRScmData().getMyCrossConnList().add(crossConnMO);		

					} else {
						EMLogger.logError("The ArrayList of Cross Connection MOs in TRScmData is null");
					}
				} else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			} else{
				EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
			}
		} else{
			EMLogger.logError("The parameter passed is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * To add a Cross Connection item to the MO having the given
	 * operation attribute
	 * @param cc
	 */
	public void addCrossConnection(CrossConn8kItem cc, MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();
		// cc is appended to the item list of the first MO whose attribute equals operation. There
		// is no duplicate check, so adding the same item twice stores it twice. If no MO matches,
		// cc is dropped and only info messages are logged.
		if(null!=cc && null!=operation){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList moList=trscmData.getMyCrossConnList();
					if(null!=moList){
						int moListSize=moList.size();
						for(int i=0; i<moListSize; i++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null &&	mo.getMyOperationAtrb().equals(operation)){
									ArrayList crossConnList = mo.getMyCrossConn8kItemList();
									crossConnList.add(cc);
									return;
								} else {
									EMLogger.logInfo("The "+i+" MO is not required");
								}
							} else {
								EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
							}
						}
					} else {
						EMLogger.logError("The ArrayList of Cross Connection MOs in the TRScmData is null");
					}
				} else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			} else{
				EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
			}
		} else{
			EMLogger.logError("The parameter passed is null");
		}
		
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Returns the first MO whose operation attribute equals operation, as the model's live object.
	 * It returns null when none matches or when a link in the chain is null.
	 */
	public CrossConn8kmo getCrossConnections(MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();
		CrossConn8kmo crossConnMO=null;
		if(null!=operation){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList crossConnList=trscmData.getMyCrossConnList();
					if(null!=crossConnList){
						int size=crossConnList.size();
						for(int i=0; i<size; i++){
							CrossConn8kmo mo=(CrossConn8kmo)crossConnList.get(i);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null && mo.getMyOperationAtrb().equals(operation)){
									crossConnMO=mo;
									return crossConnMO;
								} else {
									EMLogger.logInfo("The "+i+" MO is not required");
								}
							} else {
								EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
							}
						}
					} else {
						EMLogger.logError("The ArrayList of Cross Connection MOs in the TRScmData is null");
					}
				} else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			} else{
				EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
			}
		} else{
			EMLogger.logError("The parameter passed is null");
		}
		EMLogger.logMethodExit();
		return crossConnMO;
	}
	
	/**
	 * Empties the item list of every non-null MO, whatever its attribute. The MOs themselves stay
	 * in the list, now with no items.
	 */
	public void removeCrossConnections(){
		EMLogger.logMethodEntry();
		if(null!=myCurrentScfModel){
			TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
			if(null!=trscmData){
				ArrayList moList=trscmData.getMyCrossConnList();
				if(null!=moList){
					for(int i=0; i<moList.size(); i++){
						CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);
						if(null!=mo){
							ArrayList crossConnList = mo.getMyCrossConn8kItemList();
							// Clearing in place keeps each MO's list object, so an MO handed out
							// earlier by getCrossConnections(operation) now shows the empty list.
							crossConnList.removeAll(crossConnList);
						} else {
							EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
						}
					}
				} else {
					EMLogger.logError("The ArrayList of Cross Connection MOs in the TRScmData is null");
				}
			} else{
				EMLogger.logError("TRScmData in the SCFDataModel is null");
			}
		} else{
			EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * Looks in MOs whose attribute equals operation and scans their items in order, removing the
	 * first item for which cc.isSame returns true and then stopping. If an MO has no such item,
	 * the search goes on to the next MO with the same attribute.
	 */
	public void removeCrossConnection(CrossConn8kItem cc, MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();
		if(null!=cc && null!=operation){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList moList=trscmData.getMyCrossConnList();
					if(null!=moList){
						int size=moList.size();
						for(int i=0; i<size; i++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null &&	mo.getMyOperationAtrb().equals(operation)){
									ArrayList itemList=mo.getMyCrossConn8kItemList();
									int itemListSize=itemList.size();
									for(int j=0; j < itemListSize; j++){
										CrossConn8kItem item=(CrossConn8kItem)itemList.get(j);
										if(cc.isSame(item)){
											// The index removed is the one isSame matched. The
											// immediate return keeps the loop from reading further
											// in a list that has just shrunk by one.
											mo.getMyCrossConn8kItemList().remove(j);
											return;
										}
										else{
											EMLogger.logInfo("The "+j+" Cross Connection Item in the Arraylist is not to be removed");
										}
									}
								} else {
									EMLogger.logInfo("The attribute of "+i+" MO is not the same as that passed in the argument");
								}
							} else {
								EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
							}
						}
					} else {
						EMLogger.logError("The ArrayList of Cross Connection MOs in the TRScmData is null");
					}
				} else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			} else{
				EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
			}
		} else{
			EMLogger.logError("The parameter passed is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Clears the items of only the first MO whose attribute equals operation; later MOs with the
	 * same attribute keep their items.
	 */
	public void removeCrossConnections(MoAttributeTagOperationValueType operation){
		EMLogger.logMethodEntry();
		if(null!=operation){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList moList=trscmData.getMyCrossConnList();
					if(null!=moList){
						int moListSize=moList.size();
						for(int i=0; i<moListSize; i++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null && mo.getMyOperationAtrb().equals(operation)){
									ArrayList crossConnList = mo.getMyCrossConn8kItemList();
									crossConnList.removeAll(crossConnList);
									return;
								} else {
									EMLogger.logInfo("The attribute of this MO is not the same as that passed in the argument");
								}
							} else {
								EMLogger.logError("The "+i+" MO in the CrossConnectionList of TRScmData is null");
							}
						}
					} else {
						EMLogger.logError("The ArrayList of Cross Connection MOs in the TRScmData is null");
					}
				} else{
					EMLogger.logError("TRScmData in the SCFDataModel is null");
				}
			} else{
				EMLogger.logError("The instance of SCFDataModel available with the Association Class is null");
			}
		} else{
			EMLogger.logError("The parameter passed is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	
	
	/** To update the instance of the SCFModelDataClass
	 * 
	 * @param latestScfModel
	 */
	public void updateSCFInstance(SCFDataModel latestScfModel){
		EMLogger.logMethodEntry();
		// No null check is made here; a null model makes later lookups log errors and do nothing.
		myCurrentScfModel=latestScfModel;
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Moving the Cross-Connections from one (source) Operation Attribute section(Create, Auto, Exist,Delete) 
	 * in the TRS CM Data to others(dest)
	 * @param source - The Operation Attribute of the source where to move the Cross-Connections from
	 * @param dest - The Operation Attribute of the destination where to move the Cross-Connections to
	 */
	public void moveCrossConnection(MoAttributeTagOperationValueType source, MoAttributeTagOperationValueType dest){
		EMLogger.logMethodEntry();
		// Holds the items collected from every source MO between draining the sources and filling
		// the destinations.
		ArrayList sourceArrayList= new ArrayList();
		
		if(null!=source && null!=dest){
			if(null!=myCurrentScfModel){
				TRScmData trscmData=myCurrentScfModel.getMyTRScmData();
				if(null!=trscmData){
					ArrayList moList=trscmData.getMyCrossConnList();
					if(null!=moList){
						int moListSize=moList.size();
						// The source MOs are left untouched when no MO holds the dest operation.
						boolean destFound=false;
						// This first pass only checks that a destination exists, so items are
						// never drained from a source when they have nowhere to go.
						for(int i=0; i<moListSize; i++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);
							// Attributes are matched with == here and in both passes below, while
							// the other methods use equals.
							if(null!=mo && mo.getMyOperationAtrb()==dest){
								destFound=true;
							}
						}
						if(!destFound){
							EMLogger.logError("No MO in the MoList in TRScmData has the destination Operation Attribute");
							EMLogger.logMethodExit();
							return;
						}
						// Every MO with the source attribute is drained, not just the first, in
						// list order. Example: source CREATE holds [a, b] and dest EXIST holds
						// [c]; after the call CREATE is empty and EXIST holds [c, a, b].
						for(int i=0; i<moListSize; i++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(i);				
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null && mo.getMyOperationAtrb()==source){
									ArrayList sourceList = mo.getMyCrossConn8kItemList();
									int sourceListSize=sourceList.size();
									for(int j=0; j<sourceListSize; j++){
										sourceArrayList.add(sourceList.get(j));
									}
							    	// If source and dest are the same attribute, the MO is drained
							    	// here and refilled below in the same order, losing only null
							    	// items.
							    	sourceList.removeAll(sourceList);
								} else {
									EMLogger.logInfo("Operation Attribute of this MO is different from that of source");
								}
							} else {
								EMLogger.logError(i+" MO in the MoList in TRScmData is null");
							}
						 }
						// Each MO with the destination attribute receives the whole collected
						// list, so with two such MOs the same item objects end up in both.
						for(int j=0; j<moListSize; j++){
							CrossConn8kmo mo=(CrossConn8kmo)moList.get(j);
							if(null!=mo){
								if(mo.getMyOperationAtrb()!=null && mo.getMyOperationAtrb()==dest){
									ArrayList destlist = mo.getMyCrossConn8kItemList();
									int sourceArrayListSize=sourceArrayList.size();
									for(int k=0; k<sourceArrayListSize; k++){
										CrossConn8kItem item=(CrossConn8kItem)sourceArrayList.get(k);
										// Null items are skipped here after their source list was
										// already cleared, so they leave the model.
										if(null!=item){
											destlist.add(item);
										}else{
											EMLogger.logError("The Cross Connection Item is null");
										}
									}
							    } else {
							    	EMLogger.logInfo("Operation Attribute of this MO is different from that of destination MO");
							    }
							} else {
								EMLogger.logError(j+" MO in the MoList in TRScmData is null");
							}
						 }
					} else {
						EMLogger.logError("MoList in TRScmData is null");
					}
				} else {
					EMLogger.logError("TRScmData of SCFModel is null");
				}
			} else {
				EMLogger.logError("Instance of SCFModel is null");
			}
		} else {
			EMLogger.logError("Null parameter passed");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * Removing a single instance of Cross-Connection item from the list of Cross-Connection MO
	 * 
	 * @param mo - The CrossConn8kmo of which Cross-Connection Item has to be removed
	 * @param item - The CCItem in the MO to remove
	 */
	public void removeCrossConnection(CrossConn8kmo mo, CrossConn8kItem item){
		EMLogger.logMethodEntry();
		ArrayList sourceArrayList= new ArrayList();
		
		if(null!=mo && null!=item){
			sourceArrayList = mo.getMyCrossConn8kItemList();
			if(sourceArrayList != null){
				// contains and remove both match with the list's equals, and remove deletes only
				// the first equal entry. The current model is not consulted, so the MO need not
				// belong to it.
				if(sourceArrayList.contains(item)){
					sourceArrayList.remove(item);
				} else {
					EMLogger.logError("Trying to remove a Cross Connection that does not exist");
				}
		    } else {
		    	EMLogger.logInfo("The Cross Connection list in the MO is null");
		    }
		} else {
			EMLogger.logError("The argument passed is null");
		}
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method is being used to create clones of the Cross Connection Items
	 */
	private ArrayList cloneCrossConnectionList( ArrayList crossConnections) {
		// Returns a new list of the same length and order, with each element replaced by the copy
		// made in cloneCrossConnection.
		ArrayList arrClonedCrossConnections = new ArrayList();
		EMLogger.logInfo("Creating Clone of Cross Connection Items:" + crossConnections);
		int maxCrossConnectionNum = crossConnections.size( );
		for( int index = 0; index < maxCrossConnectionNum; index++) {
			CrossConn8kItem crossConn = (CrossConn8kItem) crossConnections.get( index);
			arrClonedCrossConnections.add( cloneCrossConnection( crossConn));
		}
		EMLogger.logInfo("Cloned Cross Connection Items:" + arrClonedCrossConnections);
		return arrClonedCrossConnections;
	}

	
	/**
	 * Builds a new CrossConn8kItem and copies the granularity, label, type, masking, condition,
	 * and first, second and protecting TP fields through their getter and setter pairs. Any field
	 * of CrossConn8kItem without a pair here keeps whatever a new item starts with.
	 */
	private CrossConn8kItem cloneCrossConnection( CrossConn8kItem crossConn) {
		CrossConn8kItem clonedCrossConn = new CrossConn8kItem();
		clonedCrossConn.setCcGranularity( crossConn.getCcGranularity( ));
		clonedCrossConn.setCcLabel( crossConn.getCcLabel( ));
		clonedCrossConn.setCcType( crossConn.getCcType( ));
		clonedCrossConn.setFirstTPConnectionUnit_E0_Bit( crossConn.getFirstTPConnectionUnit_E0_Bit( ));
		clonedCrossConn.setFirstTPConnectionUnit_E0_TS( crossConn.getFirstTPConnectionUnit_E0_TS( ));
		clonedCrossConn.setFirstTPSB( crossConn.getFirstTPSB( ));
		
		clonedCrossConn.setMaskingType( crossConn.getMaskingType( ));
		clonedCrossConn.setMaskingBit( crossConn.getMaskingBit( ));
		clonedCrossConn.setSecondTPConnectionUnit_E0_Bit( crossConn.getSecondTPConnectionUnit_E0_Bit( ));
		clonedCrossConn.setSecondTPConnectionUnit_E0_TS( crossConn.getSecondTPConnectionUnit_E0_TS( ));
		clonedCrossConn.setSecondTPSB( crossConn.getSecondTPSB( ));
		
		clonedCrossConn.setProtectingTPSB( crossConn.getProtectingTPSB( ));
		clonedCrossConn.setProtectingTPConnectionUnit_E0_Bit( crossConn.getProtectingTPConnectionUnit_E0_Bit( ));
		clonedCrossConn.setProtectingTPConnectionUnit_E0_TS( crossConn.getProtectingTPConnectionUnit_E0_TS( ));
		clonedCrossConn.setConditionType( crossConn.getConditionType( ));
		clonedCrossConn.setConditionFirstTPSB( crossConn.getConditionFirstTPSB( ));
		
		clonedCrossConn.setConditionFirstTPBit( crossConn.getConditionFirstTPBit( ));
		clonedCrossConn.setConditionFirstTPTS( crossConn.getConditionFirstTPTS( ));
		clonedCrossConn.setConditionSecondTPSB( crossConn.getConditionSecondTPSB( ));
		clonedCrossConn.setConditionSecondTPBit( crossConn.getConditionSecondTPBit( ));
		clonedCrossConn.setConditionSecondTPTS( crossConn.getConditionSecondTPTS( ));

		return clonedCrossConn;
	}


}
