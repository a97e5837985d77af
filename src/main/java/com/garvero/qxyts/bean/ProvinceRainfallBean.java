package com.garvero.qxyts.bean;

/**
 * Station readings of a province or city query. Same shape as the ranking reply, so
 * ProvinceRainfallBean.ListBean is TopBean.ListBean.
 */
public class ProvinceRainfallBean extends TopBean {
}
