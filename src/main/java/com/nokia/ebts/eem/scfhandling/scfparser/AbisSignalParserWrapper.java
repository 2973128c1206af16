/*
 * Keeps only the managed objects of a RAMLCMData whose class string matches the ABISM, ABIST, UNIT
 * or TRENE class from MOClassMaxSixCharlen, and rebuilds each one into a freshly created
 * RAMLManagedObject. It then passes the rebuilt data to AbisSignalsParser.populateAbisSignals with
 * the launching mode fixed to ME. Each class has its own converter, which always calls
 * headerConvertor first and then copies that class's top-level parameters and/or named item lists.
 * The copies use new parameter, item and list objects, but each value is passed on exactly as
 * getValue returns it. The parser comes from an AbisSignalParserWrapperBuilder, which is the inner
 * class by default or a caller-supplied instance.
 */
package com.nokia.ebts.eem.scfhandling.scfparser;

import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ListNamesType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassMaxSixCharlen;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModifiedSCFRowModel;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.validation.ParserValidationsFactory;
import com.nokia.ebts.eem.scfhandling.raml.RAMLCMData;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItem;
import com.nokia.ebts.eem.scfhandling.raml.RAMLItemList;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;
import com.nokia.ebts.eem.scfhandling.raml.RAMLParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * This class is used to convert a new RAML object
 * to old RAML object
 */
public class AbisSignalParserWrapper {
	/** AbisSignalParserWrapperBuilder object */
	private AbisSignalParserWrapperBuilder myBuilder = null;

	/**
	 * Constructor creates new instance of AbisSignalParserWrapperBuilder
	 */
	public AbisSignalParserWrapper() {
		// The default builder hands out a newly constructed AbisSignalsParser on every
		// getAbisSignalParserRef call, so this wrapper keeps no parser between calls.
		this.myBuilder = new AbisSignalParserWrapperBuilder();
	}

	/**
	 * Constructor
	 * @param  abisSignalParserWrapperBuilder
	 */
	public AbisSignalParserWrapper(
	                               AbisSignalParserWrapperBuilder abisSignalParserWrapperBuilder) {
		// The injected builder is used as given; if it is null, populateAbisSignals throws a
		// NullPointerException when it asks for the parser.
		this.myBuilder = abisSignalParserWrapperBuilder;
	}	

	/**
	 * This method used to populate Abis signals by calling
	 * AbisSignalsParser class populateAbisSignals method.
	 * 
	 * @param  ramlCMData
	 * @param  trsCmData
	 * @param  modifiedSCFRowList
	 * @param  modeType
	 * @param  validationType
	 * @param  piuType
	 * @return ArrayList<String>
	 * @exception throws EMException
	 */
	public ArrayList<String> populateAbisSignals(
	                                             RAMLCMData ramlCMData,
	                                             TRScmData trsCmData,
	                                             Vector<ModifiedSCFRowModel> modifiedSCFRowList,
	                                             ModeType modeType,
	                                             ValidationType validationType,
	                                             PIUType piuType)
	                                                             throws EMException {
		// The parser is fetched per call, so with the default builder no parser state carries from
		// one populateAbisSignals call into the next.
		AbisSignalsParser abisSignalParser = myBuilder.getAbisSignalParserRef();

		// Conversion runs before parsing, so the parser only ever sees managed objects of the four
		// handled classes; every other managed object in the input is left out.
		com.nokia.ebts.eem.scfhandling.raml.RAMLCMData convertedRAMLCMData = ramlCMDataConvertor(ramlCMData);

		// All caller arguments pass through unchanged except the launching mode, which is fixed to
		// ME here and is not a parameter of this method.
		ArrayList<String> abisSignalsParserRes = abisSignalParser
		                                                         .populateAbisSignals(
		                                                                              convertedRAMLCMData,
		                                                                              trsCmData,
		                                                                              modifiedSCFRowList,
		                                                                              modeType,
		                                                                              validationType,
		                                                                              LaunchingModeBTSType.ME,
		                                                                              piuType);

		// The parser's list is returned as is, and any EMException it throws propagates to the
		// caller untouched.
		return abisSignalsParserRes;
	}

