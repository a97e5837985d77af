package com.garvero.qxyts.bean;

/**
 * Hourly data of one station for the detail pages. Same shape as HourDataBean, so
 * EmerDetalBean.ListBean is HourDataBean.ListBean.
 */
public class EmerDetalBean extends HourDataBean {
}
