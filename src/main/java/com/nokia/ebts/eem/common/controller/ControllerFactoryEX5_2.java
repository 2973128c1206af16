/*
 * Takes every product from ControllerFactoryEX5_1EP3 except the bean generator, which becomes
 * BeanGeneratorEX5_2.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_2;

public class ControllerFactoryEX5_2 extends ControllerFactoryEX5_1EP3{
    public ControllerFactoryEX5_2(){

    }

    @Override
    public BeanGenerator getBeanGenerator(){
        return new BeanGeneratorEX5_2();
    }
}