	/**
	 * This method used to convert new RAML object to old RAML object.
	 * @param ramlCMData
	 */
	private com.nokia.ebts.eem.scfhandling.raml.RAMLCMData ramlCMDataConvertor(
	                                                                           RAMLCMData ramlCMData) {
		// Supplies the four class strings that each managed object's class is compared against
		// below.
		MOClassMaxSixCharlen moClassTypeObj = new MOClassMaxSixCharlen();

		com.nokia.ebts.eem.scfhandling.raml.RAMLCMData modifiedRamlCMData = new com.nokia.ebts.eem.scfhandling.raml.RAMLCMData();

		// The input and its MO list must be non-null; an empty list yields an empty result rather
		// than an error.
		List<RAMLManagedObject> ramlMOList = ramlCMData.getMOs();

		int moSize = ramlMOList.size();

		// The index loop keeps the input order, so converted managed objects appear in the result
		// in the same relative order as in the source.
		for (int i = 0; i < moSize; i++) {
			RAMLManagedObject ramlMO = ramlMOList.get(i);

			// The comparison is an exact, case-sensitive String.equals, and the first matching
			// branch wins. A managed object matching none of the four classes falls through with
			// no else branch and is dropped without any message.
			if (ramlMO.getMOClass().equals(
			                               moClassTypeObj.getABISM()
			                                             .getMoAttributeTagClassValueTypeStr())) {
				// ramlMOList.get(i) is the same object as ramlMO, so the converter receives the
				// managed object that was just matched.
				com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlMOObj = ramlABISMMOConvertor(ramlMOList
				                                                                                                  .get(i));

				modifiedRamlCMData.addMO(ramlMOObj);
			} else if (ramlMO.getMOClass().equals(
			                                      moClassTypeObj.getABIST()
			                                                    .getMoAttributeTagClassValueTypeStr())) {
				com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlMOObj = ramlABISTMOConvertor(ramlMOList
				                                                                                                  .get(i));

				modifiedRamlCMData.addMO(ramlMOObj);
			} else if (ramlMO.getMOClass().equals(
			                                      moClassTypeObj.getUNIT()
			                                                    .getMoAttributeTagClassValueTypeStr())) {
				com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlMOObj = ramlUNITMOConvertor(ramlMOList
				                                                                                                 .get(i));

				modifiedRamlCMData.addMO(ramlMOObj);
			} else if (ramlMO.getMOClass().equals(
			                                      moClassTypeObj.getTRENE()
			                                                    .getMoAttributeTagClassValueTypeStr())) {
				com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlMOObj = ramlTRENEMOConvertor(ramlMOList
				                                                                                                  .get(i));

				modifiedRamlCMData.addMO(ramlMOObj);
			}
		}

		// This may be an empty RAMLCMData when no managed object matched any of the four classes.
		return modifiedRamlCMData;
	}

	/**
	 * This method used to convert new RAML MO object to old RAML MO object.
	 * @param ramlMO
	 */
	private com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlABISMMOConvertor(
	                                                                                   RAMLManagedObject ramlMO) {
		// ABISM objects keep only their header and lists; top-level parameters are not copied for
		// this class.
		com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject modifiedRamlMO = new com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject();

		headerConvertor(ramlMO, modifiedRamlMO);
		abisMListsConvertor(ramlMO, modifiedRamlMO);

		return modifiedRamlMO;
	}

	/**
	 * This method used to convert new RAML MO object to old RAML MO object.
	 * @param ramlMO
	 */
	private com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlABISTMOConvertor(
	                                                                                   RAMLManagedObject ramlMO) {
		// Order matters only in output layout: header first, then the top-level parameters, then
		// the reference timeslot list.
		com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject modifiedRamlMO = new com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject();

		headerConvertor(ramlMO, modifiedRamlMO);
		abisTParametersConvertor(ramlMO, modifiedRamlMO);
		abisTListsConvertor(ramlMO, modifiedRamlMO);

		return modifiedRamlMO;
	}

	/**
	 * This method used to convert new RAML MO object to old RAML MO object.
	 * @param ramlMO
	 */
	private com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlUNITMOConvertor(
	                                                                                  RAMLManagedObject ramlMO) {
		// UNIT objects keep their header and the platformInterfaceSettings list; their top-level
		// parameters are not copied.
		com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject modifiedRamlMO = new com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject();

		headerConvertor(ramlMO, modifiedRamlMO);
		unitListsConvertor(ramlMO, modifiedRamlMO);

		return modifiedRamlMO;
	}
	
	/**
	 * This method used to convert new RAML MO object to old RAML MO object.
	 * @param ramlMO
	 */
	private com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject ramlTRENEMOConvertor(
			RAMLManagedObject ramlMO) {
	// TRENE objects keep their header and top-level parameters only; none of their lists are
	// copied.
	com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject modifiedRamlMO = new com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject();

	headerConvertor(ramlMO, modifiedRamlMO);
	treneParametersConvertor(ramlMO, modifiedRamlMO);

	return modifiedRamlMO;
	}

