/*
 * Differs from ControllerFactoryBase only by returning BeanGeneratorEX42MP1 from getBeanGenerator;
 * every other product comes from the base factory.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.beangenerationframework.BeanGenerator;
import com.nokia.ebts.eem.common.beangenerationframework.BeanGeneratorEX42MP1;

public class ControllerFactoryEX42MP1 extends ControllerFactoryBase{
    public  ControllerFactoryEX42MP1(){
    }

    @Override
    public BeanGenerator getBeanGenerator() {
        return new BeanGeneratorEX42MP1();
    }
}
