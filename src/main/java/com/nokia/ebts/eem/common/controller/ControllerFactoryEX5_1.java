/*
 * Extends ControllerFactoryEX42MP1 and changes only getBeanGenerator, to BeanGeneratorEX5_1; the
 * other five products still come from ControllerFactoryBase.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX5_1;

public class ControllerFactoryEX5_1 extends ControllerFactoryEX42MP1{
    public  ControllerFactoryEX5_1(){
    }

    @Override
    public BeanGenerator getBeanGenerator() {
        return new BeanGeneratorEX5_1();
    }

}