	/**
	 * This method used to copy header details from the new to the old RAMLManagedObject.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void headerConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// Only operation, class, distName and the version attribute are carried over. Any other
		// attribute on the source managed object is not copied.
		formedRamlMO.setOperation(newRamlMO.getOperation());
		formedRamlMO.setMOClass(newRamlMO.getMOClass());
		formedRamlMO.setDistName(newRamlMO.getDistName());
		formedRamlMO.setAttribute(MoAttributeTagType.version
		                                              .getMoAttributeTagTypeStr(),
		                          newRamlMO
		                                    .getAttribute(MoAttributeTagType.version
		                                                                    .getMoAttributeTagTypeStr()));
	}

	/**
	 * This method used to converts all ABISM lists.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void abisMListsConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// The EDAP and CSDAP target lists are created and named up front, but each is attached
		// only if the matching source list exists.
		RAMLItemList abisMEdapAllocListNew;
		RAMLItemList abisMCsdapAllocListNew;

		com.nokia.ebts.eem.scfhandling.raml.RAMLItemList abisMSourceAllocListOld = null;
		com.nokia.ebts.eem.scfhandling.raml.RAMLItemList abisMEdapAllocListOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();
		com.nokia.ebts.eem.scfhandling.raml.RAMLItemList abisMCsdapAllocListOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();

		abisMEdapAllocListOld.setName(ListNamesType.EDAPALLOCATIONS
		                                                            .getListNamesTypeStr());
		abisMCsdapAllocListOld.setName(ListNamesType.CSDAPALLOCATIONS
		                                                             .getListNamesTypeStr());

		// Source-allocation lists are numbered from 1 upward, and the number is appended to the
		// list name, giving the base name followed by 1, 2 and so on.
		int i = 1;

		RAMLItemList abisMSourceAllocListNew = null;

		// Each index is first looked up under the current base name. Only if that returns null is
		// the ABISSIGNALSOURCEALLOCATIONS_OLD base name with the same number tried.
		abisMSourceAllocListNew = (RAMLItemList) newRamlMO
		                                                  .getList(ListNamesType.ABISSIGNALSOURCEALLOCATIONS
		                                                                                                         .getListNamesTypeStr()
		                                                                   + i);

		if(abisMSourceAllocListNew == null) {
			abisMSourceAllocListNew = (RAMLItemList) newRamlMO
                    .getList(ListNamesType.ABISSIGNALSOURCEALLOCATIONS_OLD
                                                                           .getListNamesTypeStr()
                    + i);
		}
		
		// Copying stops at the first index for which neither name exists. For example, if lists 1,
		// 2 and 4 exist, lists 1 and 2 are copied, the lookup for 3 returns null, and list 4 is
		// never reached.
		while (abisMSourceAllocListNew != null) {
			// A fresh list is built per index and always named with the current base name plus i.
			// A source found under the _OLD name therefore comes out renamed.
			abisMSourceAllocListOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();
			abisMSourceAllocListOld.setName(ListNamesType.ABISSIGNALSOURCEALLOCATIONS
			                                                                        .getListNamesTypeStr()
			                                        + i);

			List<RAMLItem> itemListNew = abisMSourceAllocListNew
			                                                    .getItems();
			// Each item is rebuilt by copying every parameter's name and value into a new
			// RAMLParameter, keeping parameter and item order.
			for (int j = 0; j < itemListNew.size(); j++) {
				RAMLItem ramlItemNew = itemListNew.get(j);

				List<RAMLParameter> paramsNew = ramlItemNew
				                                           .getParameters();

				com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItemOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItem();

				for (int k = 0; k < paramsNew.size(); k++) {
					RAMLParameter ramlParamNew = paramsNew.get(k);
					// The parameter is constructed with null name and value, and both are set on
					// the next lines.
					com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(
					                                                                                                                       null,
					                                                                                                                       null);

					ramlParamOld.setName(ramlParamNew.getName());
					ramlParamOld.setValue(ramlParamNew.getValue());

					ramlItemOld.addParameter(ramlParamOld);
				}

				abisMSourceAllocListOld.add(ramlItemOld);
			}

			// i is advanced only after the list's name has been set with the old value, so the
			// name and the lookup below stay one index apart.
			i++;

			// Lists are appended in index order, so list 1 precedes list 2 in the output managed
			// object.
			formedRamlMO.addList(abisMSourceAllocListOld);

			// The lookup for the next index repeats the same order as before the loop: current
			// name first, then the _OLD name.
			abisMSourceAllocListNew = (RAMLItemList) newRamlMO
			                                                  .getList(ListNamesType.ABISSIGNALSOURCEALLOCATIONS
			                                                                           .getListNamesTypeStr()
			                                                                   + i);
			if(abisMSourceAllocListNew == null) {
				abisMSourceAllocListNew = (RAMLItemList) newRamlMO
                        .getList(ListNamesType.ABISSIGNALSOURCEALLOCATIONS_OLD
                                                                               .getListNamesTypeStr()
                        + i);
			}
		}

		// The EDAP list is looked up by its single name with no numeric suffix and no fallback
		// name.
		abisMEdapAllocListNew = (RAMLItemList) newRamlMO
		                                                 .getList(ListNamesType.EDAPALLOCATIONS
		                                                                          .getListNamesTypeStr());

		// When the source list is missing, the pre-built empty list is not added. A source list
		// that exists but has zero items is still added, empty.
		if (abisMEdapAllocListNew != null) {
			List<RAMLItem> itemListNew = abisMEdapAllocListNew
			                                                  .getItems();
			for (int j = 0; j < itemListNew.size(); j++) {
				RAMLItem ramlItemNew = itemListNew.get(j);

				List<RAMLParameter> paramsNew = ramlItemNew
				                                           .getParameters();

				com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItemOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItem();

				for (int k = 0; k < paramsNew.size(); k++) {
					RAMLParameter ramlParamNew = paramsNew.get(k);

					com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(
					                                                                                                                       null,
					                                                                                                                       null);

					ramlParamOld.setName(ramlParamNew.getName());
					ramlParamOld.setValue(ramlParamNew.getValue());

					ramlItemOld.addParameter(ramlParamOld);
				}

				abisMEdapAllocListOld.add(ramlItemOld);
			}

			formedRamlMO.addList(abisMEdapAllocListOld);
		}

		// The CSDAP list follows the same rules as the EDAP list: one fixed name, and it is added
		// only when present.
		abisMCsdapAllocListNew = (RAMLItemList) newRamlMO
		                                                  .getList(ListNamesType.CSDAPALLOCATIONS
		                                                                   .getListNamesTypeStr());

		if (abisMCsdapAllocListNew != null) {
			List<RAMLItem> csdapItemListNew = abisMCsdapAllocListNew
			                                                        .getItems();
			for (int j = 0; j < csdapItemListNew.size(); j++) {
				RAMLItem ramlItemNew = csdapItemListNew.get(j);

				List<RAMLParameter> paramsNew = ramlItemNew
				                                           .getParameters();

				com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItemOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItem();

				for (int k = 0; k < paramsNew.size(); k++) {
					RAMLParameter ramlParamNew = paramsNew.get(k);

					com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = 
							new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(
					                                                       null, null);

					ramlParamOld.setName(ramlParamNew.getName());
					ramlParamOld.setValue(ramlParamNew.getValue());

					ramlItemOld.addParameter(ramlParamOld);
				}

				abisMCsdapAllocListOld.add(ramlItemOld);
			}

			formedRamlMO.addList(abisMCsdapAllocListOld);
		}
	}

	/**
	 * This method used to converts all ABIS T parameters.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void abisTParametersConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// Top-level parameters are copied in input order, and each copy is handed to setParameter
		// on the target managed object.
		List<RAMLParameter> paramsNew = newRamlMO.getParameters();

		for (int j = 0; j < paramsNew.size(); j++) {
			RAMLParameter ramlParamNew = paramsNew.get(j);

			com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = 
					new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(null, null);

			ramlParamOld.setName(ramlParamNew.getName());
			ramlParamOld.setValue(ramlParamNew.getValue());

			formedRamlMO.setParameter(ramlParamOld);}
	}

	/**
	 * This method used to converts ABIS T lists.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void abisTListsConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// Only the REFERENCE_TIMESLOTS list is carried over for ABIST; any other list on the
		// source managed object is ignored.
		RAMLItemList abisTRefTimeSlotListNew;

		com.nokia.ebts.eem.scfhandling.raml.RAMLItemList abisTRefTimeSlotListOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();

		abisTRefTimeSlotListOld
		                        .setName(ListNamesType.REFERENCE_TIMESLOTS
		                                                                  .getListNamesTypeStr());

		abisTRefTimeSlotListNew = (RAMLItemList) newRamlMO
		                                                  .getList(ListNamesType.REFERENCE_TIMESLOTS
		                                                                                            .getListNamesTypeStr());

		// With no reference timeslot list in the source, the output managed object gets no such
		// list at all, not even an empty one.
		if (abisTRefTimeSlotListNew != null) {
			List<RAMLItem> itemListNew = abisTRefTimeSlotListNew.getItems();
			// Items and their parameters are rebuilt in the same way as in the ABISM lists: new
			// item, new parameters, and the same name and value pairs.
			for (int j = 0; j < itemListNew.size(); j++) {
				RAMLItem ramlItemNew = itemListNew.get(j);

				List<RAMLParameter> paramsNew = ramlItemNew
				                                           .getParameters();

				com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItemOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItem();

				for (int k = 0; k < paramsNew.size(); k++) {
					RAMLParameter ramlParamNew = paramsNew.get(k);
					com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(
					                                                                                                                       null,
					                                                                                                                       null);

					ramlParamOld.setName(ramlParamNew.getName());
					ramlParamOld.setValue(ramlParamNew.getValue());

					ramlItemOld.addParameter(ramlParamOld);
				}

				abisTRefTimeSlotListOld.add(ramlItemOld);
			}

			formedRamlMO.addList(abisTRefTimeSlotListOld);
		}
	}

	/**
	 * This method used to converts unit lists.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void unitListsConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// The platformInterfaceSettings list is the only UNIT list looked up, and its output list
		// takes the same name.
		RAMLItemList unitPlatformListNew;

		com.nokia.ebts.eem.scfhandling.raml.RAMLItemList unitPlatformListOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItemList();

		unitPlatformListOld
		                     .setName(ListNamesType.platformInterfaceSettings
		                                                                     .getListNamesTypeStr());

		unitPlatformListNew = (RAMLItemList) newRamlMO
		                                               .getList(ListNamesType.platformInterfaceSettings
		                                                                                               .getListNamesTypeStr());

		// The list is attached only when the source has it, and it is attached even if it holds no
		// items.
		if (unitPlatformListNew != null) {
			List<RAMLItem> itemListNew = unitPlatformListNew.getItems();
			for (int j = 0; j < itemListNew.size(); j++) {
				RAMLItem ramlItemNew = itemListNew.get(j);

				List<RAMLParameter> paramsNew = ramlItemNew
				                                           .getParameters();

				com.nokia.ebts.eem.scfhandling.raml.RAMLItem ramlItemOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLItem();

				for (int k = 0; k < paramsNew.size(); k++) {
					RAMLParameter ramlParamNew = paramsNew.get(k);
					com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(
					                                                                                                                       null,
					                                                                                                                       null);

					ramlParamOld.setName(ramlParamNew.getName());
					ramlParamOld.setValue(ramlParamNew.getValue());

					ramlItemOld.addParameter(ramlParamOld);
				}

				unitPlatformListOld.add(ramlItemOld);
			}

			formedRamlMO.addList(unitPlatformListOld);
		}
	}

	/**
	 * This method used to converts TRENE parameters.
	 * @param newRamlMO
	 * @param formedRamlMO
	 */
	private void treneParametersConvertor(
			RAMLManagedObject newRamlMO,
			com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject formedRamlMO) {
		// TRENE top-level parameters are copied one by one in input order, the same way as the
		// ABIST parameters.
		List<RAMLParameter> paramsNew = newRamlMO.getParameters();

		for (int j = 0; j < paramsNew.size(); j++) {
			RAMLParameter ramlParamNew = paramsNew.get(j);

			com.nokia.ebts.eem.scfhandling.raml.RAMLParameter ramlParamOld = 
					new com.nokia.ebts.eem.scfhandling.raml.RAMLParameter(null, null);

			ramlParamOld.setName(ramlParamNew.getName());
			ramlParamOld.setValue(ramlParamNew.getValue());

			formedRamlMO.setParameter(ramlParamOld);
		}
	}


	/**
	 * Inner class
	 * 
	 */
	protected class AbisSignalParserWrapperBuilder {
		
		/**
		 * This method used to get reference of the AbisSignalsParser class.
		 * @return AbisSignalsParser
		 */
		public AbisSignalsParser getAbisSignalParserRef() {
			// Each call creates a new parser using the validations that ParserValidationsFactory
			// returns for the PARTIAL_SCF file type.
			return new AbisSignalsParser(
			                             ParserValidationsFactory
			                                                     .getSCFparserValidations(FileType.PARTIAL_SCF));
		}
	}
}
