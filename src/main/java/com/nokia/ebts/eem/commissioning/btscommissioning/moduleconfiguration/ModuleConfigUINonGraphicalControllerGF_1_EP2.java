/*
 * Controller variant with no behaviour of its own: it forwards the UI helper and data model to the
 * parent's two-argument constructor and creates its own builder field.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

public class ModuleConfigUINonGraphicalControllerGF_1_EP2 extends
		ModuleConfigUINonGraphicalControllerEX5_2 {

	ModuleConfigUINonGraphicalControllerEX5_2Builder myBuilder = new ModuleConfigUINonGraphicalControllerEX5_2Builder();

	public ModuleConfigUINonGraphicalControllerGF_1_EP2(
			ModuleConfigUIHelper uiHelper,
			ModuleConfigDataModel moduleConfigDataModel) {
		super(uiHelper, moduleConfigDataModel);
	}
}
